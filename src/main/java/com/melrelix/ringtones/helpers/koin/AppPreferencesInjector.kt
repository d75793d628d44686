/*
 * Resolves the shared AppPreferences from the given component's Koin container on each call.
 */
package com.melrelix.ringtones.helpers.koin

import org.koin.core.component.KoinComponent
import preferences.AppPreferences

class AppPreferencesInjector(private val component : KoinComponent) : Function0<AppPreferences> {
  override operator fun invoke(): AppPreferences = component.getKoin().get<AppPreferences>()
}
