package flags;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Remote Config switches the app reads, copied in by RemoteConfigManager.applyFetchedConfig
 * (1 = on, 0 = off; 0 until a config check completes). nativeLanguage switches the native ad of
 * the first-run flow: FragmentStartupFT preloads it and FragmentStartupLanguage shows it.
 */
public final class RemoteFlags {
    public static int interSetting;
    public static int nativeLanguage;
    public static int bannerMain;

    private RemoteFlags() {
    }

    /** Runs the task on the executor; the returned Task completes with its result. */
    public static <T> Task<T> bindTask(Executor executor, Callable<T> task) {
        return Tasks.call(executor, task);
    }

    /** A Task already completed with the given value (the failure paths answer with it). */
    public static <T> Task<T> reportFailure(T value) {
        return Tasks.forResult(value);
    }
}
