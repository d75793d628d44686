// Stand-in for a Crashlytics internal: the directories that hold crash reports.
package filestore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FileStore {
    // Report directories (File): open sessions, priority reports and native reports.
    public Object primaryDir;
    public Object secondaryDir;
    public Object tertiaryDir;

    /** Creates the three report directories under root. */
    public FileStore(File root) {
        primaryDir = makeDir(new File(root, "sessions"));
        secondaryDir = makeDir(new File(root, "priority-reports"));
        tertiaryDir = makeDir(new File(root, "native-reports"));
    }

    private static File makeDir(File dir) {
        dir.mkdirs();
        return dir;
    }

    /** A null array (unreadable or missing directory) gives an empty list. */
    public static List asList(File[] files) {
        return files == null ? Collections.emptyList() : new ArrayList<>(Arrays.asList(files));
    }
}
