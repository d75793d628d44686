/*
 * Picks a ModuleInfo for a class name, given a context and a ModuleSource.
 */
package app.module;

import android.content.Context;

public interface ModuleSelector {
    ModuleInfo selectModule(Context context, String className, ModuleSource source);
}
