// Stand-in for a Crashlytics internal: the work done for an uncaught exception on the Crashlytics
// worker: the fatal event is written to the open session, then, once settings are there, the
// cached reports are sent.
package crashreport;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class CrashTask implements Callable<Task<Object>> {
    private final CrashlyticsController controller;
    private final long timeMillis;
    private final Throwable error;
    private final Thread thread;
    private final SettingsController settings;

    public CrashTask(CrashlyticsController controller, long timeMillis, Throwable error, Thread thread,
            SettingsController settings) {
        this.controller = controller;
        this.timeMillis = timeMillis;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Task<Object> call() {
        String sessionId = controller.getCurrentSessionId();
        if (sessionId == null) {
            Log.e("FirebaseCrashlytics", "Tried to write a fatal exception while no session was open.", null);
            return Tasks.forResult(null);
        }
        // Event timestamps are kept in seconds.
        controller.sessionReporter.persistEvent(error, thread, sessionId, "crash", timeMillis / 1000L, true);
        Executor executor = controller.backgroundWorker.executor;
        return settings.getSettingsAsync().onSuccessTask(executor, appSettings -> {
            if (appSettings == null) {
                Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
                return Tasks.forResult(null);
            }
            return (Task<Object>) (Task) controller.sessionReporter.sendReports(null, executor);
        });
    }
}
