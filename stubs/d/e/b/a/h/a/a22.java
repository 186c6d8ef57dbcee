// Stand-in for the mobile-ads SDK's native ad loader builder (shrunk name): not the real SDK.
package d.e.b.a.h.a;

import android.os.RemoteException;

import d.e.b.a.a.n.j;

public final class a22 {

    public final String adUnitId;
    private m3 listener;

    a22(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(m3 listener) throws RemoteException {
        this.listener = listener;
    }

    public a22 y0() throws RemoteException {
        return this;
    }

    public void deliver(j nativeAd) {
        if (listener != null) {
            listener.listener.a(nativeAd);
        }
    }
}
