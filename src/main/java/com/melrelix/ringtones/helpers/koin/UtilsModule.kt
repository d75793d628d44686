/*
 * Registers AppPreferences as a singleton built on first request.
 */
package com.melrelix.ringtones.helpers.koin

import org.koin.dsl.module
import preferences.AppPreferences

public val utilsModules = module {
    single<AppPreferences>(null) {
        AppPreferencesDefinition(this, it) }
}
