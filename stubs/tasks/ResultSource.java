// Another name of Play services' TaskCompletionSource (served).
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultSource<T> extends TaskCompletionSource<T> {
}
