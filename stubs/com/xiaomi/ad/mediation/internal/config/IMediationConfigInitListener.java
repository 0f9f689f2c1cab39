// Stand-in for the reward-video ad SDK: an ad service is not rebuilt here.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int errorCode);
}
