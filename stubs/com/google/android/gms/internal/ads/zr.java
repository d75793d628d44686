// Stand-in for a Google Mobile Ads internal latency callback (not served here): reports how long an
// operation identified by a code took, measured from its start time.
package com.google.android.gms.internal.ads;

public interface zr {
    /** Reports the time elapsed since startTime (epoch millis) for the operation code. */
    void b(int code, long startTime);

    /** Same as b, with extra detail text. */
    void g(int code, long startTime, String extras);
}
