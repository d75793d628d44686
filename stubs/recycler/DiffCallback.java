// Stand-in for AsyncListDiffer's diff callback (anonymous in recyclerview); item checks are DelegatingAdapter's.
package recycler;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.version.DelegatingAdapter;

/**
 * Unlike AsyncListDiffer's callback, there is no getChangePayload override, so DiffUtil's default
 * null payload is used.
 */
public class DiffCallback extends DiffUtil.Callback {
    public final List<?> oldList;
    public final List<?> newList;
    public final AsyncDifferConfig<?> config;
    private final DelegatingAdapter checks = new DelegatingAdapter(this);

    public DiffCallback(List<?> oldList, List<?> newList, AsyncDifferConfig<?> config) {
        this.oldList = oldList;
        this.newList = newList;
        this.config = config;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return checks.areItemsTheSame(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return checks.areContentsTheSame(oldItemPosition, newItemPosition);
    }
}
