/*
 * Checks start-up as the manifest declares it. By the time the test runs, Robolectric has created
 * HyApplication, which has logged its init message and set the ad SDK's init flag. The launcher
 * intent must open AppActivity, and terminating the app must reach HyDJ.
 */
package com.dralaren.mily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.cocos.game.AppActivity;
import com.dralaren.miAdSdk.adbeans.AdBeans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void manifestStartsAppAndLauncherAndTerminatesThroughHyDJ() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof HyApplication);
        // The message begins with a space and must be the first one logged under its tag.
        assertEquals(" init completed.", ShadowLog.getLogsForTag("OfflineSDKDemo").get(0).msg);
        assertTrue(new AdBeans().getSDKInitSuccess());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        assertTrue(activity.isResumed());

        app.onTerminate();
        assertEquals("onTerminate com.dralaren.mily", ShadowLog.getLogsForTag("HyDJ").get(0).msg);
    }
}
