// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served): a = minimum fetch
// interval in seconds.
package com.google.android.gms.internal.ads;

public final class N {
    public long a;
}
