/*
 * Tests XiaomiLogin's agreement, login and exit paths against the game-center SDK, whose static
 * fields choose each answer: signedIn is the account, loginCode a forced login result, exitCode
 * the exit-dialog choice. Each test resets them, relaunches AppActivity, then checks the
 * xiaomiLogin scripts sent to JS or the SDK's recorded flags and the process state.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.jsReceived;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XiaomiLoginTest {
    @Before
    public void launch() {
        // These are static or on the shared SDK singleton, so they are reset before each launch.
        MiCommplatform.signedIn = null;
        MiCommplatform.loginCode = 0;
        MiCommplatform.exitCode = MiCommplatform.EXIT_CONFIRMED;
        MiCommplatform.getInstance().permissionRequested = false;
        MiCommplatform.getInstance().userAgreed = false;
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void userAgreementAsksPermissionAndReportsAgreement() {
        XiaomiLogin.AlertUserAgreement();
        assertTrue(MiCommplatform.getInstance().permissionRequested);
        assertTrue(MiCommplatform.getInstance().userAgreed);
    }

    @Test
    public void loginSendsUidAndNicknameEscapedForJs() {
        // Quotes, backslashes and newlines must reach JS escaped: the uid a"1 arrives as a\"1, and
        // in the nickname the backslash is doubled and the newline written as \n.
        MiCommplatform.signedIn = new MiAccountInfo("a\"1", "O\"Neil\\x\ny");
        XiaomiLogin.StartXiaomiLogin();
        assertEquals(List.of("cc.director.emit(\"xiaomiLogin\",0,\"a\\\"1\",\"O\\\"Neil\\\\x\\ny\");"),
                jsReceived());
    }

    @Test
    public void loginCodesMapToJsCodes() {
        // No account is signed in: the player closes the login dialog, -12.
        XiaomiLogin.StartXiaomiLogin();
        // Four logins run in all but three scripts are expected, so one of these forced codes
        // sends nothing to JS.
        for (int code : new int[] {-102, -18006, -5}) {
            MiCommplatform.loginCode = code;
            XiaomiLogin.StartXiaomiLogin();
        }
        assertEquals(List.of(
                "cc.director.emit(\"xiaomiLogin\",2,\"取消登录\");",
                "cc.director.emit(\"xiaomiLogin\",1,\"登陆失败\");",
                "cc.director.emit(\"xiaomiLogin\",3,\"登陆失败\");"), jsReceived());
    }

    @Test
    public void exitKillsTheProcessOnlyWhenThePlayerConfirms() {
        // Any choice other than EXIT_CONFIRMED, here 10002, must leave the process running.
        MiCommplatform.exitCode = 10002;
        XiaomiLogin.AppExit();
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

        // ShadowProcess records the kill instead of ending the test run, so it can be checked
        // afterwards.
        MiCommplatform.exitCode = MiCommplatform.EXIT_CONFIRMED;
        XiaomiLogin.AppExit();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
