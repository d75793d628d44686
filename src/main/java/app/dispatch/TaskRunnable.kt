/*
 * Packs many small, unrelated tasks into one Runnable: the integer kind picks a branch of run(),
 * and target and argument are cast to whatever that branch needs. A caller has to pair each kind
 * with objects of the matching types, or the casts throw ClassCastException only when the runnable
 * executes. Branches cover a media seek-bar refresh loop, a delayed profile write, font and
 * provider delivery, thread-priority setup, future and callback completion, crash-report logging
 * and upload, work listener and future plumbing, toasts and intent handling. Where a branch
 * changes state that other threads share, it locks the target object or its lock field.
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.widget.Toast

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import worker.ConstraintTrackingWorker

import com.google.common.util.concurrent.ListenableFuture

import callbacks.ValueCallback

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import com.melrelix.ringtones.presentation.player.FragmentPlayer

import components.DeferredValueProvider
import components.PendingValueSet

import constraints.StateTracker

import crashreport.CrashReporter

import executors.PriorityThreadFactory
import executors.ScheduledResult

import androidx.core.content.res.ResourcesCompat.FontCallback

import futures.CompletableResult

import com.google.firebase.inject.Provider

import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import kotlin.jvm.internal.Ref

import listeners.ResultListener

import observers.StateListener

import pending.CallbackHolder

import profileinstall.ProfileWriteTask

import reports.ReportSender

import tasks.IntentProcessor
import tasks.StopWorkTask

import transport.DeliveryContext
import transport.TransportRuntimeAccess

import androidx.fragment.app.FragmentActivity

import analytics.logException

import workmodel.FutureHolder
import workmodel.WorkId
import workmodel.WorkStarter

import workprocessing.StartToken
import workprocessing.WorkCoordinator
import workprocessing.WorkRunner

import workutil.ForegroundInfoFetcher
import workutil.SequentialExecutor

class TaskRunnable(
    val target: Any, 
    val kind: Int,
    val argument: Any
) : Runnable {

    // kind selects which of the bundled tasks this runnable performs
    override fun run() {
        // Kinds 0 to 20 have their own branches, and every other value falls through to the
        // callable-to-callback branch at the end.
        when (kind) {
            // Refreshes the seek bar once a second, with target as the position holder in whole
            // seconds and argument as the fragment; 75,400 ms of playback stores 75.
            TYPE_SEEK_BAR_UPDATER -> {
                val position = target as Ref.IntRef
                val frag = argument as FragmentPlayer
                // If reading the position throws, the player is reset and read again, and a second
                // failure stores 0.
                position.element = try {
                    frag.mediaPlayer?.let { it.currentPosition / 1000 } ?: 0
                } catch (e: Exception) {
                    try {
                        frag.mediaPlayer?.reset()
                        frag.mediaPlayer?.let { it.currentPosition / 1000 } ?: 0
                    } catch (e: Exception) {
                        0
                    }
                }

                try {
                    if (frag.isVisible) {
                        val binding = frag.binding
                        binding.seekBar.progress = position.element
                        // Minutes and seconds, so 75 seconds displays as "1:15".
                        binding.currentTime.text = "%d:%02d".format(position.element / 60, position.element % 60)
                    }
                } catch (e: Exception) {
                    logException("initializeSeekBarTAG", e)
                }

                // Reposts the fragment's runnable every time, even when the fragment is hidden or
                // the view update failed, so the loop keeps going until the handler's callbacks
                // are removed elsewhere.
                frag.handler.postDelayed(frag.runnable, 1000L)
            }
            TYPE_MAIN_EXECUTOR_TIMEOUT -> {
                // From API 28 an async handler is used, so its messages are not held back by sync
                // barriers on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    Handler.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }.postDelayed(
                    ProfileWriteTask(argument as Context, 0),
                    (5000 + Random().nextInt(
                        1000
                    )).toLong()
                )
            }
            TYPE_MAIN_EXECUTOR_APPLIER -> {
                (target as FontCallback).onFontRetrieved(argument as Typeface)
            }
            TYPE_BACKGROUND_DATA_PROVIDER -> {
                val provider = target as DeferredValueProvider
                val value = argument as Provider<*>
                // The delegate may be set only once; a second delivery throws before any state
                // changes.
                if (provider.delegate !== DeferredValueProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is taken and cleared, and the delegate is set, in one locked
                // step; the handler is then called outside the lock.
                val handler = synchronized(provider) {
                    val pendingHandler = provider.handler
                    provider.handler = null
                    provider.delegate = value
                    pendingHandler
                }
                handler.onProvided(value)
            }
            TYPE_DELIVER_RESULT -> {
                deliverResult()
            }
            TYPE_RUN_WITH_PRIORITY -> {
                // The priority and StrictMode policy are set on the current thread and left in
                // place after the runnable returns, so later work on that thread keeps them.
                val factory = target as PriorityThreadFactory
                android.os.Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (argument as Runnable).run()
            }
            TYPE_COMPLETE_FROM_CALLABLE -> {
                val callable = target as Callable<*>
                val result: CompletableResult = (argument as FutureHolder).future as ScheduledResult
                // Only Exception is caught here, so an Error thrown by the callable leaves the
                // result uncompleted.
                try {
                    result.complete(callable.call())
                } catch (e: Exception) {
                    result.fail(e)
                }
            }
            TYPE_JOB_FINISHED -> {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            TYPE_CONTROLLER_STRING -> {
                (target as CrashlyticsController).openSession(argument as String, false)
            }
            TYPE_LOG_NON_FATAL -> {
                val controller = (target as CrashReporter).controller
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                // Nothing is written while the crash handler is handling an exception.
                val handler = controller.crashHandler
                if (handler == null || !handler.handlingException.get()) {
                    // Milliseconds become whole seconds, so 12,345 ms gives 12.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = controller.getCurrentSessionId()
                    // Without an open session the event is dropped after a warning.
                    if (sessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.", null
                        )
                    } else {
                        val reporter = controller.sessionReporter
                        val message = "Persisting non-fatal event for session $sessionId"
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        reporter.persistEvent(argument as Throwable, thread, sessionId, "error", timestampSeconds, false)
                    }
                }
            }
            TYPE_NOTIFY_LISTENERS -> {
                val coordinator = target as WorkCoordinator
                val message = argument as WorkId
                // Each listener is called while the coordinator's lock is held, so a listener that
                // waits on that lock from another thread would block.
                synchronized(coordinator.lock) {
                    for (listener in coordinator.listeners) {
                        listener.onExecuted(message, false)
                    }
                }
            }
            TYPE_CANCEL_WORKER_JOB -> {
                val runner = target as WorkRunner
                val future = argument as SettableFuture<*>
                // Passes cancellation from the runner's result future to the given future;
                // otherwise nothing happens.
                if (runner.resultFuture.isCancelled) {
                    future.cancel(true)
                }
            }
            TYPE_TOAST -> {
                val parentContext = target as FragmentActivity
                val msg = argument as String
                // The application context is used, so the toast does not hold a reference to the
                // activity.
                Toast.makeText(parentContext.applicationContext, msg, Toast.LENGTH_SHORT).show()
            }
            TYPE_STOP_WORK -> {
                val task = target as StopWorkTask
                val token = argument as StartToken
                (task.starter as WorkStarter).stopWork(token, 3)
            }
            TYPE_REPLY_HANDLER -> {
                val holder = target as CallbackHolder
                (holder.listener as ResultListener).onResult(holder.key as String, argument as List<Any?>)
            }
            TYPE_NOTIFY_STATE_LISTENERS -> {
                val listenersList = target as List<StateListener>
                val tracker = argument as StateTracker
                for (listener in listenersList) {
                    // The tracker's state is read again for each listener, so a change during the
                    // loop reaches only the later listeners.
                    listener.onStateChanged(tracker.currentState)
                }
            }
            TYPE_FORCE_UPLOAD -> {
                val sender = target as ReportSender
                // Upload failures are swallowed, and the latch is counted down in every case, so a
                // thread waiting on it is always released.
                try {
                    val transport = sender.transport
                    val context = (transport.transportContext as DeliveryContext).withPriority(Priority.HIGHEST)
                    TransportRuntimeAccess.getInstance().uploader.upload(context, 1)
                } catch (e: Exception) {

                }
                (argument as CountDownLatch).countDown()
            }
            TYPE_FETCH_FOREGROUND_INFO -> {
                val task = target as ForegroundInfoFetcher
                val future = argument as SettableFuture<Any?>
                // When the task's own future was cancelled, the given future is cancelled too;
                // otherwise the given future follows the worker's foreground-info future.
                if (!task.future.isCancelled) {
                    future.setFuture(task.worker.foregroundInfoAsync)
                } else {
                    future.cancel(true)
                }
            }
            TYPE_SERIAL_EXECUTION -> {
                val task = argument as Runnable
                val executor = target as SequentialExecutor
                // The finally block schedules the next queued task even when this one throws, so
                // one failure does not stall the sequence.
                try {
                    task.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            TYPE_WORKER_COMPLETER -> {
                completeWork()
            }
            TYPE_HANDLE_INTENT -> {
                val connection = target as IntentProcessor
                connection.process(argument as Intent)
            }
            else -> {
                // Calls the callable and hands its value to the callback; an exception from the
                // call or from onValue fails the callback's completion.
                val callback = argument as ValueCallback
                val source = target as Callable<*>
                try {
                    val result = source.call()
                    callback.onValue(result)
                } catch (e: Exception) {
                    callback.completion.fail(e)
                }
            }
        }
    }

    /**
     * Resolves the provider at once when the value list exists, otherwise queues it in pending;
     * both happen under the set's lock so neither list changes concurrently with other code that
     * locks the set.
     */
    private fun deliverResult() {
        val self = target as PendingValueSet
        val provider = argument as Provider<*>
        synchronized(self) {
            if (self.values == null) {
                self.pending.add(provider)
            } else {
                self.values.add(provider.get())
            }
        }
    }

    /**
     * Under the worker's lock, unmet constraints make the result a retry and the given future is ignored;
     * otherwise the worker's future follows it.
     */
    private fun completeWork() {
        val worker = target as ConstraintTrackingWorker
        val future = argument as ListenableFuture<ListenableWorker.Result>
        // The constraint check and the future update happen under one lock, so code that changes
        // the flag under the same lock cannot run between them.
        synchronized(worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.future.set(ListenableWorker.Result.retry())
            } else {
                worker.future.setFuture(future)
            }
        }
    }

    /**
     * Kind codes for run(); each is used in exactly one branch.
     */
    companion object {
        const val TYPE_SEEK_BAR_UPDATER = 0
        const val TYPE_MAIN_EXECUTOR_TIMEOUT = 1
        const val TYPE_MAIN_EXECUTOR_APPLIER = 2
        const val TYPE_BACKGROUND_DATA_PROVIDER = 3
        const val TYPE_DELIVER_RESULT = 4
        const val TYPE_RUN_WITH_PRIORITY = 5
        const val TYPE_COMPLETE_FROM_CALLABLE = 6
        const val TYPE_JOB_FINISHED = 7
        const val TYPE_CONTROLLER_STRING = 8
        const val TYPE_LOG_NON_FATAL = 9
        const val TYPE_NOTIFY_LISTENERS = 10
        const val TYPE_CANCEL_WORKER_JOB = 11
        const val TYPE_TOAST = 12
        const val TYPE_STOP_WORK = 13
        const val TYPE_REPLY_HANDLER = 14
        const val TYPE_NOTIFY_STATE_LISTENERS = 15
        const val TYPE_FORCE_UPLOAD = 16
        const val TYPE_FETCH_FOREGROUND_INFO = 17
        const val TYPE_SERIAL_EXECUTION = 18
        const val TYPE_WORKER_COMPLETER = 19
        const val TYPE_HANDLE_INTENT = 20
    }
}
