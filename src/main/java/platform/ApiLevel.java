package platform;

/**
 * The platform API level, read once by reflection so that the same code also runs off Android; null there.
 */
public final class ApiLevel {

    public static final Integer version = readSdkInt();

    private ApiLevel() {
    }

    private static Integer readSdkInt() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable th) {
            return null;
        }
    }
}
