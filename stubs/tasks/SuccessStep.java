// Play services SuccessContinuation (served) whose step is called loadSettings.
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public interface SuccessStep<T, R> extends SuccessContinuation<T, R> {
    Task<R> loadSettings(T value);

    @Override
    default Task<R> then(T value) {
        return loadSettings(value);
    }
}
