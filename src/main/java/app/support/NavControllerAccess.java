package app.support;

/** Another name of the analytics facade {@link navigation.NavControllerAccess}, for Java callers. */
public final class NavControllerAccess {
    private NavControllerAccess() {
    }

    public static void logError(String tag, Exception exception) {
        navigation.NavControllerAccess.logError(tag, exception);
    }
}
