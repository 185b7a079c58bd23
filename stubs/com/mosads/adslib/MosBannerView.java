// Stand-in for the MosAds SDK's banner: a blank view that is served at once when loaded.
package com.mosads.adslib;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.qq.e.ads.banner.ADSize;

public class MosBannerView extends FrameLayout {
    private static final String TAG = "MosBannerView";
    private MosBannerADListener listener;

    public MosBannerView(Activity activity, ADSize size) {
        super(activity);
    }

    public void setRefresh(int seconds) {
        Log.d(TAG, "refresh every " + seconds + " s");
    }

    public void setADListener(MosBannerADListener adListener) {
        listener = adListener;
    }

    public void loadAD() {
        Log.d(TAG, "loadAD");
        listener.onADReceiv();
    }

    public void destroy() {
        Log.d(TAG, "banner destroyed");
    }
}
