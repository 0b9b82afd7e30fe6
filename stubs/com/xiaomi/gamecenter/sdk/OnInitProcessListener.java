/* Stand-in for the game-center sign-in SDK, which no registry here serves: only the members the adapter calls. */
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {

    void finishInitProcess(List<String> loginMethods, int gameConfig);

    void onMiSplashEnd();
}
