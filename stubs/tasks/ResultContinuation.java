// Stand-in for the Play services tasks Continuation under the name the merged code implements: then(task)
// runs collectResults(task), so an implementation can be passed to Task.continueWith.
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
