package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

/** Another name of {@link DiffListAdapter} whose holders are {@link BaseViewHolder}s. */
public abstract class BaseListAdapter<T> extends DiffListAdapter<T> {
    protected BaseListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public abstract void onBindViewHolder(BaseViewHolder holder, int position);

    @Override
    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final void onBindViewHolder(ListViewHolder holder, int position) {
        onBindViewHolder((BaseViewHolder) holder, position);
    }
}
