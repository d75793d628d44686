/*
 * Registers the language chain as three singletons: source, repository and view model. Each is
 * built lazily on first request, and the repository and view model each resolve the one before
 * them through their definition objects.
 */
package com.melrelix.ringtones.helpers.koin

import languagerepository.LanguageRepository
import languagesource.LanguageSource
import languageviewmodel.LanguageViewModel
import org.koin.dsl.module

public val languageViewModelModules = module {
    single<LanguageSource>(null) {
        LanguageSourceDefinition(this, it) }
    single<LanguageRepository>(null) {
        LanguageRepositoryDefinition(this, it) }
    single<LanguageViewModel>(null) {
        LanguageViewModelDefinition(this, it) }
}
