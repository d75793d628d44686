/*
 * Registers the RemoteConfigManager singleton, whose definition needs ConnectivityChecker, so
 * managerModules must be loaded too.
 */
package com.melrelix.ringtones.helpers.koin

import com.melrelix.ringtones.common.firebase.RemoteConfigManager
import org.koin.dsl.module

public val firebaseModule = module {
    single<RemoteConfigManager>(null) {
        RemoteConfigManagerDefinition(this, it) }
}
