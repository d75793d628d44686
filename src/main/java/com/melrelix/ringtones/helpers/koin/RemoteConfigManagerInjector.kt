/*
 * Fetches the RemoteConfigManager singleton from the component's Koin container, which creates it
 * and its ConnectivityChecker on the first call.
 */
package com.melrelix.ringtones.helpers.koin

import com.melrelix.ringtones.common.firebase.RemoteConfigManager
import org.koin.core.component.KoinComponent

class RemoteConfigManagerInjector(private val component : KoinComponent) : Function0<RemoteConfigManager> {
  override operator fun invoke(): RemoteConfigManager =
      component.getKoin().get<RemoteConfigManager>()
}
