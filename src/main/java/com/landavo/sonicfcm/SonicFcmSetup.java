package com.landavo.sonicfcm;

import com.melrelix.ringtones.presentation.startup.StartupActivity;

public abstract class SonicFcmSetup {
    // Launches the FCM setup coroutine for the given activity.
    public static void setupFCM(StartupActivity activity, String key) {
        // The setup runs to completion (runBlocking) before the activity goes on.
        SonicFcmRunnerKt.runSetupFcm(activity, key);
    }
}
