package helpers;

/** Another name of {@link text.TextBuilder} (static methods inherited). */
public final class ObjectHelpers extends text.TextBuilder {
    private ObjectHelpers() {
    }
}
