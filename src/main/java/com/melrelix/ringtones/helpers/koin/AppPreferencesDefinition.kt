/*
 * Builds AppPreferences for Koin around the private SharedPreferences file app_preferences.
 * androidContext() needs a context to have been given when Koin started, and utilsModules calls
 * this once for its singleton.
 */
package com.melrelix.ringtones.helpers.koin

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import preferences.AppPreferences

internal object AppPreferencesDefinition : Function2<Scope, ParametersHolder, AppPreferences> {
  override operator fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): AppPreferences {
    val sharedPref = scope.androidContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    return AppPreferences(sharedPref)
  }
}
