/*
 * Checks the JS hand-off and the reward-video wrapper with the engine and ad SDK stubs, where the
 * game thread is the main looper and each script given to the bridge is logged, so scriptsRun
 * lists the scripts that have run, in order.
 */
package com.dralaren.miAdSdk.initAd;

import static com.dralaren.miAdSdk.initAd.Ads.content;
import static com.dralaren.miAdSdk.initAd.Ads.launch;
import static com.dralaren.miAdSdk.initAd.Ads.loads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.ViewGroup;

import com.cocos.game.AppActivity;
import com.dralaren.jsbridge.Custom_Fuc;
import com.dralaren.miAdSdk.adbeans.AdBeans;
import com.dralaren.miAdSdk.adbeans.IdBeans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdTest {

    private static List<String> scriptsRun() {
        return ShadowLog.getLogsForTag("CocosJsBridge").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void toJsCodeRunsTheScriptOnTheGameThread() {
        Custom_Fuc.toJsCode("StopMusic()");
        // runOnGameThread only posts, so nothing runs until the main looper idles.
        assertTrue(scriptsRun().isEmpty());
        idleMainLooper();
        assertEquals(List.of("evalString StopMusic()"), scriptsRun());
    }

    @Test
    public void rewardIsSentToJsBetweenStopAndResumeMusicAndTheShownAdIsNotShownAgain() {
        RewardVideo_Ad ad = new AdBeans().getRewardVideo_ad();
        IdBeans ids = new IdBeans();
        AppActivity activity = launch();
        ViewGroup content = content(activity);
        int views = content.getChildCount();
        // With nothing loaded, the show toasts its message and starts one landscape load; idling
        // answers that load without showing it.
        ad.Show_VideoAd(activity, true, "no video yet");
        assertEquals("no video yet", ShadowToast.getTextOfLatestToast());
        assertEquals(1, loads(ids.getHRewardVideo_id()));
        idleMainLooper();
        assertEquals(views, content.getChildCount());

        ad.Show_VideoAd(activity, true, "no video yet");
        assertEquals(views + 1, content.getChildCount());
        // The tap ends the video with completion, reward and close in turn, and the close starts a
        // reload.
        content.getChildAt(views).performClick();
        assertEquals(views, content.getChildCount());
        assertEquals(2, loads(ids.getHRewardVideo_id()));
        // The ad already shown is not shown again; this show only starts the third load.
        ad.Show_VideoAd(activity, true, "no video yet");
        assertEquals(views, content.getChildCount());
        assertEquals(3, loads(ids.getHRewardVideo_id()));
        idleMainLooper();
        // The scripts were only posted, so they all run at this idle in the order sent.
        assertEquals(List.of("evalString StopMusic()", "evalString NativeVideoCall()", "evalString resumeMusic()"),
                scriptsRun());

        ad.Load_VideoAd(activity, false);
        assertEquals(1, loads(ids.getVRewardVideo_id()));
    }
}
