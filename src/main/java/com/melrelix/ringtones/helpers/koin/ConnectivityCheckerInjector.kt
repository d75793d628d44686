/*
 * Fetches ConnectivityChecker from the component's Koin container, and since it is registered as a
 * single, every call yields the same instance.
 */
package com.melrelix.ringtones.helpers.koin

import connectivity.ConnectivityChecker
import org.koin.core.component.KoinComponent

class ConnectivityCheckerInjector(private val component : KoinComponent) : Function0<ConnectivityChecker> {
  override operator fun invoke(): ConnectivityChecker = component.getKoin().get<ConnectivityChecker>()
}
