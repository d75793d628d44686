/*
 * Holds the views of one feature tile that were found elsewhere and passed in. The constructor
 * sets each field once and nothing reassigns it, and getRoot hands back the root card for the list
 * to attach.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one feature tile (layout item_feature). The root card is also the clickable card.
 */
public final class FeatureCardBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final MaterialCardView card;
    public final ImageView image;
    public final MaterialTextView nameText;

    /**
     * The views are stored as given with no null check, so a null argument stays null in its field
     * until the field is used.
     */
    public FeatureCardBinding(MaterialCardView rootView, MaterialCardView card, ImageView image,
            MaterialTextView nameText) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
