// Stand-in for Firebase Crashlytics' SessionReportingCoordinator (not served): writes the events
// of a session as files (sessions/<id>/event<N>_<type>), turns closed sessions into reports
// (priority-reports/<id>) and sends reports through a reports.ReportSender, deleting the sent ones.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import filestore.FileStore;
import filestore.ReportStore;
import reports.ReportSender;

public final class SessionReporter {
    /** The report store. */
    public final ReportStore reportStore;
    /** Where reports are sent; null keeps them on disk. */
    public volatile ReportSender reportSender;
    volatile String openSessionId;

    public SessionReporter(ReportStore store) {
        reportStore = store;
    }

    File sessionDir(String sessionId) {
        return new File((File) reportStore.fileStore.primaryDir, sessionId);
    }

    /** Writes one event of the session: its type, time in seconds, thread and stack trace. */
    public void persistEvent(Throwable error, Thread thread, String sessionId, String type, long timestampSeconds, boolean fatal) {
        File dir = sessionDir(sessionId);
        dir.mkdirs();
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        String content = "type=" + type + "\ntimestamp=" + timestampSeconds + "\nfatal=" + fatal
                + "\nthread=" + thread.getName() + "\n" + trace;
        synchronized (this) {
            String[] existing = dir.list();
            int index = existing == null ? 0 : existing.length;
            try {
                writeFile(new File(dir, "event" + index + "_" + type), content);
            } catch (IOException e) {
                Log.w(CrashlyticsController.TAG, "Could not persist event for session " + sessionId, e);
            }
        }
    }

    /**
     * On executor: closed sessions become reports, then every report is sent when a sender is set.
     * The task's result is the number of reports sent; appQualitySessionId, when given, is added.
     */
    public Task<Integer> sendReports(Object appQualitySessionId, Executor executor) {
        return Tasks.call(executor, () -> {
            finalizeClosedSessions();
            int sent = 0;
            ReportSender sender = reportSender;
            if (sender == null) {
                return 0;
            }
            for (Object dir : Arrays.asList(reportStore.fileStore.secondaryDir, reportStore.fileStore.tertiaryDir)) {
                for (File report : (List<File>) FileStore.asList(((File) dir).listFiles())) {
                    String content = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
                    if (appQualitySessionId != null) {
                        content = "appQualitySessionId=" + appQualitySessionId + "\n" + content;
                    }
                    sender.send(content);
                    report.delete();
                    sent++;
                }
            }
            return sent;
        });
    }

    private void finalizeClosedSessions() throws IOException {
        for (File session : (List<File>) FileStore.asList(((File) reportStore.fileStore.primaryDir).listFiles())) {
            if (!session.isDirectory() || session.getName().equals(openSessionId)) {
                continue;
            }
            StringBuilder report = new StringBuilder("session=").append(session.getName()).append('\n');
            File[] files = session.listFiles();
            if (files != null) {
                Arrays.sort(files);
                for (File file : files) {
                    report.append("--- ").append(file.getName()).append('\n')
                            .append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).append('\n');
                }
            }
            writeFile(new File((File) reportStore.fileStore.secondaryDir, session.getName()), report.toString());
            ReportStore.deleteAll(java.util.Collections.singletonList(session));
        }
    }

    void writeFile(File file, String content) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }
}
