// Stand-in for Firebase internal success continuations (Remote Config / Crashlytics are not served).
// Without an owner (indexes 19 and 20): the step's result is dropped and the chain goes on with a
// completed Task<Void>. With an SdkBridge owner (index 19, Crashlytics "send cached reports"): once
// settings are known, logs the app-exception events and sends the stored reports.
package continuations;

import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.data.SdkBridge;

@SuppressWarnings("rawtypes")
public final class IndexedContinuation implements SuccessContinuation {
    private final Object owner;
    private final int index;

    public IndexedContinuation(int index) {
        this(null, index);
    }

    public IndexedContinuation(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Task then(Object result) {
        if (owner == null) {
            return Tasks.forResult(null);
        }
        if (index != 19 || !(owner instanceof SdkBridge)) {
            throw new IllegalStateException("Unknown continuation " + index + " for " + owner);
        }
        if (result == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        com.google.firebase.crashlytics.internal.common.a_2 controller =
                (com.google.firebase.crashlytics.internal.common.a_2) ((SdkBridge) owner).argument;
        Task<Void> events = com.google.firebase.crashlytics.internal.common.a_2.a(controller);
        Task<Integer> sent = controller.m.p(null, controller.e.a_3);
        controller.q.trySetResult(null);
        return Tasks.whenAll(events, sent);
    }
}
