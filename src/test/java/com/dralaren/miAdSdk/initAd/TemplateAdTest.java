/*
 * Drives the process's one template wrapper through a Robolectric activity and the ad SDK stub,
 * which renders a template ad as one view in the container it was loaded for. Case a relies on
 * running first, before any show has built the container. Case b then finds that container inside
 * the single layout the wrapper adds to the content view.
 */
package com.dralaren.miAdSdk.initAd;

import static com.dralaren.miAdSdk.initAd.Ads.content;
import static com.dralaren.miAdSdk.initAd.Ads.launch;
import static com.dralaren.miAdSdk.initAd.Ads.loads;
import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cocos.game.AppActivity;
import com.dralaren.miAdSdk.adbeans.AdBeans;
import com.dralaren.miAdSdk.adbeans.IdBeans;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

// The one NativeTemplate_Ad and its container live as long as the process, so the cases run in
// name order.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TemplateAdTest {
    private final NativeTemplate_Ad ad = new AdBeans().getNativeTemplate_ad();
    private final String id = new IdBeans().getTEMPLATE_id();

    @Test
    public void a_destroyBeforeAnyContainerDoesNothing() {
        AppActivity activity = launch();
        int views = content(activity).getChildCount();
        ad.Destroy_TemplateAd(activity);
        assertEquals(views, content(activity).getChildCount());
        assertEquals(0, loads(id));
    }

    @Test
    public void b_oneBottomContainerShowsDestroysAndAfterDismissalWaitsThenShowsANewAd()
            throws InterruptedException {
        AppActivity activity = launch();
        ViewGroup content = content(activity);
        int views = content.getChildCount();
        // A show with nothing loaded starts a load, as does Load, for two loads. Only one
        // bottom-centred layout is added, holding the container at index 0.
        ad.Show_TemplateAd(activity, 0, 0, 0, 0);
        ad.Load_TemplateAd(activity);
        assertEquals(2, loads(id));
        assertEquals(views + 1, content.getChildCount());
        LinearLayout layout = (LinearLayout) content.getChildAt(views);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, layout.getGravity());
        FrameLayout container = (FrameLayout) layout.getChildAt(0);
        // Answered loads are kept, not rendered: the container stays hidden and empty until a
        // show.
        idleMainLooper();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());

        ad.Show_TemplateAd(activity, 0, 0, 0, 0);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());

        // Destroy hides and empties the container and starts the third load at once.
        ad.Destroy_TemplateAd(activity);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        assertEquals(3, loads(id));

        idleMainLooper();
        ad.Show_TemplateAd(activity, 0, 0, 0, 0);
        // Once the ad is dismissed, neither Load nor Show loads or renders anything, and no second
        // layout is added.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        ad.Load_TemplateAd(activity);
        ad.Show_TemplateAd(activity, 0, 0, 0, 0);
        assertEquals(3, loads(id));
        assertEquals(0, container.getChildCount());
        assertEquals(views + 1, content.getChildCount());

        // Real time passes here. By 31.5 seconds the hold has ended, so this show starts the
        // fourth load, and the show after idling renders it.
        Thread.sleep(31500);
        ad.Show_TemplateAd(activity, 0, 0, 0, 0);
        assertEquals(0, container.getChildCount());
        assertEquals(4, loads(id));
        idleMainLooper();
        ad.Show_TemplateAd(activity, 0, 0, 0, 0);
        assertEquals(1, container.getChildCount());
    }
}
