/*
 * Robolectric tests that start MainActivity from the package's launcher intent, the way the host
 * does, and check its ad and analytics behaviour from the log lines that the ad, analytics and
 * player classes write under their own tags. Each test calls launch first; launch keeps the
 * controller that the lifecycle test later drives. Setting UnityAds.listener to null makes
 * UnityAds.isReady return false, which is how the tests reach the paths taken when no video is
 * ready.
 */
package com.velrelia.qqtyt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.mosads.adslib.MosBannerView;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Matches what UnityPlayer.UnitySendMessage logs for object "Plugin", method "rewardVideoAds"
     * and an empty message, so one comparison checks all three arguments.
     */
    private static final String REWARD = "UnitySendMessage(Plugin, rewardVideoAds, \"\")";

    /**
     * Assigned only by launch, so the lifecycle calls on it work only after launch has run.
     */
    private ActivityController<MainActivity> controller;

    /** Starts the package's launcher activity as the host does. */
    private MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms that the manifest's launcher entry resolves to MainActivity, so the tests run
        // the class the host would start.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, intent).create().start().resume();
        return controller.get();
    }

    /**
     * Returns the messages logged under the tag, in the order they were logged, or an empty list
     * if there are none; isEmpty checks on it therefore mean the tag never logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launchShowsBannerInitializesUnityAdsAndSetsAnonymousAccount() {
        MainActivity activity = launch();

        // The banner is looked for among the views added straight to the window manager.
        ShadowWindowManagerImpl windowManager = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        List<View> banners = new ArrayList<>();
        for (View view : windowManager.getViews()) {
            if (view instanceof MosBannerView) banners.add(view);
        }
        assertEquals(1, banners.size());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) banners.get(0).getLayoutParams();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params.gravity);
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, params.width);
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, params.height);
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0);
        // MosBannerView.loadAD calls onADReceiv at once, so this entry shows that the activity's
        // banner listener ran.
        assertTrue(logs("crazyAds").contains("banner: onADReceiv"));

        // True because UnityAds.isReady holds whenever initialize has kept a listener.
        assertTrue(activity.isRewardVideoReady());

        // getDeviceId returns the UUID already stored under device_id if one exists, so this
        // matches an id that was created during launch.
        String deviceId = TalkingDataGA.getDeviceId(activity);
        assertFalse(deviceId.isEmpty());
        assertEquals(List.of("setAccount " + deviceId, "setAccountType ANONYMOUS"), logs("TDGAAccount"));
    }

    @Test
    public void showInterstitialPrefersTheVideoPlacementAndGivesNoReward() {
        launch().showInterstitial();

        // UnityAds.show reports COMPLETED for video_qqtyt, and the empty UnityPlayer log shows
        // that finishing this placement gives no reward.
        assertTrue(logs("UnityAds").contains("show video_qqtyt"));
        assertTrue(logs("UnityPlayer").isEmpty());
        assertTrue(logs("MosInterstitialAD").isEmpty());
    }

    @Test
    public void showInterstitialFallsBackToMosAdsWhenNoVideoIsReady() {
        MainActivity activity = launch();
        UnityAds.listener = null;

        activity.showInterstitial();

        // MosInterstitialAD.show logs "show" and then calls onADShow and onADClose, so exactly one
        // entry means exactly one interstitial was shown.
        assertEquals(List.of("show"), logs("MosInterstitialAD"));
        assertTrue(logs("crazyAds").contains("inter: onADShow"));
        assertFalse(logs("UnityAds").contains("show video_qqtyt"));
    }

    @Test
    public void isRewardVideoReadyFollowsThePlacement() {
        MainActivity activity = launch();
        assertTrue(activity.isRewardVideoReady());

        UnityAds.listener = null;
        assertFalse(activity.isRewardVideoReady());
    }

    @Test
    public void rewardedVideoWatchedToTheEndRewardsThePluginObject() {
        launch().showRewardAds();

        assertTrue(logs("UnityAds").contains("show rewardedvideo_qqtyt"));
        assertEquals(List.of(REWARD), logs("UnityPlayer"));
    }

    @Test
    public void onlyACompletedRewardedVideoRewards() {
        launch();

        // The listener is called directly to produce SKIPPED and ERROR results, which
        // UnityAds.show never reports.
        UnityAds.listener.onUnityAdsFinish("rewardedvideo_qqtyt", UnityAds.FinishState.SKIPPED);
        UnityAds.listener.onUnityAdsFinish("rewardedvideo_qqtyt", UnityAds.FinishState.ERROR);
        UnityAds.listener.onUnityAdsFinish("video_qqtyt", UnityAds.FinishState.COMPLETED);
        assertTrue(logs("UnityPlayer").isEmpty());

        UnityAds.listener.onUnityAdsFinish("rewardedvideo_qqtyt", UnityAds.FinishState.COMPLETED);
        assertEquals(List.of(REWARD), logs("UnityPlayer"));
    }

    @Test
    public void showRewardAdsDoesNothingWhenThePlacementIsNotReady() {
        MainActivity activity = launch();
        UnityAds.listener = null;

        activity.showRewardAds();

        assertFalse(logs("UnityAds").contains("show rewardedvideo_qqtyt"));
        assertTrue(logs("UnityPlayer").isEmpty());
    }

    @Test
    public void pauseAndResumeReachTalkingDataAndDestroyDestroysTheBanner() {
        MainActivity activity = launch();
        ShadowWindowManagerImpl windowManager = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        String name = MainActivity.class.getName();

        controller.pause().resume().pause().stop();
        // The first onResume comes from launch. After that, pause, resume and pause add one entry
        // each, and stop adds none.
        assertEquals(List.of("onResume " + name, "onPause " + name, "onResume " + name, "onPause " + name),
                logs("TalkingDataGA"));
        assertFalse(logs("MosBannerView").contains("banner destroyed"));

        controller.destroy();
        assertTrue(logs("MosBannerView").contains("banner destroyed"));
        // After destroy, no MosBannerView may remain among the window manager's views.
        for (View view : windowManager.getViews()) assertFalse(view instanceof MosBannerView);
    }
}
