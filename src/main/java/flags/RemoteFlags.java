package flags;

/**
 * Remote Config switches (1 on, 0 off; 0 until a config check completes). nativeLanguage switches the
 * first-run native ad: FragmentStartupFT preloads it, FragmentStartupLanguage shows it.
 */
public final class RemoteFlags {
    /**
     * Not volatile; written when a config check succeeds, then read by the screens.
     */
    public static int interSetting;
    public static int nativeLanguage;
    public static int bannerMain;
}
