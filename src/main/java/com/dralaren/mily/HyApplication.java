/*
 * Starts the HyDJ SDK and the MMAdSdk ad SDK when the app process is created, logging any init
 * failure under one tag; a successful ad init is recorded through AdBeans, and HyDJ is told when
 * the process terminates.
 */
package com.dralaren.mily;

import android.app.Application;
import android.util.Log;

import com.dralaren.miAdSdk.adbeans.AdBeans;
import com.xiaomi.ad.mediation.MMAdSdk;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;

public class HyApplication extends Application {

    private static final String TAG = "OfflineSDKDemo";

    @Override
    public void onCreate() {
        super.onCreate();

        HyDJ.init(this, "YOUR_APP_ID", "YOUR_APP_KEY", new InitCallback() {
            @Override
            public void onInitCompleted() {
                Log.i(TAG, " init completed.");
            }

            @Override
            public void onInitFail(String msg) {
                Log.i(TAG, " init fail. " + msg);
            }
        });

        // Until the ad SDK's init has succeeded, every ad Load and Show returns at once.
        MMAdSdk.init(this, "YOUR_AD_APP_ID", new MMAdSdk.InitListener() {
            @Override
            public void onSuccess() {
                new AdBeans().setSDKInitSuccess(true);
            }

            @Override
            public void onFailed(int code) {
                // Failure only logs the code, so the AdBeans init flag is not set here.
                Log.i(TAG, " ad sdk init fail. " + code);
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // Android calls onTerminate only in emulated processes, so this hook may never run on real
        // devices.
        HyDJ.getInstance().onTerminate(this);
    }
}
