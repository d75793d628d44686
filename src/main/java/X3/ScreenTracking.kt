package X3

/** Logs a screen visit (see [navigation.NavControllerAccess.trackScreen]). */
fun trackScreen(screenName: String) = navigation.NavControllerAccess.trackScreen(screenName)
