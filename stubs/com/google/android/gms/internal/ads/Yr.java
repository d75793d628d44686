// Stand-in for a Google Mobile Ads overlay event (not served): event code and optional token.
package com.google.android.gms.internal.ads;

public final class Yr {
    public final int a;
    public final String b;

    public Yr(int code, String token) {
        a = code;
        b = token;
    }
}
