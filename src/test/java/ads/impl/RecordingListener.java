/*
 * Implements every listener interface of the package, so one object can go to each AdApi call.
 * Each callback becomes a string passed through record, which a subclass may override to print
 * instead of store. Callbacks with a message record the name, a space and the message, except
 * onFailed, which drops its message.
 */
package ads.impl;

import java.util.ArrayList;
import java.util.List;

/** Records every callback the adapter makes, in order, as its name (with the message, if any). */
class RecordingListener implements AdInitListener, SdkInitListener, AdShowListener,
        InterstitialAdListener, FullScreenVideoListener, RewardShowListener {

    /**
     * Package-visible so tests can assert on the whole ordered sequence.
     */
    final List<String> events = new ArrayList<String>();

    /**
     * The single point every callback passes through; AdsExample overrides it to print.
     */
    void record(String event) {
        events.add(event);
    }

    @Override public void onSuccess() { record("onSuccess"); }
    @Override public void onFailed(String message) { record("onFailed"); }
    @Override public void onMiSplashEnd() { record("onMiSplashEnd"); }
    @Override public void onShow() { record("onShow"); }
    @Override public void onClicked() { record("onClicked"); }
    @Override public void onDismissed() { record("onDismissed"); }
    @Override public void onVideoComplete() { record("onVideoComplete"); }
    @Override public void onSkipped() { record("onSkipped"); }
    @Override public void onReward() { record("onReward"); }
    @Override public void onClosed() { record("onClosed"); }
    @Override public void onRenderFail(String message) { record("onRenderFail " + message); }
    @Override public void onError(String message) { record("onError " + message); }
}
