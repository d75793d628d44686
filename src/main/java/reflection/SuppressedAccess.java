package reflection;

import java.lang.reflect.Method;

/**
 * Throwable.addSuppressed(Throwable) looked up by reflection, for runtimes that may lack it; null when absent.
 */
public final class SuppressedAccess {

    public static final Method addSuppressedMethod = findAddSuppressed();

    private SuppressedAccess() {
    }

    private static Method findAddSuppressed() {
        for (Method method : Throwable.class.getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if ("addSuppressed".equals(method.getName()) && params.length == 1 && params[0] == Throwable.class) {
                return method;
            }
        }
        return null;
    }
}
