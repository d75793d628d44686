// Holder of the project (not a Material class): reads SwipeDismissBehavior's swipe direction, which
// Material keeps package-private and offers no getter for.
package com.google.android.material.behavior;

public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
