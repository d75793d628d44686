package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one ringtone row (layout item_ringtone). The root is also the row that takes clicks
 * and shows the ringtone's background.
 */
public final class RingtoneRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView playButton;
    public final TextView actionButton;
    public final MaterialTextView titleText;
    public final ConstraintLayout toneItem;

    /**
     * Views come from the caller and are stored as given. Clicks and the background go to the row,
     * not to playButton or actionButton.
     */
    public RingtoneRowBinding(ConstraintLayout rootView, ImageView playButton, TextView actionButton,
            MaterialTextView titleText, ConstraintLayout toneItem) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.toneItem = toneItem;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
