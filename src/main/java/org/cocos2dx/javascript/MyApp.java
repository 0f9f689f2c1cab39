package org.cocos2dx.javascript;

import android.app.Application;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The application. The bridges hand every script for the game's JS to jsb_evalString.
 */
public class MyApp extends Application {
    private static MyApp instance = null;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance gives null until Application.onCreate has run.
        instance = this;
    }

    /**
     * Runs the script in the engine's JS on the GL thread of the running activity, which the
     * bridges hold from AppActivity.onCreate.
     */
    public void jsb_evalString(final String value) {
        // This throws NullPointerException on the caller's thread if AppActivity.onCreate has not
        // yet set XiaomiAds.MainApp.
        XiaomiAds.MainApp.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(value);
            }
        });
    }
}
