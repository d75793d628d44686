package handlers

import android.util.Log
import callbacks.AdLoadCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import nativestate.AdsState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Catches a failure inside the native ad load coroutine: the load is over, so the loading flag is
 * cleared and the callback hears the reason.
 */
class ContinuationWrapper(private val callback: AdLoadCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AdsState.isLoading = false
        val message = exception.message.toString()
        Log.e("AdsInformation", message)
        callback.onAdLoadFailed(message)
    }
}
