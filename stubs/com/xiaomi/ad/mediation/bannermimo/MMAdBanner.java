/* Stand-in for the ad mediation SDK, which no registry here serves: only the members the adapter calls. */
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

/** Loads banners for one position id; answers on the calling thread. */
public class MMAdBanner {

    private final String adPosId;

    public MMAdBanner(Context context, String adPosId) {
        this.adPosId = adPosId;
    }

    public void onCreate() {
    }

    /** A blank position id answers onBannerAdLoadError, any other a list with one banner. */
    public void load(MMAdConfig config, BannerAdListener listener) {
        if (adPosId == null || adPosId.trim().isEmpty()) {
            listener.onBannerAdLoadError(new MMAdError(MMAdError.ERROR_NO_POSITION, "empty position id"));
        } else {
            listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(adPosId, config)));
        }
    }

    public interface BannerAdListener {

        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> ads);
    }
}
