/*
 * Checks that delivered push messages become custom notifications on the app's channel. The test
 * plays the system's part: it delivers each message, starts the service from the intent that
 * delivery produced, and polls until a notification is posted. Image loading finishes later, so
 * `await` keeps idling the main looper. Notification ids come from the service's counter, so the
 * last id and the ones before it identify each posted message.
 */
package com.landavo.sonicfcm

import android.app.NotificationManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.module.AppUtils
import com.bumptech.glide.Glide
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.melrelix.ringtones.presentation.startup.StartupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    private val nm = app.getSystemService(NotificationManager::class.java)
    /**
     * A tiny inline PNG used as both icon and banner image, so loading needs no network.
     */
    private val png = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    /**
     * The three keys a message needs for a notification to be posted.
     */
    private val full = mapOf("icon" to png, "title" to "Hi", "short_desc" to "Body")

    /**
     * Clears Firebase instances after each test so initializeApp can run again in the next one.
     */
    @After fun clear() = FirebaseApp.clearInstancesForTest()

    private fun msg(data: Map<String, String>) = RemoteMessage.Builder("t").setData(data).build()

    private fun await(done: () -> Boolean) {
        // Polls up to 400 times at 50 ms, about 20 seconds in all, idling the main looper each
        // time so results posted back from background loading get handled.
        repeat(400) { if (!done()) { TimeUnit.MILLISECONDS.sleep(50); ShadowLooper.idleMainLooper() } }
    }

    /**
     * Inflates the notification's custom content view so its text and images can be read.
     */
    private fun view(id: Int) = shadowOf(nm).getNotification(id).contentView.apply(app, null)
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun deliveredMessagesPostCustomNotificationsOnTheChannel() {
        FirebaseApp.initializeApp(app)
        // Resets Glide so no loader state carries over from earlier tests.
        Glide.tearDown()
        // The own-package message also carries a banner image.
        val own = full + mapOf("feature" to png, "package" to app.packageName)
        // The second message points its icon at a missing file and targets another package.
        listOf(own, full + mapOf("icon" to "file:///none.png", "title" to "Other", "package" to "com.other")).forEachIndexed { k, m ->
            FirebaseMessaging.getInstance().deliver(msg(m))
            // Delivery only produces a service intent; the test then creates and starts the
            // service from it, as the system would.
            val i = shadowOf(app).nextStartedService
            Robolectric.buildService(SonicFirebaseMessagingService::class.java, i).create().startCommand(0, 1)
            // Waits until this message's notification is posted, one more than before.
            await { shadowOf(nm).size() == k + 1 }
        }
        // The counter holds the id of the latest notification, so id - 1 is the first message's.
        val id = SonicFirebaseMessagingService.notificationCounter.get()
        // The banner loads after the notification is first posted, so the test waits for it.
        await { view(id - 1).findViewById<ImageView>(R.id.ivBanner).drawable != null }
        val n = shadowOf(nm).getNotification(id - 1)
        assertEquals(app.getString(R.string.default_notification_channel_id), n.channelId)
        assertEquals(StartupActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
        val v = view(id - 1)
        assertEquals("Hi" to "Body", text(v, R.id.tvTitle) to text(v, R.id.tvBody))
        // For the app's own package the download button is hidden.
        assertEquals(View.GONE, v.findViewById<View>(R.id.btnDownload).visibility)
        assertNotNull(v.findViewById<ImageView>(R.id.ivBanner).drawable)
        val o = view(id)
        assertEquals("Other", text(o, R.id.tvTitle))
        assertEquals(View.VISIBLE, o.findViewById<View>(R.id.btnDownload).visibility)
        // The other package shows the button and has no banner, since its message had none.
        assertNull(o.findViewById<ImageView>(R.id.ivBanner).drawable)
        // Tapping a notification for another package opens its store page.
        assertEquals("market://details?id=com.other", shadowOf(shadowOf(nm).getNotification(id).contentIntent).savedIntent.dataString)
        // A second notification that opens the app still opens it after the first one was tapped.
        FirebaseMessaging.getInstance().deliver(msg(own))
        Robolectric.buildService(SonicFirebaseMessagingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        await { shadowOf(nm).size() == 3 }
        // Both notifications that open the app are the first and third, ids id - 1 and id + 1;
        // sending each must succeed.
        listOf(id - 1, id + 1).forEach { shadowOf(nm).getNotification(it).contentIntent.send() }
    }

    @Test
    fun incompleteMessagesPostNothing() {
        val s = Robolectric.buildService(SonicFirebaseMessagingService::class.java).create().get()
        (full.keys.map { full - it } + listOf(emptyMap())).forEach { s.onMessageReceived(msg(it)) }
        ShadowLooper.idleMainLooper()
        // None of the incomplete messages posts a notification.
        assertEquals(0, shadowOf(nm).size())
    }

    @Test
    fun launchSubscribesToThePackageTopicAndCreatesTheChannel() {
        val a = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        // Launching stores the app's package name as the only subscribed topic.
        assertEquals(setOf(a.packageName), AppUtils.getMessagingPrefs(a).getStringSet("topics", null))
        val ch = nm.getNotificationChannel(a.getString(R.string.notification_channel_name))
        // The channel is looked up by its name string, which serves as its id here, and carries
        // the description "Updates".
        assertEquals(a.getString(R.string.notification_channel_name) to "Updates", ch.name to ch.description)
    }
}
