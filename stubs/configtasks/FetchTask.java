// Stand-in for a Firebase Remote Config task (not served): kind 1 stores the config settings.
package configtasks;

import remoteconfig.RemoteConfigSettings;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfigInstance;

public final class FetchTask implements Callable<Void> {
    private final RemoteConfigInstance instance;
    private final int kind;
    private final RemoteConfigSettings settings;

    public FetchTask(RemoteConfigInstance instance, int kind, RemoteConfigSettings settings) {
        this.instance = instance;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown Remote Config task " + kind);
        }
        instance.fetchConfig.settingsStore.setConfigSettings(settings);
        return null;
    }
}
