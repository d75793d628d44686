// Stand-in for the Google Mobile Ads internal executors (play-services-ads is not served): b runs ad
// work off the main thread, one task at a time.
package g2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class a_2 {
    public static final Executor b = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ads-background");
        thread.setDaemon(true);
        return thread;
    });

    private a_2() {
    }
}
