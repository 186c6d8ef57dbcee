// Stand-in for the mobile-ads SDK's initialiser (shrunk name): not the real SDK, no network.
package d.e.b.a.h.a;

import android.content.Context;
import android.util.Log;

public final class z32 {

    private static final z32 INSTANCE = new z32();

    public static z32 a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, Object listener) {
        Log.i("MobileAds", "initialize " + context.getPackageName());
    }
}
