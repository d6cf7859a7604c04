// Stand-in for Xiaomi's ad mediation SDK (an ad service, not rebuilt here): a blank green reward video
// over the activity; a tap watches it to its end and closes it.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.BlankAd;
import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {
    private RewardVideoAdInteractionListener mListener;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        BlankAd.show(activity.findViewById(android.R.id.content), Color.rgb(20, 130, 60),
                ViewGroup.LayoutParams.MATCH_PARENT, () -> {
                    mListener.onAdVideoComplete(this);
                    mListener.onAdReward(this, new MMAdReward());
                    mListener.onAdClosed(this);
                });
        mListener.onAdShown(this);
    }

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdVideoSkipped(MMRewardVideoAd ad);
    }
}
