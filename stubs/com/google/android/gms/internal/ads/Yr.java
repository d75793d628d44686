// Stand-in for a Google Mobile Ads internal overlay event (not served here): the numeric event code and
// an optional token, as DelegatingAdapter.onOverlayEvent reads them.
package com.google.android.gms.internal.ads;

public final class Yr {
    /** Event code (8152 opened, 8153 clicked, 8155 closed, 8157 reset, 8160-8162 failed to open). */
    public final int a;
    /** Overlay token, may be null or empty. */
    public final String b;

    public Yr(int code, String token) {
        this.a = code;
        this.b = token;
    }
}
