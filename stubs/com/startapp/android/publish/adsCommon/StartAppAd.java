// Stand-in for the StartApp SDK's ads: not the real SDK, no network; logs what it is asked.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public final class StartAppAd {

    public static void disableSplash() {
        Log.i("StartApp", "disableSplash");
    }

    public static void showAd(Context context) {
        Log.i("StartApp", "showAd " + context.getClass().getSimpleName());
    }
}
