/*
 * Binds GuideItem pages to ThumbHolder rows, showing a bitmap thumbnail and a title. Tapping a row
 * starts DetailActivity with the page's title and asset path as extras.
 */
package guide.core.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymetra.iqra123456lengkap.DetailActivity;

import guide.core.common.model.GuideItem;

import java.util.List;

/** A category's page list: a tapped row opens the page. */
public class GuideItemAdapter extends RecyclerView.Adapter<ThumbHolder> {

    private final List<GuideItem> items;
    private final Context context;

    public GuideItemAdapter(List<GuideItem> items, Context context) {
        this.items = items;
        // The list is kept by reference, not copied.
        this.context = context;
    }

    @Override
    public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbHolder(parent);
    }

    @Override
    public void onBindViewHolder(ThumbHolder holder, int position) {
        // The item is made final for the listener, so each bind replaces the click target of a
        // recycled row.
        final GuideItem item = items.get(position);
        holder.thumb.setImageBitmap(item.thumb);
        holder.name.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's category field is not sent. For the first Basics page the path is
                // category/Basics/Introduction.html, as DetailActivityTest checks.
                context.startActivity(new Intent(context, DetailActivity.class)
                        .putExtra("title", item.title).putExtra("path", item.path));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
