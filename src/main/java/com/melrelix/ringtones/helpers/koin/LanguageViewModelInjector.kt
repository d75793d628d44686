package com.melrelix.ringtones.helpers.koin

import di.DIComponent
import languageviewmodel.LanguageViewModel

/**
 * Resolves LanguageViewModel from Koin; because it is a single, callers share one instance.
 */
class LanguageViewModelInjector(private val component : DIComponent) : Function0<LanguageViewModel> {
  override operator fun invoke(): LanguageViewModel = component.getKoin().get<LanguageViewModel>()
}
