package com.melrelix.ringtones.ads.natives

import android.util.Log
import callbacks.AdLoadCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import nativestate.AdsState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** A failure inside the native ad load coroutine ends the load and is reported to the callback. */
class AdLoadExceptionHandler(private val callback: AdLoadCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Clears the loading flag so a later load can start; a null message is reported as the
        // text "null".
        AdsState.isLoading = false
        Log.e("AdsInformation", exception.message.toString())
        callback.onAdLoadFailed(exception.message.toString())
    }
}
