/*
 * Startup screen that keeps the same readiness flags as FragmentStartup and uses the remote config
 * result to choose between preloading a native ad and skipping ahead. After a successful check,
 * remoteConfigFetched is set either at once or after the ad load answers, depending on
 * RemoteFlags.nativeLanguage. A failed check instead navigates to language_second after two
 * seconds. The runnable built with this fragment and 1 is posted on resume and removed on pause.
 */
package com.melrelix.ringtones.presentation.startup

import android.os.Handler
import android.os.Looper
import android.util.Log
import base.BaseFragment
import callbacks.AdLoadCallback
import com.melrelix.ringtones.R
import com.melrelix.ringtones.ads.natives.NativeAdLoader
import com.melrelix.ringtones.databinding.FragmentStartupFtBinding
import com.melrelix.ringtones.helpers.extensions.launchWhenResumed
import com.melrelix.ringtones.helpers.extensions.navigateTo
import flags.RemoteFlags
import di.AppComponent
import directions.PopUpTo
import analytics.logEvent
import resources.ResourceStrings
import delay.DelayHelper

class FragmentStartupFT : BaseFragment<FragmentStartupFtBinding>(FragmentStartupFtBinding::inflate) {

    @JvmField
    var remoteConfigFetched = false
    @JvmField
    var dataLoaded = false // Flag to track if ViewModel's data is loaded
    @JvmField
    var adCounter = 0
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val moveNextRunnable = StartupRunnable(this, 1)
    val diComponent by lazy { AppComponent() }
    /**
     * Created on first use, so the loader is built only when nativeLanguage is 1.
     */
    val admobPreLoadNativeAds by lazy { NativeAdLoader() }


    override fun onResume() {
        super.onResume()
        mainHandler.post(moveNextRunnable)

    }

    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(moveNextRunnable)
    }

    override fun onViewCreated() {

        diComponent.remoteConfigManager.value.checkRemoteConfig { booleanValue ->
                Log.d("REMOTE_CONFIG", "fetchSuccessfully")
                // The callback may arrive after the fragment is detached, in which case it does
                // nothing at all.
                if (isAdded) {
                if (booleanValue) {
                    adCounter = 0
                    if (isAdded) {
                        // Only value 1 loads an ad; 0 and any other value, such as 2, mark the
                        // config fetched at once.
                        when (RemoteFlags.nativeLanguage) {
                            0 -> {
                                remoteConfigFetched = true
                            }
                            1 -> {
                                Log.d("AdsInformation", "Call Admob Native")
                                admobPreLoadNativeAds.loadNativeAd(
                                    activity,
                                    ResourceStrings.getString(activity, R.string.NAT_MMHSplash_Admob),
                                    RemoteFlags.nativeLanguage,
                                    diComponent.preferences().sharedPreferences.getBoolean("isAppPurchased", false),
                                    diComponent.connectivityChecker.value.isConnected(),
                                    object : AdLoadCallback {
                                        // Sets the flag whatever the load result, so a failed ad
                                        // load marks the config fetched just as a successful one
                                        // does.
                                        override fun onResult(boolean: Boolean) {
                                            remoteConfigFetched = true
                                        }
                                    }
                                )
                            }

                            else -> {
                                remoteConfigFetched = true
                            }
                        }
                    }
                } else {
                    mainHandler.removeCallbacks(StartupRunnable(this, 1))
                    DelayHelper.runDelayed(2000L) {
                        // After the 2000 ms delay, the isAdded check skips navigation if the
                        // fragment was removed in the meantime.
                        launchWhenResumed {
                            if (isAdded){
                                navigateTo(R.id.language_second, PopUpTo(R.id.fragmentStartupFt))
                            }
                        }
                    }
                }
                }
            }

        diComponent.startupViewModel().dataState.observe(viewLifecycleOwner) {
            dataLoaded = true
        }

        logEvent("startup_ft_screen")
    }

}
