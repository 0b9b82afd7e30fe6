/* Stand-in for the ad mediation SDK, which no registry here serves: only the members the adapter calls. */
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/** Loads full-screen interstitials for one position id; answers on the calling thread. */
public class MMAdFullScreenInterstitial {

    private final String adPosId;

    public MMAdFullScreenInterstitial(Context context, String adPosId) {
        this.adPosId = adPosId;
    }

    public void onCreate() {
    }

    /** A blank position id answers the load error, any other a loaded interstitial. */
    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        if (adPosId == null || adPosId.trim().isEmpty()) {
            listener.onFullScreenInterstitialAdLoadError(new MMAdError(MMAdError.ERROR_NO_POSITION, "empty position id"));
        } else {
            listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd(adPosId));
        }
    }

    public interface FullScreenInterstitialAdListener {

        void onFullScreenInterstitialAdLoadError(MMAdError error);

        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
    }
}
