// Stand-in for the mobile-ads SDK's interstitial ad (shrunk name): not the real SDK, no network.
package d.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class h {

    public final Ad a = new Ad();
    private String adUnitId;
    private b_2 listener;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads at once: the stand-in has no server to wait for. */
    public void a(d_2 request) {
        a.loaded = true;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return a.loaded;
    }

    public final class Ad {
        private boolean loaded;

        public boolean b() {
            return loaded;
        }

        /** Shows the ad once; the close is reported on the main looper, after the caller returns. */
        public void c() {
            Log.i("InterstitialAd", "show " + adUnitId);
            loaded = false;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.a();
                    }
                }
            });
        }
    }
}
