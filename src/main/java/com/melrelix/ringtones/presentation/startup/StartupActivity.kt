/*
 * Entry activity of the startup flow that applies the splash screen theme attributes before
 * creation. It then inflates the start navigation graph and picks its start destination from the
 * "showFirstScreen" preference before attaching it. FCM setup runs only after the graph is set.
 */
package com.melrelix.ringtones.presentation.startup

import splashscreen.SplashScreenDelegate
import di.AppComponent
import android.os.Build
import androidx.navigation.fragment.NavHostFragment
import com.melrelix.ringtones.R
import com.melrelix.ringtones.databinding.ActivityStartupBinding
import com.melrelix.ringtones.presentation.base.activities.BaseActivity
import splash.SplashScreenInstaller

class StartupActivity : BaseActivity<ActivityStartupBinding>(ActivityStartupBinding::inflate) {
    private val diComponent by lazy { AppComponent() }
    override fun onPreCreate() {
        // Android 12+ uses the platform splash screen, older versions the compat one
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) SplashScreenDelegate(this) else SplashScreenInstaller(this)).applyThemeAttributes()
    }

    override fun initViews() {
        // The cast throws if the container holds anything other than a NavHostFragment.
        val hostFragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
        val hostController = hostFragment.navController
        val navGraph = hostController.navInflater.inflate(R.xml.start_native_navigation)
        // The flag defaults to true, so a first launch opens startFragment; once the language
        // screen stores false, launches open startLanguageFragment.
        if (diComponent.preferences().prefsRaw.getBoolean("showFirstScreen", true)) {
            navGraph.setStartDestination(R.id.startFragment)
        } else {
            navGraph.setStartDestination(R.id.startLanguageFragment)
        }
        // The start destination must be chosen before setGraph, because setting the graph shows
        // its start destination.
        hostController.setGraph(navGraph, null)
        com.landavo.sonicfcm.SonicFcmSetup.setupFCM(this, packageName)
    }
}
