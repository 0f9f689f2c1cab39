// Stand-in for the game engine's JS bridge: there is no JS engine here.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "JS";

    /** Writes the script that the game's JS would run to the log, where the JS side is read. */
    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
