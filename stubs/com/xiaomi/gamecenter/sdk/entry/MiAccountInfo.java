// Stand-in for the game-center SDK: a sign-in service is not rebuilt here.
package com.xiaomi.gamecenter.sdk.entry;

import java.util.UUID;

/** A signed-in player; each sign-in gets a session of its own. */
public class MiAccountInfo {
    private final String uid;
    private final String nikename;
    private final String sessionId = UUID.randomUUID().toString();

    public MiAccountInfo(String uid, String nikename) {
        this.uid = uid;
        this.nikename = nikename;
    }

    public String getUid() {
        return uid;
    }

    public String getNikename() {
        return nikename;
    }

    public String getSessionId() {
        return sessionId;
    }
}
