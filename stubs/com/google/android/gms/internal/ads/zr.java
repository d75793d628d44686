// Stand-in for a Google Mobile Ads latency callback (not served): time since startTime for an operation code.
package com.google.android.gms.internal.ads;

public interface zr {
    void b(int code, long startTime);

    void g(int code, long startTime, String extras);
}
