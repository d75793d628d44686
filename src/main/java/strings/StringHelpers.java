package strings;

/** Another name of {@link text.TextBuilder} (static methods inherited). */
public final class StringHelpers extends text.TextBuilder {
    private StringHelpers() {
    }
}
