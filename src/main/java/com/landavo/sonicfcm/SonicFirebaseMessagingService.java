/*
 * Handles incoming FCM messages: a non-empty data payload carrying icon, title and short_desc
 * becomes a NotificationTask posted to the main thread, with feature and package passed along and
 * possibly null. createStoreIntent builds a VIEW intent for an app's store details page. A new
 * token is only null-checked.
 */
package com.landavo.sonicfcm;

import app.notification.NotificationTask;

import checks.Preconditions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class SonicFirebaseMessagingService extends FirebaseMessagingService {
    public static final AtomicInteger notificationCounter = new AtomicInteger();

    public static Intent createStoreIntent(String packageName) {
        try {
            return new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
        } catch (ActivityNotFoundException unused) {
            return new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Map data = remoteMessage.getData();
        Preconditions.checkExpressionNotNull(data, "getData(...)");
        // Messages with an empty data map are ignored here.
        if (!data.isEmpty()) {
            Log.d("SonicFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            String icon = (String) remoteMessage.getData().get("icon");
            String title = (String) remoteMessage.getData().get("title");
            String shortDesc = (String) remoteMessage.getData().get("short_desc");
            String feature = (String) remoteMessage.getData().get("feature");
            String packageName = (String) remoteMessage.getData().get("package");
            // icon, title and short_desc are required; a message missing any of them shows
            // nothing.
            if (icon != null && title != null && shortDesc != null) {
                // Posting to the main looper runs NotificationTask on the UI thread, not on the
                // thread delivering the message.
                new Handler(getMainLooper()).post(new NotificationTask(this, icon, title, shortDesc, feature, packageName));
            }
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        // The token is only checked for null; nothing is stored or sent.
        Preconditions.checkParameterNotNull(token, "p0");
    }
}
