package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melrelix.ringtones.common.firebase.RemoteConfigManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * End of a Remote Config check: when the fetch and activation succeeded, the values are copied into
 * RemoteFlags and the callback gets true (RemoteConfigManager.applyFetchedConfig); otherwise it gets
 * false. Runs on the main thread.
 */
public final class FetchResultListener implements OnCompleteListener<Object> {
    private final RemoteConfigManager manager;
    private final Function1<Boolean, Unit> callback;

    public FetchResultListener(RemoteConfigManager manager, Function1<Boolean, Unit> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            RemoteConfigManager.applyFetchedConfig(callback);
        } else {
            Log.e("TAG_REMOTE_CONFIG", "checkRemoteConfig: Fetch failed", task.getException());
            callback.invoke(false);
        }
    }
}
