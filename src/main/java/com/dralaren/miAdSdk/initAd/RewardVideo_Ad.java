/*
 * Loads and shows rewarded video ads through the Xiaomi mediation SDK and reports playback events
 * to the game's JavaScript side through Custom_Fuc.toJsCode. Load_VideoAd creates a loader for the
 * landscape or portrait placement, and its listener stores the ad in mAd and sets isLoad.
 * Show_VideoAd depends on that flag: when it is set, it attaches an interaction listener and shows
 * the ad; when it is not, it shows a toast and loads. Music is stopped on display and resumed on
 * close, the reward is reported as a JS call, and a close or an error starts the next load.
 */
package com.dralaren.miAdSdk.initAd;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.dralaren.jsbridge.Custom_Fuc;
import com.dralaren.miAdSdk.adbeans.AdBeans;
import com.dralaren.miAdSdk.adbeans.IdBeans;
import com.cocos.game.AppActivity;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardVideo_Ad {
    private String TAG = "dralaren_MiAd_RewardVideo_Ad";
    /**
     * True only between a delivered ad and its display or a load error; it guards the
     * mAd.getValue() calls in Show_VideoAd.
     */
    private Boolean isLoad = false;

    /**
     * Separate loaders per orientation; each load replaces only the loader for the requested
     * orientation.
     */
    private MMAdRewardVideo mAdHorRewardVideo;
    private MMAdRewardVideo mAdVRewardVideo;
    private MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();

    public void Load_VideoAd(Activity activity, Boolean mHorizon) {
        // Returns silently until the SDK reports a successful init; Show_VideoAd makes the same
        // check, so no toast appears before then.
        if (!new AdBeans().getSDKInitSuccess()) {
            return;
        }
        if (mHorizon) {
            String mAdPlacementHRO = new IdBeans().getHRewardVideo_id();
            mAdHorRewardVideo = new MMAdRewardVideo(activity.getApplication(), mAdPlacementHRO);
            mAdHorRewardVideo.onCreate();
        } else {
            String mAdPlacementVRO = new IdBeans().getVRewardVideo_id();
            mAdVRewardVideo = new MMAdRewardVideo(activity.getApplication(), mAdPlacementVRO);
            mAdVRewardVideo.onCreate();
        }
        MMAdRewardVideo.RewardVideoAdListener rewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                // A null ad is reported as error -100 and leaves isLoad unchanged. A load error
                // or a shown ad sets isLoad to false.
                if (mmRewardVideoAd != null) {
                    mAd.setValue(mmRewardVideoAd);
                    isLoad = true;
                } else {
                    // 如果为空的话，直接报错
                    mAdError.setValue(new MMAdError(-100));
                }

                Log.e(TAG, "onRewardVideoAdLoaded");
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                mAdError.setValue(mmAdError);
                Log.e(TAG, "onRewardVideoAdLoadError:" + mmAdError);
                isLoad = false;
            }
        };
        // Uses the same 1080x1920 size settings as the interstitial, plus reward details handed to
        // the SDK: a count of 5, a reward name, a fixed user ID and the activity that hosts the
        // video.
        final MMAdConfig builder = new MMAdConfig();
        builder.supportDeeplink = true;
        builder.imageHeight = 1920;
        builder.imageWidth = 1080;
        builder.viewWidth = 1080;
        builder.viewHeight = 1920;
        builder.rewardCount = 5;
        builder.rewardName = "金币";
        builder.userId = "test1234";
        builder.setRewardVideoActivity(activity);

        // Loads on the loader just created for this orientation, so the listener's result matches
        // the request.
        if (mHorizon) {
            mAdHorRewardVideo.load(builder, rewardVideoAdListener);
        } else {
            mAdVRewardVideo.load(builder, rewardVideoAdListener);
        }
    }

    /**
     * If nothing has loaded, or the loaded ad was already shown, shows msg as a short toast,
     * starts a load and returns without showing.
     */
    public void Show_VideoAd(AppActivity activity, Boolean mHorizon, String msg) {
        if (!new AdBeans().getSDKInitSuccess()) {
            return;
        }
        if (!isLoad) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            (new AdBeans().getRewardVideo_ad()).Load_VideoAd(activity, mHorizon);
            return;
        }
        // The listener is set anew for each show and captures activity and mHorizon, so reloads
        // from its callbacks use the orientation of this show.
        mAd.getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                Log.e(TAG, "onAdShown");
                // Clearing isLoad on display keeps a second Show_VideoAd from replaying the same
                // ad; that call toasts and loads instead.
                isLoad = false;
                // Pauses game audio through the JS bridge while the video plays; onAdClosed
                // resumes it.
                Custom_Fuc.toJsCode("StopMusic()");
            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                Log.e(TAG, "onAdClicked");
            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                // An error starts a new load for the same orientation.
                Log.e(TAG, "onAdError:" + mmAdError);
                (new AdBeans().getRewardVideo_ad()).Load_VideoAd(activity, mHorizon);
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                Log.e(TAG, "onAdVideoComplete");
            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                (new AdBeans().getRewardVideo_ad()).Load_VideoAd(activity, mHorizon);
                // The reload starts before music resumes, and both happen on every close, whether
                // or not a reward was granted.
                Custom_Fuc.toJsCode("resumeMusic()");
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                Log.e(TAG, "onAdReward");
                // The game grants the reward through this JS call; it is the only callback here
                // that reports a reward.
                Custom_Fuc.toJsCode("NativeVideoCall()");
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                Log.e(TAG, "onAdVideoSkipped");
            }
        });
        // Shows on the given activity with no orientation change, unlike the interstitial.
        mAd.getValue().showAd(activity);
    }

}
