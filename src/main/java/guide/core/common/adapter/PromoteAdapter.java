/*
 * Shows each Promote's name in an item_promote row. Tapping the row opens its link with an
 * ACTION_VIEW intent. The row needs no holder fields because the row view itself is the text view.
 */
package guide.core.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymetra.iqra123456lengkap.R;

import guide.core.common.model.Promote;

import java.util.List;

/** The promoted apps: a tapped name opens its link. */
public class PromoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<Promote> promotes;

    public PromoteAdapter(Context context, List<Promote> promotes) {
        this.context = context;
        this.promotes = promotes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promote, parent, false);
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Promote promote = promotes.get(position);
        ((TextView) holder.itemView).setText(promote.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent names no package, so the system picks any app that can open the link,
                // such as a browser.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(promote.link)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return promotes.size();
    }
}
