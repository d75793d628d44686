package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melrelix.ringtones.common.firebase.RemoteConfigManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** End of a config check (main thread): success copies the values into RemoteFlags and answers true, failure answers false. */
public final class FetchResultListener implements OnCompleteListener<Object> {
    private final Function1<Boolean, Unit> callback;

    public FetchResultListener(RemoteConfigManager manager, Function1<Boolean, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            // applyFetchedConfig answers the callback itself, so success does not call it here.
            RemoteConfigManager.applyFetchedConfig(callback);
        } else {
            // On failure RemoteFlags keep their earlier values.
            callback.invoke(false);
        }
    }
}
