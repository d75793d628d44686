/*
 * Builds a space-separated list of name/version tokens. The text for the given set is fixed at
 * construction, and the holder's current snapshot is appended each time describe runs.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
    public final DelegatingAdapter holder;
    public final String versionString;

    public LibraryVersionSet(Set values, DelegatingAdapter holder) {
        this.versionString = formatVersions(values);
        this.holder = holder;
    }

    /**
     * For example, {a 1.0, b 2.0} gives "a/1.0 b/2.0" with no trailing space; order follows the
     * set's iterator, and an empty set gives an empty string.
     */
    public static String formatVersions(Set values) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        // The holder's set is read on each call, so entries added after construction appear; an
        // empty snapshot adds no extra space.
        Set snapshot = this.holder.getSnapshot();
        boolean isEmpty = snapshot.isEmpty();
        String str = this.versionString;
        if (isEmpty) {
            return str;
        }
        return str + " " + formatVersions(snapshot);
    }
}
