// Stand-in for a Google Mobile Ads latency callback (not served): time since startTime for an operation code.
package com.google.android.gms.internal.ads;

public interface LatencyCallback {
    void report(int code, long startTime);

    void reportDetailed(int code, long startTime, String extras);
}
