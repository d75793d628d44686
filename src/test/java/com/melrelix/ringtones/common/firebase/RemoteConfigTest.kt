/*
 * Checks RemoteConfigManager as ConnectivityChecker reports the network. Offline, it answers false
 * at once and leaves RemoteFlags alone. Online, it answers true once the main looper runs and
 * fills RemoteFlags from fetched values, keeping defaults for keys that were not fetched.
 * LocalConfigSource supplies the fetched values and is cleared together with the flags before each
 * test.
 */
package com.melrelix.ringtones.common.firebase

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import connectivity.ConnectivityChecker
import flags.RemoteFlags
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import remoteconfig.LocalConfigSource

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val answers = mutableListOf<Boolean>()
    /**
     * Each call builds a fresh manager and appends every answer to answers, so the list shows how
     * often the callback ran and with what.
     */
    private fun check() = RemoteConfigManager(ConnectivityChecker(cm)).checkRemoteConfig { answers += it }

    @Before
    fun reset() {
        LocalConfigSource.clear()
        RemoteFlags.interSetting = 0; RemoteFlags.nativeLanguage = 0; RemoteFlags.bannerMain = 0
    }

    @Test
    fun offlineAnswersFalseAtOnce() {
        check()
        assertEquals(listOf(false), answers)
        // 0 is the value reset() stored, so the offline path wrote no flag.
        assertEquals(0, RemoteFlags.interSetting)
    }

    @Test
    fun onlineFillsRemoteFlagsFromFetchedValuesOverDefaults() {
        shadowOf(cm.getNetworkCapabilities(cm.activeNetwork)).addCapability(NET_CAPABILITY_INTERNET)
        LocalConfigSource.put("bannerMain", 3)
        LocalConfigSource.put("nativeLanguage", 2)
        check()
        // The online answer arrives through the main looper, so nothing is recorded until it runs.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true), answers)
        // interSetting was never put, so its 1 comes from the defaults. nativeLanguage and
        // bannerMain take the put values 2 and 3.
        assertEquals(listOf(1, 2, 3), listOf(RemoteFlags.interSetting, RemoteFlags.nativeLanguage, RemoteFlags.bannerMain))
    }
}
