package com.melrelix.ringtones

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melrelix.ringtones.presentation.startup.StartupActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app the way the launcher does: `mvn -q test -Dtest=AppLauncher` (kept out of `mvn test`).
 * Plays the host's part (starts each activity the app asks for, lets the main looper and clock run),
 * then prints the activity, the fragment and the visible texts and writes target/app.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class AppLauncher {
    @Test
    fun launch() {
        var activity: Activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        // 40 rounds of 500 ms give the app up to 20 seconds of main-looper time, and each round
        // follows at most one newly started activity.
        repeat(40) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            // first run: the user picks the first listed language and submits it
            activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.isShown && it.childCount > 0 }?.let {
                it.getChildAt(0).performClick()
                activity.findViewById<View>(R.id.submitButton).performClick()
            }
            // Robolectric records started activities instead of launching them, so the test plays
            // the host; only intents naming a component are followed, and any other intent is
            // passed over.
            val next = shadowOf(activity).nextStartedActivity
            if (next?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, next).setup().get()
            }
        }
        // The visible screen is the primary fragment inside the nav host's child manager; this
        // stays null when the activity is not a FragmentActivity.
        val fragment = (activity as? FragmentActivity)?.supportFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment
        println("activity: " + activity.javaClass.name)
        println("fragment: " + fragment?.javaClass?.name)
        println("texts:")
        texts(activity.window.decorView).forEach { println("  $it") }
        val root = activity.window.decorView
        // Bitmap.createBitmap throws on a zero width or height, so a decor view that was never
        // laid out still yields a 1x1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/app.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/app.png")
    }

    /**
     * Depth-first in child order; a hidden view drops its whole subtree, and blank texts are left
     * out.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
