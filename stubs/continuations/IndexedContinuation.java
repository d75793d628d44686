// Stand-in for Firebase internal success continuations (not served). No owner (19, 20): the chain goes
// on with a completed Task<Void>. SdkBridge owner (19, Crashlytics): with settings, logs app-exception
// events and sends the stored reports.
package continuations;

import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import app.data.SdkBridge;

@SuppressWarnings("rawtypes")
public final class IndexedContinuation implements SuccessContinuation {
    private final Object owner;

    public IndexedContinuation(int index) {
        this(null, index);
    }

    public IndexedContinuation(Object owner, int index) {
        this.owner = owner;
    }

    @Override
    public Task then(Object result) {
        if (owner == null) {
            return Tasks.forResult(null);
        }
        if (result == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        CrashlyticsController controller = (CrashlyticsController) ((SdkBridge) owner).argument;
        Task events = CrashlyticsController.logAppExceptionEvents(controller);
        Task sent = controller.sessionReporter.sendReports(null, controller.backgroundWorker.executor);
        controller.unsentReportsHandled.trySetResult(null);
        return Tasks.whenAll(events, sent);
    }
}
