/*
 * Creates a RingtonesSource with no arguments, ignoring scope and parameters. viewModelsModules
 * registers it as a single, so this runs only once.
 */
package com.melrelix.ringtones.helpers.koin

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ringtonessource.RingtonesSource

internal object RingtonesSourceDefinition : Function2<Scope, ParametersHolder, RingtonesSource> {
  override operator fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): RingtonesSource {

    return RingtonesSource()
  }
}
