// Stand-in for the game-center SDK: a sign-in service is not rebuilt here.
package com.xiaomi.gamecenter.sdk.entry;

/** The game's id and key at the game center. */
public class MiAppInfo {
    private String appId;
    private String appKey;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
