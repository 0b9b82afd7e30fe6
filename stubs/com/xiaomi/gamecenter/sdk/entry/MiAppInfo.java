/* Stand-in for the game-center sign-in SDK, which no registry here serves: only the members the adapter calls. */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {

    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /** The stand-in checks no key, so it is not kept. */
    public void setAppKey(String appKey) {
    }
}
