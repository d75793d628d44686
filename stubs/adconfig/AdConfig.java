// Stand-in for the Google Mobile Ads internal flag registry singleton (play-services-ads is not served):
// AdConfig.instance.flags is the shared ads flag store.
package adconfig;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public final FlagValues flags = FlagValues.INSTANCE;

    private AdConfig() {
    }
}
