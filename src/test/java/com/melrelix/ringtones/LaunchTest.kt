/*
 * Checks that a launch after the first one skips the first screen. With the showFirstScreen
 * preference set to false, StartupActivity starts MainActivity once the main looper has run, and
 * the home list then holds four ringtones.
 */
package com.melrelix.ringtones

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrelix.ringtones.presentation.MainActivity
import com.melrelix.ringtones.presentation.startup.StartupActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun laterLaunchOpensHomeWithTheRingtoneList() {
        // commit() writes at once rather than in the background, so StartupActivity already reads
        // false when setup() creates it.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("showFirstScreen", false).commit()
        val startup = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        // Runs main-looper tasks posted within fifteen simulated seconds, so a delayed start of
        // the next activity has fired before it is read.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS)
        val next = shadowOf(startup).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Builds MainActivity from the exact intent StartupActivity started, so any extras it
        // carries reach the new activity.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // rvRingtones must have its adapter set by now, since the !! throws if it is null.
        assertEquals(4, main.findViewById<RecyclerView>(R.id.rvRingtones).adapter!!.itemCount)
    }
}
