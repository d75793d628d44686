// Stand-in for the Crashlytics send-reports step (not served): holds the crash controller.
package handlers;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

public class ReportSender {
    public final CrashlyticsController core;

    public ReportSender(CrashlyticsController core) {
        this.core = core;
    }
}
