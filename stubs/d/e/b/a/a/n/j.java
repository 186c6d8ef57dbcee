// Stand-in for the mobile-ads SDK's native ad and its loaded listener (shrunk names): not the real SDK.
package d.e.b.a.a.n;

public final class j {

    private final String headline;

    public j(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface b_2 {
        void a(j nativeAd);
    }
}
