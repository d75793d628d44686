// Stand-in for the Crashlytics send-reports step (not served): holds the crash controller.
package handlers;

import com.google.firebase.crashlytics.internal.common.a_2;

public class ReportSender {
    public final a_2 core;

    public ReportSender(a_2 core) {
        this.core = core;
    }
}
