package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of a numbered card row: layout item_seerat (variant 0, SeeratAdapter) or item_story
 * (variant 1, StoriesAdapter). The root card is also the clickable card.
 */
public final class CounterCardBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final MaterialTextView counterText;
    public final MaterialTextView titleText;
    public final MaterialCardView card;
    /** 0 for a Seerat row, 1 for a story row. */
    public final int variant;

    /**
     * Views are passed in already found and stored as given; variant is not range-checked, and
     * only 0 and 1 have a meaning.
     */
    public CounterCardBinding(MaterialCardView rootView, MaterialTextView counterText, MaterialTextView titleText,
            MaterialCardView card, int variant) {
        this.rootView = rootView;
        this.counterText = counterText;
        this.titleText = titleText;
        this.card = card;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
