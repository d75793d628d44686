package com.landavo.sonicfcm

import com.google.android.gms.tasks.Task
import com.melrelix.ringtones.presentation.startup.StartupActivity
import kotlinx.coroutines.runBlocking

/**
 * Runs [SetupFcmLambda] to completion on the calling thread (Java cannot build the suspend
 * lambda itself) and returns the subscription Task.
 */
fun runSetupFcm(activity: StartupActivity, key: String): Task<Void> =
    runBlocking { SetupFcmLambda(activity, key).invoke(this) }
