/*
 * Declares every call a game makes into the ad adapter. Each call takes the Activity it runs on,
 * and the ad calls also take the AdConfig whose position ids pick the ad. Results come back
 * through this package's listener interfaces. Most ad kinds have a preload call followed by a show
 * call.
 */
package ads.impl;

import android.app.Activity;
import android.content.Context;

/**
 * What a game calls to start the ad and game-center SDKs, load and show each kind of ad, and to
 * exit and clean up.
 */
public interface AdApi {

    void initSdk(Context context, String appId, String appKey, SdkInitListener sdkListener);

    void initMediation(Context context, String appId, String appKey);

    /**
     * The tests expect onSuccess here, and onFailed for a null config.
     */
    void initAds(Activity activity, AdConfig adConfig, AdInitListener initListener);

    void initNativeBannerAd(Activity activity, AdConfig adConfig);

    void initNativeInterstitialAd(Activity activity, AdConfig adConfig);

    void preloadBanner(Activity activity, AdConfig adConfig);

    void showBanner(Activity activity, AdConfig adConfig, AdShowListener showListener);

    void hideDefaultBanner(Activity activity);

    /**
     * showIndex picks one of the native banners that loaded; the tests expect the default banner
     * when no native banner has that index.
     */
    void showNativeBannerAd(Activity activity, AdConfig adConfig, int showIndex, AdShowListener showListener);

    void preloadInterstitial(Activity activity, AdConfig adConfig);

    void showDefaultInterstitial(Activity activity, AdConfig adConfig, InterstitialAdListener interstitialListener);

    void showNativeInterstitialAd(Activity activity, AdConfig adConfig, int showIndex, InterstitialAdListener listener);

    void preloadInterstitialVideo(Activity activity, AdConfig adConfig);

    void showInterstitialVideo(Activity activity, AdConfig adConfig, FullScreenVideoListener videoListener);

    void preloadRewardVideo(Activity act, AdConfig adConfig);

    void showRewardVideo(Activity activity, AdConfig adConfig, RewardShowListener rewardListener);

    /**
     * The tests expect a confirm dialog: its positive button ends the process and its negative one
     * leaves it running.
     */
    void exit(Activity activity);

    void destroy(Activity activity);
}
