// Stand-in for Xiaomi's ad mediation SDK (an ad service, not rebuilt here): its init answers success.
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.util.Log;

public class MMAdSdk {
    public interface InitListener {
        void onSuccess();

        void onFailed(int code);
    }

    public static void init(Context context, String appId, InitListener listener) {
        Log.i(BlankAd.TAG, "init " + appId);
        listener.onSuccess();
    }
}
