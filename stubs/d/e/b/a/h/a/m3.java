// Stand-in for the mobile-ads SDK's native ad listener wrapper (shrunk name): not the real SDK.
package d.e.b.a.h.a;

import d.e.b.a.a.n.j;

public final class m3 {

    final j.b_2 listener;

    public m3(j.b_2 listener) {
        this.listener = listener;
    }
}
