/*
 * Reports a reward video's life; the tests expect onReward after onVideoComplete and before
 * onClosed.
 */
package ads.impl;

public interface RewardShowListener {

    void onShow();

    void onClicked();

    void onVideoComplete();

    void onSkipped();

    void onReward();

    void onClosed();

    void onError(String message);
}
