package di

/** The injectors' name for Koin's component interface. */
typealias DIComponent = org.koin.core.component.KoinComponent
