/*
 * Drives the process's one Inters_Ad through a Robolectric activity and the ad SDK stubs. Each
 * case counts a placement's loads in the stub's log and counts a shown ad as a view added to the
 * content layout. A stub load answers only when the main looper idles, so a case idles between a
 * load and the show that needs it. The log starts empty in each case but the wrapper does not, so
 * each case begins from what the one before left loaded or open.
 */
package com.dralaren.miAdSdk.initAd;

import static com.dralaren.miAdSdk.initAd.Ads.content;
import static com.dralaren.miAdSdk.initAd.Ads.launch;
import static com.dralaren.miAdSdk.initAd.Ads.loads;
import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.pm.ActivityInfo;
import android.view.ViewGroup;

import com.cocos.game.AppActivity;
import com.dralaren.miAdSdk.adbeans.AdBeans;
import com.dralaren.miAdSdk.adbeans.IdBeans;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// The one Inters_Ad lives as long as the process, so the cases run in name order.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class IntersAdTest {
    private final Inters_Ad ad = new AdBeans().getInters_ad();
    private final IdBeans ids = new IdBeans();

    @Test
    public void a_showWithNothingLoadedOnlyLoads() {
        AppActivity activity = launch();
        ViewGroup content = content(activity);
        int views = content.getChildCount();
        // With nothing loaded, this portrait show only starts a V load, and even after idling no
        // view is added.
        ad.Show_IntersAd(activity, false);
        assertEquals(1, loads(ids.getVInterstitial_id()));
        idleMainLooper();
        assertEquals(views, content.getChildCount());
    }

    @Test
    public void b_loadWaitsForSdkInitThenPicksOneOfFourPlacements() {
        AppActivity activity = launch();
        // Cleared by hand, since the application's start sets it; while it is false a load logs
        // nothing.
        new AdBeans().setSDKInitSuccess(false);
        ad.Load_IntersAd(activity, true, false);
        assertEquals(0, loads(ids.getHInterstitial_id()));

        new AdBeans().setSDKInitSuccess(true);
        ad.Load_IntersAd(activity, true, false);
        ad.Load_IntersAd(activity, true, true);
        ad.Load_IntersAd(activity, false, false);
        ad.Load_IntersAd(activity, false, true);
        assertEquals(1, loads(ids.getHInterstitial_id()));
        assertEquals(1, loads(ids.getHFullInterstitial_id()));
        assertEquals(1, loads(ids.getVInterstitial_id()));
        assertEquals(1, loads(ids.getVFullInterstitial_id()));
        idleMainLooper();
    }

    @Test
    public void c_horizontalShowFlipsTheOrientationOfTheActivityKeptAtLoad() {
        AppActivity portrait = launch();
        ad.Load_IntersAd(portrait, false, false);
        idleMainLooper();
        // A portrait show requests no orientation, while a horizontal show on a portrait activity
        // requests landscape.
        ad.Show_IntersAd(portrait, false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, portrait.getRequestedOrientation());

        ad.Load_IntersAd(portrait, true, false);
        idleMainLooper();
        ad.Show_IntersAd(portrait, true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, portrait.getRequestedOrientation());

        RuntimeEnvironment.setQualifiers("+land");
        AppActivity landscape = launch();
        ad.Load_IntersAd(landscape, true, false);
        idleMainLooper();
        // The show names the portrait activity, yet the activity passed at the last load, here the
        // landscape one, is the one switched to portrait.
        ad.Show_IntersAd(portrait, true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, landscape.getRequestedOrientation());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, portrait.getRequestedOrientation());
    }

    @Test
    public void d_showWhileOpenOnlyLoadsAndTapClosesReloadsTheSameKindAndBlocksShow() {
        AppActivity activity = launch();
        ViewGroup content = content(activity);
        int views = content.getChildCount();
        ad.Load_IntersAd(activity, true, true);
        idleMainLooper();
        ad.Show_IntersAd(activity, true);
        assertEquals(views + 1, content.getChildCount());
        // The second message under the wrapper's tag must be onAdShown.
        assertEquals("onAdShown", ShadowLog.getLogsForTag("dralaren_MiAd_Inters_Ad").get(1).msg);
        // A show while the ad is open adds no view and only starts one more load.
        ad.Show_IntersAd(activity, true);
        assertEquals(views + 1, content.getChildCount());
        assertEquals(2, loads(ids.getHFullInterstitial_id()));

        // The tap closes the ad and the wrapper reloads the same full-screen landscape placement,
        // for three loads; even once that load is answered, a show adds no view.
        content.getChildAt(views).performClick();
        assertEquals(views, content.getChildCount());
        assertEquals(3, loads(ids.getHFullInterstitial_id()));
        idleMainLooper();
        ad.Show_IntersAd(activity, true);
        assertEquals(views, content.getChildCount());
    }
}
