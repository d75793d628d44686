// Stand-in for Material's swipe-dismiss accessibility command: perform() dismisses the view.
package actions;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewAction extends AccessibilityViewCommand {
    boolean swipeDismiss(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return swipeDismiss(view);
    }
}
