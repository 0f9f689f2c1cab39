// Stand-in for the game-center SDK: a sign-in service is not rebuilt here.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.Collections;

public class MiCommplatform {
    /** Code of the player closing the login dialog, given when no account is signed in. */
    public static final int LOGIN_CANCELLED = -12;
    /** Choice at the exit dialog that leaves the game. */
    public static final int EXIT_CONFIRMED = 10001;

    /** The account that the player signs in with, set by a test or the start command. */
    public static MiAccountInfo signedIn = null;
    /** 0 lets login answer with signedIn; any other code, set by a test, is answered instead. */
    public static int loginCode = 0;
    /** The player's choice at the exit dialog. */
    public static int exitCode = EXIT_CONFIRMED;

    private static final MiCommplatform instance = new MiCommplatform();

    private MiAppInfo appInfo;
    /** What the player was asked and said, seen by tests. */
    public boolean permissionRequested = false;
    public boolean userAgreed = false;

    public static MiCommplatform getInstance() {
        return instance;
    }

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        instance.appInfo = appInfo;
        listener.finishInitProcess(Collections.<String>emptyList(), 0);
        listener.onMiSplashEnd();
    }

    public void requestPermission(Activity activity) {
        permissionRequested = true;
    }

    public void onUserAgreed(Activity activity) {
        userAgreed = true;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        if (loginCode != 0) {
            listener.finishLoginProcess(loginCode, null);
        } else if (signedIn == null) {
            listener.finishLoginProcess(LOGIN_CANCELLED, null);
        } else {
            listener.finishLoginProcess(0, signedIn);
        }
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(exitCode);
    }
}
