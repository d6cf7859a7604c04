// Stand-in for Xiaomi's ad mediation SDK (an ad service, not rebuilt here): a blank orange banner
// rendered into its container; a tap dismisses it.
package com.xiaomi.ad.mediation.template;

import android.graphics.Color;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.BlankAd;
import com.xiaomi.ad.mediation.MMAdError;

public class MMTemplateAd {
    private final ViewGroup mContainer;

    MMTemplateAd(ViewGroup container) {
        mContainer = container;
    }

    public void showAd(TemplateAdInteractionListener listener) {
        BlankAd.show(mContainer, Color.rgb(240, 140, 20), 200, listener::onAdDismissed);
        listener.onAdLoaded();
        listener.onAdShow();
    }

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onAdRenderFailed();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }
}
