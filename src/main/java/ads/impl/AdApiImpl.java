/*
 * Wraps an Android mediation ad SDK and a game-center SDK behind the AdApi interface, handling
 * banner, full-screen interstitial, interstitial video, rewarded video and native banner and
 * interstitial ads for one activity. initAds must run first: it builds the banner layout and its
 * FrameLayout container, and creates the four SDK loader objects that the preload methods call.
 * Each preload method loads in the background and stores the loaded ad in a field from the SDK
 * callback. The matching show method reads that field on the UI thread and reports an error to its
 * listener while the field is still null. Native ads are kept in lists indexed by position, and
 * the default banner or interstitial is used when an index has no entry. Reward-video state lives
 * in two static flags that gate showRewardVideo.
 */
package ads.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.core.AdLogger;
import app.ads.core.DisplayUtil;
import app.ads.platform.nativead.NativeBannerAd;
import app.ads.platform.nativead.NativeInterstitialAd;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one SDK loader per format plus the most recent successfully loaded ad for each. A later
 * successful load overwrites the stored ad, and a failed load leaves the previous one in place.
 */
public class AdApiImpl implements AdApi {

    /**
     * Created in initAds and used by preloadBanner. It is null until initAds succeeds, so
     * preloading a banner before initAds throws a NullPointerException when load is called.
     */
    private MMAdBanner banner;
    private MMAdFullScreenInterstitial interstitial;
    private MMAdFullScreenInterstitial videoInterstitial;
    private MMAdRewardVideo rewardVideo;
    /**
     * Assigned only when a reward-video load delivers a non-null ad. It is never cleared, so
     * showRewardVideo also checks rewardVideoLoaded to tell whether the latest load worked.
     */
    private MMRewardVideoAd rewardVideoAd;
    private MMFullScreenInterstitialAd interstitialAd;
    private MMFullScreenInterstitialAd videoInterstitialAd;
    /**
     * Root layout from DisplayUtil. preloadBanner attaches bannerContainer to it on the UI thread.
     */
    private FrameLayout bannerRoot;
    /**
     * The view passed to the SDK through setBannerContainer. The hide methods make it INVISIBLE
     * and showBanner makes it VISIBLE, in each case only when it already has children.
     */
    private FrameLayout bannerContainer;
    /**
     * First ad of the latest successful banner load; showBanner reports an error while this is
     * null.
     */
    private MMBannerAd bannerAd;
    /**
     * Rebuilt by each initNativeBannerAd call that finds at least one id. List positions match
     * config positions only when no id is empty: ids [a, empty, c] give a two-element list whose
     * element 1 was built with config index 2.
     */
    private List<NativeBannerAd> nativeBannerAds;
    /**
     * Built like nativeBannerAds. It may also be filled lazily by showNativeInterstitialAd when it
     * is still null.
     */
    private List<NativeInterstitialAd> nativeInterstitialAds;
    private MiAppInfo appInfo;
    /**
     * Static, so it is shared by every instance. It becomes false on onAdShown and true again on
     * close, error or skip. While it is false, showRewardVideo returns without calling its
     * listener.
     */
    private static boolean rewardVideoIdle = true; // 激励视频是否处于空闲状态
    /**
     * Starts true. It turns false on a load error or a null loaded ad, and true again on the next
     * non-null load.
     */
    private static boolean rewardVideoLoaded = true; // 激励视频广告是否加载成功

