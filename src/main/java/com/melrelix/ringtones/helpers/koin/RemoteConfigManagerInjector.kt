package com.melrelix.ringtones.helpers.koin

import com.melrelix.ringtones.common.firebase.RemoteConfigManager
import di.DIComponent

/**
 * Resolves the single RemoteConfigManager from Koin; firebaseModule and managerModules must both
 * be loaded.
 */
class RemoteConfigManagerInjector(private val component : DIComponent) : Function0<RemoteConfigManager> {
  override operator fun invoke(): RemoteConfigManager =
      component.getKoin().get<RemoteConfigManager>()
}
