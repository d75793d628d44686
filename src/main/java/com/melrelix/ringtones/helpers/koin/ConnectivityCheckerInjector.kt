package com.melrelix.ringtones.helpers.koin

import connectivity.ConnectivityChecker
import di.DIComponent

/**
 * Looks up the shared ConnectivityChecker from the component's Koin container; needs
 * managerModules loaded first.
 */
class ConnectivityCheckerInjector(private val component : DIComponent) : Function0<ConnectivityChecker> {
  override operator fun invoke(): ConnectivityChecker = component.getKoin().get<ConnectivityChecker>()
}