    @Override
    public void hideDefaultBanner(final Activity activity) {
        AdLogger.info("AdApiImpl",
                "onHideDefaultBannerAd===============================================");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerContainer != null
                        && bannerContainer.getChildCount() > 0) {
                    bannerContainer.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Hides every native banner and the default banner container. The visibility flag is cleared
     * at once on the caller's thread, while the view work is posted to the UI thread. An exception
     * from one hide() ends the loop and skips the container, and it is only printed.
     */
    public void hideNativeBannerAd(final Activity activity) {
        AdLogger.info("AdApiImpl",
                "onHideNativeBannerAd===============================================");
        AdPlatform.nativeBannerVisible = false;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (nativeBannerAds != null) {
                        for (int i = 0; i < nativeBannerAds.size(); i++) {
                            nativeBannerAds.get(i).hide();
                        }
                    }

                    if (bannerContainer != null
                            && bannerContainer.getChildCount() > 0) {
                        bannerContainer.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initNativeInterstitialAd(Activity activity, AdConfig adConfig) {
        AdLogger.info("AdApiImpl",
                "initNativeInterstitialAd>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        if (adConfig != null) {
            try {
                if (adConfig.getNativeInterstitialAdIds() != null && adConfig.getNativeInterstitialAdIds().size() > 0) {
                    // A fresh list replaces any list from an earlier call, so repeated calls do
                    // not accumulate entries.
                    nativeInterstitialAds = new ArrayList<NativeInterstitialAd>();

                    for (int i = 0; i < adConfig.getNativeInterstitialAdIds().size(); i++) {
                        if (!TextUtils.isEmpty(adConfig.getNativeInterstitialAdIds().get(i))) {
                            AdLogger.info("AdApiImpl",
                                    "initNativeInterstitialAd: " + adConfig.getNativeInterstitialAdIds().get(i));

                            NativeInterstitialAd ad = new NativeInterstitialAd(activity, adConfig, i);
                            nativeInterstitialAds.add(ad);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initNativeBannerAd(Activity activity, AdConfig adConfig) {
        AdLogger.info("AdApiImpl",
                "initNativeBannerAd>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        if (adConfig != null) {
            try {
                if (adConfig.getNativeBannerAdIds() != null && adConfig.getNativeBannerAdIds().size() > 0) {
                    nativeBannerAds = new ArrayList<NativeBannerAd>();

                    for (int i = 0; i < adConfig.getNativeBannerAdIds().size(); i++) {
                        if (!TextUtils.isEmpty(adConfig.getNativeBannerAdIds().get(i))) {
                            AdLogger.info("AdApiImpl",
                                    "initNativeBannerAd: " + adConfig.getNativeBannerAdIds().get(i));

                            NativeBannerAd ad = new NativeBannerAd(activity, adConfig, i);
                            nativeBannerAds.add(ad);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void exit(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {

                    @Override
                    public void onExit(int code) {
                        AdLogger.error("AdApiImpl",
                                "onExit errorCode=" + code);
                        if (code == 10001) {
                            android.os.Process.killProcess(android.os.Process
                                    .myPid());
                        }
                    }
                });
            }
        });

    }

    @Override
    public void destroy(Activity activity) {
        try {
            AdLogger.info("AdApiImpl", "destroy");
            if (interstitialAd != null) {
                interstitialAd.onDestroy();
            }
            if (bannerAd != null) {
                bannerAd.destroy();
            }
            if (videoInterstitialAd != null) {
                videoInterstitialAd.onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void preloadBanner(Activity activity, AdConfig adConfig) {
        AdLogger.info("AdApiImpl", "预加载Banner广告");
        if (bannerRoot != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerRoot.removeAllViews();
                }
            });
        }

        MMAdConfig bannerConfig = new MMAdConfig();
        bannerConfig.supportDeeplink = true; // 点击是否使用deeplink方式
        // The image size and the view size are separate values passed to the SDK. The view is
        // requested at 600 by 90.
        bannerConfig.imageWidth = 640;
        bannerConfig.imageHeight = 320;
        bannerConfig.viewWidth = 600;
        bannerConfig.viewHeight = 90;
        bannerConfig.setBannerContainer(bannerContainer); // 这个布局用于容纳banner广告
        bannerConfig.setBannerActivity(activity);
        // Loading is asynchronous, and the callbacks only log or store. showBanner called before
        // onBannerAdLoaded arrives finds bannerAd null and reports an error.
        banner.load(bannerConfig, new MMAdBanner.BannerAdListener() {

            @Override
            public void onBannerAdLoadError(MMAdError error) {
                AdLogger.error("AdApiImpl", "Banner加载出错" + error.errorMessage);
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {

                if (ads != null && ads.size() > 0) {
                    AdLogger.info("AdApiImpl", "Banner加载成功");
                    // Only the first ad is kept. A null or empty list leaves bannerAd unchanged
                    // and logs nothing.
                    bannerAd = ads.get(0);
                }
            }
        });

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerRoot.addView(bannerContainer);
            }
        });
    }

    @Override
    public void showNativeBannerAd(final Activity activity, final AdConfig adConfig, final int showIndex, final AdShowListener showListener) {
        AdLogger.info("AdApiImpl", "onShowNativeBannerAd showIndex="+showIndex);
        try {
            if(nativeBannerAds != null && nativeBannerAds.size() > 0) {
                hideNativeBannerAd(activity);
                AdLogger.info("AdApiImpl", nativeBannerAds+"onShowNativeBannerAd >>>>>>>>>>"+showIndex);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The size is checked again inside the runnable because the list field can
                        // be replaced between posting and running. Example: a list of 2 with
                        // showIndex 2 takes the default-banner branch.
                        if(nativeBannerAds != null && nativeBannerAds.size() > showIndex) {
                            AdLogger.info("AdApiImpl", "onShowNativeBannerAd adPosId="+adConfig.getNativeBannerAdIds().get(showIndex));
                            nativeBannerAds.get(showIndex).show(adConfig.getNativeBannerWidth(), adConfig.getNativeBannerHeight());
                        } else {
                            try {
                                // showBanner only logs and posts work to the UI thread before
                                // returning, and it catches its own exceptions there. The retry in
                                // the catch therefore calls it a second time with the same
                                // arguments.
                                showBanner(activity, adConfig, showListener);
                            }catch (Exception e){
                                showBanner(activity, adConfig, showListener);
                                e.printStackTrace();
                            }
                        }
                    }
                });

            } else {
                showBanner(activity, adConfig, showListener);
            }
        } catch (Exception e) {
            showBanner(activity, adConfig, showListener);
            e.printStackTrace();
        }

    }

    @Override
    public void showNativeInterstitialAd(final Activity activity, final AdConfig adConfig, final int showIndex, final InterstitialAdListener listener) {
        AdLogger.info("AdApiImpl", "onShowNativeInterstitialAd showIndex="+showIndex);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(nativeInterstitialAds == null) {
                    initNativeInterstitialAd(activity, adConfig);
                }

                if(nativeInterstitialAds != null && nativeInterstitialAds.size() > showIndex) {
                    AdLogger.info("AdApiImpl", "onShowNativeInterstitialAd adPosId="+adConfig.getNativeInterstitialAdIds().get(showIndex));
                    nativeInterstitialAds.get(showIndex).show();
                } else {
                    try {
                        showDefaultInterstitial(activity, adConfig, listener);
                    }catch (Exception e){
                        showDefaultInterstitial(activity, adConfig, listener);
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void showBanner(final Activity activity, final AdConfig adConfig, final AdShowListener showListener) {
        AdLogger.info("AdApiImpl", "展示Banner广告");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (bannerAd == null) {
                        showListener.onError("Banner广告对象未初始化");
                        return;
                    }

                    if (bannerContainer != null && bannerContainer.getChildCount() > 0) {
                        bannerContainer.setVisibility(View.VISIBLE);
                    }

                    bannerAd.show(new MMBannerAd.AdBannerActionListener() {
                        @Override
                        public void onAdClicked() {
                            AdLogger.info("AdApiImpl", "Banner被点击");
                            showListener.onClicked();
                        }

                        @Override
                        public void onAdDismissed() {
                            AdLogger.info("AdApiImpl", "Banner被关闭");
                            showListener.onDismissed();
                        }

                        @Override
                        public void onAdRenderFail(int code, String msg) {
                            AdLogger.error("AdApiImpl", "Banner出错，code="+code+", msg="+msg);
                            showListener.onRenderFail("Banner出错，code="+code+", msg="+msg);
                        }

                        @Override
                        public void onAdShow() {
                            AdLogger.info("AdApiImpl", "Banner展示");
                            showListener.onShow();
                        }


                    });
                } catch (Exception e) {
                	showListener.onError("sdk error");
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initAds(final Activity activity, final AdConfig adConfig, final AdInitListener initListener) {
        try {
            bannerRoot = DisplayUtil.createBannerLayout(activity, adConfig.getBannerLayoutId());
            bannerContainer = new FrameLayout(activity);
            //init banner
            banner = new MMAdBanner(activity.getApplication(), adConfig.getBannerAdId());
            banner.onCreate();
            //init interstitial
            interstitial = new MMAdFullScreenInterstitial(activity.getApplication(), adConfig.getInterstitialAdId());
            interstitial.onCreate();
            //init interstitial video
            videoInterstitial = new MMAdFullScreenInterstitial(activity.getApplication(), adConfig.getInterstitialVideoAdId());
            videoInterstitial.onCreate();
            //init reward video
            rewardVideo = new MMAdRewardVideo(activity.getApplication(), adConfig.getRewardVideoAdId());
            rewardVideo.onCreate();

            initListener.onSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            initListener.onFailed(e.getMessage());
        }
    }

    @Override
    public void showDefaultInterstitial(final Activity activity, final AdConfig adConfig, final InterstitialAdListener interstitialListener) {
        AdLogger.info("AdApiImpl", "展示默认插屏");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (interstitialAd == null) {
                        interstitialListener.onError("插屏广告对象未初始化");
                        return;
                    }

                    // The interaction listener is set on every show, so callbacks from this show
                    // reach this call's interstitialListener.
                    interstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                        @Override
                        public void onAdClicked(MMFullScreenInterstitialAd iad) {
                            AdLogger.info("AdApiImpl", "插屏被点击");
                            interstitialListener.onClicked();
                        }

                        @Override
                        public void onAdClosed(MMFullScreenInterstitialAd iad) {
                            AdLogger.info("AdApiImpl", "插屏被关闭");
                            interstitialListener.onClosed();
                        }

                        @Override
                        public void onAdRenderFail(MMFullScreenInterstitialAd iad, int code, String msg) {
                            AdLogger.error("AdApiImpl", "插屏出错， code=" + code + ", msg=" + msg);
                            interstitialListener.onRenderFail("插屏出错， code=" + code + ", msg=" + msg);
                        }

                        @Override
                        public void onAdShown(MMFullScreenInterstitialAd iad) {
							AdLogger.info("AdApiImpl", "插屏展示");
                            interstitialListener.onShow();
                        }

                        @Override
                        public void onAdVideoComplete(MMFullScreenInterstitialAd iad) {
                            AdLogger.info("AdApiImpl", "插屏播放完成");
                        }

                        @Override
                        public void onAdVideoSkipped(MMFullScreenInterstitialAd iad) {
                            AdLogger.info("AdApiImpl", "插屏用户点击跳过");
                        }
                    });

                    // interstitialAd is not cleared after showing. A later call shows the same
                    // object unless preloadInterstitial has stored a new one.
                    interstitialAd.showAd(activity);
                } catch (Exception e) {
                	interstitialListener.onError("sdk error");
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void showRewardVideo(final Activity activity, final AdConfig adConfig, final RewardShowListener rewardListener) {
    	
    	if (!rewardVideoIdle) { // 不空闲状态时禁止弹
			return;
		}
    	
    	if (rewardVideoAd == null || !rewardVideoLoaded) {
    		rewardVideoIdle = true;
    		rewardListener.onError("no ad");
    		return;
    	}
    	
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only onAdShown sets the idle flag to false, and close, error and skip set it
                    // back to true. Reward and video-complete events leave the flag alone, so a
                    // video is treated as busy from its show until one of those three events
                    // arrives.
                    rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                        @Override
                        public void onAdClicked(MMRewardVideoAd ad) {
                            AdLogger.info("AdApiImpl", "激励视频被点击");
                            rewardListener.onClicked();
                        }

                        @Override
                        public void onAdClosed(MMRewardVideoAd ad) {
                            AdLogger.info("AdApiImpl", "激励视频被关闭");
                            rewardVideoIdle = true;
                            rewardListener.onClosed();
                        }

                        @Override
                        public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                            AdLogger.error("AdApiImpl", "激励视频播放出错, msg=" + error.toString());
                            rewardVideoIdle = true;
                            rewardListener.onError("激励视频播放出错, msg=" + error.toString());
                        }

                        @Override
                        public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
							AdLogger.info("AdApiImpl", "激励视频达成奖励条件");
                            rewardListener.onReward();
                        }

                        @Override
                        public void onAdShown(MMRewardVideoAd ad) {
                            AdLogger.info("AdApiImpl", "激励视频展示");
                            rewardVideoIdle = false;
                            rewardListener.onShow();
                        }

                        @Override
                        public void onAdVideoComplete(MMRewardVideoAd ad) {
                            AdLogger.info("AdApiImpl", "激励视频播放完成");
                            rewardListener.onVideoComplete();
                        }

                        @Override
                        public void onAdVideoSkipped(MMRewardVideoAd ad) {
                            rewardVideoIdle = true;
							AdLogger.info("AdApiImpl", "激励视频用户点击跳过");
                            rewardListener.onSkipped();
                        }
                    });

                    // Neither the flags nor rewardVideoAd are reset after showing. A later call
                    // reuses the same ad object unless preloadRewardVideo has stored a new one.
                    rewardVideoAd.showAd(activity);
				} catch (Exception e) {
					rewardListener.onError("sdk error");
					e.printStackTrace();
				}
            }
        });
    }

    @Override
    public void showInterstitialVideo(final Activity activity, final AdConfig adConfig, final FullScreenVideoListener videoListener) {

        AdLogger.info("AdApiImpl", "展示插屏视频");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (videoInterstitialAd == null) {
                        videoListener.onError("插屏视频广告对象未初始化");
                        return;
                    }

                    videoInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {

                        @Override
                        public void onAdClicked(MMFullScreenInterstitialAd iad) {
                            AdLogger.info("AdApiImpl", "插屏视频被点击");
                            videoListener.onClicked();
                        }

                        @Override
                        public void onAdClosed(MMFullScreenInterstitialAd iad) {
                            AdLogger.info("AdApiImpl",
                                    "插屏视频被关闭");
                            videoListener.onClosed();
                        }

                        @Override
                        public void onAdRenderFail(MMFullScreenInterstitialAd iad, int code, String msg) {
                            AdLogger.error("AdApiImpl", "插屏视频出错， code=" + code + ", msg=" + msg);
                            videoListener.onRenderFail("插屏视频出错， code=" + code + ", msg=" + msg);
                        }

                        @Override
                        public void onAdShown(MMFullScreenInterstitialAd iad) {
                            AdLogger.info("AdApiImpl",
                                    "插屏视频展示");
                            videoListener.onShow();
                        }

                        @Override
                        public void onAdVideoComplete(MMFullScreenInterstitialAd iad) {
                            AdLogger.info("AdApiImpl", "插屏视频播放完成");
                            videoListener.onVideoComplete();
                        }

                        @Override
                        public void onAdVideoSkipped(MMFullScreenInterstitialAd iad) {
                            AdLogger.info("AdApiImpl", "插屏视频用户点击跳过");
                            videoListener.onSkipped();
                        }
                    });

                    videoInterstitialAd.showAd(activity);
                } catch (Exception e) {
                    videoListener.onError("sdk error");
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void initMediation(Context context, String appId, String appKey) {
        MiMoNewSdk.init(context, appId, appKey, new MIMOAdSdkConfig.Builder()
                .setDebug(false)
                .setStaging(false)
                .build(), new IMediationConfigInitListener() {
            @Override
            public void onFailed(int code) {
                MLog.d("AdApiImpl", "mediation config init failed");

            }

            @Override
            public void onSuccess() {
                MLog.d("AdApiImpl", "mediation config init success");

            }
        });
    }

    @Override
    public void initSdk(Context context, String appId, String appKey, final SdkInitListener sdkListener) {
        appInfo = new MiAppInfo();
        appInfo.setAppId(appId);// appid
        appInfo.setAppKey(appKey);// appkey
        MiCommplatform.Init(context, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> loginMethods, int gameConfig) {
                AdLogger.info("AdApiImpl", "init MiSDK completed.");
            }

            @Override
            public void onMiSplashEnd() {
                sdkListener.onMiSplashEnd();
            }
        });
    }

    @Override
    public void preloadRewardVideo(Activity act, AdConfig adConfig) {
		AdLogger.info("AdApiImpl", "预加载激励视频，adPosId="+adConfig.getRewardVideoAdId());
        MMAdConfig adConfigRV = new MMAdConfig();
        adConfigRV.supportDeeplink = true; // 点击是否使用deeplink方式
        adConfigRV.imageHeight = 1920;
        adConfigRV.imageWidth = 1080;
        adConfigRV.viewWidth = 1080;
        adConfigRV.viewHeight = 1920;
        adConfigRV.rewardCount = 5; // 奖励次数
        adConfigRV.rewardName = "金币";
        adConfigRV.userId = "test1234";
        adConfigRV.setRewardVideoActivity(act);
        rewardVideo.load(adConfigRV, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                // A failed load keeps any older rewardVideoAd, but the false flag makes
                // showRewardVideo refuse it until a later load succeeds.
                rewardVideoLoaded = false;
                AdLogger.error("AdApiImpl",
                        "激励视频加载出错，code=" + error.errorCode + ", msg=" + error.errorMessage);
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                // A null ad also marks the video as not loaded.
                if (ad == null) {
                    AdLogger.error("AdApiImpl", "激励视频加载出错，msg=" + new MMAdError(-100));
                    rewardVideoLoaded = false;
                } else {
                    rewardVideoAd = ad;
                    rewardVideoLoaded = true;
                }
            }
        });
    }

    @Override
    public void preloadInterstitial(final Activity activity, final AdConfig adConfig) {
        AdLogger.info("AdApiImpl", "预加载插屏，adPosId="+adConfig.getInterstitialAdId());
        MMAdConfig adConfigI = new MMAdConfig();
        adConfigI.supportDeeplink = true;
        adConfigI.viewWidth = 450;
        adConfigI.viewHeight = 300;

        if(adConfig.getVideoOrientation() == 1) {
        	adConfigI.imageHeight = 1920;
        	adConfigI.imageWidth = 1080;
        } else {
        	adConfigI.imageHeight = 1080;
        	adConfigI.imageWidth = 1920;
        }
        adConfigI.setInsertActivity(activity);
        interstitial.load(adConfigI, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener(){

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                AdLogger.error("AdApiImpl",
                        "插屏加载出错，code=" + error.errorCode + ", msg=" + error.errorMessage);
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                // A null ad is only logged, and interstitialAd keeps whatever ad it held before.
                if (ad == null) {
                    AdLogger.error("AdApiImpl", "插屏加载出错，msg="+new MMAdError(-100));

                } else {
                    AdLogger.info("AdApiImpl", "插屏加载成功");
                    interstitialAd = ad;
                }
            }
        });
    }

    @Override
    public void preloadInterstitialVideo(final Activity activity, final AdConfig adConfig) {
        AdLogger.info("AdApiImpl", "加载插屏视频");
        MMAdConfig adConfigIV = new MMAdConfig();
        adConfigIV.supportDeeplink = true;
        adConfigIV.viewWidth = 1080;
        adConfigIV.viewHeight = 1920;
        if(adConfig.getVideoOrientation() == 1) {
        	adConfigIV.imageHeight = 1920;
        	adConfigIV.imageWidth = 1080;
            adConfigIV.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        } else {
        	adConfigIV.imageHeight = 1080;
        	adConfigIV.imageWidth = 1920;
            adConfigIV.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
        }
        adConfigIV.setInsertActivity(activity);
        videoInterstitial.load(adConfigIV, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                AdLogger.error("AdApiImpl",
                        "插屏视频加载出错，code=" + error.errorCode + ", msg=" + error.errorMessage);
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                // As with the plain interstitial, a null ad leaves the earlier videoInterstitialAd
                // in place, so showInterstitialVideo may still show an older ad.
                if (ad == null) {
                    AdLogger.error("AdApiImpl", "插屏视频加载出错，msg=" + new MMAdError(-100));
                } else {
                    AdLogger.info("AdApiImpl", "插屏视频加载成功");
                    videoInterstitialAd = ad;
                }
            }
        });
    }


}
