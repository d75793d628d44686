package navoptions;

/** Another name of {@link text.TextBuilder} (static methods inherited). */
public final class TextJoiner extends text.TextBuilder {
    private TextJoiner() {
    }
}
