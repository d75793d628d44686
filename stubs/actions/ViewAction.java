// Stand-in for the Material swipe-dismiss accessibility action (the AccessibilityViewCommand that
// SwipeDismissBehavior registers): performing the command dismisses the view.
package actions;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewAction extends AccessibilityViewCommand {
    /** Dismisses the view; false when it cannot be dismissed. */
    boolean swipeDismiss(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return swipeDismiss(view);
    }
}
