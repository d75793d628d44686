/*
 * Creates a LanguageSource with no arguments, ignoring scope and parameters.
 * languageViewModelModules registers it as a single, so this runs once, on first resolution.
 */
package com.melrelix.ringtones.helpers.koin

import languagesource.LanguageSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object LanguageSourceDefinition : Function2<Scope, ParametersHolder, LanguageSource> {
  override operator fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): LanguageSource = LanguageSource()
}
