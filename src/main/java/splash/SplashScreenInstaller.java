package splash;

import android.app.Activity;

import app.version.DelegatingAdapter;

/**
 * The compat splash screen of StartupActivity (below Android 12): applyThemeAttributes() is
 * DelegatingAdapter's (splash attributes, then the postSplashScreenTheme).
 */
public class SplashScreenInstaller extends DelegatingAdapter {
    public SplashScreenInstaller(Activity activity) {
        super(activity);
    }
}
