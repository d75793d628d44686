package functions;

import navoptions.OptionsBuilder;

/**
 * The block run by AppUtils.buildOptions on a fresh OptionsBuilder (the navOptions { } lambda).
 */
public interface BuilderAction {
    void apply(OptionsBuilder builder);
}
