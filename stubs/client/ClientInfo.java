// Stand-in for a UMP consent SDK internal: the client (device) part of a consent request, and the
// reader of the consent debug settings kept in the app's preferences.
package client;

import android.content.Context;
import android.content.SharedPreferences;

public class ClientInfo {
    /** Preferences file holding the debug settings: boolean "debug_enabled", int "debug_geography". */
    public static final String PREFS = "ump_debug_settings";

    public int platform;
    public int apiLevel;
    public String model;

    private final Context context;

    public ClientInfo() {
        this.context = null;
    }

    public ClientInfo(Context context) {
        this.context = context;
    }

    /** Reads the debug settings; without stored settings debug mode is off. */
    public DebugSettings buildDebugSettings() {
        DebugSettings settings = new DebugSettings();
        if (context == null) {
            return settings;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        settings.enabled = prefs.getBoolean("debug_enabled", false);
        settings.geography = prefs.getInt("debug_geography", 0);
        return settings;
    }
}
