// Stand-in for the Crashlytics settings (not served here): which reports to collect, how many custom
// events a session keeps, and until when the settings stay valid.
package settings;

public class AppSettings {
    public static final int DEFAULT_CACHE_DURATION_SECONDS = 3600;
    public static final int DEFAULT_MAX_CUSTOM_EXCEPTION_EVENTS = 8;

    public final int settingsVersion;
    public final int cacheDurationSeconds;
    public final long expiresAtMillis;
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final int maxCustomExceptionEvents;

    public AppSettings(int settingsVersion, int cacheDurationSeconds, long expiresAtMillis,
            boolean collectReports, boolean collectAnrs, int maxCustomExceptionEvents) {
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.expiresAtMillis = expiresAtMillis;
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }

    public boolean isExpired(long nowMillis) {
        return nowMillis >= expiresAtMillis;
    }
}
