/*
 * Registers ConnectivityChecker as a singleton, which RemoteConfigManager in firebaseModule also
 * depends on.
 */
package com.melrelix.ringtones.helpers.koin

import connectivity.ConnectivityChecker
import org.koin.dsl.module

public val managerModules = module {
    single<ConnectivityChecker>(null) {
        ConnectivityCheckerDefinition(this, it) }
}
