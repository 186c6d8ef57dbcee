// Stand-in for the push-notification SDK (shrunk name): not the real SDK, no network; logs the start.
package d.g;

import android.content.Context;
import android.util.Log;

public final class g1 {

    public enum n {
        Notification
    }

    public static f d(Context context) {
        return new f();
    }

    public static final class f {
        private n displayOption;
        private boolean unsubscribeWhenDisabled;

        public f a(n displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public f a(boolean unsubscribeWhenDisabled) {
            this.unsubscribeWhenDisabled = unsubscribeWhenDisabled;
            return this;
        }

        public void a() {
            Log.i("Push", "started: display " + displayOption + ", unsubscribe when disabled " + unsubscribeWhenDisabled);
        }
    }
}
