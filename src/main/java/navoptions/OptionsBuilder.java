package navoptions;

/**
 * Receiver of the action given to AppUtils.buildOptions: the settings of a navOptions { } block. The real
 * androidx.navigation.NavOptionsBuilder keeps these fields private, so the merged code reads this holder instead.
 * Defaults match NavOptionsBuilder: nothing set, no pop-up target (-1).
 */
public final class OptionsBuilder {

    public boolean singleTop;

    public boolean restoreState;

    public int popUpToId = -1;

    public boolean saveState;

    /** The state that buildOptions fills from the fields above; the action may set its animations. */
    public final OptionsState optionsState = new OptionsState();
}
