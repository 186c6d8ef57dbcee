/*
 * Keeps one interstitial object for the whole app, shared by the activities through synchronized
 * methods. loadInterstitialAd builds a new one, sets its unit id from resources and sends a
 * request whenever none exists yet or its a() check returns false; getInterstitialAd does the same
 * on first use.
 */
package com.cymetra.iqra123456lengkap;

import android.app.Application;

import d.e.b.a.a.d_2;
import d.e.b.a.a.h;
import d.g.g1;

public class GuideApplication extends Application{

    public h interstitialAd;

    public synchronized h getInterstitialAd() {
        if (this.interstitialAd == null)
            loadInterstitialAd();
        return this.interstitialAd;
    }

    public synchronized void loadInterstitialAd() {
        if (this.interstitialAd == null || !this.interstitialAd.a()) {
            this.interstitialAd = new h(this);
            this.interstitialAd.a(getString(R.string.admob_interstitial));
            this.interstitialAd.a(new d_2.a_2().a());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        g1.f builder = g1.d(this);
        builder.a(g1.n.Notification);
        builder.a(true);
        builder.a();
    }
}
