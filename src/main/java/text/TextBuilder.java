package text;

/**
 * String-building and data-class hash helpers (the shapes of R8's outlined code): each call is a
 * short chain of appends, or one step of a data class hashCode.
 */
public class TextBuilder {
    protected TextBuilder() {
    }

    /** a + b */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** sb + value + suffix */
    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** sb + value + suffix */
    public static String appendAndBuild(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** sb + value + suffix */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** sb + value + suffix (closing a data class toString) */
    public static String finishToString(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** sb + first + second */
    public static String join(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    /** start + first + second */
    public static String join(String start, String first, String second) {
        return start + first + second;
    }

    /** A builder holding prefix + first + middle + second + suffix. */
    public static StringBuilder startWithNumbers(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /** prefix + number */
    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }

    /** prefix + first + middle + second */
    public static String withTwoNumbers(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** One data-class hash step: (hash + value.hashCode()) * multiplier (a null value hashes as 0). */
    public static int hashWith(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Same as {@link #hashWith}. */
    public static int addHash(int hash, int multiplier, String value) {
        return hashWith(hash, multiplier, value);
    }
}
