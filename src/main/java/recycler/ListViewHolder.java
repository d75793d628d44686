package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Base view holder of the app's list adapters. */
public abstract class ListViewHolder extends RecyclerView.ViewHolder {
    public ListViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * For bindings: the binding's root becomes the item view.
     */
    public ListViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }
}
