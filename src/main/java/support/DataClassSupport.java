package support;

/** Another name of {@link text.TextBuilder} (static methods inherited). */
public final class DataClassSupport extends text.TextBuilder {
    private DataClassSupport() {
    }
}
