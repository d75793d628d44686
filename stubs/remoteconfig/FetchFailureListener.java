// Stand-in for Firebase Remote Config's fetchAndActivate step (not served): activates after a fetch.
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class FetchFailureListener implements SuccessContinuation<Object, Boolean> {
    private final RemoteConfigInstance instance;

    public FetchFailureListener(RemoteConfigInstance instance) {
        this.instance = instance;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        return instance.activate();
    }
}
