package text;

/** String-building and hash steps shared by the data classes' toString and hashCode and by error messages. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** sb + value + suffix */
    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /**
     * Left unbuilt so callers can append more before toString.
     */
    public static StringBuilder startWithNumbers(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }

    public static String withTwoNumbers(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** One data-class hash step: (hash + value.hashCode()) * multiplier. */
    public static int hashWith(int hash, int multiplier, String value) {
        // A null value adds 0. Int overflow wraps silently: hash 1, value hash 2, multiplier 31
        // gives 93.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
