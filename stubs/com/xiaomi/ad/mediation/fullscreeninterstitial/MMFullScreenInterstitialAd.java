// Stand-in for Xiaomi's ad mediation SDK (an ad service, not rebuilt here): a blank blue interstitial
// over the activity; a tap closes it.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.BlankAd;

public class MMFullScreenInterstitialAd {
    private FullScreenInterstitialAdInteractionListener mListener;

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Shows a plain blue view that a tap closes, not the real SDK's served ad; click, video and
     * skip callbacks never fire.
     */
    public void showAd(Activity activity) {
        BlankAd.show(activity.findViewById(android.R.id.content), Color.rgb(30, 60, 160),
                ViewGroup.LayoutParams.MATCH_PARENT, () -> mListener.onAdClosed(this));
        mListener.onAdShown(this);
    }

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String msg);
    }
}
