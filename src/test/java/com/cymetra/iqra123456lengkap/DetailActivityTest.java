/*
 * Robolectric tests of the page screens. SubMenuActivity for Basics lists two page rows and opens
 * DetailActivity with a title and a path. DetailActivity loads the asset page into its WebView,
 * keeps link loads inside it, and shows a native ad. Back either shows the loaded interstitial and
 * finishes on its close, or finishes at once and logs a StartApp ad.
 */
package com.cymetra.iqra123456lengkap;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import d.e.b.a.a.h;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * The tests need the assets to hold category/Basics with two pages, Introduction and Reading
     * Letters.
     */
    static final String PAGE = "category/Basics/Introduction.html";

    /**
     * setup runs create, start and resume, using the same extras a tapped page row sends.
     */
    static DetailActivity openPage() {
        Intent intent = new Intent().putExtra("title", "Introduction").putExtra("path", PAGE);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    @Test
    public void aCategoryListsOneRowPerPageAndOpensIt() {
        Intent intent = new Intent().putExtra("category", "Basics");
        SubMenuActivity list = Robolectric.buildActivity(SubMenuActivity.class, intent).setup().get();
        // 100 ms of looper time lets posted callbacks run before the visibility checks, such as
        // the banner's load report that AdView posts to the main looper.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, list.categoryList.getAdapter().getItemCount());
        assertEquals("Introduction", MenuActivityTest.text(list.categoryList, 0, R.id.tvName));
        assertEquals("Reading Letters", MenuActivityTest.text(list.categoryList, 1, R.id.tvName));
        assertEquals(View.VISIBLE, list.bannerAd.getVisibility());
        // h.a() is true only after a request was passed to h's a(d_2), so this screen must request
        // an interstitial.
        assertTrue(list.app.getInterstitialAd().a());

        // The holder exists because setup laid out the list. Without a layout this lookup gives
        // null.
        list.categoryList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Introduction", open.getStringExtra("title"));
        assertEquals(PAGE, open.getStringExtra("path"));
    }

    @Test
    public void aPageShowsItsTitleItsAssetAndANativeAd() {
        DetailActivity detail = openPage();
        assertEquals("Introduction", detail.titleView.getText().toString());
        // The path is loaded from the APK assets through the android_asset file URL prefix.
        assertEquals("file:///android_asset/" + PAGE, shadowOf(detail.webView).getLastLoadedUrl());
        // The headline is "Sample ad: " plus the ad unit id, as c_2 delivers it.
        assertEquals("Sample ad: native-ad-unit", ((TextView) detail.findViewById(R.id.headline)).getText().toString());

        WebViewClient client = shadowOf(detail.webView).getWebViewClient();
        String link = "file:///android_asset/category/Basics/Reading%20Letters.html";
        // true means the client loads the link in this same WebView instead of handing it to
        // another app.
        assertTrue(client.shouldOverrideUrlLoading(detail.webView, link));
        assertEquals(link, shadowOf(detail.webView).getLastLoadedUrl());
        client.onPageStarted(detail.webView, link, null);
        // The progress bar follows page loads: it is shown on start and hidden on finish.
        assertEquals(View.VISIBLE, detail.progressBar.getVisibility());
        client.onPageFinished(detail.webView, link);
        assertEquals(View.GONE, detail.progressBar.getVisibility());
    }

    @Test
    public void backShowsTheLoadedInterstitialAndFinishesWhenItCloses() {
        DetailActivity detail = openPage();
        detail.onBackPressed();
        // Back shows the interstitial and waits. Finishing happens only when h posts the close to
        // the main looper and idle runs it.
        assertFalse(detail.isFinishing());
        shadowOf(getMainLooper()).idle();
        assertTrue(detail.isFinishing());
        assertEquals("show interstitial-ad-unit", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
        // When the interstitial is shown, no StartApp ad is logged.
        assertTrue(ShadowLog.getLogsForTag("StartApp").isEmpty());
    }

    @Test
    public void backWithoutALoadedInterstitialFinishesAndShowsAStartAppAd() {
        DetailActivity detail = openPage();
        // A new h has never been given a request, so its a() is false.
        detail.app.interstitialAd = new h(detail.app);
        detail.onBackPressed();
        // The activity finishes at once, without idling, and logs a StartApp ad named after this
        // activity.
        assertTrue(detail.isFinishing());
        assertEquals("showAd DetailActivity", ShadowLog.getLogsForTag("StartApp").get(0).msg);
    }
}
