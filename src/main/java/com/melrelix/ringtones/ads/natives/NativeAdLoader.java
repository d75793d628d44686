package com.melrelix.ringtones.ads.natives;

import nativestate.AdsState;

import callbacks.AdLoadCallback;

import coroutines.CoroutineScopes;
import coroutines.MainDispatcher;

import android.util.Log;

import dispatchers.CoroutineDispatcher;

import activities.LifecycleOwnerHost;

import handlers.ContinuationWrapper;

import text.StringExtensions;

public final class NativeAdLoader {

    /**
     * Each failed precondition logs the reason and reports it through the callback before
     * returning. A native ad only loads when every check passes.
     */
    public static void loadNativeAd(
            LifecycleOwnerHost host,
            String adId,
            int remoteConfig,
            boolean isPremium,
            boolean isInternetConnected,
            AdLoadCallback callback
    ) {
        final AdLoadCallback finalCallback = callback;

        ContinuationWrapper noArgsSend = new ContinuationWrapper(finalCallback);

        if (isPremium) {
            String msg = "onAdFailedToLoad -> Premium user";
            Log.e("AdsInformation", msg);
            finalCallback.onAdLoadFailed(msg);
            return;
        }

        // A remote config value of 0 means native ads are switched off. Any other value lets the
        // load go ahead.
        if (remoteConfig == 0) {
            String msg = "onAdFailedToLoad -> Remote config is off";
            Log.e("AdsInformation", msg);
            finalCallback.onAdLoadFailed(msg);
            return;
        }

        if (!isInternetConnected) {
            String msg = "onAdFailedToLoad -> Internet is not connected";
            Log.e("AdsInformation", msg);
            finalCallback.onAdLoadFailed(msg);
            return;
        }

        if (host == null) {
            String msg = "onAdFailedToLoad -> Context is null";
            Log.e("AdsInformation", msg);
            finalCallback.onAdLoadFailed(msg);
            return;
        }

        if (host.isFinishing() || host.isDestroyed()) {
            String msg = "onAdFailedToLoad -> activity is finishing or destroyed";
            Log.e("AdsInformation", msg);
            finalCallback.onAdLoadFailed(msg);
            return;
        }

        // An ad id that is only whitespace counts as empty.
        if (StringExtensions.trim(adId).toString().length() == 0) {
            String msg = "onAdFailedToLoad -> Ad id is empty";
            Log.e("AdsInformation", msg);
            finalCallback.onAdLoadFailed(msg);
            return;
        }

        // Only one load may run at a time. A second request while one is in flight fails rather
        // than waiting for it.
        if (AdsState.isLoading) {
            String msg = "onAdFailedToLoad -> native is loading...";
            Log.e("AdsInformation", msg);
            finalCallback.onAdLoadFailed(msg);
            return;
        }

        try {
            // The flag is set before the launch so overlapping calls see it. Every path that
            // starts no load clears it again.
            AdsState.isLoading = true;

            // A cached native ad is kept, so no new request is made. The callback is not invoked
            // on this path.
            if (AdsState.nativeAd == null) {

                CoroutineDispatcher dispatcher = MainDispatcher.main;

                kotlinx.coroutines.a_2.c(CoroutineScopes.scopeOf(kotlin.coroutines.a_2.c(dispatcher, noArgsSend)), null,
                        new AdmobNativePreload$loadNativeAds$1(
                                host,
                                adId,
                                finalCallback,
                                null),
                        3);
            } else {
                AdsState.isLoading = false;
                Log.e("AdsInformation", "Native is already loaded");
            }

        } catch (Exception e) {
            // The flag is reset here so a failed launch does not block every later load.
            AdsState.isLoading = false;
            String msg = String.valueOf(e.getMessage());
            Log.e("AdsInformation", msg);
            finalCallback.onAdLoadFailed(msg);
        }
    }

}
