// Stand-in for the mobile-ads SDK's checks and logging (shrunk name): not the real SDK.
package d.d.a.u;

import android.util.Log;

public final class j {

    public static <T> T a(T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return object;
    }

    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
