package com.tallalix.freemelite.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.tallalix.freemelite.ad.callback.InterstitialAdCallback;
import com.tallalix.freemelite.ad.callback.NativeAdsCallback;
import com.tallalix.freemelite.ad.callback.RewardAdsCallback;
import com.tallalix.freemelite.ad.callback.SplashAdsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdsManagerHelperTest {

    /** E1: each ad kind a screen asks for reaches the stand-in SDK's answer and the screen's callback. */
    @Test
    public void everyAdKindAnswersTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> flow = new ArrayList<>();
        AdsManagerHelper helper = new AdsManagerHelper();

        helper.loadSplashAds(activity, AdsUtils.getTheme_Splash_Ad_Id(activity), new RelativeLayout(activity), 600,
                "ThemeAdsType", "com.tallalix.launcher.theme", new SplashAdsCallback() {
                    @Override
                    public void onSplashAdFailed(String error) {
                        flow.add("splash failed");
                    }

                    @Override
                    public void onSplashAdDismissed(boolean clicked, boolean finishing) {
                        flow.add("splash dismissed");
                    }

                    @Override
                    public void onAdSkip() {
                    }

                    @Override
                    public void onAdLoadTimeout() {
                    }
                });
        helper.loadNativeAds(activity, AdsUtils.getThemeClub_Native_Ad_Id(activity), "", 1080, 0, 1, "ThemeAdsType",
                new NativeAdsCallback() {
                    @Override
                    public void onAdLoadedFial(String error) {
                        flow.add("native failed");
                    }
                });
        helper.loadInterstitialAds(activity, AdsUtils.getThemeClub_Main_Interstial_Ad_Id(activity), "", "ThemeAdsType",
                new InterstitialAdCallback() {
                    @Override
                    public void onInterstialAdReady(InterstitialAdsInfo info) {
                        flow.add("interstitial ready");
                        assertTrue(info.showAd(activity));
                    }

                    @Override
                    public void onInterstialAdFailed() {
                        flow.add("interstitial failed");
                    }

                    @Override
                    public void onInterstialAdShow(InterstitialAdsInfo info) {
                        flow.add("interstitial shown");
                    }

                    @Override
                    public void onInterstialAdDismissed() {
                        flow.add("interstitial closed");
                    }

                    @Override
                    public void onInterstialAdClick() {
                    }
                });
        helper.loadRewardAds(activity, AdsUtils.getThemeClub_Reward_Video_Ad_Id(activity), "", "ThemeAdsType",
                new RewardAdsCallback() {
                    @Override
                    public void onAdReady(RewardAdsInfo info) {
                        flow.add("reward ready");
                        info.showRewardAd(activity);
                    }

                    @Override
                    public void onAdFailed() {
                        flow.add("reward failed");
                    }

                    @Override
                    public void onAdReward() {
                        flow.add("rewarded");
                    }

                    @Override
                    public void onAdClose(boolean rewarded) {
                        flow.add("reward closed " + rewarded);
                    }
                });
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("splash failed", "native failed", "interstitial ready", "reward ready",
                "interstitial shown", "interstitial closed", "rewarded", "reward closed true"), flow);
    }
}
