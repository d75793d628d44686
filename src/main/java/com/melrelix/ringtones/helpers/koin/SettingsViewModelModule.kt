/*
 * Registers SettingsViewModel as a singleton, so the app holds one shared instance built on first
 * request.
 */
package com.melrelix.ringtones.helpers.koin

import com.melrelix.ringtones.common.viewmodel.SettingsViewModel
import org.koin.dsl.module

public val settingViwModelModule = module {
    single<SettingsViewModel>(null) {
        SettingsViewModelDefinition(this, it) }
}
