/*
 * Builds RemoteConfigManager with the ConnectivityChecker singleton. firebaseModule defines no
 * ConnectivityChecker itself, so without managerModules loaded this lookup throws.
 */
package com.melrelix.ringtones.helpers.koin

import com.melrelix.ringtones.common.firebase.RemoteConfigManager
import connectivity.ConnectivityChecker
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object RemoteConfigManagerDefinition : Function2<Scope, ParametersHolder, RemoteConfigManager> {
  override operator fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): RemoteConfigManager = RemoteConfigManager(
      scope.get(ConnectivityChecker::class, null, null)
  )
}
