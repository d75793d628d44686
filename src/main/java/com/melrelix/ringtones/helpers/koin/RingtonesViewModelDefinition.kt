/*
 * Builds RingtonesViewModel from the RingtonesRepository singleton, so the first request creates
 * the source, then the repository, then the view model, all defined in viewModelsModules.
 */
package com.melrelix.ringtones.helpers.koin

import com.melrelix.ringtones.data.viewmodel.ringtones.RingtonesViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ringtonesrepository.RingtonesRepository

internal object RingtonesViewModelDefinition : Function2<Scope, ParametersHolder, RingtonesViewModel> {
  override operator fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): RingtonesViewModel = RingtonesViewModel(
      scope.get(RingtonesRepository::class, null, null)
  )
}
