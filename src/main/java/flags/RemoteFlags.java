package flags;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Remote Config switches (1 on, 0 off; 0 until a config check completes). nativeLanguage switches the
 * first-run native ad: FragmentStartupFT preloads it, FragmentStartupLanguage shows it.
 */
public final class RemoteFlags {
    public static int interSetting;
    public static int nativeLanguage;
    public static int bannerMain;

    public static <T> Task<T> bindTask(Executor executor, Callable<T> task) {
        return Tasks.call(executor, task);
    }

    public static <T> Task<T> reportFailure(T value) {
        return Tasks.forResult(value);
    }
}
