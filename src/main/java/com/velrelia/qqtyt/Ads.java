/*
 * Runs the app's ads from static state tied to one activity. init stores the activity, adds a
 * banner as its own window at the bottom center and starts loading it, builds an interstitial, and
 * starts Unity Ads with a shared listener. Each show request is posted to the UI thread. An
 * interstitial request tries the Unity "video_qqtyt" placement first and falls back to the
 * interstitial. A completed "rewardedvideo_qqtyt" video sends a reward message back into Unity.
 * init must run before any show call or onDestroy, because those read the stored activity.
 */
package com.velrelia.qqtyt;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewManager;
import android.view.WindowManager;

import com.mosads.adslib.MosBannerADListener;
import com.mosads.adslib.MosBannerView;
import com.mosads.adslib.MosInterAdListener;
import com.mosads.adslib.MosInterstitialAD;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.comm.util.AdError;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.player.UnityPlayer;

public class Ads {
    private static final String TAG = "crazyAds";
    /**
     * Stays null until init, so calling a show method or onDestroy before init throws a
     * NullPointerException.
     */
    private static MainActivity mContext = null;
    private static final String unityAdsAppid = "YOUR_UNITY_ADS_GAME_ID";

    private static MosInterstitialAD mInterAd = null;
    private static MosBannerView mBannerAd = null;

    public static void init(MainActivity activity){
        mContext = activity;
        initBannerAd();
        initInterstitial();
        initVideoAds();
    }

    private static void initBannerAd(){
        // The banner goes to the window manager as a separate overlay window, not into the
        // activity's view tree, and FLAG_NOT_FOCUSABLE leaves key input with the game window.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        ViewManager windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);

        mBannerAd = new MosBannerView(mContext, ADSize.BANNER);
        mBannerAd.setRefresh(30);
        mBannerAd.setADListener(new MosBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                Log.d(TAG, "onNoAD, " + adError.getErrorCode() + ", " + adError.getErrorMsg());
            }

            @Override
            public void onADReceiv() {
                Log.d(TAG, "banner: onADReceiv");
            }
        });
        // The window is attached before loading, so it exists even when onNoAD fires, and
        // onDestroy has to remove it.
        windowManager.addView(mBannerAd,params);

        mBannerAd.loadAD();
    }

    private static void initInterstitial(){
        // The listener only logs, so show results never reach the caller.
        mInterAd = new MosInterstitialAD(mContext, new MosInterAdListener() {
            @Override
            public void onADError(AdError adError) {
                Log.d(TAG, "inter: onADError, " + adError.getErrorMsg());
            }

            @Override
            public void onADShow() {
                Log.d(TAG, "inter: onADShow");
            }

            @Override
            public void onADClose() {
                Log.d(TAG, "inter: onADClose");
            }

            @Override
            public void onADClick() {
                Log.d(TAG, "inter: onADClick");
            }
        });

    }

    public static void showInterstitial(){
        Log.d(TAG, "showInterstitial");

        // The Unity placement is checked first, so the interstitial is used only when that video
        // is not ready. If both are unavailable, nothing is shown and the caller is not told.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public  void run() {
                if(UnityAds.isReady("video_qqtyt")) {
                    UnityAds.show(mContext, "video_qqtyt");
                    return;
                }

                if(mInterAd != null){
                    mInterAd.show();
                    return;
                }
            }
        });
    }

    private static void initVideoAds(){
        mContext.runOnUiThread(new Runnable() {
            @Override
            public  void run() {
                UnityAds.initialize(mContext,
                        unityAdsAppid,
                        mIUnityAdsListener);
            }
        });
    }

    /**
     * Runs on the calling thread without posting. It returns false until Unity Ads reports the
     * placement ready.
     */
    public static boolean hasRewardedVideo(){
        return UnityAds.isReady("rewardedvideo_qqtyt");
    }

    public static void showVideoAds(){
        Log.d(TAG, "showVideoAds");

        mContext.runOnUiThread(new Runnable() {
            @Override
            public  void run() {
                // Readiness is checked again on the UI thread because it can change after the
                // caller's check. If the placement is not ready, the request is dropped without
                // notice.
                if(UnityAds.isReady("rewardedvideo_qqtyt")) {
                    UnityAds.show(mContext, "rewardedvideo_qqtyt");
                    return;
                }
            }
        });
    }

    /**
     * One static instance serves both placements, and it exists before initVideoAds passes it to
     * UnityAds.initialize.
     */
    private static final IUnityAdsListener mIUnityAdsListener = new IUnityAdsListener() {

        @Override
        public void onUnityAdsReady(String placementId) {
            Log.d(TAG, "onUnityAdsReady, " + placementId);
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            Log.d(TAG, "onUnityAdsStart, " + placementId);
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            Log.d(TAG, "onUnityAdsFinish, " + placementId + ", " + result.toString());

            // Only a COMPLETED finish on the rewarded placement grants the reward. Skipped or
            // errored finishes, and any finish on "video_qqtyt", grant nothing.
            if(placementId.equals("rewardedvideo_qqtyt")){
                if(result == UnityAds.FinishState.COMPLETED) {
                    // reward user for watching the ad to completion
                    onReceiveRewardAds();
                }
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            Log.d(TAG, "onUnityAdsError, " + error.toString() + ", " + message);
        }
    };

    /**
     * The reward reaches Unity only if the scene has a GameObject named "Plugin" with a
     * "rewardVideoAds" method; the argument is empty.
     */
    private static void onReceiveRewardAds(){
        UnityPlayer.UnitySendMessage("Plugin", "rewardVideoAds", "");
    }

    /**
     * These four hooks are called from MainActivity's matching lifecycle methods and currently do
     * nothing.
     */
    public static void onStart() {

    }

    public static void onStop() {

    }

    public static void onPause() {

    }

    public static void onResume() {

    }

    public static void onDestroy() {
        // The null check covers an init that never built the banner. Its window is removed
        // before the banner is destroyed, so neither outlives the activity.
        if(mBannerAd != null) {
            ((ViewManager)mContext.getSystemService(Context.WINDOW_SERVICE)).removeView(mBannerAd);
            mBannerAd.destroy();
        }
    }
}
