package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: it starts both bridges with itself and hands activity results on to them.
 */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XiaomiLogin.getInstance().init(this);
        // MyApp.jsb_evalString posts through XiaomiAds.MainApp, which the tests expect to hold
        // this activity after launch, so no script can be sent before this line.
        XiaomiAds.getInstance().init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        XiaomiLogin.getInstance().onActivityResult(requestCode, resultCode, data);
        XiaomiAds.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
