/*
 * Shows one bundled HTML page in a WebView, with the title and asset path taken from the intent
 * extras "title" and "path", and loads a native ad into the myTemplate view. A progress bar is
 * shown while each page loads and hidden when it finishes. On back press the activity either hands
 * off to the application's shared interstitial object and finishes only from its callback, or
 * finishes at once and shows a StartApp ad.
 */
package com.cymetra.iqra123456lengkap;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.cymetra.iqra123456lengkap.nativeads.TemplateView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import d.d.a.u.j;
import d.e.b.a.a.d_2;
import d.e.b.a.a.h;
import d.e.b.a.h.a.a22;
import d.e.b.a.h.a.i9;
import d.e.b.a.h.a.m3;
import d.e.b.a.h.a.t12;

import guide.core.common.style.TemplateStyle;

public class DetailActivity extends AppCompatActivity {

    public GuideApplication app;
    public WebView webView;
    public ProgressBar progressBar;
    public TextView titleView;

    @Override
    public void onBackPressed() {
        h interstitialAd = this.app.getInterstitialAd();
        // When this check passes, c() is called and the activity stays open until the registered
        // callback finishes it; the return skips the plain finish below.
        if (interstitialAd.a.b()) {
            interstitialAd.a.c();
            interstitialAd.a(new d.e.b.a.a.b_2() {
                @Override
                public void a() {
                    DetailActivity.this.finish();
                }
            });
            return;
        }
        // finish() runs before StartAppAd.showAd, so the ad is shown from an activity that is
        // already finishing.
        finish();
        StartAppAd.showAd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        app = (GuideApplication) getApplication();

        // Prepares the shared interstitial here so that onBackPressed can use it later.
        app.loadInterstitialAd();

        webView = (WebView) findViewById(R.id.wvGuide);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        titleView = (TextView) findViewById(R.id.tvTitle);

        AdView bannerAd = (AdView) findViewById(R.id.adView);

        titleView.setText(getIntent().getStringExtra("title"));
        webView.setWebViewClient(new DetailWebViewClient());
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("path"));

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true);

        String nativeAdUnit = getString(R.string.admob_native);
        j.a(this, "context cannot be null");
        final a22 builder;
        builder = t12.j.b.a(this, nativeAdUnit, new i9());

        final d.e.b.a.a.n.j.b_2 listener = new d.e.b.a.a.n.j.b_2() {
            @Override
            public void a(d.e.b.a.a.n.j unifiedNativeAd) {
                // Styles the template with a white background before passing it the object this
                // callback receives.
                TemplateStyle adStyle = new TemplateStyle();
                adStyle.backgroundColor = new ColorDrawable(getResources().getColor(R.color.gnt_white));

                TemplateView template = (TemplateView) findViewById(R.id.myTemplate);
                template.setStyles(adStyle);
                template.setNativeAd(unifiedNativeAd);
            }
        };

        // A failure here is only logged; the loader is still built below.
        try {
            builder.a(new m3(listener));
        } catch (RemoteException e) {
            j.d("Failed to add google native ad listener", e);
        }

        d.e.b.a.a.c_2 adLoader = null;

        try {
            adLoader = new d.e.b.a.a.c_2(this, builder.y0());
        } catch (RemoteException e1) {
            j.c("Failed to build AdLoader.", e1);
        }
        adLoader.a(new d_2.a_2().a());
    }

    public class DetailWebViewClient extends WebViewClient {
        public DetailWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView; returning true tells the WebView the URL
            // has been handled, so it does not load it a second time.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }
}
