/*
 * Loads one native banner from the mediation SDK when it is built and shows it inside a bottom
 * FrameLayout that the constructor adds to the activity. The container starts GONE, and the load
 * listener keeps the first banner returned. Until that banner arrives, show only logs. show sizes
 * and reveals the container, hands the banner a listener that only logs, and raises
 * AdPlatform.nativeBannerVisible; hide only changes the container's visibility.
 */
package app.ads.platform.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.impl.AdConfig;
import ads.impl.AdPlatform;
import app.ads.core.AdLogger;
import app.ads.core.DisplayUtil;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

/**
 * The native banner for the position id at one index of the config. It loads into a container of
 * its own along the bottom edge of the activity, which stays hidden until show.
 */
public class NativeBannerAd {

    private final String adPosId;
    private final FrameLayout container;
    /**
     * Null until the load callback delivers a banner; the MMAdBanner shown answers on the calling
     * thread, so for a non-blank id this is set before the constructor returns.
     */
    private MMBannerAd bannerAd;

    public NativeBannerAd(Activity activity, AdConfig adConfig, int index) {
        // List.get throws IndexOutOfBoundsException for an index outside the native banner id
        // list, before any view is added.
        adPosId = adConfig.getNativeBannerAdIds().get(index);
        // Each instance gets its own container, with a fresh id from View.generateViewId.
        container = DisplayUtil.createBannerLayout(activity, View.generateViewId());
        // Kept hidden until show; the MMBannerAd shown only puts its view into this container when
        // show is called.
        container.setVisibility(View.GONE);

        // Loads with the application context; the activity reaches the SDK through
        // setBannerActivity below.
        MMAdBanner banner = new MMAdBanner(activity.getApplication(), adPosId);
        banner.onCreate();
        MMAdConfig bannerConfig = new MMAdConfig();
        // The banner view's size comes from AdConfig; the width and height given to show size only
        // the container.
        bannerConfig.viewWidth = adConfig.getNativeBannerWidth();
        bannerConfig.viewHeight = adConfig.getNativeBannerHeight();
        bannerConfig.setBannerContainer(container);
        bannerConfig.setBannerActivity(activity);
        // A load error is only logged, so bannerAd stays null and a later show just logs that
        // nothing is loaded.
        banner.load(bannerConfig, new MMAdBanner.BannerAdListener() {

            @Override
            public void onBannerAdLoadError(MMAdError error) {
                AdLogger.error("NativeBannerAd", "原生Banner加载出错, adPosId=" + adPosId + ", msg=" + error.errorMessage);
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                // Only the first banner is kept; a null or empty list leaves bannerAd as it was.
                if (ads != null && ads.size() > 0) {
                    AdLogger.info("NativeBannerAd", "原生Banner加载成功, adPosId=" + adPosId);
                    bannerAd = ads.get(0);
                }
            }
        });
    }

    public void show(int width, int height) {
        // Without a loaded banner, show leaves the container hidden and the visibility flag
        // unchanged.
        if (bannerAd == null) {
            AdLogger.error("NativeBannerAd", "原生Banner未加载, adPosId=" + adPosId);
            return;
        }
        // Reuses the FrameLayout.LayoutParams from addContentView, so the bottom, centred gravity
        // survives while the size changes; for example, show(600, 100) makes the container 600 by
        // 100 px.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.width = width;
        params.height = height;
        container.setLayoutParams(params);
        // Made visible before bannerAd.show, so the view added during show is on screen right
        // away.
        container.setVisibility(View.VISIBLE);
        // Every callback only logs; none of them reaches a game listener.
        bannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdClicked() {
                AdLogger.info("NativeBannerAd", "原生Banner被点击");
            }

            @Override
            public void onAdDismissed() {
                AdLogger.info("NativeBannerAd", "原生Banner被关闭");
            }

            @Override
            public void onAdRenderFail(int code, String msg) {
                AdLogger.error("NativeBannerAd", "原生Banner出错，code=" + code + ", msg=" + msg);
            }

            @Override
            public void onAdShow() {
                AdLogger.info("NativeBannerAd", "原生Banner展示, adPosId=" + adPosId);
            }
        });
        // Raised whenever show gets this far, whatever the banner's listener reports afterwards.
        AdPlatform.nativeBannerVisible = true;
    }

    public void hide() {
        // The banner view stays inside the container and the flag is left as it is, so a later
        // show reveals the same banner.
        container.setVisibility(View.GONE);
    }
}
