// Stand-in for the Google Mobile Ads latency tracker (not served here): the holder of the reporter that
// DelegatingAdapter's latency callbacks (b, g) write to.
package latency;

public class LatencyTracker {
    public final LatencyReporter reporter;

    public LatencyTracker(LatencyReporter reporter) {
        this.reporter = reporter;
    }

    public LatencyTracker() {
        this(new LatencyReporter());
    }
}
