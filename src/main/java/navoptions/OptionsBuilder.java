package navoptions;

/** Settings of a navOptions { } block for AppUtils.buildOptions (NavOptionsBuilder keeps them private). */
public final class OptionsBuilder {
    public boolean singleTop;
    public boolean restoreState;
    /**
     * -1 means no popUpTo target was set.
     */
    public int popUpToId = -1;
    public boolean saveState;
    public final OptionsState optionsState = new OptionsState();
}
