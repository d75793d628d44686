// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config is not served;
// the obfuscated name sits in this package): a is the minimum fetch interval in seconds.
package com.google.android.gms.internal.ads;

public final class N {
    public long a = configfetch.RemoteConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL;

    public N() {
    }
}
