package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * Thin ListAdapter whose subclasses create holders from the parent alone (the view type is not
 * used by the app's lists).
 */
public abstract class DiffListAdapter<T> extends ListAdapter<T, ListViewHolder> {
    protected DiffListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public abstract void onBindViewHolder(ListViewHolder holder, int position);

    /**
     * Receives no view type, since the framework's view type is dropped first.
     */
    public abstract ListViewHolder onCreateViewHolder(ViewGroup parent);

    /**
     * Final, so no subclass can branch on viewType.
     */
    @Override
    public final ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }
}
