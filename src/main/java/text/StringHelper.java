package text;

/** Another name of {@link text.TextBuilder} (static methods inherited). */
public final class StringHelper extends text.TextBuilder {
    private StringHelper() {
    }
}
