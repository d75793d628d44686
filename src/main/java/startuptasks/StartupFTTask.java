package startuptasks;

import com.melrelix.ringtones.presentation.startup.FragmentStartupFT;
import com.melrelix.ringtones.presentation.startup.StartupRunnable;

/**
 * Another name of {@link StartupRunnable} for FragmentStartupFT; the int only told apart the
 * places that build one. Running it runs one startup check.
 */
public final class StartupFTTask implements Runnable {
    private final StartupRunnable delegate;

    public StartupFTTask(FragmentStartupFT fragment, int site) {
        this.delegate = new StartupRunnable(fragment, 1);
    }

    @Override
    public void run() {
        delegate.run();
    }
}
