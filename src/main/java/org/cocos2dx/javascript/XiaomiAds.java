/*
 * Bridges the Xiaomi mediation reward-video SDK to the game's JavaScript layer, reporting each
 * outcome as a "xiaomiAds" event with a numeric code through MyApp.jsb_evalString. init must run
 * first, because it stores the activity in MainApp and builds the loader that the static entry
 * points use. adsInit initialises the SDK. startAdsXiaomi then loads an ad. On load,
 * mRewardVideoAdListener shows it at once and keeps it in CurAd, and mInteractionListener reports
 * reward, close or playback failure and releases CurAd.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class XiaomiAds {
    private static final String TAG = "XiaomiAds";

    /**
     * Shared by both listeners and the static entry points; it stays null until init runs, so
     * adsInit or startAdsXiaomi called earlier would throw a NullPointerException.
     */
    public static AppActivity MainApp = null;
    private static XiaomiAds initance = null;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Creates the instance on the first call and returns the same one afterwards, so the loader
     * built in init is the one that startAdsXiaomi uses.
     */
    public static XiaomiAds getInstance() {
        if (initance == null) {
            initance = new XiaomiAds();
        }
        return initance;
    }

    public void init(AppActivity act) {
        MainApp = act;
        // The loader is bound to this activity and to the fixed tag id; startAdsXiaomi reaches it
        // through getInstance, so init must come before any ad request.
        mAdRewardVideo = new MMAdRewardVideo(act, AD_TAG_ID);
    }

    private static String AD_TAG_ID = "YOUR_AD_TAG_ID";

    private MMAdRewardVideo mAdRewardVideo = null;
    /**
     * Holds the ad from the moment it loads until the close or error callback destroys it and
     * clears the field.
     */
    public MMRewardVideoAd CurAd = null;

    // 创建请求激励视频广告回调
    public MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
            // A loaded ad is shown at once, with no separate show step; the interaction listener
            // is attached before showAd so that events raised by the show reach it.
            if (ad != null) {
                //转化激励视频广告回调
                ad.setInteractionListener(mInteractionListener);
                ad.showAd(MainApp);
                CurAd = ad;
            } else {
                // A null ad is handled like a load error and sends the same event code 3 to the
                // script.
                Log.i(TAG, "1 " + new MMAdError(-100).toString());
                MyApp.getInstance().jsb_evalString("cc.director.emit(\"xiaomiAds\",3,\"请求广告失败\");");
            }
        }

        @Override
        public void onRewardVideoAdLoadError(MMAdError error) {
            Log.i(TAG, "2 " + error.toString());
            MyApp.getInstance().jsb_evalString("cc.director.emit(\"xiaomiAds\",3,\"请求广告失败\");");
        }
    };

    // 转化激励视频广告回调
    public MMRewardVideoAd.RewardVideoAdInteractionListener mInteractionListener = new MMRewardVideoAd.RewardVideoAdInteractionListener() {
        @Override
        public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
            Log.i(TAG, "onAdShown");
        }

        @Override
        public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
            Log.i(TAG, "onAdClicked");
        }

        @Override
        public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError error) {
            Log.i(TAG, "onAdError " + error.toString());
            // Failure sends code 5 and then releases the ad; the null check stops a later close or
            // error from destroying an ad that is already released.
            MyApp.getInstance().jsb_evalString("cc.director.emit(\"xiaomiAds\",5,\"播放失败\");");
            if(CurAd != null){
                CurAd.destroy();
                CurAd = null;
            }
        }

        @Override
        public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
            Log.i(TAG, "onAdVideoComplete");
        }

        @Override
        public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
            Log.i(TAG, "onAdClosed");
            // Close sends code 4 whether or not a reward was earned; the reward arrives separately
            // as code 0 from onAdReward, so the script has to note whether 0 came before 4.
            MyApp.getInstance().jsb_evalString("cc.director.emit(\"xiaomiAds\",4,\"广告关闭\");");
            if(CurAd != null){
                CurAd.destroy();
                CurAd = null;
            }
        }

        @Override
        public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
            Log.i(TAG, "onAdReward");
            MyApp.getInstance().jsb_evalString("cc.director.emit(\"xiaomiAds\",0,\"获得奖励\");");
        }

        @Override
        public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
            Log.i(TAG, "onAdVideoSkipped");
        }
    };

    public static void adsInit() {
        Log.i(TAG, "adsInit");
        // The SDK init call is posted to the activity's UI thread; its result comes back as code 1
        // on success or 2 on failure, and errorCode is not passed on to the script.
        MainApp.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MiMoNewSdk.init(MainApp, "YOUR_APP_ID", "丢丢乐", new MIMOAdSdkConfig.Builder()
                        .setDebug(false)
                        .setStaging(false)
                        .build(), new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "mediation config init success");
                        MyApp.getInstance().jsb_evalString("cc.director.emit(\"xiaomiAds\",1,\"初始化成功\");");
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        Log.d(TAG, "mediation config init failed");
                        MyApp.getInstance().jsb_evalString("cc.director.emit(\"xiaomiAds\",2,\"广告初始化失败\");");
                    }
                });
            }
        });
    }

    public static void startAdsXiaomi(String id) {
        Log.i(TAG, "startAdsXiaomi:" + id);
        MainApp.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, id);
                // Each request uses a fixed 1080 by 1920 size, one reward unit, and the caller's
                // id as userId.
                MMAdConfig adConfig = new MMAdConfig();
                adConfig.supportDeeplink = true;
                adConfig.imageHeight = 1920;
                adConfig.imageWidth = 1080;
                adConfig.viewWidth = 1080;
                adConfig.viewHeight = 1920;
                adConfig.rewardCount = 1;
                adConfig.rewardName = "金币";
                adConfig.userId = id;
                adConfig.setRewardVideoActivity(XiaomiAds.MainApp);

                // The request result goes to mRewardVideoAdListener, which decides whether the ad
                // is shown or code 3 is emitted.
                XiaomiAds.getInstance().mAdRewardVideo.load(adConfig, XiaomiAds.getInstance().mRewardVideoAdListener);
            }
        });
    }

}
