// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (play-services-ads is not served):
// told when a full-screen ad is shown, dismissed or cannot be shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
