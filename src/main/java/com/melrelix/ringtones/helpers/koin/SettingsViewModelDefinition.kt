/*
 * Builds SettingsViewModel from the Koin Android context. That context must be the Application
 * instance given to Koin at startup, or the cast throws ClassCastException.
 */
package com.melrelix.ringtones.helpers.koin

import android.app.Application
import com.melrelix.ringtones.common.viewmodel.SettingsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SettingsViewModelDefinition : Function2<Scope, ParametersHolder, SettingsViewModel> {
  override operator fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): SettingsViewModel = SettingsViewModel(scope.androidContext() as Application)
}
