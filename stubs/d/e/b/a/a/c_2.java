// Stand-in for the mobile-ads SDK's native ad loader (shrunk name): not the real SDK, no network.
package d.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.e.b.a.a.n.j;
import d.e.b.a.h.a.a22;

public final class c_2 {

    private final a22 loader;

    public c_2(Context context, a22 loader) {
        this.loader = loader;
    }

    /** Delivers one native ad to the loader's listener, posted on the main looper. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loader.deliver(new j("Sample ad: " + loader.adUnitId));
            }
        });
    }
}
