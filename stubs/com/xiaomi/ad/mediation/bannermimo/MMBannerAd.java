/* Stand-in for the ad mediation SDK, which no registry here serves: only the members the adapter calls. */
package com.xiaomi.ad.mediation.bannermimo;

import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;

/** A loaded banner: a plain view showing its position id, put into the config's banner container. */
public class MMBannerAd {

    private final String adPosId;
    private final MMAdConfig config;
    private TextView adView;

    MMBannerAd(String adPosId, MMAdConfig config) {
        this.adPosId = adPosId;
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        ViewGroup container = config.getBannerContainer();
        if (adView == null) {
            adView = new TextView(container.getContext());
            adView.setText(adPosId);
        }
        if (adView.getParent() == null) {
            container.addView(adView, new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
        }
        listener.onAdShow();
    }

    public void destroy() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    public interface AdBannerActionListener {

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String msg);

        void onAdShow();
    }
}
