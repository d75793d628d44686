package analytics

/** Logs an analytics event (see [navigation.NavControllerAccess.logEvent]). */
fun logEvent(event: String) = navigation.NavControllerAccess.logEvent(event)

/** Same as [logEvent]. */
fun sendAnalyticsEvent(event: String) = navigation.NavControllerAccess.logEvent(event)

/** Records a caught exception (see [navigation.NavControllerAccess.logException]). */
fun logException(tag: String, exception: Throwable) = navigation.NavControllerAccess.logException(tag, exception)
