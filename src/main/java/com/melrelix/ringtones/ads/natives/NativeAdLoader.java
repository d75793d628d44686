/*
 * Loads one native ad into the shared AdsState and later shows it. loadNativeAd runs a chain of
 * guards; each one logs a reason, passes it to callback.onAdLoadFailed and returns. If every guard
 * passes, AdsState.isLoading is set as a single-load lock and LoadNativeAdsTask is launched on the
 * main dispatcher. The exception handler wrapping the same callback catches failures inside that
 * coroutine. displayNativeAd only reads AdsState.nativeAd, so it shows something only after a load
 * has stored an ad there.
 */
package com.melrelix.ringtones.ads.natives;

import nativestate.AdsState;

import callbacks.AdLoadCallback;

import kotlinx.coroutines.CoroutineScopeKt;
import coroutines.MainDispatcher;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.melrelix.ringtones.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.fragment.app.FragmentActivity;

import kotlin.text.StringsKt;

public final class NativeAdLoader {

    public void loadNativeAd(
            FragmentActivity host,
            String adId,
            int remoteConfig,
            boolean isPremium,
            boolean isInternetConnected,
            AdLoadCallback callback
    ) {
        final AdLoadCallback finalCallback = callback;

        // Built before the guards so the launched coroutine reports its own failures to the same
        // callback the guards use.
        AdLoadExceptionHandler exceptionHandler = new AdLoadExceptionHandler(finalCallback);

        // The guards run in this order, and the first that fails picks the message: a premium user
        // who is also offline gets "Premium user", not the internet message.
        if (isPremium) {
            String msg = "onAdFailedToLoad -> Premium user";
            Log.e("AdsInformation", msg);
            finalCallback.onAdLoadFailed(msg);
            return;
        }

        // Only exactly 0 switches native ads off; any other value, negative ones included, passes.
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

        // Trimming rejects whitespace-only ids too: "  " trims to length 0 and fails here.
        if (StringsKt.trim(adId).toString().length() == 0) {
            String msg = "onAdFailedToLoad -> Ad id is empty";
            Log.e("AdsInformation", msg);
            finalCallback.onAdLoadFailed(msg);
            return;
        }

        // A second call while a load is in flight fails at once instead of waiting or queuing.
        if (AdsState.isLoading) {
            String msg = "onAdFailedToLoad -> native is loading...";
            Log.e("AdsInformation", msg);
            finalCallback.onAdLoadFailed(msg);
            return;
        }

        try {
            // Set before the cache check. Both the else branch and the catch clear it, but on the
            // launch path the flag is still set when this method returns.
            AdsState.isLoading = true;

            // A cached ad is kept as is: nothing is reloaded and the callback is not called on
            // that path.
            if (AdsState.nativeAd == null) {

                CoroutineDispatcher dispatcher = MainDispatcher.main;

                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LoadNativeAdsTask(
                                host,
                                adId,
                                finalCallback));
            } else {
                AdsState.isLoading = false;
                Log.e("AdsInformation", "Native is already loaded");
            }

        } catch (Exception e) {
            // Releasing the lock here lets a later call try again. A null exception message
            // reaches the callback as the text "null" via String.valueOf.
            AdsState.isLoading = false;
            String msg = String.valueOf(e.getMessage());
            Log.e("AdsInformation", msg);
            finalCallback.onAdLoadFailed(msg);
        }
    }


    /** Shows the preloaded native ad in the container; without one (or a live activity) the container is hidden. */
    public void displayNativeAd(FragmentActivity activity, ViewGroup container) {
        NativeAd ad = AdsState.nativeAd;
        // Cleared first so a hidden container never keeps a stale ad view.
        container.removeAllViews();
        if (activity == null || activity.isFinishing() || ad == null || ad.isDestroyed()) {
            container.setVisibility(View.GONE);
            return;
        }
        // Not attached during inflation; the view is added to the container explicitly once its
        // texts and asset views are bound.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.native_ad_placeholder, container, false);
        TextView headline = adView.findViewById(R.id.adHeadline);
        TextView body = adView.findViewById(R.id.adBody);
        TextView action = adView.findViewById(R.id.adCallToAction);
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        action.setText(ad.getCallToAction());
        // Registering each asset view tells the NativeAdView which child shows which asset.
        // setNativeAd comes after these calls so the ad is bound to a view whose assets are
        // already set.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(action);
        adView.setNativeAd(ad);
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }
}
