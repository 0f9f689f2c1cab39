// Stand-in for the reward-video ad SDK: an ad service is not rebuilt here.
package com.xiaomi.ad.mediation;

import android.app.Activity;

/** What one ad request asks for. */
public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageHeight;
    public int imageWidth;
    public int viewWidth;
    public int viewHeight;
    public int rewardCount;
    public String rewardName;
    public String userId;

    /** The stand-in's video plays in no screen of its own, so the activity is not needed. */
    public void setRewardVideoActivity(Activity activity) {
    }
}
