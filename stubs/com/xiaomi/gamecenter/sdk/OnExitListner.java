// Stand-in for the game-center SDK: a sign-in service is not rebuilt here.
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
