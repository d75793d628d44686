/*
 * Robolectric tests for FragmentPlayer, reached by tapping a home row through the HomeTest
 * helpers. One lazily built ActivityController lets a test pause, stop, resume or recreate the
 * same activity. With tones installed, every ringtone lasts 60 s: idle(3) moves the seek bar by
 * three seconds and idle(60) reaches completion. Repeat and shuffle toggles are read back from
 * "app_preferences" to check that they persist.
 */
package com.melrelix.ringtones.presentation.player

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melrelix.ringtones.R
import com.melrelix.ringtones.presentation.MainActivity
import com.melrelix.ringtones.presentation.home.icon
import com.melrelix.ringtones.presentation.home.idle
import com.melrelix.ringtones.presentation.home.menu
import com.melrelix.ringtones.presentation.home.player
import com.melrelix.ringtones.presentation.home.screen
import com.melrelix.ringtones.presentation.home.state
import com.melrelix.ringtones.presentation.home.tones
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer.State

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    /**
     * Titles in list order, so titles[currentIndex] is the title the player should show.
     */
    private val titles = listOf("Soft Chime", "Morning Bell", "Calm Tone", "Evening Call")
    private lateinit var act: MainActivity

    private val ctl by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @Before fun setUp() { tones(); act = ctl.get(); idle() }

    private fun FragmentPlayer.title() = binding.tvRingtoneName.text.toString()
    private fun FragmentPlayer.vm() = viewModel.ringtonesViewModel

    @Test
    fun opensPlayingTicksSeeksPausesAndReleasesOnLeave() {
        val p = act.player(1)
        val b = p.binding
        assertEquals("Morning Bell", p.title())
        assertEquals(act.getString(R.string.ringtone_category), b.tvCategoryName.text.toString())
        assertEquals(1, p.vm().currentIndex)
        assertEquals(R.raw.ringtone_2, shadowOf(p.mediaPlayer).sourceResId)
        assertTrue(p.mediaPlayer!!.isPlaying)
        assertEquals(R.drawable.ic_player_pause, icon(b.btnPlayPause))
        assertEquals(60, b.seekBar.max)
        // The fragment updates every second: after 3 s the progress is 3 and the label shows
        // "0:03".
        idle(3)
        assertEquals(3, b.seekBar.progress)
        assertEquals("0:03", b.currentTime.text.toString())
        // Simulates a user drag to 20; the player seeks to 20 × 1000 = 20000 ms, and idle(0) runs
        // the work that is due now.
        shadowOf(b.seekBar).onSeekBarChangeListener.onProgressChanged(b.seekBar, 20, true)
        idle(0); assertEquals(20000, p.mediaPlayer!!.currentPosition)
        b.btnPlayPause.performClick(); idle()
        assertEquals(State.PAUSED, state(p.mediaPlayer))
        assertEquals(R.drawable.ic_player_play, icon(b.btnPlayPause))
        b.btnPlayPause.performClick(); idle()
        assertTrue(p.mediaPlayer!!.isPlaying)
        // Pausing and stopping the activity pauses the player and switches the button to the play
        // icon.
        ctl.pause().stop()
        assertEquals(State.PAUSED, state(p.mediaPlayer))
        assertEquals(R.drawable.ic_player_play, icon(b.btnPlayPause))
        ctl.start().resume()
        val mp = p.mediaPlayer
        // Leaving the player releases its MediaPlayer and removes the progress runnable from the
        // handler.
        act.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(State.END, state(mp))
        assertFalse(p.handler.hasCallbacks(p.runnable))
    }

    @Test
    fun nextAndPreviousWrapAround() {
        val p = act.player(3)
        val first = p.mediaPlayer
        p.binding.btnNext.performClick(); idle()
        assertEquals(titles[0], p.title())
        assertEquals(0, p.vm().currentIndex)
        assertEquals(State.END, state(first))
        assertEquals(R.raw.ringtone_1, shadowOf(p.mediaPlayer).sourceResId)
        p.binding.btnPrevious.performClick(); idle()
        assertEquals(titles[3], p.title())
        assertEquals(3, p.vm().currentIndex)
        assertTrue(p.mediaPlayer!!.isPlaying)
    }

    @Test
    fun nextAfterRecreateStopsTheRestoredPlayer() {
        act.player(1)
        act = ctl.recreate().get(); idle()
        val p = act.screen() as FragmentPlayer
        val first = p.mediaPlayer
        p.binding.btnNext.performClick(); idle()
        assertEquals(State.END, state(first))
    }

    @Test
    fun completionFollowsRepeatThenShuffleElseNextAndTogglesPersist() {
        val p = act.player(1)
        val b = p.binding
        idle(60)
        assertEquals(titles[2], p.title())
        b.btnRepeat.performClick(); idle()
        assertTrue(prefs.getBoolean("ringtoneRepeat", false))
        assertEquals(R.drawable.ic_repeat_on, icon(b.btnRepeat))
        val before = p.mediaPlayer
        idle(60)
        assertEquals(titles[2], p.title())
        assertEquals(State.END, state(before))
        assertTrue(p.mediaPlayer!!.isPlaying)
        b.btnRepeat.performClick(); b.btnShuffle.performClick(); idle()
        assertFalse(prefs.getBoolean("ringtoneRepeat", true))
        assertTrue(prefs.getBoolean("ringtoneShuffle", false))
        assertEquals(R.drawable.ic_repeat_off, icon(b.btnRepeat))
        assertEquals(R.drawable.ic_shuffle_on, icon(b.btnShuffle))
        repeat(5) {
            idle(60)
            assertEquals(titles[p.vm().currentIndex], p.title())
        }
        b.btnRepeat.performClick(); idle()
        act.onBackPressedDispatcher.onBackPressed(); idle()
        val again = act.player(0)
        assertEquals(R.drawable.ic_repeat_on, icon(again.binding.btnRepeat))
        assertEquals(R.drawable.ic_shuffle_on, icon(again.binding.btnShuffle))
    }

    @Test
    fun menuOpensTheSetRingtoneSheet() {
        act.player(2)
        act.menu(R.id.action_setRingtone)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        assertNotNull(sheet.findViewById(R.id.btnCall))
    }
}
