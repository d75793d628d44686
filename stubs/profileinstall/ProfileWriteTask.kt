// Stand-in for androidx.profileinstaller's private delayed-install lambda of
// ProfileInstallerInitializer: writes the baseline profile through the served ProfileInstaller.
package profileinstall

import android.content.Context
import androidx.profileinstaller.ProfileInstaller
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** mode 0 writes on a one-off background thread (as after the first frame); other modes write at once. */
class ProfileWriteTask(val context: Context, val mode: Int) : Runnable {
    override fun run() {
        // Runs at once; the library first waits seconds.
        if (mode == 0) {
            val executor = ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
            executor.execute { ProfileInstaller.writeProfile(context) }
        } else {
            ProfileInstaller.writeProfile(context)
        }
    }
}
