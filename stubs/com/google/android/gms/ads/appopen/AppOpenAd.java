// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (play-services-ads is not served): loads a
// plain placeholder app-open ad without network and shows it as a full-screen dialog with a close
// button. An ad shows once.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    private static final String DOMAIN = "com.google.android.gms.ads";

    private final String adUnitId;
    private final String appLabel;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;
    private Dialog dialog;

    protected AppOpenAd(String adUnitId, String appLabel) {
        this.adUnitId = adUnitId;
        this.appLabel = appLabel;
    }

    /** Loads an ad for the ad unit; the callback hears the result on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            LoadAdError error = new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit is empty.", DOMAIN);
            main.post(() -> callback.onAdFailedToLoad(error));
            return;
        }
        CharSequence label = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        AppOpenAd ad = new AppOpenAd(adUnitId, label != null ? label.toString() : context.getPackageName());
        main.post(() -> callback.onAdLoaded(ad));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    /** Whether the ad is on screen now. */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Shows the ad over the activity; a second show, or a finishing activity, fails to show. */
    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown || activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(shown ? 1 : 3,
                        shown ? "The ad has already been shown." : "The activity cannot show the ad.", DOMAIN));
            }
            return;
        }
        shown = true;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.WHITE);
        TextView badge = new TextView(activity);
        badge.setText("Ad");
        TextView headline = new TextView(activity);
        headline.setText("Placeholder app-open ad · " + appLabel);
        headline.setTextSize(20f);
        Button close = new Button(activity);
        close.setText("Close");
        content.addView(badge);
        content.addView(headline);
        content.addView(close);
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> {
            dialog = null;
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
        close.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    /** Told when an app-open ad load ends. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
