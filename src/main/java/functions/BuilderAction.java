package functions;

import navoptions.OptionsBuilder;

/** The navOptions { } block that AppUtils.buildOptions runs. */
public interface BuilderAction {
    /**
     * Sets fields on the builder in place; nothing is returned.
     */
    void apply(OptionsBuilder builder);
}
