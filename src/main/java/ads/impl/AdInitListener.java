/*
 * Answers initAds: onSuccess when set up, onFailed with a reason otherwise.
 */
package ads.impl;

public interface AdInitListener {

    void onSuccess();

    void onFailed(String message);
}
