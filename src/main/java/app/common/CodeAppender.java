package app.common;

/** Another name of {@link text.TextBuilder} (static methods inherited). */
public final class CodeAppender extends text.TextBuilder {
    private CodeAppender() {
    }
}
