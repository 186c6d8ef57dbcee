/*
 * Main screen that lists one category per entry under the assets "category" folder in a two-column
 * grid, each shown with the first image of its matching thumb folder. It also starts a JSON GET of
 * the promote URL, handled by PromoteResponseListener and PromoteErrorListener, through a Volley
 * queue the activity starts in onCreate and stops in onDestroy. A progress dialog stays up until
 * dismissProgress closes it, and the banner stays hidden until its e() callback runs. Back press
 * opens a rating dialog holding a native ad, from which the user either opens the store page or
 * leaves.
 */
package com.cymetra.iqra123456lengkap;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdView;
import com.cymetra.iqra123456lengkap.nativeads.TemplateView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import d.d.a.u.j;
import d.e.b.a.a.d_2;
import d.e.b.a.h.a.a22;
import d.e.b.a.h.a.i9;
import d.e.b.a.h.a.m3;
import d.e.b.a.h.a.t12;
import d.e.b.a.h.a.z32;

import guide.core.common.PromoteErrorListener;
import guide.core.common.PromoteResponseListener;
import guide.core.common.adapter.CategoryAdapter;
import guide.core.common.adapter.PromoteAdapter;
import guide.core.common.model.Category;
import guide.core.common.model.Promote;
import guide.core.common.style.TemplateStyle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MenuActivity extends AppCompatActivity {

    public List<Category> categories;
    public RecyclerView categoryList, promoteList;
    public CategoryAdapter categoryAdapter;
    public Toolbar toolbar;
    public ProgressDialog progressDialog;
    public AdView bannerAd;
    public List<Promote> promotes;
    public PromoteAdapter promoteAdapter;
    public RequestQueue reqQueue;

    @Override
    public void onBackPressed() {
        // The view is inflated first so that the ad callback below fills the template inside this
        // dialog rather than in the activity layout.
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_nativeads, null);
        final a22 builder;
        String nativeAdUnit = getString(R.string.admob_native);
        j.a(this, "context cannot be null");
        builder = t12.j.b.a(this, nativeAdUnit, new i9());

        final d.e.b.a.a.n.j.b_2 listener = new d.e.b.a.a.n.j.b_2() {
            @Override
            public void a(d.e.b.a.a.n.j unifiedNativeAd) {
                TemplateStyle adStyle = new TemplateStyle();
                adStyle.backgroundColor = new ColorDrawable(getResources().getColor(R.color.gnt_white));

                TemplateView template = (TemplateView) dialogView.findViewById(R.id.myTemplate);
                template.setStyles(adStyle);
                template.setNativeAd(unifiedNativeAd);
            }
        };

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

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
        // Back presses and outside taps do not close the dialog; the user must press YES or LATER.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitle("Please rate us before you exit");
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listing URL ends with this app's own package name from getPackageName().
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                // The intent is restricted to the Play Store app. On devices without it, the same
                // page opens in any app that can show it.
                goToMarket.setPackage("com.android.vending");
                try {
                    // YES leaves this activity open; only LATER finishes it.
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(goToMarket.setPackage(null));
                }
            }
        };
        dialogBuilder.setPositiveButton("YES", yesListener);
        DialogInterface.OnClickListener laterListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Finishes the activity, then shows a StartApp ad.
                finish();
                StartAppAd.showAd(MenuActivity.this);
            }
        };
        dialogBuilder.setNegativeButton("LATER", laterListener);
        dialogBuilder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The StartApp SDK is set up with the id from resources before the layout is set, and its
        // splash ad is turned off.
        StartAppSDK.init(this, getString(R.string.startapp_id));
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_mainmenu);
        z32.a().a(this, null, null);

        categories = new ArrayList<>();
        // The adapter holds this same list instance, so categories added later appear after
        // notifyDataSetChanged.
        categoryAdapter = new CategoryAdapter(this, categories);

        promotes = new ArrayList<>();
        promoteAdapter = new PromoteAdapter(this, promotes);

        categoryList = (RecyclerView) findViewById(R.id.rvMenu);
        promoteList = (RecyclerView) findViewById(R.id.rvPromote);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        bannerAd = (AdView) findViewById(R.id.adView);

        toolbar.setTitle(getString(R.string.app_name));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        categoryList.setLayoutManager(layoutManager);

        int spanCount = 2;
        // Ten dp converted to pixels and rounded: at a density of 3.0 this is 30 px, used for
        // every gap in the category grid.
        int spacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources()
                .getDisplayMetrics()));

        categoryList.addItemDecoration(new GridSpacingDecoration(spanCount, spacing, true));
        categoryList.setItemAnimator(new DefaultItemAnimator());
        categoryList.setAdapter(categoryAdapter);

        LinearLayoutManager promoteLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        promoteList.setLayoutManager(promoteLayoutManager);
        promoteList.setAdapter(promoteAdapter);

        // Kept GONE until the e() callback set below makes it visible, so it takes no space before
        // then.
        bannerAd.setVisibility(View.GONE);

        bannerAd.a(new d_2.a_2().a());
        bannerAd.setAdListener(new d.e.b.a.a.b_2() {
            @Override
            public void e() {
                bannerAd.setVisibility(View.VISIBLE);
            }
        });

        try {
            AssetManager assets = getAssets();

            // Each entry under category names one category; the same name is used to find its
            // thumbnail folder.
            String[] categoryNames = assets.list("category");
            int i = 0;
            while (i < categoryNames.length) {
                // The loop needs thumb/<name> to hold at least one file, and it uses the first
                // name listed.
                String[] thumbList = assets.list("thumb/" + categoryNames[i]);
                InputStream thumbStream = getAssets().open("thumb/" + categoryNames[i] + "/" + thumbList[0]);
                Drawable thumbDraw = Drawable.createFromStream(thumbStream, null);
                thumbStream.close();

                Category category = new Category(categoryNames[i], thumbDraw);
                categories.add(category);
                categoryAdapter.notifyDataSetChanged();
                i++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading . . .");
        progressDialog.setCanceledOnTouchOutside(false);
        // Shown before the request is queued; it stays up until dismissProgress closes it.
        progressDialog.show();

        // The null body makes this a plain GET of the promote URL; both listeners receive this
        // activity.
        JsonObjectRequest jObjRequest = new JsonObjectRequest(Request.Method.GET, getString(R.string.promote), null, new PromoteResponseListener(this), new PromoteErrorListener(this));

        BasicNetwork network = new BasicNetwork(new HurlStack());

        File cacheDir = new File(getCacheDir(), "volley");
        // Responses are cached on disk in a "volley" folder under the app cache directory, and
        // requests go out over HttpURLConnection through HurlStack.
        reqQueue = new RequestQueue(new DiskBasedCache(cacheDir), network);

        // Stop any running dispatchers, then start the cache dispatcher and the network dispatchers.
        reqQueue.start();
        reqQueue.add(jObjRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the cache and network threads that onCreate started.
        reqQueue.stop();
    }

    /**
     * Static and null-checked, so it does nothing when the activity's dialog has not been created.
     */
    public static void dismissProgress(MenuActivity activity) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }

    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        public int spanCount;
        public int spacing;
        public boolean includeEdge;

        public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        // Spreads the spacing evenly over the columns of the grid.
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Items fill the grid row by row, so the column is the position modulo spanCount.
            int column = position % spanCount;

            if (includeEdge) {
                // With spanCount 2 and spacing 30, column 0 gets left 30 and right 15, and column
                // 1 gets left 15 and right 30. The outer edges get 30, and the middle gap is 15
                // plus 15. Integer division keeps the sum: with spacing 25 the inner halves are 12
                // and 13.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // Only the first row gets top spacing, while every item gets bottom spacing, so
                // rows are one full spacing apart.
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Without edges, spanCount 2 and spacing 30 give column 0 left 0 and right 15, and
                // column 1 left 15 and right 0, so only the inner gap gets space.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;

                // Every row but the first gets top spacing, which keeps the first row flush with
                // the top of the list.
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }
}
