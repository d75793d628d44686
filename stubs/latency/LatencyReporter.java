// Stand-in for the Google Mobile Ads latency reporter (not served): keeps "code:millis[:extras]" lines.
package latency;

import java.util.ArrayList;
import java.util.List;

public class LatencyReporter {
    public final List<String> reports = new ArrayList<>();

    public void report(int code, long latencyMillis) {
        reportDetailed(code, latencyMillis, null, null, null);
    }

    public synchronized void reportDetailed(int code, long latencyMillis, String adUnitId, String requestId, String extras) {
        reports.add(code + ":" + latencyMillis + (extras == null ? "" : ":" + extras));
    }
}
