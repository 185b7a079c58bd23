/*
 * A Unity player activity that sets up ads and an anonymous analytics account when created. It
 * exposes public methods that hand ad requests to Ads. It forwards pause and resume to TalkingData
 * and passes each lifecycle event on to Ads.
 */
package com.velrelia.qqtyt;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unity3d.player.UnityPlayerActivity;

//* Unity 相关 *//

public class MainActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before any of the show methods below, since Ads reads the activity it
        // stores here.
        Ads.init(this);

        setTGUserData();
    }

    public void showInterstitial(){
        Ads.showInterstitial();
    }

    public boolean isRewardVideoReady(){
        return Ads.hasRewardedVideo();
    }

    public void showRewardAds(){
        Ads.showVideoAds();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        Ads.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        Ads.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // TalkingData pause and resume are called as a pair so its session timing matches the
        // activity's visibility.
        TalkingDataGA.onPause(this);
        Ads.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        TalkingDataGA.onResume(this);
        Ads.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the banner's separate window and destroys the banner.
        Ads.onDestroy();
    }

    private void setTGUserData() {
        // The account is keyed by TalkingData's device id and marked anonymous, so no user
        // identity is needed.
        TDGAAccount account = TDGAAccount.setAccount(TalkingDataGA.getDeviceId(this));
        account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
    }
}
