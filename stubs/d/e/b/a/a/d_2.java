// Stand-in for the mobile-ads SDK's ad request and its builder (shrunk names): not the real SDK.
package d.e.b.a.a;

public final class d_2 {

    public static final class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
