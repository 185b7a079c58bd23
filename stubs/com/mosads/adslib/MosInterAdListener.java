// Stand-in for the MosAds SDK's interstitial listener.
package com.mosads.adslib;

import com.qq.e.comm.util.AdError;

public interface MosInterAdListener {
    void onADError(AdError adError);

    void onADShow();

    void onADClose();

    void onADClick();
}
