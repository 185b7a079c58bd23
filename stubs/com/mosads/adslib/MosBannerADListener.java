// Stand-in for the MosAds SDK's banner listener.
package com.mosads.adslib;

import com.qq.e.comm.util.AdError;

public interface MosBannerADListener {
    void onNoAD(AdError adError);

    void onADReceiv();
}
