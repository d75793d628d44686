package com.melrelix.ringtones.presentation

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.melrelix.ringtones.R
import com.melrelix.ringtones.ads.AppOpenManager
import com.melrelix.ringtones.databinding.ActivityMainBinding
import com.melrelix.ringtones.presentation.base.activities.BaseActivity

/**
 * The main screen: hosts the main nav graph (home, player, features, language, privacy) under the
 * action bar, which shows the current screen's title, an Up arrow off the home screen and the
 * screens' menus. It also owns the app-open ad.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    val appOpenManager = AppOpenManager()

    /** True while an ad request of this activity is in flight (cleared when a load fails). */
    @JvmField
    var isAdLoading = false

    /**
     * Looked up on every read; before the nav host fragment exists the cast throws.
     */
    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun initViews() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            destination.label?.let { supportActionBar?.title = it }
            supportActionBar?.setDisplayHomeAsUpEnabled(destination.id != R.id.fragmentHome)
        }
        appOpenManager.loadAd(this)
    }

    /**
     * navigateUp returns false at the graph's start destination; the activity's default Up
     * handling then runs.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()
}
