package navoptions;

/**
 * The values a NavOptions is built from (what androidx.navigation.NavOptions.Builder holds privately).
 * Animation resources default to -1, meaning none, as in NavOptions.Builder.
 */
public final class OptionsState {

    public boolean singleTop;

    public boolean restoreState;

    public int popUpToId = -1;

    public boolean popUpToInclusive;

    public boolean popUpToSaveState;

    public int enterAnim = -1;

    public int exitAnim = -1;

    public int popEnterAnim = -1;

    public int popExitAnim = -1;
}
