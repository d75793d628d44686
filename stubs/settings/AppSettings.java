// Stand-in for the Crashlytics settings (not served): version, cache duration, expiry, report collection.
package settings;

public class AppSettings {
    public final int settingsVersion;
    public final int cacheDurationSeconds;
    public final long expiresAtMillis;
    public final boolean collectReports;

    public AppSettings(int settingsVersion, int cacheDurationSeconds, long expiresAtMillis, boolean collectReports) {
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.expiresAtMillis = expiresAtMillis;
        this.collectReports = collectReports;
    }
}
