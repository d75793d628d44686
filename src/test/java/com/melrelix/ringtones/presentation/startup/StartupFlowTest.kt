/*
 * Robolectric tests of startup and language selection. StartupActivity shows
 * FragmentStartupLanguage on the first run and FragmentStartup once the "showFirstScreen"
 * preference is false; either path ends by starting MainActivity. FragmentLanguage, opened from
 * the MainActivity menu, stores "app_language_code" and recreates the activity in the new locale.
 * The preferences, RemoteFlags and LocalConfigSource carry state between steps, and idle here
 * counts milliseconds, not seconds.
 */
package com.melrelix.ringtones.presentation.startup

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melrelix.ringtones.R
import com.melrelix.ringtones.presentation.MainActivity
import com.melrelix.ringtones.presentation.extras.language.datamodel.LanguageItem
import com.melrelix.ringtones.presentation.extras.language.ui.FragmentLanguage
import flags.RemoteFlags
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartupFlowTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    @Before
    fun reset() {
        RemoteFlags.nativeLanguage = 0
        remoteconfig.LocalConfigSource.clear()
    }

    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    /**
     * The activity's primary fragment is the nav host, and its child's primary fragment is the
     * destination shown; the result can be null.
     */
    private fun shown(a: FragmentActivity) =
        a.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
    private fun list(a: FragmentActivity) = a.findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * getChildAt counts attached children, which matches adapter positions only while the short
     * list is unscrolled.
     */
    private fun pick(a: FragmentActivity, i: Int) = list(a).getChildAt(i).performClick()
    /**
     * isSelected of each LanguageItem in adapter order, e.g. [true, false] when the first language
     * is chosen.
     */
    private fun selected(a: FragmentActivity) =
        (list(a).adapter as ListAdapter<*, *>).currentList.map { (it as LanguageItem).isSelected }

    @Test
    fun firstRunPicksLanguageThenLaterLaunchGoesThroughFragmentStartup() {
        val a = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        idle(3000)
        assertTrue(shown(a) is FragmentStartupLanguage)
        assertEquals(listOf(true, false), selected(a))
        pick(a, 1)
        a.findViewById<View>(R.id.submitButton).performClick()
        idle(100)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(a.isFinishing)
        assertFalse(prefs.getBoolean("showFirstScreen", true))
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals("نغمات", main.getString(R.string.app_name))
        assertTrue(shown(Robolectric.buildActivity(StartupActivity::class.java).setup().get()) is FragmentStartup)
    }

    @Test
    @Config(qualifiers = "ar")
    fun firstRunPreselectsAndKeepsTheDeviceLanguage() {
        val a = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        idle(3000)
        assertEquals(listOf(false, true), selected(a))
        assertEquals("ar", prefs.getString("app_language_code", null))
    }

    @Test
    fun laterLaunchGivesUpWaitingAfterTwelveTries() {
        prefs.edit().putBoolean("showFirstScreen", false).commit()
        val c = Robolectric.buildActivity(StartupActivity::class.java).create().start()
        val a = c.get()
        (shown(a) as FragmentStartup).remoteConfigFetched = false
        c.resume()
        idle(12000)
        assertNull(shadowOf(a).nextStartedActivity)
        idle(1000)
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    /**
     * Opens FragmentLanguage through the settings menu item and returns the controller; its
     * activity changes after a recreate.
     */
    private fun openLanguage(): org.robolectric.android.controller.ActivityController<MainActivity> {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(c.get()).clickMenuItem(R.id.action_settings)
        idle(100)
        assertTrue(shown(c.get()) is FragmentLanguage)
        return c
    }

    @Test
    fun languageChangeRecreatesTheActivityInTheNewLocale() {
        prefs.edit().putString("app_language_code", "en").commit()
        val c = openLanguage()
        val old = c.get()
        assertEquals(listOf(true, false), selected(old))
        pick(old, 1)
        old.findViewById<View>(R.id.button).performClick()
        idle(100)
        assertEquals("ar", prefs.getString("app_language_code", null))
        assertNotSame(old, c.get())
        assertEquals("ar", c.get().resources.configuration.locales[0].language)
        assertEquals("اللغة", c.get().supportActionBar!!.title)
    }

    @Test
    fun sameLanguageOrNoneGoesBack() {
        // Runs once after tapping the already-selected item and once with no tap. Both runs return
        // to fragmentHome and store no language code.
        for (tap in listOf(true, false)) {
            val c = openLanguage()
            if (tap) pick(c.get(), 0)
            c.get().findViewById<View>(R.id.button).performClick()
            idle(100)
            assertEquals(R.id.fragmentHome, c.get().navController.currentDestination!!.id)
            assertNull(prefs.getString("app_language_code", null))
        }
    }
}
