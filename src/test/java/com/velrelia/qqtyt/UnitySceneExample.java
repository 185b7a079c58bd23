package com.velrelia.qqtyt;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part of a run: launches the app as a phone would and calls what the game's scripts
 * call. Start it with `mvn -q test -Dtest=UnitySceneExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitySceneExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("launching " + launch.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class), launch);
        MainActivity activity = controller.create().start().resume().get();

        System.out.println("isRewardVideoReady: " + activity.isRewardVideoReady());
        activity.showRewardAds();
        activity.showInterstitial();

        controller.pause().resume().pause().stop().destroy();
    }
}
