/*
 * Called by initSdk once the start-up splash is over; the tests expect it at once.
 */
package ads.impl;

public interface SdkInitListener {

    void onMiSplashEnd();
}
