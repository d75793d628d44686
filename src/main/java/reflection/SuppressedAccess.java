package reflection;

import java.lang.reflect.Method;

/** Throwable.addSuppressed(Throwable) found by reflection; null where the runtime lacks it. */
public final class SuppressedAccess {
    /**
     * Looked up once at class load; check for null before invoking.
     */
    public static final Method addSuppressedMethod = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
