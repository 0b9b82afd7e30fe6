/*
 * Reports an interstitial's show, click and close, or why it failed.
 */
package ads.impl;

public interface InterstitialAdListener {

    void onShow();

    void onClicked();

    void onClosed();

    void onRenderFail(String message);

    void onError(String message);
}
