package startuptasks;

import com.melrelix.ringtones.presentation.startup.FragmentStartup;
import com.melrelix.ringtones.presentation.startup.StartupRunnable;

/**
 * Another name of {@link StartupRunnable} for FragmentStartup; the int only told apart the
 * places that build one. Running it runs one startup check.
 */
public final class StartupTask implements Runnable {
    private final StartupRunnable delegate;

    public StartupTask(FragmentStartup fragment, int site) {
        this.delegate = new StartupRunnable(fragment, 0);
    }

    @Override
    public void run() {
        delegate.run();
    }
}
