/*
 * Walks the feature tiles on MainActivity's home screen. open() takes a 1-based tile number, taps
 * that tile and returns the fragment that is now primary in the nav host. The tests cover the
 * tasbih counter's saved values and round rollover, the story and seerat lists passing an item to
 * their detail screens and the share text built from it, the list of 99 names, the privacy screen
 * opened from the options menu, and a Parcel round trip for the three item classes. Share text is
 * read from the chooser that MainActivity starts for the share menu item.
 */
package com.melrelix.ringtones.presentation.features

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.text.method.ScrollingMovementMethod
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.melrelix.ringtones.R
import com.melrelix.ringtones.presentation.MainActivity
import com.melrelix.ringtones.presentation.extras.policy.FragmentPrivacy
import com.melrelix.ringtones.presentation.features.ism.adapters.IsmAdapter
import com.melrelix.ringtones.presentation.features.ism.datamodel.IsmItem
import com.melrelix.ringtones.presentation.features.seerat.datamodel.SeeratItem
import com.melrelix.ringtones.presentation.features.seerat.ui.FragmentSeeratDetails
import com.melrelix.ringtones.presentation.features.stories.datamodel.StoryItem
import com.melrelix.ringtones.presentation.features.stories.ui.FragmentStoryDetails
import com.melrelix.ringtones.presentation.features.tasbih.FragmentTasbih
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FeaturesTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    private lateinit var act: MainActivity

    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    /**
     * The nav host's own child manager tracks the screen currently shown, so this is the fragment
     * after any navigation.
     */
    private fun screen(): Fragment = (act.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!
    private fun tap(rv: RecyclerView, i: Int) {
        // Scrolls first so the view holder for position i exists. findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        rv.scrollToPosition(i); idle(); rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick(); idle()
    }
    private fun launch() { act = Robolectric.buildActivity(MainActivity::class.java).setup().get(); idle() }
    private fun open(tile: Int): Fragment {
        // Tile numbers are 1-based, so tile 2 is adapter position 1.
        launch(); tap(act.findViewById(R.id.rvFeatures), tile - 1)
        return screen()
    }
    private fun share(): String {
        // Sends the share item straight to the activity's menu handler, as a tap on the options
        // menu would.
        act.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.action_share))
        val chooser = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }
    private fun arr(id: Int) = act.resources.getStringArray(id)

    @Test
    fun tasbihRollsTheRoundKeepsValuesAndResets() {
        // A count of 99 makes the next tap roll over.
        prefs.edit().putLong("tasbih_counter", 99).putLong("tasbih_total_counter", 250).putLong("tasbih_round", 2).commit()
        val b = (open(2) as FragmentTasbih).binding
        // The bead area is 90% of the display width, truncated. For example, a 1080-pixel width
        // gives 972.
        assertEquals((act.resources.displayMetrics.widthPixels * 0.9).toInt(), b.llTasbih.layoutParams.width)
        assertEquals(listOf("99", "Total: 250", "2 Rounds"), listOf(b.tvCount, b.tvTotal, b.tvRound).map { it.text.toString() })
        // The rollover tap sets the count to 0, raises the total from 250 to 251 and the round
        // from 2 to 3.
        b.tvTasbih.performClick()
        assertEquals(listOf("0", "Total: 251", "3 Rounds"), listOf(b.tvCount, b.tvTotal, b.tvRound).map { it.text.toString() })
        // getLong's fallback is -1, so a key that was never saved would show as -1 here.
        assertEquals(listOf(0L, 251L, 3L), listOf("tasbih_counter", "tasbih_total_counter", "tasbih_round").map { prefs.getLong(it, -1) })
        // After the rollover, counting starts again from 0, so this tap stores 1.
        b.tvTasbih.performClick()
        assertEquals(1L, prefs.getLong("tasbih_counter", -1))
        // Reset clears all three values, both on screen and in preferences.
        b.ivTasbihReset.performClick()
        assertEquals(listOf("0", "Total: 0", "0 Rounds"), listOf(b.tvCount, b.tvTotal, b.tvRound).map { it.text.toString() })
        assertEquals(listOf(0L, 0L, 0L), listOf("tasbih_counter", "tasbih_total_counter", "tasbih_round").map { prefs.getLong(it, -1) })
    }

    @Test
    fun storyListOpensDetailsAndShares() {
        val rv = open(5).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(4, rv.adapter!!.itemCount)
        tap(rv, 1)
        // List index 1 becomes item number 2, with each field taken from index 1 of its string
        // array.
        val item = StoryItem(2, arr(R.array.story_titles)[1], arr(R.array.story_details)[1], arr(R.array.story_miracles)[1], arr(R.array.story_references)[1])
        val d = screen() as FragmentStoryDetails
        assertEquals(item, d.args.item)
        assertEquals(listOf("2", item.title, item.story, item.miracle, item.reference),
            with(d.binding) { listOf(counter, title, story, miracle, reference).map { it.text.toString() } })
        // The share text joins labelled fields with blank lines, starting with a space before
        // Title.
        assertEquals(" Title: ${item.title} \n\nStory: ${item.story} \n\nMiracle: ${item.miracle} \n\nReference: ${item.reference}", share())
    }

    @Test
    fun seeratListOpensDetailsAndShares() {
        val rv = open(4).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(4, rv.adapter!!.itemCount)
        tap(rv, 3)
        // List index 3 maps to item number 4 and to index 3 of each seerat array.
        val item = SeeratItem(4, arr(R.array.seerat_titles)[3], arr(R.array.seerat_stories)[3], arr(R.array.seerat_references)[3])
        val d = screen() as FragmentSeeratDetails
        assertEquals(item, d.args.item)
        assertEquals(listOf("4", item.title, item.story, item.reference),
            with(d.binding) { listOf(counter, title, story, reference).map { it.text.toString() } })
        assertEquals(" Title: ${item.title} \n\nStory: ${item.story} \n\nReference: ${item.reference}", share())
    }

    @Test
    fun namesListPairsAll99Meanings() {
        val rv = open(3).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val rows = (rv.adapter as IsmAdapter).currentList
        assertEquals(99, rows.size)
        assertEquals(arr(R.array.ism_meaning).toList(), rows.map { it.translatedName })
        assertEquals("Muhammad", rows[0].englishName)
        // A set the same size as the list means no Arabic name repeats.
        assertEquals(rows.size, rows.map { it.arabicName }.toSet().size)
        assertEquals(rows[0].translatedName, (rv.findViewHolderForAdapterPosition(0) as IsmAdapter.IsmViewHolder).binding.tvMeaning.text)
    }

    @Test
    fun privacyFromMenuScrollsAndUnderlinesTheLink() {
        launch()
        act.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.action_privacy)); idle()
        val b = (screen() as FragmentPrivacy).binding
        assertTrue(b.policyText.movementMethod is ScrollingMovementMethod)
        // paintFlags is a bit set. A nonzero AND with UNDERLINE_TEXT_FLAG means the underline bit
        // is on.
        assertTrue(b.linkText.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
    }

    @Test
    fun itemsParcelBackEqual() {
        listOf<Parcelable>(StoryItem(1, "t", "s", "m", "r"), SeeratItem(2, "t", "s", "r"), IsmItem("a", "e", "m")).forEach {
            val p = Parcel.obtain()
            // Rewinds to 0 so the read starts at the written item. Equality holds only if every
            // field survives the round trip.
            p.writeParcelable(it, 0); p.setDataPosition(0)
            assertEquals(it, p.readParcelable<Parcelable>(it.javaClass.classLoader))
        }
    }
}
