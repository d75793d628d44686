// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served): the minimum fetch
// interval in seconds.
package remoteconfig;

public final class RemoteConfigSettings {
    public long minimumFetchIntervalInSeconds;
}
