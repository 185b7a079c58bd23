// Stand-in for the Unity engine's player: a message to a scene's GameObject is logged, not delivered.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    private static final String TAG = "UnityPlayer";

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.d(TAG, "UnitySendMessage(" + gameObject + ", " + methodName + ", \"" + message + "\")");
    }
}
