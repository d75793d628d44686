/*
 * Builds the LanguageRepository singleton for languageViewModelModules. The LanguageSource lookup
 * only fixes creation order, because the repository constructor takes no arguments and never
 * receives the source.
 */
package com.melrelix.ringtones.helpers.koin

import languagerepository.LanguageRepository
import languagesource.LanguageSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object LanguageRepositoryDefinition : Function2<Scope, ParametersHolder, LanguageRepository> {
  override operator fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): LanguageRepository {
    // Resolved only so the language source singleton gets created
    scope.get<LanguageSource>(LanguageSource::class, null, null)

    return LanguageRepository()
  }
}
