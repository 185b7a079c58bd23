// Stand-in for TalkingData's game account: the id and type are logged.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {
    private static final String TAG = "TDGAAccount";

    public enum AccountType { ANONYMOUS }

    public static TDGAAccount setAccount(String accountId) {
        Log.d(TAG, "setAccount " + accountId);
        return new TDGAAccount();
    }

    public void setAccountType(AccountType type) {
        Log.d(TAG, "setAccountType " + type);
    }
}
