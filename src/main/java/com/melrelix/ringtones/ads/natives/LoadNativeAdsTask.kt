/*
 * Builds and starts one native ad load for the given ad unit. The loaded ad goes to
 * NativeAdCacheListener, and load success or failure reaches the callback through
 * NativeAdResultListener. Two remote flags decide whether the request runs on a background
 * executor or is sent directly to the loader service.
 */
package com.melrelix.ringtones.ads.natives

import callbacks.AdLoadCallback
import android.content.Context
import android.os.RemoteException
import adconfig.AdConfig
import adrequest.AdRequestParams
import adrequest.BuiltAdRequest
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.internal.client.AdLoadTask
import com.google.android.gms.ads.internal.client.AdRequestParcel
import com.google.android.gms.ads.internal.util.AdExecutors
import com.google.android.gms.ads.internal.util.AdsLog
import com.google.android.gms.internal.ads.AdFlags
import com.google.android.gms.internal.ads.NativeAdListenerWrapper
import com.google.android.gms.internal.ads.zzbfr
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

internal class LoadNativeAdsTask(
    private val context: FragmentActivity,
    private val adUnitId: String,
    private val listener: AdLoadCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val builder = AdLoader.Builder(context, adUnitId)
        val builderService = builder.service
        val nativeAdListener = NativeAdCacheListener()
        // A failure to register the listener is only logged and the load still goes ahead, but a
        // loaded ad would then not reach NativeAdCacheListener.
        try {
            builderService.addNativeAdListener(NativeAdListenerWrapper(nativeAdListener))
        } catch (e: RemoteException) {
            AdsLog.warn("Failed to add google native ad listener", e)
        }
        builder.withAdListener(NativeAdResultListener(listener))
        try {
            // The option values are passed as they stand. A RemoteException here is logged, and
            // the load continues without these options.
            builderService.setNativeAdOptions(zzbfr(4, false, -1, false, 1, null, false, 0, 0, false, 0))
        } catch (e: RemoteException) {
            AdsLog.warn("Failed to specify native ad options", e)
        }
        val adLoader = builder.build()
        val requestBuilder = AdRequestParams()
        // Registers the emulator as a test device before the request is built.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
        // The request is built only after the test device has been added, so the built request
        // carries it.
        val request = BuiltAdRequest(requestBuilder)
        val loaderContext: Context = adLoader.context
        // Runs before the flag checks below.
        AdFlags.initialize(loaderContext)
        // Either hand the load off to the executor or load right here
        if (AdConfig.instance.flags.get(AdFlags.BACKGROUND_LOADING) as Boolean && AdConfig.instance.flags.get(AdFlags.NATIVE_LOADER_BACKGROUND) as Boolean) {
            AdExecutors.background.execute(AdLoadTask(adLoader, request))
        } else {
            try {
                // A RemoteException is logged, and invoke then returns normally.
                adLoader.service.loadAd(AdRequestParcel.from(loaderContext, request))
            } catch (e: RemoteException) {
                AdsLog.error("Failed to load ad.", e)
            }
        }
    }
}
