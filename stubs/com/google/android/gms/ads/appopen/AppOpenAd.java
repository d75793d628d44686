// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (not served): loads a plain placeholder
// app-open ad without network and shows it once as a full-screen dialog with a close button.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    private final String label;
    private FullScreenContentCallback callback;
    private boolean shown;

    AppOpenAd(String label) {
        this.label = label;
    }

    /**
     * Unlike the SDK's load, this ignores the request and makes no network call: any non-blank ad
     * unit gives a placeholder ad named after the app, posted to onAdLoaded on the main thread.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            main.post(() -> callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST, "Invalid request: empty ad unit.")));
            return;
        }
        AppOpenAd ad = new AppOpenAd(String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo())));
        main.post(() -> callback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Unlike the SDK, this shows no ad creative, only a full-screen dialog with the app label and
     * a Close button; dismissing it fires onAdDismissedFullScreenContent.
     */
    public void show(Activity activity) {
        if (shown || activity.isFinishing()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(shown ? 1 : 3, shown ? "Ad already shown." : "Activity is finishing."));
            }
            return;
        }
        shown = true;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(activity);
        text.setText("Ad · Placeholder app-open ad · " + label);
        Button close = new Button(activity);
        close.setText("Close");
        content.addView(text);
        content.addView(close);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
