package analytics

/** Another name of the analytics facade [navigation.NavControllerAccess]. */
typealias NavControllerAccess = navigation.NavControllerAccess
