// Stand-in for the measurement component (Analytics/measurement, not served): owner of the logger.
package measurement;

public class MeasurementComponent {
    private final MeasurementLogger log = new MeasurementLogger();

    public MeasurementLogger getLog() {
        return log;
    }
}
