/*
 * Lists the HTML pages of one category, named by the intent extra "category", as rows in a
 * vertical RecyclerView. Each file under category/<category> becomes an item, built here from its
 * asset path, its title without ".html" and a thumbnail taken from the first file listed under
 * thumb/<category>. The activity also asks the application to prepare its shared interstitial, and
 * it keeps the banner hidden until its e() callback shows it.
 */
package com.cymetra.iqra123456lengkap;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import d.e.b.a.a.d_2;

import guide.core.common.adapter.GuideItemAdapter;
import guide.core.common.model.GuideItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SubMenuActivity extends AppCompatActivity {

    public List<GuideItem> items;
    public RecyclerView categoryList;
    public GuideItemAdapter adapter;
    public AdView bannerAd;
    public GuideApplication app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        app = (GuideApplication) getApplication();

        app.loadInterstitialAd();

        items = new ArrayList<>();
        adapter = new GuideItemAdapter(items, this);

        categoryList = (RecyclerView) findViewById(R.id.rvList);
        bannerAd = (AdView) findViewById(R.id.adView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        categoryList.setLayoutManager(layoutManager);
        categoryList.setAdapter(adapter);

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

            // Both listings are made once before the loop, which needs thumb/<category> to hold at
            // least one file.
            String[] itemList = assets.list("category/" + getIntent().getStringExtra("category"));
            String[] thumbList = assets.list("thumb/" + getIntent().getStringExtra("category"));

            for (int i = 0; i < itemList.length; i++) {
                // Relative asset path: category "x" and file "p.html" give "category/x/p.html".
                String path = "category/" + getIntent().getStringExtra("category") + "/" + itemList[i];
                Log.d("GUIDELOG", "Title = " + itemList[i]);
                // The same first thumbnail file is opened and decoded again for every item, so
                // each item gets its own Bitmap.
                InputStream thumbStream = getAssets().open("thumb/" + getIntent().getStringExtra("category") + "/" + thumbList[0]);
                Bitmap thumbDraw = BitmapFactory.decodeStream(thumbStream);
                thumbStream.close();

                // The title is the file name less ".html", matched literally: "pagexhtml.html"
                // becomes "pagexhtml".
                GuideItem item = new GuideItem(getIntent().getStringExtra("category"), itemList[i].replace(".html", ""), path, thumbDraw);
                items.add(item);
                adapter.notifyDataSetChanged();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
