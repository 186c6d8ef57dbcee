// Stand-in for the mobile-ads SDK's client registry (shrunk name): not the real SDK.
package d.e.b.a.h.a;

import android.content.Context;

public final class t12 {

    public static final t12 j = new t12();
    public final Loaders b = new Loaders();

    public static final class Loaders {
        public a22 a(Context context, String adUnitId, i9 adapterCreator) {
            return new a22(adUnitId);
        }
    }
}
