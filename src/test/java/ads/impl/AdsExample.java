/*
 * Runs one scripted session through the AdApi interface alone, with a listener that prints each
 * callback instead of storing it, so the output is what a game would receive. Each full-screen
 * show is followed by closeAd, so the next ad never opens over it. exit's dialog is confirmed
 * before destroy.
 */
package ads.impl;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays a game's part: starts the SDKs, loads and shows each kind of ad, closes each full-screen
 * ad as a player would, then exits and cleans up, printing each callback as it comes. Run it with
 * mvn -B test -Dtest=AdsExample (the default test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsExample {

    @Test
    public void playsAGame() {
        ShadowLog.stream = System.out; // the adapter's own log, where the native ads report
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig adConfig = new AdConfig();
        adConfig.setBannerAdId("banner-pos");
        adConfig.setInterstitialAdId("interstitial-pos");
        adConfig.setInterstitialVideoAdId("video-pos");
        adConfig.setRewardVideoAdId("reward-pos");
        adConfig.setNativeBannerAdIds(Arrays.asList("native-banner-pos"));
        adConfig.setNativeInterstitialAdIds(Arrays.asList("native-interstitial-pos"));
        adConfig.setNativeBannerWidth(600);
        // No video orientation is set, so it stays 0.
        adConfig.setNativeBannerHeight(100);
        adConfig.setBannerLayoutId(1);
        // Overriding record prints every callback; events stays empty because the base record is
        // never called.
        RecordingListener listener = new RecordingListener() {
            @Override
            void record(String event) {
                System.out.println(">>> game got " + event);
            }
        };
        AdApi adApi = new AdApiImpl();

        // Starts in the same order as the tests' setUp: SDK, mediation, then initAds before any ad
        // call.
        adApi.initSdk(activity, "app-id", "app-key", listener);
        adApi.initMediation(activity, "app-id", "app-key");
        adApi.initAds(activity, adConfig, listener);

        adApi.preloadBanner(activity, adConfig);
        adApi.showBanner(activity, adConfig, listener);
        adApi.hideDefaultBanner(activity);

        adApi.preloadInterstitial(activity, adConfig);
        adApi.showDefaultInterstitial(activity, adConfig, listener);
        // closeAd dismisses whichever dialog opened last, so it must follow a show that opened
        // one.
        closeAd();

        adApi.preloadInterstitialVideo(activity, adConfig);
        adApi.showInterstitialVideo(activity, adConfig, listener);
        closeAd();

        adApi.preloadRewardVideo(activity, adConfig);
        adApi.showRewardVideo(activity, adConfig, listener);
        closeAd();

        // Each native init comes just before its show; index 0 is the only id in each list.
        adApi.initNativeBannerAd(activity, adConfig);
        adApi.showNativeBannerAd(activity, adConfig, 0, listener);
        adApi.initNativeInterstitialAd(activity, adConfig);
        adApi.showNativeInterstitialAd(activity, adConfig, 0, listener);
        closeAd();

        adApi.exit(activity);
        // Robolectric only records the kill, so the run goes on to destroy.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        adApi.destroy(activity);
    }

    /**
     * getLatestDialog returns the last dialog shown; idleMainLooper runs what its dismissal posts,
     * such as the close callback.
     */
    private static void closeAd() {
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
    }
}
