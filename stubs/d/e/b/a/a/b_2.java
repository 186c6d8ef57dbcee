// Stand-in for the mobile-ads SDK's ad listener (shrunk name): not the real SDK.
package d.e.b.a.a;

public abstract class b_2 {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad was loaded. */
    public void e() {
    }
}
