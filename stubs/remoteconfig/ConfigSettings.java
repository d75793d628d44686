// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings.Builder (not served); y4.c_2 was
// another name of it.
package remoteconfig;

public final class ConfigSettings {
    public long minimumFetchIntervalInSeconds;
}
