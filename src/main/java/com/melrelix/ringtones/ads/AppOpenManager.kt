package com.melrelix.ringtones.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.melrelix.ringtones.R

/**
 * The app-open ad of MainActivity: keeps one loaded ad (at most four hours old) and shows it on
 * request; after it is shown or dismissed the next one is loaded. Nothing is loaded for a user who
 * bought the app (isAppPurchased).
 */
class AppOpenManager {
    private var appOpenAd: AppOpenAd? = null
    private var loadTimeMillis = 0L

    /** True while a load is in flight. */
    var isLoadingAd = false
        private set

    /** True while an ad is on screen. */
    var isShowingAd = false
        private set

    fun loadAd(context: Context) {
        if (isLoadingAd || isAdAvailable()) return
        if (isAppPurchased(context)) {
            Log.d(TAG, "loadAd -> Premium user")
            return
        }
        isLoadingAd = true
        AppOpenAd.load(
            context,
            context.getString(R.string.app_open_ad_unit),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    loadTimeMillis = System.currentTimeMillis()
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoadingAd = false
                    Log.e(TAG, "onAdFailedToLoad -> " + error.message)
                }
            }
        )
    }

    /** A loaded ad that is not older than four hours is ready. */
    fun isAdAvailable(): Boolean =
        appOpenAd != null && System.currentTimeMillis() - loadTimeMillis < MAX_AD_AGE_MILLIS

    fun showAdIfAvailable(activity: Activity) {
        if (isShowingAd) return
        val ad = appOpenAd
        if (ad == null || !isAdAvailable()) {
            appOpenAd = null
            loadAd(activity)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                appOpenAd = null
                isShowingAd = false
                Log.e(TAG, "onAdFailedToShowFullScreenContent -> " + error.message)
                loadAd(activity)
            }

            override fun onAdShowedFullScreenContent() {
                // An ad shows once: the next show needs a new load.
                appOpenAd = null
            }
        }
        isShowingAd = true
        ad.show(activity)
    }

    private fun isAppPurchased(context: Context): Boolean =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean("isAppPurchased", false)

    private companion object {
        const val TAG = "AppOpenManager"
        const val PREFERENCES = "app_preferences"
        const val MAX_AD_AGE_MILLIS = 4L * 60 * 60 * 1000
    }
}
