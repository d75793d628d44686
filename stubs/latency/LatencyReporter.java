// Stand-in for the Google Mobile Ads latency reporter (not served here): keeps the reported latencies
// (operation code, milliseconds, optional details) and logs them.
package latency;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LatencyReporter {
    /** One report. */
    public static final class Report {
        public final int code;
        public final long latencyMillis;
        public final String adUnitId;
        public final String requestId;
        public final String extras;

        Report(int code, long latencyMillis, String adUnitId, String requestId, String extras) {
            this.code = code;
            this.latencyMillis = latencyMillis;
            this.adUnitId = adUnitId;
            this.requestId = requestId;
            this.extras = extras;
        }
    }

    private final List<Report> reports = new ArrayList<>();

    public void report(int code, long latencyMillis) {
        reportDetailed(code, latencyMillis, null, null, null);
    }

    public synchronized void reportDetailed(int code, long latencyMillis, String adUnitId, String requestId, String extras) {
        reports.add(new Report(code, latencyMillis, adUnitId, requestId, extras));
        Log.d("Ads", "Latency " + code + ": " + latencyMillis + " ms" + (extras == null ? "" : " (" + extras + ")"));
    }

    public synchronized List<Report> getReports() {
        return new ArrayList<>(reports);
    }
}
