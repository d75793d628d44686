// Stand-in for the measurement component (Analytics/measurement, not served here) as far as the merged
// code uses it: the owner of the measurement logger.
package measurement;

public class MeasurementComponent {
    private final MeasurementLogger log;

    public MeasurementComponent(MeasurementLogger log) {
        this.log = log;
    }

    public MeasurementComponent() {
        this(new MeasurementLogger("FA"));
    }

    public MeasurementLogger getLog() {
        return log;
    }
}
