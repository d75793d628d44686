package app.text;

/** Another name of {@link text.TextBuilder} (static methods inherited). */
public final class TextBuilder extends text.TextBuilder {
    private TextBuilder() {
    }
}
