/*
 * Fetches RingtonesViewModel from the component's Koin container, and since it is a single, the
 * same view model comes back on every call.
 */
package com.melrelix.ringtones.helpers.koin

import com.melrelix.ringtones.data.viewmodel.ringtones.RingtonesViewModel
import org.koin.core.component.KoinComponent

class RingtonesViewModelInjector(private val component : KoinComponent) : Function0<RingtonesViewModel> {
  override operator fun invoke(): RingtonesViewModel = component.getKoin().get<RingtonesViewModel>()
}
