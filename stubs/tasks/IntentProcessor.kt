// Stand-in for Firebase Messaging's internal intent processing (EnhancedIntentService): one
// delivery intent is handled by the messaging service on a background executor (the handling is
// app.dispatch.TaskRunnable kind 20), then the service start is released.
package tasks

import android.content.Intent
import app.dispatch.TaskRunnable
import com.google.firebase.messaging.FirebaseMessagingService
import java.util.concurrent.Executor

class IntentProcessor(private val service: FirebaseMessagingService, private val startId: Int) {
    fun process(intent: Intent) {
        try {
            service.handleIntent(intent)
        } finally {
            service.stopSelfResult(startId)
        }
    }

    fun enqueue(executor: Executor, intent: Intent) {
        executor.execute(TaskRunnable(this, TaskRunnable.TYPE_HANDLE_INTENT, intent))
    }
}
