// Stand-in for a Crashlytics internal: waits for a task even on the main thread, for a bounded time.
package crashreport;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskAwait {
    /** How long a crashing thread waits for its report work. */
    public static final long TIMEOUT_MILLIS = 4000L;

    private TaskAwait() {
    }

    /**
     * Returns the task's result; a failed task throws its exception (wrapped unless it is a
     * RuntimeException), a task still running after TIMEOUT_MILLIS throws TimeoutException.
     */
    public static <T> T await(Task<T> task) throws InterruptedException, TimeoutException, ExecutionException {
        CountDownLatch latch = new CountDownLatch(1);
        // Listeners run on the completing thread, so waiting on the main thread cannot block them.
        task.addOnCompleteListener(Runnable::run, done -> latch.countDown());
        if (!latch.await(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
            throw new TimeoutException();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception e = task.getException();
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        throw new ExecutionException(e);
    }
}
