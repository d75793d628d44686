// Play services Continuation whose step is called collectResults: then(task) runs collectResults(task).
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface ResultContinuation<T, R> extends Continuation<T, R> {
    R collectResults(Task<T> task);

    @Override
    default R then(Task<T> task) {
        return collectResults(task);
    }
}
