package com.dralaren.miAdSdk.adbeans;

import com.dralaren.miAdSdk.initAd.Inters_Ad;
import com.dralaren.miAdSdk.initAd.NativeTemplate_Ad;
import com.dralaren.miAdSdk.initAd.RewardVideo_Ad;

/**
 * Callers make a new AdBeans at every call, so what it holds is static: one ad wrapper of each
 * kind for the process, and whether the ad SDK's init has succeeded.
 */
public class AdBeans {
    private static final Inters_Ad inters_ad = new Inters_Ad();
    private static final NativeTemplate_Ad nativeTemplate_ad = new NativeTemplate_Ad();
    private static final RewardVideo_Ad rewardVideo_ad = new RewardVideo_Ad();
    // Set only when the ad SDK's init answers success.
    private static Boolean SDKInitSuccess = false;

    public Inters_Ad getInters_ad() {
        return inters_ad;
    }

    public NativeTemplate_Ad getNativeTemplate_ad() {
        return nativeTemplate_ad;
    }

    public RewardVideo_Ad getRewardVideo_ad() {
        return rewardVideo_ad;
    }

    public Boolean getSDKInitSuccess() {
        return SDKInitSuccess;
    }

    public void setSDKInitSuccess(Boolean sdkInitSuccess) {
        SDKInitSuccess = sdkInitSuccess;
    }
}
