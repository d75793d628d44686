package com.landavo.sonicfcm;

import com.melrelix.ringtones.presentation.startup.StartupActivity;

public abstract class SonicFcmSetup {
    // Launches the FCM setup coroutine for the given activity.
    public static void setupFCM(StartupActivity activity, String key) {
        // The coroutine receives a null continuation as its last argument.
        SonicFcmRunnerKt.runSetupFcm(activity, key);
    }
}
