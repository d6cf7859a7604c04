// Stand-in for Xiaomi's ad mediation SDK (an ad service, not rebuilt here): loads one blank template
// ad for the config's container.
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.BlankAd;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdTemplate extends BlankAd {
    public MMAdTemplate(Context context, String placementId) {
        super(context, placementId);
    }

    public void load(MMAdConfig config, TemplateAdListener listener) {
        answer(() -> listener.onTemplateAdLoaded(
                Collections.singletonList(new MMTemplateAd(config.getTemplateContainer()))));
    }

    public interface TemplateAdListener {
        void onTemplateAdLoaded(List<MMTemplateAd> list);

        void onTemplateAdLoadError(MMAdError error);
    }
}
