// Stand-in for the Crashlytics send-reports step holder (not served here): carries the crash controller
// whose reports DelegatingAdapter.loadSettings sends once settings arrive.
package handlers;

import com.google.firebase.crashlytics.internal.common.a_2;

public class ReportSender {
    public final a_2 core;

    public ReportSender(a_2 core) {
        this.core = core;
    }
}
