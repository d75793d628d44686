package startuptasks;

import com.melrelix.ringtones.presentation.startup.FragmentStartupFT;
import com.melrelix.ringtones.presentation.startup.StartupRunnable;

/** Another name of FragmentStartupFT's StartupRunnable (the int only told the call sites apart). */
public final class StartupFTTask implements Runnable {
    private final StartupRunnable delegate;

    public StartupFTTask(FragmentStartupFT fragment, int site) {
        delegate = new StartupRunnable(fragment, 1);
    }

    @Override
    public void run() {
        delegate.run();
    }
}
