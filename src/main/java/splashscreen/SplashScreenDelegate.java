package splashscreen;

import android.app.Activity;

import splash.SplashScreenInstaller;

/** The Android 12+ name of the splash screen; the same theme handling. */
public class SplashScreenDelegate extends SplashScreenInstaller {
    /**
     * Adds nothing; construction is the same as SplashScreenInstaller's.
     */
    public SplashScreenDelegate(Activity activity) {
        super(activity);
    }
}
