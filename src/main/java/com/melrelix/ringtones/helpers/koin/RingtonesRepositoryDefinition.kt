/*
 * Builds the RingtonesRepository singleton from the RingtonesSource singleton, both registered in
 * viewModelsModules, so the repository shares its one source instance with anything else that
 * resolves RingtonesSource.
 */
package com.melrelix.ringtones.helpers.koin

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ringtonesrepository.RingtonesRepository
import ringtonessource.RingtonesSource

internal object RingtonesRepositoryDefinition : Function2<Scope, ParametersHolder, RingtonesRepository> {
  override operator fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): RingtonesRepository {
    val ringtonesSource: RingtonesSource = scope.get(RingtonesSource::class, null, null)

    return RingtonesRepository(ringtonesSource)
  }
}
