// Stand-in for the mobile-ads SDK's mediation adapter creator (shrunk name): not the real SDK.
package d.e.b.a.h.a;

public final class i9 {
}
