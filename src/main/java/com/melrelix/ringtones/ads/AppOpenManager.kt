/*
 * Keeps at most one app-open ad and its load time. loadAd fills that slot, showAdIfAvailable
 * empties it, and both show callbacks start the next load. isLoadingAd stops a second load from
 * starting while one is in flight, and isShowingAd stops a second show while an ad is on screen.
 */
package com.melrelix.ringtones.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.melrelix.ringtones.R

/**
 * MainActivity's app-open ad: one loaded ad (at most 4 h old), shown once on request, then the next is
 * loaded. Nothing loads once isAppPurchased is set.
 */
class AppOpenManager {
    private var appOpenAd: AppOpenAd? = null
    private var loadTime = 0L
    private var isLoadingAd = false
    var isShowingAd = false
        private set

    fun loadAd(context: Context) {
        if (isLoadingAd || isAdAvailable()) return
        // The purchase flag is read from app_preferences on every call, so once it is set, later
        // calls load nothing without needing a restart.
        if (context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getBoolean("isAppPurchased", false)) return
        isLoadingAd = true
        AppOpenAd.load(context, context.getString(R.string.app_open_ad_unit), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    loadTime = System.currentTimeMillis()
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoadingAd = false
                }
            })
    }

    /**
     * The age limit is 4 × 3,600,000 = 14,400,000 ms. An ad loaded 3 h ago still passes, and one
     * loaded 4 h ago fails.
     */
    fun isAdAvailable(): Boolean = appOpenAd != null && System.currentTimeMillis() - loadTime < 4 * 3_600_000L

    fun showAdIfAvailable(activity: Activity) {
        if (isShowingAd) return
        // A missing or stale ad is dropped and a new load starts in its place, so this call shows
        // nothing.
        val ad = appOpenAd?.takeIf { isAdAvailable() } ?: run {
            appOpenAd = null
            loadAd(activity)
            return
        }
        // The slot is cleared before the ad is shown, so the same ad can never be shown a second
        // time.
        appOpenAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = done(activity)

            override fun onAdFailedToShowFullScreenContent(error: AdError) = done(activity)
        })
        isShowingAd = true
        ad.show(activity)
    }

    /**
     * Runs both on dismiss and on a failed show: it frees the show guard and starts loading the
     * next ad.
     */
    private fun done(activity: Activity) {
        isShowingAd = false
        loadAd(activity)
    }
}
