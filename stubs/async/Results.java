// Another name of Play services' Tasks statics (served): completed = Tasks.forResult.
package async;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collection;

public final class Results {
    private Results() {
    }

    public static <T> Task<T> completed(T value) {
        return Tasks.forResult(value);
    }

    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        return Tasks.whenAll(tasks);
    }
}
