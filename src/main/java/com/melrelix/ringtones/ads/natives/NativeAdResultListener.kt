/*
 * Turns the loader's AdListener events into AdLoadCallback calls, and marks the shared load as
 * ended when it fails.
 */
package com.melrelix.ringtones.ads.natives

import android.util.Log
import callbacks.AdLoadCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import nativestate.AdsState

/** AdListener of the startup native load: loaded -> onResult(true); failed -> load ended, onAdLoadFailed(reason). */
class NativeAdResultListener(private val listener: AdLoadCallback) : AdListener() {
    override fun onAdLoaded() = listener.onResult(true)

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Cleared before the callback runs, so code inside the callback already sees the load as
        // ended.
        AdsState.isLoading = false
        val message = "onAdFailedToLoad -> " + error.message
        Log.e("AdsInformation", message)
        listener.onAdLoadFailed(message)
    }
}
