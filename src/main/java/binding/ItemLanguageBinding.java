/*
 * Holds the views of one language row that were found elsewhere and passed in. The constructor
 * stores them and getRoot returns the row's root layout for the list to attach.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of one language row (layout item_language); the root is also the clickable langItem. */
public final class ItemLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivRadioButton;
    public final ConstraintLayout langItem;
    public final TextView tvLanguage;

    /**
     * The arguments are stored as given, so a null view passed here only fails later, at the point
     * where that field is read.
     */
    public ItemLanguageBinding(ConstraintLayout root, ImageView ivRadioButton, ConstraintLayout langItem, TextView tvLanguage) {
        this.root = root;
        this.ivRadioButton = ivRadioButton;
        this.langItem = langItem;
        this.tvLanguage = tvLanguage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
