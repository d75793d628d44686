/*
 * Builds LanguageViewModel from the LanguageRepository singleton. Resolving the repository creates
 * LanguageSource, so the first request builds source, repository and view model in that order.
 */
package com.melrelix.ringtones.helpers.koin

import languagerepository.LanguageRepository
import languageviewmodel.LanguageViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object LanguageViewModelDefinition : Function2<Scope, ParametersHolder, LanguageViewModel> {
  override operator fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): LanguageViewModel = LanguageViewModel(
      languageRepository = scope.get(LanguageRepository::class, null, null)
  )
}
