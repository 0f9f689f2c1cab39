// Stand-in for the reward-video ad SDK: an ad service is not rebuilt here.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/** Loads reward-video ads for one ad tag. */
public class MMAdRewardVideo {
    /** 0 lets load succeed; any other code, set by a test, makes it fail with that code. */
    public static int failureCode = 0;

    public MMAdRewardVideo(Context context, String tagId) {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        if (failureCode != 0) {
            listener.onRewardVideoAdLoadError(new MMAdError(failureCode));
        } else {
            listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
        }
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }
}
