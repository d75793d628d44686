package runnables;

import com.melrelix.ringtones.presentation.startup.FragmentStartupFT;
import com.melrelix.ringtones.presentation.startup.StartupRunnable;

/** Another name of FragmentStartupFT's StartupRunnable. */
public final class CallbackRunnable implements Runnable {
    private final StartupRunnable delegate;

    public CallbackRunnable(FragmentStartupFT fragment, int site) {
        delegate = new StartupRunnable(fragment, 1);
    }

    @Override
    public void run() {
        delegate.run();
    }
}
