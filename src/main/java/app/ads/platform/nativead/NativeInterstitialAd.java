/*
 * Loads one full-screen interstitial from the mediation SDK when it is built, then shows it on the
 * constructor's activity. The load listener keeps the ad only when it is non-null, and a load
 * error is only logged. show logs and returns until an ad is held; otherwise it attaches a
 * listener that only logs each interaction, then calls showAd.
 */
package app.ads.platform.nativead;

import android.app.Activity;

import ads.impl.AdConfig;
import app.ads.core.AdLogger;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

/** The native interstitial for the position id at one index of the config, loaded when it is built. */
public class NativeInterstitialAd {

    /**
     * Kept because showAd needs an activity at show time; the load receives it through
     * setInsertActivity.
     */
    private final Activity activity;
    private final String adPosId;
    private MMFullScreenInterstitialAd interstitialAd;

    public NativeInterstitialAd(Activity activity, AdConfig adConfig, int index) {
        this.activity = activity;
        // List.get throws IndexOutOfBoundsException for an index outside the native interstitial
        // id list, before any load starts.
        adPosId = adConfig.getNativeInterstitialAdIds().get(index);

        // Loads with the application context, as NativeBannerAd does.
        MMAdFullScreenInterstitial interstitial = new MMAdFullScreenInterstitial(activity.getApplication(), adPosId);
        interstitial.onCreate();
        MMAdConfig adConfigI = new MMAdConfig();
        // Unlike the banner, no size is set; only the activity goes into the load config.
        adConfigI.setInsertActivity(activity);
        interstitial.load(adConfigI, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                AdLogger.error("NativeInterstitialAd", "原生插屏加载出错, adPosId=" + adPosId + ", msg=" + error.errorMessage);
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                // A null ad is ignored, and interstitialAd keeps whatever it held before.
                if (ad != null) {
                    AdLogger.info("NativeInterstitialAd", "原生插屏加载成功, adPosId=" + adPosId);
                    interstitialAd = ad;
                }
            }
        });
    }

    public void show() {
        // Before a successful load, show only logs, and the game hears nothing.
        if (interstitialAd == null) {
            AdLogger.error("NativeInterstitialAd", "原生插屏未加载, adPosId=" + adPosId);
            return;
        }
        // Attached before showAd; each callback only logs, so the game's InterstitialAdListener
        // hears nothing from this class.
        interstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdClicked(MMFullScreenInterstitialAd iad) {
                AdLogger.info("NativeInterstitialAd", "原生插屏被点击");
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd iad) {
                AdLogger.info("NativeInterstitialAd", "原生插屏被关闭");
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd iad, int code, String msg) {
                AdLogger.error("NativeInterstitialAd", "原生插屏出错， code=" + code + ", msg=" + msg);
            }

            @Override
            public void onAdShown(MMFullScreenInterstitialAd iad) {
                AdLogger.info("NativeInterstitialAd", "原生插屏展示, adPosId=" + adPosId);
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd iad) {
                AdLogger.info("NativeInterstitialAd", "原生插屏播放完成");
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd iad) {
                AdLogger.info("NativeInterstitialAd", "原生插屏用户点击跳过");
            }
        });
        // Shows on the activity given to the constructor, not on one passed at show time.
        interstitialAd.showAd(activity);
    }
}
