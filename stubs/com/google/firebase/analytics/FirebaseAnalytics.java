// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (not served): keeps logged event names in
// memory and writes them to Logcat; nothing leaves the device.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private final List<String> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Kept locally only; Firebase would upload it.
     */
    public synchronized void logEvent(String name, Bundle params) {
        events.add(name);
        Log.d("FA", "Logging event: " + name + (params == null ? "" : " " + params));
    }

    /** Names of the events logged so far, oldest first. */
    public synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
