/*
 * Wraps the Xiaomi game-center SDK for init, user agreement, login and exit, and passes login
 * results to the JavaScript layer as "xiaomiLogin" events. init stores the activity and registers
 * the app info; the static methods read MainApp, so they depend on init running first. Each SDK
 * call is posted to the activity's UI thread. Login codes are mapped to event numbers 0 to 3, and
 * on success the account's uid and nickname go into a script call that escapeJs makes fit for a
 * string literal.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class XiaomiLogin {
    private static final String TAG = "XiaomiLoginTAG";

    public static AppActivity MainApp = null;
    private static XiaomiLogin initance = null;

    /**
     * Starts false and is set true by the SDK's splash-end callback; nothing in this class ever
     * sets it back to false.
     */
    public static boolean miSplashEnd=false;	//小米闪屏结束

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public static XiaomiLogin getInstance() {
        if (initance == null) {
            initance = new XiaomiLogin();
        }
        return initance;
    }

public static MiAppInfo appInfo; 
    public void init(AppActivity act) {
        MainApp = act;

		appInfo= new MiAppInfo();
		appInfo.setAppId("YOUR_APP_ID");
		appInfo.setAppKey("YOUR_APP_KEY");

		// Init gets the activity and the app info built above; the listener only logs and records
		// splash end, so the script gets no init event.
		MiCommplatform.Init(MainApp,appInfo, new OnInitProcessListener(){
			public void finishInitProcess(List<String> loginMethod, int gameConfig){
				Log.i(TAG, "finishInitProcess");
			}
			public void onMiSplashEnd(){
				miSplashEnd=true;
				Log.i(TAG, "onMiSplashEnd");
			}
		});
    }

    // 展示用户协议
    public static void AlertUserAgreement() {
        Log.i(TAG, "AlertUserAgreement");

        MainApp.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Requests permissions first and then reports the user's agreement, both on the UI
                // thread in that order.
                MiCommplatform.getInstance().requestPermission(MainApp);
                MiCommplatform.getInstance().onUserAgreed(MainApp);
            }
        });
    }

    // Escapes a value for use inside a double-quoted JS string literal
    private static String escapeJs(String value) {
        // Backslashes are doubled first so the backslashes added for quotes and newlines are not
        // doubled again; for example, a"b becomes a\"b, and a null value becomes the text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    public static void StartXiaomiLogin() {
        Log.e(TAG, "StartXiaomiLogin");
        MainApp.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MiCommplatform.getInstance().miLogin(MainApp, new OnLoginProcessListener() {
						@Override
						public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
							// Code 0 sends event 0 with uid and nickname, -102 sends 1, -12 sends
							// 2, and any other code except -18006 sends 3.
							switch (code) {
								case 0: {
									String uid = accountInfo.getUid();
									String nikename = accountInfo.getNikename();
									accountInfo.getSessionId();
									MyApp.getInstance().jsb_evalString("cc.director.emit(\"xiaomiLogin\",0,\"" + escapeJs(uid) + "\",\""+escapeJs(nikename)+"\");");
									break;
								}
								// This code sends nothing, so the script receives no login event
								// at all.
								case -18006: {
									break;
								}
								case -102: {
									MyApp.getInstance().jsb_evalString("cc.director.emit(\"xiaomiLogin\",1,\"登陆失败\");");
									break;
								}
								case -12: {
									MyApp.getInstance().jsb_evalString("cc.director.emit(\"xiaomiLogin\",2,\"取消登录\");");
									break;
								}
								default: {
									MyApp.getInstance().jsb_evalString("cc.director.emit(\"xiaomiLogin\",3,\"登陆失败\");");
									break;

								}
                    }
                }});
            }
        });
    }

    // 退出游戏
    public static void AppExit() {
        MainApp.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MiCommplatform.getInstance().miAppExit(MainApp, new OnExitListner() {
                    @Override
                    public void onExit(int code) {
                        // Only code 10001 ends the process; any other code returns and the game
                        // keeps running.
                        if (code == 10001) {
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }
                });
            }
        });
    }

}
