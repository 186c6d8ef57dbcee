package guide.core.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymetra.iqra123456lengkap.R;

/** A row of the item_thumb layout: a thumbnail and a name, shared by the category and page lists. */
class ThumbHolder extends RecyclerView.ViewHolder {

    final ImageView thumb;
    final TextView name;

    ThumbHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thumb, parent, false));
        thumb = (ImageView) itemView.findViewById(R.id.ivThumb);
        name = (TextView) itemView.findViewById(R.id.tvName);
    }
}
