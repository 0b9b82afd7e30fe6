/*
 * Reports a banner show: shown, clicked, dismissed, or failed to render or show.
 */
package ads.impl;

public interface AdShowListener {

    void onShow();

    void onClicked();

    void onDismissed();

    void onRenderFail(String message);

    void onError(String message);
}
