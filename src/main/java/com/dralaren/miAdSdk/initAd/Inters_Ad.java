/*
 * Loads and shows one full-screen interstitial ad through the Xiaomi mediation SDK, with a
 * separate loader for landscape and for portrait placements. Load_IntersAd picks a placement ID,
 * creates a loader and hands the result to a listener that stores the ad in mAd and sets isAdLoad.
 * Show_IntersAd depends on that flag: without it, it starts a load instead; with it, it attaches
 * an interaction listener, may flip the activity orientation and shows the ad. After a close,
 * isShow blocks further shows for 31 seconds while a new load starts at once.
 */
package com.dralaren.miAdSdk.initAd;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dralaren.miAdSdk.adbeans.AdBeans;
import com.dralaren.miAdSdk.adbeans.IdBeans;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class Inters_Ad {
    private String TAG = "dralaren_MiAd_Inters_Ad";
    // 广告加载
    private Boolean isAdLoad = false;
    // 横竖屏切换
    private Activity mActivity;
    // 屏幕全屏
    private Boolean mIsFullVideo = false;


    /**
     * Cleared when an ad closes and set back to true by a timer 31 seconds later; while false,
     * Show_IntersAd returns without loading or showing.
     */
    private Boolean isShow = true;


    /**
     * One loader per orientation; each load replaces only the loader for the requested orientation
     * and leaves the other as it was.
     */
    private MMAdFullScreenInterstitial mHroFullScreenInterstitialAd;
    private MMAdFullScreenInterstitial mVerFullScreenInterstitialAd;


    /**
     * Holds the last loaded ad; it is non-null whenever isAdLoad is true, because the load
     * listener sets both together and onAdShown clears both together.
     */
    private MutableLiveData<MMFullScreenInterstitialAd> mAd = new MutableLiveData<>();
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();

    public void Load_IntersAd(Activity activity, Boolean mHorizon, Boolean isFullVideo) {
        // Returns silently until the SDK has reported a successful init, so no loader or listener
        // is created.
        if (!new AdBeans().getSDKInitSuccess()) {
            return;
        }
        // Kept for changeScreenOrientation, which acts on this activity rather than on the one
        // passed to Show_IntersAd.
        mActivity = activity;
        // Remembered so that reloads from Show_IntersAd and its callbacks request the same kind of
        // ad; it stays false until a load asks for full video.
        this.mIsFullVideo = isFullVideo;
        if (mHorizon) {
            String mAdPlacementHRO = new IdBeans().getHInterstitial_id();
            // A full-video request swaps the plain interstitial ID for the full-screen ID of the
            // same orientation.
            if (isFullVideo) {
                mAdPlacementHRO = new IdBeans().getHFullInterstitial_id();
            }
            mHroFullScreenInterstitialAd = new MMAdFullScreenInterstitial(mActivity.getApplication(), mAdPlacementHRO);
            mHroFullScreenInterstitialAd.onCreate();
        } else {
            String mPlacementIdVRO = new IdBeans().getVInterstitial_id();
            if (isFullVideo) {
                mPlacementIdVRO = new IdBeans().getVFullInterstitial_id();
            }
            mVerFullScreenInterstitialAd = new MMAdFullScreenInterstitial(mActivity.getApplication(), mPlacementIdVRO);
            mVerFullScreenInterstitialAd.onCreate();
        }

        MMAdFullScreenInterstitial.FullScreenInterstitialAdListener interstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // A null ad reports error code -100 and leaves isAdLoad and mAd unchanged, so an
                // ad loaded earlier stays available.
                if (mmFullScreenInterstitialAd == null) {
                    // 如果为空的话，直接报错
                    mAdError.setValue(new MMAdError(-100));
                } else {
                    isAdLoad = true;
                    // 如果不为空，走正常流程
                    mAd.setValue(mmFullScreenInterstitialAd);
                }

                Log.e(TAG, "onFullScreenInterstitialAdLoaded");
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                // A load error only records the error; isAdLoad keeps its previous value.
                mAdError.setValue(mmAdError);
                Log.e(TAG, "onFullScreenInterstitialAdLoadError:" + mmAdError);
            }
        };
        // Requests a 1080x1920 image and view for both orientations and binds the ad to the stored
        // activity.
        final MMAdConfig builder = new MMAdConfig();
        builder.supportDeeplink = true;
        builder.imageHeight = 1920;
        builder.imageWidth = 1080;
        builder.viewWidth = 1080;
        builder.viewHeight = 1920;
        builder.setInsertActivity(mActivity);

        // The load runs on the loader just created for the same mHorizon value, so the listener's
        // result matches the requested orientation.
        if (mHorizon) {
            mHroFullScreenInterstitialAd.load(builder, interstitialAdListener);
        } else {
            mVerFullScreenInterstitialAd.load(builder, interstitialAdListener);
        }


    }

    /**
     * If nothing has loaded yet, or the loaded ad was already shown, this starts a load through
     * this class's loader, with the kind of the last load, and returns without showing.
     */
    public void Show_IntersAd(Activity activity, Boolean mHorizon) {

        if (!new AdBeans().getSDKInitSuccess()) {
            return;
        }

        // Checked before isAdLoad, so no reload is started during the cooldown either.
        if(isShow==false){
            return;
        }

        //如果没有广告就重新加载
        if (!isAdLoad) {
            new AdBeans().getInters_ad().Load_IntersAd(activity, mHorizon, mIsFullVideo);
            return;
        }
        // mAd holds an ad here because isAdLoad is true; the listener is replaced on every show
        // and captures activity and mHorizon for the reloads below.
        mAd.getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // 广告展示
                mAd.setValue(null);
                // Clearing the flag on display makes a second Show_IntersAd call start a new load
                // instead of showing the same ad again.
                isAdLoad = false;
                // 展示时取消
                Log.i(TAG, "onAdShown");
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.i(TAG, "onAdClicked");
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.i(TAG, "onAdVideoComplete");
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.i(TAG, "onAdClosed");
                // Starts the 31000 ms cooldown; the Timer thread sets isShow back to true and then
                // cancels itself so that thread ends.
                isShow = false;
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isShow = true;
                        timer.cancel();
                    }
                }, 31000);
                new AdBeans().getInters_ad().Load_IntersAd(activity, mHorizon, mIsFullVideo);
                // 在关闭时加载新的插屏广告，避免展示完即无广告可用
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.i(TAG, "onAdVideoSkipped");
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
                Log.i(TAG, "onAdRenderFail i:" +i + "     s:"+ s);
                // A render failure reloads at once without starting the cooldown.
                new AdBeans().getInters_ad().Load_IntersAd(activity, mHorizon, mIsFullVideo);
            }
        });

        // The orientation request is made before showAd; for portrait placements it does nothing.
        changeScreenOrientation(mHorizon);
        mAd.getValue().showAd(activity);
    }

    /**
     * For landscape placements, flips the stored activity's orientation: a device now in landscape
     * is asked for portrait, one in portrait for landscape, and any other orientation value is
     * left alone.
     */
    private void changeScreenOrientation(Boolean mHorizon) {
        if (!mHorizon) {//竖屏
            return;
        }
        int currentOrientation = mActivity.getResources().getConfiguration().orientation;

        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

}
