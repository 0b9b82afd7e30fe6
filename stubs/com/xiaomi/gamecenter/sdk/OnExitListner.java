/* Stand-in for the game-center sign-in SDK, which no registry here serves: only the members the adapter calls. */
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {

    void onExit(int code);
}
