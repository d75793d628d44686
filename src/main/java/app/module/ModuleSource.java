/*
 * Reports a class's local and remote versions; the remote query takes an extra boolean.
 */
package app.module;

import android.content.Context;

public interface ModuleSource {
    int getLocalVersion(Context context, String className);

    int getRemoteVersion(Context context, String className, boolean constantParam);
}
