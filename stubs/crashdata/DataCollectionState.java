// Stand-in for a Crashlytics internal: the data-collection arbiter, whose pending result is
// released once the app allows sending crash reports.
package crashdata;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class DataCollectionState {
    // A TaskCompletionSource; completing it lets waiting report work go on.
    public Object pendingResult = new TaskCompletionSource<Void>();

    /** The task that completes when the pending result is released. */
    public Task<Void> whenReleased() {
        return ((TaskCompletionSource<Void>) pendingResult).getTask();
    }
}
