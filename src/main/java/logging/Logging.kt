package logging

/** Records a caught exception (see [navigation.NavControllerAccess.logException]). */
fun logException(tag: String, exception: Throwable) = navigation.NavControllerAccess.logException(tag, exception)

/** Logs this string as an analytics event name. */
fun String.logFirebaseEvent() = navigation.NavControllerAccess.logEvent(this)
