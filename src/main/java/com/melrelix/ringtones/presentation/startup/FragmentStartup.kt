/*
 * Tracks startup readiness in two public flags. One is set when the remote config check calls
 * back, and the other when the startup view model's data state emits. While the fragment is
 * resumed, a runnable built from this fragment and 0 stays posted on the main thread, and pausing
 * removes it.
 */
package com.melrelix.ringtones.presentation.startup

import android.os.Handler
import android.os.Looper
import android.util.Log
import base.BaseFragment
import com.melrelix.ringtones.databinding.FragmentStartupBinding
import di.AppComponent
import analytics.logEvent

class FragmentStartup : BaseFragment<FragmentStartupBinding>(FragmentStartupBinding::inflate) {


        @JvmField
        var remoteConfigFetched = false
        @JvmField
        var dataLoaded = false
        @JvmField
        var adCounter = 0
        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())
        @JvmField
        val moveNextRunnable = StartupRunnable(this, 0)
        val diComponent by lazy { AppComponent() }


        override fun onResume() {
            super.onResume()
            mainHandler.post(moveNextRunnable)
        }

        override fun onPause() {
            super.onPause()
            // Removal matches because this is the same instance that onResume posted.
            mainHandler.removeCallbacks(moveNextRunnable)
        }

        override fun onViewCreated() {

            diComponent.remoteConfigManager.value.checkRemoteConfig { booleanValue ->
                Log.d("REMOTE_CONFIG", "fetchSuccessfully")
                // Set whatever booleanValue reports.
                remoteConfigFetched = true

            }

            diComponent.startupViewModel().dataState.observe(viewLifecycleOwner) {
                dataLoaded = true
            }

            logEvent("startup_st_screen")
        }

}
