// Stand-in for the Play services telemetry record (play-services-base, not served): written to a Parcel.
package com.google.android.gms.common.internal;

import android.os.Parcel;

import java.util.List;

public class TelemetryData {
    public final int telemetryConfigVersion;
    public final List<String> methodInvocations;

    public TelemetryData(int telemetryConfigVersion, List<String> methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(telemetryConfigVersion);
        dest.writeStringList(methodInvocations);
    }
}
