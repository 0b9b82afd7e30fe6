/*
 * Reports an interstitial video's life: shown, clicked, completed or skipped, closed, or failed.
 */
package ads.impl;

public interface FullScreenVideoListener {

    void onShow();

    void onClicked();

    void onVideoComplete();

    void onSkipped();

    void onClosed();

    void onRenderFail(String message);

    void onError(String message);
}
