/* Stand-in for the ad mediation SDK, which no registry here serves: only the members the adapter calls. */
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {

    /** The code onFailed gets when the app id or key is blank. */
    public static final int ERROR_INVALID_APP = -1;

    /** Answers on the calling thread: onSuccess for a non-blank app id and key, else onFailed. */
    public static void init(Context context, String appId, String appKey, MIMOAdSdkConfig config,
            IMediationConfigInitListener listener) {
        Log.i("MiMoNewSdk", "init appId=" + appId + ", debug=" + config.debug + ", staging=" + config.staging);
        if (appId == null || appId.trim().isEmpty() || appKey == null || appKey.trim().isEmpty()) {
            listener.onFailed(ERROR_INVALID_APP);
        } else {
            listener.onSuccess();
        }
    }
}
