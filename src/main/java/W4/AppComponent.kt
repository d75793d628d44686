package W4

/** Another name of [di.AppComponent]. */
typealias AppComponent = di.AppComponent
