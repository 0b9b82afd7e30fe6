/*
 * Exercises AdApiImpl under Robolectric with SDK classes whose ads are views showing their
 * position id as text. This lets a test find an ad on screen by searching for that id. setUp
 * builds a fresh activity and a config with distinct ids, then runs initAds with a
 * RecordingListener, so each listener's events begin with onSuccess. Each test calls preload and
 * show in a game's order, then checks the recorded callbacks, the views and dialogs on screen,
 * and, for exit, whether the process was killed.
 */
package ads.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Process;
import android.util.Log;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AdApiImplTest {

    /**
     * Passed as bannerLayoutId; initAdsAddsTheBannerLayoutAndAnswers looks the layout up by it.
     */
    private static final int BANNER_LAYOUT_ID = 0x7f0a0001;

    private Activity activity;
    private AdConfig adConfig;
    private AdApiImpl adApi;
    private RecordingListener listener;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so added views and dialogs
        // attach to a live window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adConfig = new AdConfig();
        adConfig.setBannerAdId("bn-1");
        adConfig.setInterstitialAdId("is-1");
        adConfig.setInterstitialVideoAdId("iv-1");
        adConfig.setRewardVideoAdId("rv-1");
        adConfig.setBannerLayoutId(BANNER_LAYOUT_ID);
        // The blank first entry makes the first native banner load fail, so nb-1 alone loads and
        // becomes native index 0.
        adConfig.setNativeBannerAdIds(Arrays.asList("", "nb-1"));
        adConfig.setNativeInterstitialAdIds(Arrays.asList("ni-1"));
        adConfig.setNativeBannerWidth(600);
        adConfig.setNativeBannerHeight(100);
        adApi = new AdApiImpl();
        listener = new RecordingListener();
        // Because initAds runs here, assertions on listener.events read past the leading
        // onSuccess, starting at index 1.
        adApi.initAds(activity, adConfig, listener);
    }

    /** Whether a visible view on the activity, or on a dialog still on screen, shows this text. */
    private boolean shows(String text) {
        // findViewsWithText matches text containing the string, ignoring case, and skips children
        // that are not VISIBLE, so an ad inside a GONE container counts as not shown.
        ArrayList<View> found = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // getShownDialogs also keeps dialogs already dismissed, hence the isShowing check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            }
        }
        return !found.isEmpty();
    }

    /** Closes the ad dialog on screen, as a player would, and runs what that posts. */
    private static void closeLatestDialog() {
        // getLatestDialog is the last dialog shown; idleMainLooper runs what the dismissal posts,
        // such as the close callback.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void initSdkEndsWithTheSplash() {
        RecordingListener sdkListener = new RecordingListener();
        adApi.initSdk(activity, "app-id", "app-key", sdkListener);
        // initSdk is expected to end the splash at once, with no other callback.
        assertEquals(Arrays.asList("onMiSplashEnd"), sdkListener.events);
    }

    @Test
    public void initMediationLogsTheResult() {
        adApi.initMediation(activity, "app-id", "app-key");
        // A blank key is expected to fail; the log entries under tag AdApiImpl are read in call
        // order.
        adApi.initMediation(activity, "app-id", " ");
        assertEquals("mediation config init success", ShadowLog.getLogsForTag("AdApiImpl").get(0).msg);
        assertEquals("mediation config init failed", ShadowLog.getLogsForTag("AdApiImpl").get(1).msg);
    }

    @Test
    public void initAdsAddsTheBannerLayoutAndAnswers() {
        assertNotNull(activity.findViewById(BANNER_LAYOUT_ID));
        assertEquals(Arrays.asList("onSuccess"), listener.events);

        RecordingListener failed = new RecordingListener();
        // A null config on a fresh AdApiImpl is expected to answer onFailed rather than throw.
        new AdApiImpl().initAds(activity, null, failed);
        assertEquals(Arrays.asList("onFailed"), failed.events);
    }

    @Test
    public void bannerShowsOnlyOnceLoaded() {
        // Before preloadBanner, show answers onError at index 1; once loaded, the next show gives
        // onShow at index 2.
        adApi.showBanner(activity, adConfig, listener);
        assertEquals("onError Banner广告对象未初始化", listener.events.get(1));

        adApi.preloadBanner(activity, adConfig);
        adApi.showBanner(activity, adConfig, listener);
        assertEquals("onShow", listener.events.get(2));
        assertTrue(shows("bn-1"));
    }

    @Test
    public void hideDefaultBannerHidesTheShownBanner() {
        adApi.preloadBanner(activity, adConfig);
        adApi.showBanner(activity, adConfig, listener);
        // Hiding must take bn-1 off screen, and showing again without a new preload must bring it
        // back, so the loaded banner is reused.
        adApi.hideDefaultBanner(activity);
        assertFalse(shows("bn-1"));
        adApi.showBanner(activity, adConfig, listener);
        assertTrue(shows("bn-1"));
    }

    @Test
    public void interstitialShowsAndCloses() {
        // This show comes before any preload, so it must answer onError only.
        adApi.showDefaultInterstitial(activity, adConfig, listener);
        adApi.preloadInterstitial(activity, adConfig);
        adApi.showDefaultInterstitial(activity, adConfig, listener);
        assertTrue(shows("is-1"));
        // Dismissing the dialog is what produces onClosed.
        closeLatestDialog();
        assertFalse(shows("is-1"));
        assertEquals(Arrays.asList("onSuccess", "onError 插屏广告对象未初始化", "onShow", "onClosed"), listener.events);
    }

    @Test
    public void interstitialVideoShowsCompletesAndCloses() {
        adApi.showInterstitialVideo(activity, adConfig, listener);
        adApi.preloadInterstitialVideo(activity, adConfig);
        adApi.showInterstitialVideo(activity, adConfig, listener);
        // The full list pins the order: onShow, onVideoComplete, then onClosed after the close.
        closeLatestDialog();
        assertEquals(Arrays.asList("onSuccess", "onError 插屏视频广告对象未初始化", "onShow", "onVideoComplete", "onClosed"),
                listener.events);
    }

    @Test
    public void interstitialVideoAsksForTheConfiguredOrientation() throws Exception {
        final ArrayList<MMAdConfig.Orientation> asked = new ArrayList<MMAdConfig.Orientation>();
        // By reflection, swaps in a loader that records the orientation it is asked for instead of
        // loading, so this test depends on a private field named videoInterstitial.
        Field videoInterstitial = AdApiImpl.class.getDeclaredField("videoInterstitial");
        videoInterstitial.setAccessible(true);
        videoInterstitial.set(adApi, new MMAdFullScreenInterstitial(activity, "iv-1") {
            @Override
            public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
                asked.add(config.videoOrientation);
            }
        });
        adConfig.setVideoOrientation(1); // 竖屏
        // Each preload reads videoOrientation at call time: 1 must ask for ORIENTATION_VERTICAL,
        // then 0 for ORIENTATION_HORIZONTAL.
        adApi.preloadInterstitialVideo(activity, adConfig);
        adConfig.setVideoOrientation(0);
        adApi.preloadInterstitialVideo(activity, adConfig);
        assertEquals(Arrays.asList(MMAdConfig.Orientation.ORIENTATION_VERTICAL,
                MMAdConfig.Orientation.ORIENTATION_HORIZONTAL), asked);
    }

    @Test
    public void rewardVideoShowsOnceAndRewardsOnClose() {
        // Without a preload the reward show answers onError with the message no ad.
        adApi.showRewardVideo(activity, adConfig, listener);
        adApi.preloadRewardVideo(activity, adConfig);
        adApi.showRewardVideo(activity, adConfig, listener);
        assertTrue(shows("rv-1"));
        adApi.showRewardVideo(activity, adConfig, listener); // already on screen: no answer
        // The exact list proves the repeated show added nothing and that onReward comes before
        // onClosed.
        closeLatestDialog();
        assertEquals(Arrays.asList("onSuccess", "onError no ad", "onShow", "onVideoComplete", "onReward", "onClosed"),
                listener.events);
    }

    @Test
    public void exitEndsTheProcessOnlyWhenConfirmed() {
        adApi.exit(activity);
        // Robolectric's ShadowProcess records a kill instead of doing it, so the test can check
        // that only the positive button ends the process.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        adApi.exit(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void destroyTakesDownEveryShownAd() {
        adApi.preloadBanner(activity, adConfig);
        adApi.showBanner(activity, adConfig, listener);
        adApi.preloadInterstitial(activity, adConfig);
        adApi.showDefaultInterstitial(activity, adConfig, listener);
        adApi.preloadInterstitialVideo(activity, adConfig);
        adApi.showInterstitialVideo(activity, adConfig, listener);

        // destroy must take the banner and both full-screen ads off screen.
        adApi.destroy(activity);
        assertFalse(shows("bn-1"));
        assertFalse(shows("is-1"));
        assertFalse(shows("iv-1"));
    }

    @Test
    public void nativeBannerShowsByIndexSkippingBlankIdsAndHides() {
        // The default banner is loaded first so the fallback at the end has a banner to show.
        adApi.preloadBanner(activity, adConfig);
        adApi.initNativeBannerAd(activity, adConfig);

        // Index 0 is nb-1, the only native banner that loaded.
        adApi.showNativeBannerAd(activity, adConfig, 0, listener);
        assertTrue(shows("nb-1"));
        // NativeBannerAd.show raises this flag.
        assertTrue(AdPlatform.nativeBannerVisible);

        // hideNativeBannerAd is expected to hide nb-1 and clear the flag.
        adApi.hideNativeBannerAd(activity);
        assertFalse(shows("nb-1"));
        assertFalse(AdPlatform.nativeBannerVisible);

        // No native banner has index 1, so the default banner is expected instead, adding its
        // onShow as the only new event.
        adApi.showNativeBannerAd(activity, adConfig, 1, listener); // the blank id left one ad
        assertFalse(shows("nb-1"));
        assertTrue(shows("bn-1"));
        assertEquals(Arrays.asList("onSuccess", "onShow"), listener.events);
    }

    @Test
    public void nativeInterstitialShowsByIndexElseTheDefault() {
        adApi.preloadInterstitial(activity, adConfig);

        // ni-1 appears, yet nothing is recorded, because NativeInterstitialAd's callbacks only
        // log.
        adApi.showNativeInterstitialAd(activity, adConfig, 0, listener);
        assertTrue(shows("ni-1"));
        closeLatestDialog();

        // No native interstitial has index 1, so the default interstitial preloaded above is
        // expected, giving onShow and then onClosed on close.
        adApi.showNativeInterstitialAd(activity, adConfig, 1, listener);
        closeLatestDialog();
        assertEquals(Arrays.asList("onSuccess", "onShow", "onClosed"), listener.events);
    }
}
