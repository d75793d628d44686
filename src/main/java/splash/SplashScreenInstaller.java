package splash;

import android.app.Activity;

import app.version.DelegatingAdapter;

/** StartupActivity's splash screen: applyThemeAttributes() is DelegatingAdapter's. */
public class SplashScreenInstaller extends DelegatingAdapter {
    /**
     * Only passes the activity on; all behaviour comes from DelegatingAdapter.
     */
    public SplashScreenInstaller(Activity activity) {
        super(activity);
    }
}
