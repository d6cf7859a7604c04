/*
 * Serves the ad placement ids as fixed strings; every instance holds the same values, so callers,
 * tests included, make a new IdBeans wherever they need one.
 */
package com.dralaren.miAdSdk.adbeans;

/**
 * The ad placement ids: H for landscape, V for portrait.
 */
public class IdBeans {
    /**
     * The tests show Load_IntersAd choosing among these four by its two flags: (true, false) loads
     * H, (true, true) HFull, (false, false) V and (false, true) VFull.
     */
    private String HInterstitial_id = "YOUR_H_INTERSTITIAL_ID";
    private String HFullInterstitial_id = "YOUR_H_FULL_INTERSTITIAL_ID";
    private String VInterstitial_id = "YOUR_V_INTERSTITIAL_ID";
    private String VFullInterstitial_id = "YOUR_V_FULL_INTERSTITIAL_ID";
    private String TEMPLATE_id = "YOUR_TEMPLATE_ID";
    private String HRewardVideo_id = "YOUR_H_REWARD_VIDEO_ID";
    private String VRewardVideo_id = "YOUR_V_REWARD_VIDEO_ID";

    public String getHInterstitial_id() {
        return HInterstitial_id;
    }

    public String getHFullInterstitial_id() {
        return HFullInterstitial_id;
    }

    public String getVInterstitial_id() {
        return VInterstitial_id;
    }

    public String getVFullInterstitial_id() {
        return VFullInterstitial_id;
    }

    public String getTEMPLATE_id() {
        return TEMPLATE_id;
    }

    public String getHRewardVideo_id() {
        return HRewardVideo_id;
    }

    public String getVRewardVideo_id() {
        return VRewardVideo_id;
    }
}
