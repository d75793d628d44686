package navoptions;

/** Values a NavOptions is built from (NavOptions.Builder keeps them private); -1 means none. */
public final class OptionsState {
    public boolean singleTop;
    public boolean restoreState;
    /**
     * Ids and animations default to -1, meaning unset; booleans default to false.
     */
    public int popUpToId = -1;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
