/*
 * Gives views a rounded or chip-shaped outline, with the type code choosing how. Type 0 derives
 * the corner radius from a percentage of the shorter side of an ImageFilterView. Type 1 uses that
 * view's absolute radius. Any other type copies a Chip's drawable shape. The outline is read from
 * the stored target and not from the view argument, so target must be the view this provider is
 * attached to.
 */
package app.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.chip.Chip;

import com.google.android.material.chip.ChipDrawable;

public final class ViewOutlineClipper extends ViewOutlineProvider {
    public final int type;
    public final View target;

    public ViewOutlineClipper(View view, int i) {
        this.type = i;
        this.target = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // target is cast by type, so a view of the wrong class throws ClassCastException when the
        // outline is first requested.
        switch (this.type) {
            case 0:
                // Corner radius as a fraction of the shorter side
                ImageFilterView imageFilterView = (ImageFilterView) this.target;
                // Size is read at each outline request; before layout both are 0 and the outline
                // is empty.
                int width = imageFilterView.getWidth();
                int height = imageFilterView.getHeight();
                // Example: a 200x100 view with roundPercent 1 gives radius 50, a pill shape; 0 gives
                // square corners.
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * imageFilterView.getRoundPercent()) / 2f);
                return;
            case 1:
                ImageFilterView imageFilterView2 = (ImageFilterView) this.target;
                // Here getRound() is an absolute corner radius in pixels.
                outline.setRoundRect(0, 0, imageFilterView2.getWidth(), imageFilterView2.getHeight(), imageFilterView2.getRound());
                return;
            default:
                // Any type other than 0 or 1 treats the target as a Chip.
                ChipDrawable chipShape = (ChipDrawable) ((Chip) this.target).getChipDrawable();
                if (chipShape != null) {
                    // The drawable writes its own shape into the outline.
                    chipShape.getOutline(outline);
                } else {
                    // A fully transparent outline, so no shadow is drawn from it.
                    outline.setAlpha(0.0f);
                }
                return;
        }
    }
}
