package callbacks;

/** Outcome of a native ad load: onResult(true) when loaded; refusals and failures go to onAdLoadFailed (default: onResult(false)). */
public interface AdLoadCallback {
    void onResult(boolean success);

    /**
     * Override to use the error text; by default a failure reaches onResult as false.
     */
    default void onAdLoadFailed(String error) {
        onResult(false);
    }
}
