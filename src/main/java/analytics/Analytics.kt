@file:JvmName("Analytics")

package analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.context.GlobalContext

// The app's analytics and crash logging: events go to Firebase Analytics, caught exceptions to
// Crashlytics as non-fatals and to Logcat.

private const val TAG = "AppAnalytics"

/** The analytics instance of the running app; null before Koin has the application context. */
private fun analytics(): FirebaseAnalytics? {
    // Koin not started or no Context bound both yield null; the event is then only written to
    // Logcat.
    val context = GlobalContext.getOrNull()?.getOrNull<Context>() ?: return null
    return FirebaseAnalytics.getInstance(context)
}

fun logEvent(event: String) {
    Log.d(TAG, "event: $event")
    analytics()?.logEvent(event, null)
}

/** Logs a screen visit as a "screen_view" event carrying the screen name. */
fun trackScreen(screenName: String) {
    Log.d(TAG, "screen: $screenName")
    analytics()?.logEvent("screen_view", Bundle().apply { putString("screen_name", screenName) })
}

/** Records a caught exception. */
fun logException(tag: String, exception: Throwable) {
    // A null message becomes the text "null" through toString rather than failing.
    Log.e(tag, exception.message.toString(), exception)
    // Unlike events, exceptions reach Crashlytics without depending on Koin.
    FirebaseCrashlytics.getInstance().recordException(exception)
}
