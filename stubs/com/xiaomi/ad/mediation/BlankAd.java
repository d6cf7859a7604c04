// Stand-in for Xiaomi's ad mediation SDK (an ad service, not rebuilt here): what its loaders and ads
// share. A load answers on the main thread; an ad is a solid-colour view that a tap ends.
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class BlankAd {
    public static final String TAG = "MMAdSdk";
    private final String mPlacementId;

    public BlankAd(Context context, String placementId) {
        mPlacementId = placementId;
    }

    public void onCreate() {
    }

    protected void answer(Runnable answer) {
        Log.i(TAG, "load " + mPlacementId);
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void show(ViewGroup parent, int color, int height, Runnable onTap) {
        View view = new View(parent.getContext());
        view.setBackgroundColor(color);
        view.setOnClickListener(v -> {
            parent.removeView(v);
            onTap.run();
        });
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
