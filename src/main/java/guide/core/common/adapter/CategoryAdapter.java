/*
 * Binds Category objects to ThumbHolder rows, showing a thumbnail drawable and a name. Tapping a
 * row starts SubMenuActivity with the category's name in the "category" extra.
 */
package guide.core.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymetra.iqra123456lengkap.SubMenuActivity;

import guide.core.common.model.Category;

import java.util.List;

/** The menu grid: a tapped category opens its page list. */
public class CategoryAdapter extends RecyclerView.Adapter<ThumbHolder> {

    private final Context context;
    private final List<Category> categories;

    public CategoryAdapter(Context context, List<Category> categories) {
        this.context = context;
        // The list is kept by reference, so changes the caller makes later appear after a notify
        // call.
        this.categories = categories;
    }

    @Override
    public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbHolder(parent);
    }

    @Override
    public void onBindViewHolder(ThumbHolder holder, int position) {
        // The item is made final for the click listener. A recycled holder therefore opens the
        // category it was last bound to, not an earlier one.
        final Category category = categories.get(position);
        holder.thumb.setImageDrawable(category.thumb);
        holder.name.setText(category.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name is passed. Tapping the second row of the test assets sends
                // category=Practice.
                context.startActivity(new Intent(context, SubMenuActivity.class).putExtra("category", category.name));
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
