// Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads is not served): the error a
// failed ad load reports to its listener.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The request was invalid, e.g. an empty ad unit name. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    /** The ad could not be built. */
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
