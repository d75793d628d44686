// Stand-in for a Crashlytics internal: the background worker that runs Crashlytics work one job at
// a time, in submission order, on its own thread.
package common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor implements Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Crashlytics Exception Handler");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable command) {
        thread.execute(command);
    }

    /**
     * Runs the callable on the worker and completes the returned task with the result of the task
     * that the callable gives (or with its failure).
     */
    public <T> Task<T> b(Callable<Task<T>> callable) {
        TaskCompletionSource<T> result = new TaskCompletionSource<>();
        execute(() -> {
            try {
                Task<T> task = callable.call();
                if (task == null) {
                    result.trySetResult(null);
                    return;
                }
                task.addOnCompleteListener(Runnable::run, done -> {
                    if (done.isSuccessful()) {
                        result.trySetResult(done.getResult());
                    } else if (done.getException() != null) {
                        result.trySetException(done.getException());
                    } else {
                        result.trySetException(new IllegalStateException("Task was cancelled"));
                    }
                });
            } catch (Exception e) {
                result.trySetException(e);
            }
        });
        return result.getTask();
    }
}
