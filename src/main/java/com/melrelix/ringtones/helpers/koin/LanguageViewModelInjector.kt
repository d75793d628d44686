/*
 * Fetches LanguageViewModel from the component's Koin container, and since it is registered as a
 * single, every call returns the same instance.
 */
package com.melrelix.ringtones.helpers.koin

import org.koin.core.component.KoinComponent
import languageviewmodel.LanguageViewModel

class LanguageViewModelInjector(private val component : KoinComponent) : Function0<LanguageViewModel> {
  override operator fun invoke(): LanguageViewModel = component.getKoin().get<LanguageViewModel>()
}
