package startuptasks;

import com.melrelix.ringtones.presentation.startup.FragmentStartup;
import com.melrelix.ringtones.presentation.startup.StartupRunnable;

/** Another name of FragmentStartup's StartupRunnable (the int only told the call sites apart). */
public final class StartupTask implements Runnable {
    private final StartupRunnable delegate;

    public StartupTask(FragmentStartup fragment, int site) {
        delegate = new StartupRunnable(fragment, 0);
    }

    @Override
    public void run() {
        delegate.run();
    }
}
