package com.melrelix.ringtones.ads.natives

import callbacks.AdLoadCallback as k_2
import android.content.Context
import android.os.RemoteException
import c2.F_2
import c2.H0_2
import c2.q_2
import c2.r0_2
import c2.s0_2
import com.google.android.gms.internal.ads.O6
import com.google.android.gms.internal.ads.m7
import com.google.android.gms.internal.ads.v8
import com.google.android.gms.internal.ads.zzbfr
import androidx.fragment.app.FragmentActivity as g_2
import kotlinx.coroutines.CoroutineScope

/**
 * Builds and starts one native ad load for adUnitId; results reach the caller through listener.
 */
internal class LoadNativeAdsTask(
    private val context: g_2,
    private val adUnitId: String,
    private val listener: k_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val builder = W1.b_2(context, adUnitId)
        val builderDelegate: F_2 = builder.b
        val nativeAdListener = NativeAdCacheListener()
        // Each builder call is wrapped separately so a RemoteException only drops that step and
        // the load still goes ahead.
        try {
            builderDelegate.R2(v8(nativeAdListener, 1))
        } catch (e: RemoteException) {
            g2.g_2.j("Failed to add google native ad listener", e)
        }
        builder.b(NativeAdResultListener(listener))
        try {
            // The final argument is written as 1 - 1, so it evaluates to 0.
            builderDelegate.n3(zzbfr(4, false, -1, false, 1, null, false, 0, 0, false, 1 - 1))
        } catch (e: RemoteException) {
            g2.g_2.j("Failed to specify native ad options", e)
        }
        val adLoader = builder.a()
        val requestBuilder = r0_2()
        // Adds a fixed identifier to the request builder's d collection before the request is
        // built from it.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val request = s0_2(requestBuilder)
        val loaderContext: Context = adLoader.a
        // Runs before the flag checks below, which read values keyed from O6.
        O6.a(loaderContext)
        // Either hand the load off to the executor or load right here
        if (run { m7.a.s() } as Boolean && (run { q_2.d.c.a(O6.za) } as Boolean)) {
            g2.a_2.b.execute(F3.a_2(adLoader, 26, request))
        } else {
            try {
                adLoader.b.Y0(H0_2.a(loaderContext, request))
            } catch (e: RemoteException) {
                g2.g_2.g("Failed to load ad.", e)
            }
        }
    }
}
