// Stand-in for a Google Mobile Ads overlay event (not served): event code and optional token.
package com.google.android.gms.internal.ads;

public final class OverlayEvent {
    public final int code;
    public final String token;

    public OverlayEvent(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
