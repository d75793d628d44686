// Stand-in for the Google Mobile Ads internal flag registry singleton (not served).
package adconfig;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public final FlagValues flags = FlagValues.INSTANCE;
}
