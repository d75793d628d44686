package app.checks;

/** Another name of {@link checks.Preconditions} (static methods inherited). */
public final class Preconditions extends checks.Preconditions {
    private Preconditions() {
    }
}
