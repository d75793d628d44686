package splashscreen;

import android.app.Activity;

import splash.SplashScreenInstaller;

/**
 * The name StartupActivity uses for the splash screen on Android 12 and later; the same theme
 * handling as {@link SplashScreenInstaller}.
 */
public class SplashScreenDelegate extends SplashScreenInstaller {
    public SplashScreenDelegate(Activity activity) {
        super(activity);
    }
}
