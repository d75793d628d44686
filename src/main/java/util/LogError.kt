package util

/** Records a caught exception (see [navigation.NavControllerAccess.logError]). */
fun logError(tag: String, exception: Throwable) = navigation.NavControllerAccess.logError(tag, exception)
