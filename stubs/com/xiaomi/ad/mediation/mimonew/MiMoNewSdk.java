// Stand-in for the reward-video ad SDK: an ad service is not rebuilt here.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    /** 0 lets init succeed; any other code, set by a test, makes it fail with that code. */
    public static int failureCode = 0;

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
            IMediationConfigInitListener listener) {
        if (failureCode != 0) {
            listener.onFailed(failureCode);
        } else {
            listener.onSuccess();
        }
    }
}
