// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (not served): keeps recorded non-fatal
// exceptions in memory and writes them and log lines to Logcat; nothing is uploaded.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<Throwable> recorded = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Kept in memory only; Crashlytics would persist and upload it.
     */
    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) {
            recorded.add(throwable);
            Log.e("FirebaseCrashlytics", "Recorded non-fatal exception", throwable);
        }
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    /** The non-fatal exceptions recorded so far, oldest first. */
    public synchronized List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(recorded);
    }
}
