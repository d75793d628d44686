// Stand-in for Firebase Crashlytics' CrashlyticsController (Crashlytics is not served). Keeps crash data in files under one root: open sessions, their events, finished reports
// and app-exception markers. No network: reports leave through a reports.ReportSender when one is set.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import common.TaskExecutor;
import crashdata.DataCollectionState;
import crashevents.AppExceptionLogger;
import filestore.FileStore;
import filestore.ReportStore;

public class CrashlyticsController {
    static final String TAG = "FirebaseCrashlytics";
    static final String APP_EXCEPTION_MARKER_PREFIX = ".ae";

    /** Accepts app-exception marker files (".ae" + crash time in ms). */
    public static final FilenameFilter APP_EXCEPTION_MARKER_FILTER = (dir, name) -> name.startsWith(APP_EXCEPTION_MARKER_PREFIX);

    /** Data-collection arbiter; its pending result is released when sending is allowed. */
    public final DataCollectionState dataCollectionArbiter = new DataCollectionState();
    /** Background worker. */
    public final CrashlyticsWorker backgroundWorker;
    /** Common files (app-exception markers). */
    public final CommonFiles commonFiles;
    /** Session and report persistence. */
    public final SessionReporter sessionReporter;
    /** The uncaught-exception handler, null until exception handling is enabled. */
    public volatile CrashHandler crashHandler;
    /** Completed once unsent reports were handled (sent or deleted). */
    public final TaskCompletionSource<Void> unsentReportsHandled = new TaskCompletionSource<>();

    /** Logs one "_ae" analytics event per app-exception marker; null means no analytics. */
    public volatile AppExceptionLogger analyticsLogger;

    private volatile String currentSessionId;

    public CrashlyticsController(Context context) {
        this(new File(context.getFilesDir(), ".com.google.firebase.crashlytics.files.v2"));
    }

    public CrashlyticsController(File root) {
        root.mkdirs();
        backgroundWorker = new CrashlyticsWorker(new TaskExecutor());
        commonFiles = new CommonFiles(root);
        sessionReporter = new SessionReporter(new ReportStore(new FileStore(root)));
    }

    /** Opens a session: it becomes the current one and gets its own directory. */
    public void openSession(String sessionId, boolean onDemand) {
        File dir = sessionReporter.sessionDir(sessionId);
        dir.mkdirs();
        try {
            // Only the start time and onDemand are written; Crashlytics also records app, OS and
            // device data.
            sessionReporter.writeFile(new File(dir, "session"), "start=" + System.currentTimeMillis() / 1000L + "\nonDemand=" + onDemand + "\n");
        } catch (IOException ex) {
            Log.w(TAG, "Could not write session file for " + sessionId, ex);
        }
        currentSessionId = sessionId;
        sessionReporter.openSessionId = sessionId;
    }

    /** The id of the open session, or null when none is open. */
    public String getCurrentSessionId() {
        return currentSessionId;
    }

    /** Installs the uncaught-exception handler: a crash is persisted as a fatal event of the open session. */
    public void enableExceptionHandling(Thread.UncaughtExceptionHandler defaultHandler) {
        CrashHandler handler = new CrashHandler((thread, error) -> {
            long now = System.currentTimeMillis();
            String sessionId = getCurrentSessionId();
            if (sessionId == null) {
                Log.e(TAG, "Tried to write a fatal exception while no session was open.", null);
                return;
            }
            // Written on the crashing thread; Crashlytics does this on its background worker and
            // waits for it.
            sessionReporter.persistEvent(error, thread, sessionId, "crash", now / 1000L, true);
            try {
                new File(commonFiles.dir, APP_EXCEPTION_MARKER_PREFIX + now).createNewFile();
            } catch (IOException ex) {
                Log.w(TAG, "Could not create app exception marker file.", ex);
            }
        }, defaultHandler);
        crashHandler = handler;
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /**
     * Logs an "_ae" analytics event for every app-exception marker and deletes the markers; the
     * task completes when all are logged (at once when there is no analytics logger).
     */
    public static Task<Void> logAppExceptionEvents(CrashlyticsController controller) {
        List<File> markers = FileStore.asList(controller.commonFiles.dir.listFiles(APP_EXCEPTION_MARKER_FILTER));
        List<Task<Void>> events = new ArrayList<>();
        for (File marker : markers) {
            try {
                long timestamp = Long.parseLong(marker.getName().substring(APP_EXCEPTION_MARKER_PREFIX.length()));
                AppExceptionLogger logger = controller.analyticsLogger;
                if (logger == null) {
                    Log.w(TAG, "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
                } else {
                    Bundle params = new Bundle();
                    params.putInt("fatal", 1);
                    params.putLong("timestamp", timestamp);
                    events.add(Tasks.call(controller.backgroundWorker.executor, () -> {
                        logger.logAppEvent(params);
                        return null;
                    }));
                }
            } catch (NumberFormatException ex) {
                Log.w(TAG, "Could not parse app exception timestamp from file " + marker.getName(), null);
            }
            marker.delete();
        }
        return Tasks.whenAll(events);
    }

    /** The controller's background worker. */
    public static final class CrashlyticsWorker {
        public final TaskExecutor executor;

        CrashlyticsWorker(TaskExecutor executor) {
            this.executor = executor;
        }
    }

    /** The directory of common files. */
    public static final class CommonFiles {
        public final File dir;

        CommonFiles(File dir) {
            this.dir = dir;
        }
    }
}
