// Stand-in for the reward-video ad SDK: an ad service is not rebuilt here.
package com.xiaomi.ad.mediation.rewardvideoad;

/** The reward that a watched video grants. */
public class MMAdReward {
}
