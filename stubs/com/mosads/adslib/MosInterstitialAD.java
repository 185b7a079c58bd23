// Stand-in for the MosAds SDK's interstitial: show reports an ad shown and then closed.
package com.mosads.adslib;

import android.app.Activity;
import android.util.Log;

public class MosInterstitialAD {
    private static final String TAG = "MosInterstitialAD";
    private final MosInterAdListener listener;

    public MosInterstitialAD(Activity activity, MosInterAdListener adListener) {
        listener = adListener;
    }

    public void show() {
        Log.d(TAG, "show");
        listener.onADShow();
        listener.onADClose();
    }
}
