/*
 * Checks with Robolectric that launching AppActivity registers the application and the activity
 * with both bridges, and that a script passed to jsb_evalString reaches the engine's JS bridge.
 * The other test classes read what JS received through jsReceived.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /** The scripts that the engine's JS bridge received, in order. */
    static List<String> jsReceived() {
        List<String> scripts = new ArrayList<>();
        // The bridge logs each script under its TAG, so the entries for that tag, in order, are
        // the scripts JS got during this test.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    @Test
    public void launchStartsBothBridgesAndHandsScriptsToTheEngine() {
        // Cleared first, because the field is static, so the assertion below shows that this
        // launch set it.
        XiaomiLogin.miSplashEnd = false;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(RuntimeEnvironment.getApplication(), MyApp.getInstance());
        assertSame(activity, XiaomiLogin.MainApp);
        assertSame(activity, XiaomiAds.MainApp);
        assertTrue(XiaomiLogin.miSplashEnd);

        // The test runs on the main thread, where runOnUiThread runs the task at once, so the
        // script is already logged when the assertion reads it.
        MyApp.getInstance().jsb_evalString("cc.director.emit(\"test\");");
        assertEquals(List.of("cc.director.emit(\"test\");"), jsReceived());
    }
}
