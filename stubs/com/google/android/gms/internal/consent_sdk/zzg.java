// Stand-in for a UMP consent SDK internal: a consent error with its form-error code.
package com.google.android.gms.internal.consent_sdk;

public class zzg extends Exception {
    private final int code;

    public zzg(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
