package callbacks;

/**
 * Answer of a native ad load: {@link #onResult} with true when the ad is loaded, false when it
 * is not. The loader reports each refusal or failure through {@link #onAdLoadFailed}, which by
 * default answers onResult(false).
 */
public interface AdLoadCallback {
    void onResult(boolean success);

    default void onAdLoadFailed(String error) {
        onResult(false);
    }
}
