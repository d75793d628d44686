// Stand-in for Firebase Crashlytics' CrashlyticsUncaughtExceptionHandler (not served): records a
// crash through its listener while handlingException is set, then passes it to the default handler.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public interface Listener {
        void onUncaughtException(Thread thread, Throwable error);
    }

    public final AtomicBoolean handlingException = new AtomicBoolean(false);
    private final Listener listener;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Listener listener, Thread.UncaughtExceptionHandler defaultHandler) {
        this.listener = listener;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        handlingException.set(true);
        try {
            if (thread == null || error == null) {
                Log.e(CrashlyticsController.TAG, "Crashlytics will not record uncaught exception; null thread or exception.", null);
            } else {
                listener.onUncaughtException(thread, error);
            }
        } catch (Exception e) {
            Log.e(CrashlyticsController.TAG, "An error occurred in the uncaught exception handler", e);
        } finally {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, error);
            }
            handlingException.set(false);
        }
    }
}
