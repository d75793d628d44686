package recycler;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Another name of {@link ListViewHolder}, used by the language list. */
public abstract class BaseViewHolder extends ListViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewBinding binding) {
        super(binding);
    }
}
