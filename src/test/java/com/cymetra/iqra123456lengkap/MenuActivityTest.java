/*
 * Robolectric tests of MenuActivity. They cover the category grid from assets with its banner and
 * spacing, and the promoted apps Volley fetches from the R.string.promote URL. That URL is served
 * by a local HttpServer in one test and has no server in another. The tests also cover opening a
 * category and the back dialog's rating and exit choices. Push and StartApp calls are checked
 * through their log lines.
 */
package com.cymetra.iqra123456lengkap;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /** Starts the menu and lets Volley's threads and the main looper run until the loading dialog closes. */
    static MenuActivity startMenu() throws InterruptedException {
        // Volley runs its request on its own threads, so idling the main looper alone cannot
        // complete it.
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        // This polls up to 200 times, 50 ms apart, about 10 s in all. The sleep gives Volley's
        // threads time, and idle runs the listener it delivers to the main looper, which dismisses
        // the dialog.
        for (int i = 0; i < 200 && menu.progressDialog.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // A further 100 ms of looper time lets posted ad callbacks run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return menu;
    }

    /**
     * The row must be laid out. Otherwise the holder lookup gives null and this line throws.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void appStartStartsPushShowingNotifications() {
        // The Application, created by the runner before each test, logs this on the Push tag. No
        // activity needs to start.
        assertEquals("started: display Notification, unsubscribe when disabled true",
                ShadowLog.getLogsForTag("Push").get(0).msg);
    }

    @Test
    public void menuShowsEveryCategoryInATwoColumnGridAndTheBanner() throws Exception {
        MenuActivity menu = startMenu();
        assertEquals("Reading Guide", menu.toolbar.getTitle());
        assertEquals(2, ((GridLayoutManager) menu.categoryList.getLayoutManager()).getSpanCount());
        assertEquals(2, menu.categoryList.getAdapter().getItemCount());
        assertEquals("Basics", text(menu.categoryList, 0, R.id.tvName));
        assertEquals("Practice", text(menu.categoryList, 1, R.id.tvName));
        assertEquals(View.VISIBLE, menu.bannerAd.getVisibility());
        // init is the first StartApp log line, so it comes before any other StartApp call.
        assertEquals("init startapp-app-id", ShadowLog.getLogsForTag("StartApp").get(0).msg);

        // With edges, the spacing is split so that every column gets the same width.
        GridLayoutManager grid = (GridLayoutManager) menu.categoryList.getLayoutManager();
        View first = grid.findViewByPosition(0), second = grid.findViewByPosition(1);
        int spacing = grid.getLeftDecorationWidth(first);
        assertTrue(spacing > 0);
        // With spacing s, the first column gets s on the left and s/2 on the right, and the second
        // column gets s/2 and s. Each column loses 1.5 s, so both have the same width.
        assertEquals(spacing / 2, grid.getRightDecorationWidth(first));
        assertEquals(spacing / 2, grid.getLeftDecorationWidth(second));
        assertEquals(spacing, grid.getRightDecorationWidth(second));
        // The first row gets s above it as well.
        assertEquals(spacing, grid.getTopDecorationHeight(first));
    }

    @Test
    public void promotedAppsArriveFromTheServerAndOpenTheirLinks() throws Exception {
        // The server takes its port and path from the promote URL in resources, so the app's
        // request reaches it unchanged.
        URI url = URI.create(RuntimeEnvironment.getApplication().getString(R.string.promote));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", url.getPort()), 0);
        // The path is relative to the working directory. The assertions below expect this body to
        // hold two entries.
        byte[] body = Files.readAllBytes(Paths.get("stubs/promote.json"));
        server.createContext(url.getPath(), exchange -> {
            // The content length is sent up front as the body's byte count.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            MenuActivity menu = startMenu();
            // PromoteResponseListener dismisses the dialog after adding the items, so by now both
            // are done.
            assertFalse(menu.progressDialog.isShowing());
            assertEquals(2, menu.promotes.size());
            assertEquals(2, menu.promoteList.getAdapter().getItemCount());
            assertEquals("Sample Dictionary", text(menu.promoteList, 0, R.id.tvName));

            // Row 1 is the second promoted app. Its link is expected as the intent's data.
            menu.promoteList.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent open = shadowOf(menu).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals("https://example.com/apps/prayer-times", open.getDataString());
        } finally {
            // The server stops in finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void withoutTheServerTheLoadingDialogClosesAndTheMenuWorks() throws Exception {
        // Nothing listens on the promote port, so the error path only closes the dialog. promotes
        // stays empty while the category grid still fills.
        MenuActivity menu = startMenu();
        assertFalse(menu.progressDialog.isShowing());
        assertEquals(0, menu.promotes.size());
        assertEquals(2, menu.categoryList.getAdapter().getItemCount());
    }

    @Test
    public void tappingACategoryOpensItsPageList() throws Exception {
        MenuActivity menu = startMenu();
        // Row 1 is Practice, the second category in the assets.
        menu.categoryList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(SubMenuActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Practice", open.getStringExtra("category"));
    }

    @Test
    public void backAsksForARatingWithANativeAd() throws Exception {
        MenuActivity menu = startMenu();
        menu.onBackPressed();
        // The rating dialog appears only after the main looper has idled.
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Please rate us before you exit",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Sample ad: native-ad-unit", ((TextView) dialog.findViewById(R.id.headline)).getText().toString());

        // YES opens the app's store page targeted at the store app's package, and the menu stays
        // open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.cymetra.iqra123456lengkap", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        assertFalse(menu.isFinishing());

        // Without the store app, YES opens the same page in a browser.
        shadowOf(menu.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store.getData()), browser);
        menu.onBackPressed();
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent web = shadowOf(menu).getNextStartedActivity();
        assertEquals(store.getDataString(), web.getDataString());
        // With no package set, any app that handles the page can open it.
        assertEquals(null, web.getPackage());

        menu.onBackPressed();
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(menu.isFinishing());
        // The third StartApp log line is the exit ad logged for MenuActivity.
        assertEquals("showAd MenuActivity", ShadowLog.getLogsForTag("StartApp").get(2).msg);
    }
}
