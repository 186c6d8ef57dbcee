// Stand-in for the StartApp SDK: not the real SDK, no network; logs what it is asked.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public final class StartAppSDK {

    public static void init(Context context, String appId) {
        Log.i("StartApp", "init " + appId);
    }
}
