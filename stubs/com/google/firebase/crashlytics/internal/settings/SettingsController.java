// Stand-in for the Crashlytics settings provider (not served): the app settings arrive once they
// are loaded; until then the settings task stays pending.
package com.google.firebase.crashlytics.internal.settings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public class SettingsController {
    private final AtomicReference<TaskCompletionSource<Object>> pending =
            new AtomicReference<>(new TaskCompletionSource<>());
    private volatile Object settings;

    /** Stores loaded settings (null = none could be loaded) and completes the pending task. */
    public void setSettings(Object settings) {
        this.settings = settings;
        pending.get().trySetResult(settings);
    }

    /**
     * Null until setSettings; Crashlytics instead starts from default settings.
     */
    public Object getSettingsSync() {
        return settings;
    }

    /** Completes when settings were loaded; afterwards it gives the latest settings at once. */
    public Task<Object> getSettingsAsync() {
        Task<Object> task = pending.get().getTask();
        if (task.isComplete()) {
            TaskCompletionSource<Object> latest = new TaskCompletionSource<>();
            latest.setResult(settings);
            return latest.getTask();
        }
        return task;
    }
}
