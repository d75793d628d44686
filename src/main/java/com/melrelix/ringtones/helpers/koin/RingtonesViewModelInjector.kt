package com.melrelix.ringtones.helpers.koin

import com.melrelix.ringtones.data.viewmodel.ringtones.RingtonesViewModel
import di.DIComponent

/**
 * Resolves RingtonesViewModel from Koin; because it is declared single, every call returns the
 * same instance.
 */
class RingtonesViewModelInjector(private val component : DIComponent) : Function0<RingtonesViewModel> {
  override operator fun invoke(): RingtonesViewModel = component.getKoin().get<RingtonesViewModel>()
}
