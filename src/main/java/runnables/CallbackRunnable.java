package runnables;

import com.melrelix.ringtones.presentation.startup.FragmentStartupFT;

import startuptasks.StartupFTTask;

/**
 * Another name of the FragmentStartupFT startup check ({@link StartupFTTask}).
 */
public final class CallbackRunnable implements Runnable {
    private final StartupFTTask delegate;

    public CallbackRunnable(FragmentStartupFT fragment, int site) {
        this.delegate = new StartupFTTask(fragment, site);
    }

    @Override
    public void run() {
        delegate.run();
    }
}
