// Stand-in for the reward-video ad SDK: an ad service is not rebuilt here.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdError;

/** One loaded reward-video ad. */
public class MMRewardVideoAd {
    /** 0 lets the video play through; any other code, set by a test, makes playing fail with it. */
    public static int failureCode = 0;

    private RewardVideoAdInteractionListener listener;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The video plays in its own screen after this returns, so its events come later on the main
     * thread, to the listener set when it starts (none once destroyed).
     */
    public void showAd(Activity activity) {
        final int code = failureCode;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RewardVideoAdInteractionListener played = listener;
                if (played == null) {
                    return;
                }
                played.onAdShown(MMRewardVideoAd.this);
                if (code != 0) {
                    played.onAdError(MMRewardVideoAd.this, new MMAdError(code));
                    return;
                }
                played.onAdVideoComplete(MMRewardVideoAd.this);
                played.onAdReward(MMRewardVideoAd.this, new MMAdReward());
                played.onAdClosed(MMRewardVideoAd.this);
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdVideoSkipped(MMRewardVideoAd ad);
    }
}
