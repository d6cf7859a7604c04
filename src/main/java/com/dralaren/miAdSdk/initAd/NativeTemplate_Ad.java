/*
 * Shows a template ad from the Xiaomi mediation SDK inside a container that is added once on top
 * of the activity's content, centered at the bottom. Load_TemplateAd creates that container on
 * first use, builds a new template loader and stores the first ad of the result in mAd with isLoad
 * set. Show_TemplateAd starts a load instead when isLoad is false, and otherwise reveals the
 * container and renders the ad into it. A dismissal clears isLoad and starts a 31-second cooldown
 * in isShow that refuses loads and shows; Destroy_TemplateAd hides and empties the container and
 * requests a new load.
 */
package com.dralaren.miAdSdk.initAd;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.dralaren.miAdSdk.adbeans.AdBeans;
import com.dralaren.miAdSdk.adbeans.IdBeans;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NativeTemplate_Ad {
    private String TAG = "dralaren_MiAd_NativeTemplate_Ad";
    /**
     * Set when a load delivers a list and cleared only in onAdDismissed.
     */
    private Boolean isLoad = false;

    private MMAdTemplate mAdTemplate;
    /**
     * Created by the first load that passes the SDK and cooldown checks and reused for every later
     * load, even one given a different activity.
     */
    private FrameLayout mTemplateContainer = null;

    private MutableLiveData<MMTemplateAd> mAd = new MutableLiveData<>();
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    /**
     * Cleared on dismissal and reset by a timer after 31000 ms; while false, Load_TemplateAd and
     * Show_TemplateAd both return early.
     */
    private Boolean isShow = true;

    public void Load_TemplateAd(Activity activity) {
        if (!new AdBeans().getSDKInitSuccess()) {
            return;
        }
        // Because the cooldown also blocks loading, a Show_TemplateAd within 31 s of a dismissal
        // finds isLoad false, calls this method and gets nothing back; no ad is fetched until a
        // call after the timer fires.
        if(isShow==false){
            return;
        }
        if (mTemplateContainer == null){
            newViewContainer(activity);
        }
        mAdTemplate = new MMAdTemplate(activity.getApplication(), new IdBeans().getTEMPLATE_id());
        mAdTemplate.onCreate();
        MMAdConfig builder = new MMAdConfig();
        builder.imageHeight = 1920;
        builder.imageWidth = 1080;
        // The SDK renders into mTemplateContainer, which exists by this point and starts hidden.
        builder.setTemplateContainer(mTemplateContainer);
        mAdTemplate.load(builder, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> list) {
                if (list != null) {
                    // Only the first ad in the list is kept; a null list reports -100 and leaves
                    // isLoad as it was.
                    mAd.setValue(list.get(0));
                    isLoad = true;
                } else {
                    // 如果为空的话，直接报错
                    mAdError.setValue(new MMAdError(-100));
                }

                Log.e(TAG, "onTemplateAdLoaded");
            }

            @Override
            public void onTemplateAdLoadError(MMAdError mmAdError) {
                mAdError.setValue(mmAdError);
                Log.e(TAG, "onTemplateAdLoadError:" + mmAdError);
            }
        });
    }

    public void Show_TemplateAd(Activity activity, int desWidth, int dis_height, int detWidth, int dt_height) {
        if (!new AdBeans().getSDKInitSuccess()) {
            return;
        }
        // A missing ad starts a load and skips this show, so the caller has to call again once the
        // ad has arrived.
        if (isLoad == false) {
            (new AdBeans().getNativeTemplate_ad()).Load_TemplateAd(activity);
            return;
        }
        if(isShow==false){
            return;
        }
        Log.i(TAG, detWidth + " " + dt_height);

        // The container was created GONE, so it has to be made visible before showAd or the
        // rendered ad stays hidden.
        mTemplateContainer.setVisibility(View.VISIBLE);
        mAd.getValue().showAd(new MMTemplateAd.TemplateAdInteractionListener() {
            @Override
            public void onAdLoaded() {
                Log.e(TAG, "onAdLoaded");
            }

            // Render failures and errors start a reload without clearing isLoad, so the current ad
            // stays marked as loaded until a new result arrives.
            @Override
            public void onAdRenderFailed() {
                Log.e(TAG, "onAdRenderFailed");
                (new AdBeans().getNativeTemplate_ad()).Load_TemplateAd(activity);
            }

            @Override
            public void onError(MMAdError mmAdError) {
                Log.e(TAG, "onTemplateAdLoadError:" + mmAdError);
                (new AdBeans().getNativeTemplate_ad()).Load_TemplateAd(activity);
            }

            @Override
            public void onAdShow() {
                Log.e(TAG, "onAdShow");
            }

            @Override
            public void onAdClicked() {
                Log.e(TAG, "onAdClicked");
            }

            @Override
            public void onAdDismissed() {
                // Dismissal does not reload; the next Show_TemplateAd after the cooldown finds
                // isLoad false and loads then.
                Log.e(TAG, "onAdDismissed");
                isShow = false;
                isLoad = false;
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isShow = true;
                        timer.cancel();
                    }
                }, 31000);
            }
        });
    }

    public void Destroy_TemplateAd(Activity activity) {
        // Does nothing before a load has created the container; otherwise the reload below is
        // refused while the cooldown runs.
        if (mTemplateContainer != null) {
            mTemplateContainer.setVisibility(View.GONE);
            mTemplateContainer.removeAllViews();
            (new AdBeans().getNativeTemplate_ad()).Load_TemplateAd(activity);
        }
    }


    private void newViewContainer(Activity activity) {
        // The full-size LinearLayout is an overlay layer whose gravity places the wrap-content
        // container at the bottom center.
        LinearLayout linearLayout = new LinearLayout(activity);

        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        mTemplateContainer = new FrameLayout(activity);
        mTemplateContainer.setVisibility(View.GONE);
        mTemplateContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        linearLayout.addView(mTemplateContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // addContentView adds the layer on top of the existing content instead of replacing it.
        activity.addContentView(linearLayout, linearLayoutParams);

    }
}
