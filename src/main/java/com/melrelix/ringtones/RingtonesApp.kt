package com.melrelix.ringtones

import android.app.Application
import com.melrelix.ringtones.helpers.koin.KoinModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

/** The application: starts Koin with the app's modules over this Application as androidContext. */
class RingtonesApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // A process may create the Application more than once (tests do): start from a fresh container.
        stopKoin()
        startKoin {
            // Modules that need an Android context resolve this Application through
            // androidContext.
            androidContext(this@RingtonesApp)
            // Unchecked: each element of koinModules must really be a Module, or loading fails
            // here.
            @Suppress("UNCHECKED_CAST")
            modules(KoinModules.koinModules as List<Module>)
        }
    }
}
