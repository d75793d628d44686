/*
 * Suspend function object run from the startup activity. It initializes Firebase, creates a
 * notification channel on Android O and later, and returns the task that subscribes to the given
 * token as an FCM topic.
 */
package com.landavo.sonicfcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.melrelix.ringtones.presentation.startup.StartupActivity

import kotlinx.coroutines.CoroutineScope

internal class SetupFcmLambda(
    val activity: StartupActivity,
    val token: String
) : suspend (CoroutineScope) -> Task<Void> {
    /**
     * Initialization failures are only logged, so channel creation and topic subscription still
     * run afterwards.
     */
    override suspend fun invoke(scope: CoroutineScope): Task<Void> {
        try {
            FirebaseApp.initializeApp(activity)
        } catch (e: Exception) {
            Log.e("SonicFirebaseMsgService", "onCreate: " + e.message)
        }

        val context: Context = activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val string = context.getString(R.string.notification_channel_name)
            val string2 = context.getString(R.string.notification_channel_description)
            val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel name is also used as its id, so changing the string resource creates a
            // new channel rather than updating the existing one.
            systemService.createNotificationChannel(
                NotificationChannel(
                    string,
                    string,
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply { description = string2 }
            )
        }

        return FirebaseMessaging.getInstance().subscribeToTopic(token)
    }
}
