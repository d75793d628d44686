/*
 * Robolectric tests for the home ringtone list, plus top-level helpers that PlayerTest also
 * imports. launch builds MainActivity, and screen reads the nav host's current destination. row,
 * tap and menu drive the UI, and every action ends with idle so that posted and delayed
 * main-looper work finishes before the asserts run. tones must run before any MediaPlayer gets a
 * data source, so every ringtone reports a 60-second length.
 */
package com.melrelix.ringtones.presentation.home

import android.media.MediaPlayer
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.melrelix.ringtones.R
import com.melrelix.ringtones.presentation.MainActivity
import com.melrelix.ringtones.presentation.extras.language.ui.FragmentLanguage
import com.melrelix.ringtones.presentation.home.ui.FragmentHome
import com.melrelix.ringtones.presentation.player.FragmentPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import java.util.concurrent.TimeUnit

/**
 * Advances the paused main looper by s seconds and runs every task that falls due in that window;
 * the default is one second.
 */
fun idle(s: Long = 1) = ShadowLooper.idleMainLooper(s, TimeUnit.SECONDS)
/**
 * MediaInfo(duration, preparationDelay) gives every source 60000 ms and no preparation delay.
 * PlayerTest relies on this: the seek bar max becomes 60, and idle(60) plays a ringtone to
 * completion.
 */
fun tones() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
/**
 * setup() drives the activity through create, start and resume; the extra idle lets navigation and
 * the list binding settle.
 */
fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
/**
 * The nav host's primaryNavigationFragment is the destination now shown; !! fails the test when
 * there is none.
 */
fun MainActivity.screen(): Fragment = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
    .childFragmentManager.primaryNavigationFragment!!
/**
 * findViewHolderForAdapterPosition returns null for positions that are not laid out, so i must be
 * a bound row (0..3 here).
 */
fun MainActivity.row(i: Int): View = findViewById<RecyclerView>(R.id.rvRingtones).findViewHolderForAdapterPosition(i)!!.itemView
/**
 * An id of 0 clicks the whole row, which opens the player; any other id clicks that child view of
 * the row.
 */
fun MainActivity.tap(i: Int, id: Int = 0) { (if (id == 0) row(i) else row(i).findViewById(id)).performClick(); idle() }
/**
 * Feeds a fake item straight into the activity's menu handler, so no options menu has to be
 * inflated or shown.
 */
fun MainActivity.menu(id: Int) { onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(id)); idle() }
/**
 * Taps row i and casts the new destination; the cast throws if the tap did not navigate to the
 * player.
 */
fun MainActivity.player(i: Int) = also { tap(i) }.screen() as FragmentPlayer
/**
 * Robolectric's view of the player lifecycle, e.g. END once released and PAUSED after pause().
 */
fun state(mp: MediaPlayer?) = shadowOf(mp).state
/**
 * Resource id the ImageView's drawable was loaded from, used to check play/pause and toggle icons.
 */
fun icon(v: View) = shadowOf((v as ImageView).drawable).createdFromResId

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Installed before launch so the players created in each test get the 60-second duration.
     */
    @Before fun setUp() = tones()

    /**
     * Play-button icon of rows 0..3 in list order.
     */
    private fun MainActivity.icons() = (0..3).map { icon(row(it).findViewById(R.id.playButton)) }

    @Test
    fun listPlaysOneRowAtATimeAndPauses() {
        val act = launch()
        val home = act.screen() as FragmentHome
        assertEquals(listOf("Soft Chime", "Morning Bell", "Calm Tone", "Evening Call"),
            (0..3).map { act.row(it).findViewById<TextView>(R.id.titleText).text.toString() })
        assertEquals(View.GONE, act.findViewById<View>(R.id.progressBar).visibility)
        act.tap(0, R.id.playButton)
        // The home fragment holds at most the one player shown in these asserts; each row switch
        // replaces it.
        val first = home.mediaPlayer!!
        assertTrue(first.isPlaying && first.isLooping)
        assertEquals(R.raw.ringtone_1, shadowOf(first).sourceResId)
        assertEquals(listOf(R.drawable.ic_pause, R.drawable.ic_play, R.drawable.ic_play, R.drawable.ic_play), act.icons())
        // Playing another row releases the first player (END) and starts ringtone_3, so only one
        // row shows pause.
        act.tap(2, R.id.playButton)
        assertEquals(State.END, state(first))
        assertEquals(R.raw.ringtone_3, shadowOf(home.mediaPlayer).sourceResId)
        assertEquals(listOf(R.drawable.ic_play, R.drawable.ic_play, R.drawable.ic_pause, R.drawable.ic_play), act.icons())
        // Tapping the row that is playing pauses the same player rather than releasing it, and a
        // third tap resumes it.
        act.tap(2, R.id.playButton)
        assertEquals(State.PAUSED, state(home.mediaPlayer))
        assertEquals(List(4) { R.drawable.ic_play }, act.icons())
        act.tap(2, R.id.playButton)
        assertTrue(home.mediaPlayer!!.isPlaying)
        assertEquals(R.drawable.ic_pause, act.icons()[2])
    }

    @Test
    fun rowOpensThePlayerAndLeavingStopsThenReplays() {
        val act = launch()
        val home = act.screen() as FragmentHome
        act.tap(1, R.id.playButton)
        val mp = home.mediaPlayer
        val player = act.player(1)
        assertEquals("Morning Bell", player.navArgs.itemRingtone.ringtoneTitle)
        assertEquals(1, player.viewModel.ringtonesViewModel.currentIndex)
        assertEquals(State.END, state(mp))
        act.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(List(4) { R.drawable.ic_play }, act.icons())
        act.tap(1, R.id.playButton)
        assertTrue(home.mediaPlayer!!.isPlaying)
        assertEquals(R.drawable.ic_pause, act.icons()[1])
    }

    @Test
    fun menuOpensTheLanguageScreen() {
        val act = launch()
        act.menu(R.id.action_settings)
        assertTrue(act.screen() is FragmentLanguage)
    }
}
