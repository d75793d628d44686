// Stand-in for the Google Mobile Ads latency tracker (not served): holds the reporter.
package latency;

public class LatencyTracker {
    public final LatencyReporter reporter = new LatencyReporter();
}
