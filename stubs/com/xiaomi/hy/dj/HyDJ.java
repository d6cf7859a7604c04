// Stand-in for Xiaomi's game SDK (sign-in and billing, not rebuilt here): init checks only that an
// app id and key are given.
package com.xiaomi.hy.dj;

import android.app.Application;
import android.util.Log;

public class HyDJ {
    private static final HyDJ INSTANCE = new HyDJ();

    public static void init(Application app, String appId, String appKey, InitCallback callback) {
        if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
            callback.onInitFail("app id and app key are required");
        } else {
            callback.onInitCompleted();
        }
    }

    public static HyDJ getInstance() {
        return INSTANCE;
    }

    public void onTerminate(Application app) {
        Log.i("HyDJ", "onTerminate " + app.getPackageName());
    }
}
