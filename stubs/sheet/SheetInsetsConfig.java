// Stand-in for a material internal: the state that BottomSheetBehavior's window-insets listener
// captures (the behaviour and whether gesture insets are applied).
package sheet;

public class SheetInsetsConfig {
    public Object behavior;
    public boolean gestureInsetsEnabled;

    public SheetInsetsConfig(Object behavior, boolean gestureInsetsEnabled) {
        this.behavior = behavior;
        this.gestureInsetsEnabled = gestureInsetsEnabled;
    }
}
