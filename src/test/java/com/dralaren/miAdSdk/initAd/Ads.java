package com.dralaren.miAdSdk.initAd;

import android.view.ViewGroup;

import com.cocos.game.AppActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** What the ad tests share: the game's activity, its content view, and the ad loads logged. */
final class Ads {
    static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    static ViewGroup content(AppActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    static long loads(String placementId) {
        return ShadowLog.getLogsForTag("MMAdSdk").stream().filter(l -> l.msg.equals("load " + placementId)).count();
    }
}
