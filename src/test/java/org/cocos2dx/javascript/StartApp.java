package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start command (see README): launches AppActivity as Android does, then plays the game's JS
 * part. Each "I/JS:" line is a script that the game's JS receives.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Sends the log, including each script's I/JS line, to standard output, where the start
        // command shows it.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();

        XiaomiLogin.AlertUserAgreement();
        System.out.println("user agreement: permission asked "
                + MiCommplatform.getInstance().permissionRequested + ", agreed "
                + MiCommplatform.getInstance().userAgreed);
        // This is set before StartXiaomiLogin because the stub miLogin answers -12, the cancel
        // code, when no account is signed in. The nickname's quotes show how they are escaped for
        // JS.
        MiCommplatform.signedIn = new MiAccountInfo("20261212", "玩家\"一号\"");
        XiaomiLogin.StartXiaomiLogin();
        XiaomiAds.adsInit();
        XiaomiAds.startAdsXiaomi("20261212");
        // The ad plays in its own screen once the UI thread is free.
        shadowOf(Looper.getMainLooper()).idle();
        XiaomiLogin.AppExit();
        System.out.println("process killed by exit: " + ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
