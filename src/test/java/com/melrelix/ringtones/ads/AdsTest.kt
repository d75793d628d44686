/*
 * Exercises the ad code both end to end and in parts. firstRun drives a fresh online launch
 * through StartupActivity's language screen into MainActivity. The first two tests use it to check
 * that a native ad is preloaded and shown there and that MainActivity holds an app-open ad, unless
 * the purchase flag is set. The other tests call single pieces directly: NativeAdLoader's refusal
 * messages, SdkBridge's consent request built from manifest metadata and debug preferences,
 * MultiAdapter's AdMob extras and overlay close, DelegatingAdapter's routing of overlay events
 * into OverlayEventHandler, and how ModuleInfo.fromAdsRequest picks its type.
 */
package com.melrelix.ringtones.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.data.MultiAdapter
import app.data.SdkBridge
import app.module.ModuleInfo
import app.version.DelegatingAdapter
import callbacks.AdLoadCallback
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.internal.client.zzs
import com.google.android.gms.ads.internal.overlay.AdOverlay
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.AdFlags
import com.google.android.gms.internal.ads.OverlayCloseListener
import com.google.android.gms.internal.ads.OverlayEvent
import com.google.android.gms.internal.consent_sdk.ConsentRequestExtras
import com.google.android.gms.internal.consent_sdk.zzcd
import com.google.android.gms.internal.consent_sdk.zzg
import com.melrelix.ringtones.R
import com.melrelix.ringtones.ads.natives.NativeAdLoader
import com.melrelix.ringtones.presentation.MainActivity
import com.melrelix.ringtones.presentation.home.ui.FragmentHome
import com.melrelix.ringtones.presentation.startup.StartupActivity
import component.Component
import adconfig.FlagValues
import adrequest.AdRequestParams
import flags.RemoteFlags
import handlers.OverlayEventHandler
import nativestate.AdsState
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * AdsState, RemoteFlags, LocalConfigSource and FlagValues keep values outside any activity, so
     * each test starts them from the same known state.
     */
    @Before
    fun reset() {
        AdsState.isLoading = false; AdsState.nativeAd = null; RemoteFlags.nativeLanguage = 0
        remoteconfig.LocalConfigSource.clear(); FlagValues.INSTANCE.set(AdFlags.LMD_OVERLAY_KEEP_FIRST_TOKEN, null)
    }

    /**
     * Advances the main looper's simulated clock by ms and runs every task that falls due,
     * including delayed ones.
     */
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /** Fresh launch online (ad type 1 by default); the user submits the language screen: (language screen's ad box, MainActivity). */
    private fun firstRun(): Pair<ViewGroup, MainActivity> {
        // Adds the internet capability to the active network, so connectivity checks in the app
        // see the device as online.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm.getNetworkCapabilities(cm.activeNetwork)).addCapability(NET_CAPABILITY_INTERNET)
        val a = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        // Three simulated seconds let the startup and native ad load finish before the ad box is
        // read.
        idle(3000)
        val box = a.findViewById<ViewGroup>(R.id.adContainer)
        // Submitting the language screen is what starts MainActivity, whose intent is read right
        // after.
        a.findViewById<View>(R.id.submitButton).performClick()
        idle(100)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        idle(100)
        return box to main
    }

    @Test
    fun firstRunPreloadsNativeAdShownOnLanguageScreenAndMainHasAppOpenAd() {
        val (box, main) = firstRun()
        assertTrue(box.isShown)
        assertEquals(AdsState.nativeAd!!.headline, box.findViewById<TextView>(R.id.adHeadline).text)
        // Before showAd the app-open ad is ready. Showing it puts up a dialog and uses the ad up,
        // so isAdAvailable then turns false. The home fragment sits two navigation levels down.
        assertTrue(main.appOpenManager.isAdAvailable())
        (main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as FragmentHome).showAd()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(main.appOpenManager.isAdAvailable())
    }

    @Test
    fun purchaseSetByTheUserLoadsNoAd() {
        // Set before firstRun, so the purchase flag is already stored when StartupActivity and
        // MainActivity decide whether to load ads.
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putBoolean("isAppPurchased", true).commit()
        val (box, main) = firstRun()
        assertNull(AdsState.nativeAd)
        assertFalse(box.isShown)
        assertFalse(main.appOpenManager.isAdAvailable())
    }

    @Test
    fun loadNativeAdReportsEachRefusal() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Every default argument passes all checks, so each assertion below changes one argument
        // and sees that single refusal. The returned list holds what the callback reported, in
        // order.
        fun load(a: FragmentActivity? = host, id: String = "unit", rc: Int = 1, paid: Boolean = false, online: Boolean = true) =
            mutableListOf<String>().also { got ->
                NativeAdLoader().loadNativeAd(a, id, rc, paid, online, object : AdLoadCallback {
                    override fun onResult(success: Boolean) { got += "$success" }
                    // Failure messages carry a prefix before "-> ". Only the text after it is
                    // compared.
                    override fun onAdLoadFailed(error: String) { got += error.substringAfter("-> ") }
                })
            }
        assertEquals(listOf("Premium user"), load(paid = true))
        assertEquals(listOf("Remote config is off"), load(rc = 0))
        assertEquals(listOf("Internet is not connected"), load(online = false))
        assertEquals(listOf("Context is null"), load(a = null))
        assertEquals(listOf("Ad id is empty"), load(id = " "))
        // While a load is marked as running, a new request is refused instead of starting a second
        // one.
        AdsState.isLoading = true
        assertEquals(listOf("native is loading..."), load())
        AdsState.isLoading = false
        // With a native ad already held, load() keeps the same instance and does not leave the
        // loading flag set.
        val ad = NativeAd("h", "b", "c")
        AdsState.nativeAd = ad
        load()
        idle(100)
        assertSame(ad, AdsState.nativeAd)
        assertFalse(AdsState.isLoading)
        // Once the host is finishing, the request is refused even though every other argument is
        // valid.
        host.finish()
        assertEquals(listOf("activity is finishing or destroyed"), load())
    }

    @Test
    fun consentRequestCarriesManifestIdAndFailsWithoutIt() {
        // These debug preferences show up in the request as the two debug flags asserted below.
        app.getSharedPreferences("ump_debug_settings", Context.MODE_PRIVATE).edit().putBoolean("debug_enabled", true).putInt("debug_geography", 1).commit()
        val bridge = SdkBridge(app, ConsentRequestExtras().apply { put("k", "v") })
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        val r = bridge.buildConsentRequest(main, Component(0))
        // The application id comes from the manifest metadata. Removing that entry below makes the
        // same call throw.
        assertEquals("ca-app-pub-0000000000000000~0000000000", r.applicationId)
        assertEquals(mapOf("k" to "v"), r.extraParams)
        assertEquals(listOf(zzcd.GEO_OVERRIDE_EEA, zzcd.PREVIEWING_DEBUG_MESSAGES), r.debugFlags)
        assertEquals(app.packageName, r.appInfo.packageName)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData
            .remove("com.google.android.gms.ads.APPLICATION_ID")
        // Without the application id, building the request throws zzg, and its code is 3.
        assertEquals(3, assertThrows(zzg::class.java) { bridge.buildConsentRequest(main, Component(0)) }.code)
    }

    @Test
    fun adMobExtrasAndOverlayClose() {
        // MultiAdapter(1) wraps an AdRequestParams, whose extras and test devices are read back
        // through p.
        val m = MultiAdapter(1)
        val p = m.target as AdRequestParams
        m.addAdMobExtras(bundleOf("a" to 1))
        // Extras are stored under the AdMobAdapter class name. One test device is present unless
        // extras say otherwise.
        assertEquals(1, p.networkExtras.getBundle(AdMobAdapter::class.java.name)!!.getInt("a"))
        assertEquals(1, p.testDevices.size)
        // Passing _emulatorLiveAds as true removes the test devices.
        m.addAdMobExtras(bundleOf("_emulatorLiveAds" to true))
        assertTrue(p.testDevices.isEmpty())
        var closed = 0
        // Only the overlay built with a listener reports the close, so closed ends at 1. The
        // overlay without one closes without error.
        MultiAdapter(AdOverlay(object : OverlayCloseListener { override fun onOverlayClosed() { closed++ } }), 0).onOverlayClosed(null, 0, null, false)
        MultiAdapter(AdOverlay(), 0).onOverlayClosed(null, 0, null, false)
        assertEquals(1, closed)
    }

    @Test
    fun overlayEventsFollowTokenRulesAndReportFailures() {
        val events = mutableListOf<String>()
        // Each handled event records its name, with the error value appended when there is one.
        // For example, a failure for 8160 records onLMDOverlayFailedToOpen8160.
        val h = OverlayEventHandler { n, p -> events += n + (p["error"] ?: "") }
        val d = DelegatingAdapter(h)
        d.onOverlayEvent(OverlayEvent(8152, "t1"))
        // An empty token does not replace t1.
        d.onOverlayEvent(OverlayEvent(8153, ""))
        assertEquals("t1", h.token)
        // With LMD_OVERLAY_KEEP_FIRST_TOKEN on, a later token t2 is ignored and t1 stays.
        FlagValues.INSTANCE.set(AdFlags.LMD_OVERLAY_KEEP_FIRST_TOKEN, true)
        d.onOverlayEvent(OverlayEvent(8155, "t2"))
        assertEquals("t1", h.token)
        (8160..8162).forEach { d.onOverlayEvent(OverlayEvent(it, null)) }
        // Code 1 adds no entry to events.
        d.onOverlayEvent(OverlayEvent(1, null))
        h.active = true
        // Sent while the handler is active, this event clears the token and the active flag.
        d.onOverlayEvent(OverlayEvent(8157, null))
        assertNull(h.token)
        assertFalse(h.active)
        // The full list pins down which events reported and in what order.
        assertEquals(listOf("onLMDOverlayOpened", "onLMDOverlayClicked", "onLMDOverlayClose") +
            (8160..8162).map { "onLMDOverlayFailedToOpen$it" }, events)
    }

    @Test
    fun fromAdsRequestTakesWThenBThenA() {
        // Builds a zzs with the given w, B and A, and with y and v set to 5 and 7, then maps it
        // through fromAdsRequest.
        fun info(w: Boolean, b: Boolean, a: Boolean) =
            ModuleInfo.fromAdsRequest(zzs().also { it.w = w; it.B = b; it.A = a; it.y = 5; it.v = 7 })
        // The first true field, in the order w, B, A, picks type 3, 2 or 0.
        assertEquals(listOf(3, 2, 0), listOf(info(true, true, true), info(false, true, true), info(false, false, true)).map { it.type })
        // With none set, the type is 1, and localVersion and remoteVersion come from y and v: 5
        // and 7.
        info(false, false, false).run { assertEquals(listOf(1, 5, 7), listOf(type, localVersion, remoteVersion)) }
    }
}
