/*
 * Fetches the SettingsViewModel singleton from the component's Koin container each time it is
 * invoked.
 */
package com.melrelix.ringtones.helpers.koin

import com.melrelix.ringtones.common.viewmodel.SettingsViewModel
import org.koin.core.component.KoinComponent

class SettingsViewModelInjector(private val component : KoinComponent) : Function0<SettingsViewModel> {
  override operator fun invoke(): SettingsViewModel = component.getKoin().get<SettingsViewModel>()
}
