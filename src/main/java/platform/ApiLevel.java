package platform;

/** The platform API level, read by reflection; null off Android. */
public final class ApiLevel {
    /**
     * Read once at class load.
     */
    public static final Integer version = read();

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable th) {
            return null;
        }
    }
}
