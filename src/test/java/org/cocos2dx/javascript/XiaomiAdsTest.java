/*
 * Launches AppActivity, then drives XiaomiAds through SDK init and reward-video play, checking the
 * cc.director.emit scripts the game's JS receives and that the ad is released afterwards. Each SDK
 * class fails with its static failureCode when that is nonzero, so a test picks a failure by
 * setting it before the call.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.jsReceived;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XiaomiAdsTest {
    @Before
    public void launch() {
        // The codes are static, so they are reset before each launch; otherwise a failing test's
        // code would carry into the next.
        MiMoNewSdk.failureCode = 0;
        MMAdRewardVideo.failureCode = 0;
        MMRewardVideoAd.failureCode = 0;
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static void playAd() {
        XiaomiAds.startAdsXiaomi("player-1");
        // showAd posts the video's events to the main looper, so idling it delivers them before
        // the caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adsInitReportsSuccess() {
        XiaomiAds.adsInit();
        assertEquals(List.of("cc.director.emit(\"xiaomiAds\",1,\"初始化成功\");"), jsReceived());
    }

    @Test
    public void rewardVideoRewardsThenClosesAndDestroysTheAd() {
        playAd();
        assertEquals(List.of("cc.director.emit(\"xiaomiAds\",0,\"获得奖励\");",
                "cc.director.emit(\"xiaomiAds\",4,\"广告关闭\");"), jsReceived());
        assertNull(XiaomiAds.getInstance().CurAd);
    }

    @Test
    public void failuresReportTheirOwnCodes() {
        MiMoNewSdk.failureCode = -1;
        XiaomiAds.adsInit();
        assertEquals("cc.director.emit(\"xiaomiAds\",2,\"广告初始化失败\");", jsReceived().get(0));

        MMAdRewardVideo.failureCode = -300;
        // Here the load fails, so no ad plays and only the request failure, code 3, follows the
        // init failure at index 0.
        playAd();
        assertEquals("cc.director.emit(\"xiaomiAds\",3,\"请求广告失败\");", jsReceived().get(1));

        MMAdRewardVideo.failureCode = 0;
        // Load succeeds again but play fails after onAdShown, so exactly one script, code 5,
        // follows index 1, and CurAd is still cleared as after a full play.
        MMRewardVideoAd.failureCode = -400;
        playAd();
        assertEquals(List.of("cc.director.emit(\"xiaomiAds\",5,\"播放失败\");"),
                jsReceived().subList(2, jsReceived().size()));
        assertNull(XiaomiAds.getInstance().CurAd);
    }
}
