/* Stand-in for the ad mediation SDK, which no registry here serves: only the members the adapter calls. */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/** Loads reward videos for one position id; answers on the calling thread. */
public class MMAdRewardVideo {

    private final String adPosId;

    public MMAdRewardVideo(Context context, String adPosId) {
        this.adPosId = adPosId;
    }

    public void onCreate() {
    }

    /** A blank position id answers the load error, any other a loaded video. */
    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        if (adPosId == null || adPosId.trim().isEmpty()) {
            listener.onRewardVideoAdLoadError(new MMAdError(MMAdError.ERROR_NO_POSITION, "empty position id"));
        } else {
            listener.onRewardVideoAdLoaded(new MMRewardVideoAd(adPosId));
        }
    }

    public interface RewardVideoAdListener {

        void onRewardVideoAdLoadError(MMAdError error);

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
    }
}
