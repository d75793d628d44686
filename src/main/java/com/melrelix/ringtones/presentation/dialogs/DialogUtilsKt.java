/*
 * Builds and shows three dialogs on a FragmentActivity: a prompt with two buttons, a bottom sheet
 * with five text options, and a single-button dialog with a caller-supplied title, message and
 * image. Each method inflates a layout without a parent and looks up every required child view in
 * turn. Only when all of them are present does it set the content, sizing and click actions, then
 * call show. Clicks are handled by small action objects, each built with the caller's callback and
 * the dialog itself. A null context makes each method return without doing anything.
 */
package com.melrelix.ringtones.presentation.dialogs;

import display.DisplayUtils;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import extensions.ViewExtensions;

import functions.Callback;
import functions.SelectionCallback;

import images.ImageLoader;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.fragment.app.FragmentActivity;

public abstract class DialogUtilsKt {
    /**
     * Shows a dialog with a confirm and a dismiss button, both tied to callback; touches outside
     * the dialog do not close it.
     */
    public static final void settingPermissionDialog(FragmentActivity context, final Callback callback) {
        if (context != null) {
            final Dialog dialog = new Dialog(context);
            View inflate = LayoutInflater.from(context).inflate(2131558450, (ViewGroup) null, false);
            // i always holds the ID of the lookup in progress, so a null result falls through to
            // the throw with that ID; e.g. if the first button is found but the second is not, i
            // names the second.
            int i = 2131361933;
            MaterialButton materialButton = ViewBindings.findChildViewById(inflate, 2131361933);
            if (materialButton != null) {
                i = 2131361944;
                MaterialButton materialButton2 = ViewBindings.findChildViewById(inflate, 2131361944);
                if (materialButton2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = 2131362122;
                    ImageView imageView = ViewBindings.findChildViewById(inflate, 2131362122);
                    if (imageView != null) {
                        i = 2131362216;
                        // These two views are only required to exist; no reference to them is
                        // kept.
                        if (ViewBindings.findChildViewById(inflate, 2131362216) != null) {
                            i = 2131362222;
                            if (ViewBindings.findChildViewById(inflate, 2131362222) != null) {
                                // The title bar has to be removed before setContentView, or the
                                // platform throws.
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(constraintLayout);
                                dialog.setCanceledOnTouchOutside(false);
                                constraintLayout.requestLayout();
                                // The view was inflated with no parent, so it only has layout
                                // params once setContentView has attached it; the width is then
                                // 90% of the screen, e.g. 1080 px gives 972.
                                constraintLayout.getLayoutParams().width = (int) (DisplayUtils.getScreenWidth(context) * 0.9d);
                                ImageLoader.loadImage(imageView, 2131230980);
                                // The button found second gets the confirm action and the one
                                // found first gets the dismiss action; both hold the same callback
                                // and dialog.
                                ViewExtensions.setClickListener(materialButton2, new SettingPermissionConfirmAction(callback, dialog));
                                ViewExtensions.setClickListener(materialButton, new SettingPermissionDismissAction(callback, dialog));
                                dialog.show();
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup above returned null; getResourceName turns i into a
            // readable name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    /**
     * Shows a bottom sheet whose five text entries each trigger a different action class, all
     * sharing callback and the sheet; both outside touches and back dismiss it.
     */
    public static final void setupRingtoneDialog(final FragmentActivity context, SelectionCallback callback) {
        int themeResId;
        if (context != null) {
            TypedValue typedValue = new TypedValue();
            // Uses the style the current theme assigns to this attribute, resolving references; if
            // the theme does not define it, a fixed fallback style is used.
            if (context.getTheme().resolveAttribute(2130968707, typedValue, true)) {
                themeResId = typedValue.resourceId;
            } else {
                themeResId = 2132017720;
            }
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, themeResId);
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
            View inflate = LayoutInflater.from(context).inflate(2131558451, (ViewGroup) null, false);
            // missingId tracks the lookup in progress, so the exception names the first absent
            // text view.
            int missingId = 2131361931;
            MaterialTextView materialTextView = ViewBindings.findChildViewById(inflate, 2131361931);
            if (materialTextView != null) {
                missingId = 2131361932;
                MaterialTextView materialTextView2 = ViewBindings.findChildViewById(inflate, 2131361932);
                if (materialTextView2 != null) {
                    missingId = 2131361936;
                    MaterialTextView materialTextView3 = ViewBindings.findChildViewById(inflate, 2131361936);
                    if (materialTextView3 != null) {
                        missingId = 2131361938;
                        MaterialTextView materialTextView4 = ViewBindings.findChildViewById(inflate, 2131361938);
                        if (materialTextView4 != null) {
                            missingId = 2131361946;
                            MaterialTextView materialTextView5 = ViewBindings.findChildViewById(inflate, 2131361946);
                            if (materialTextView5 != null) {
                                // The layout root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                bottomSheetDialog.setContentView(linearLayout);
                                bottomSheetDialog.setCanceledOnTouchOutside(true);
                                // Views are wired in a different order than they were looked up:
                                // the second found sets call, the first alarm, the fourth
                                // notification, the fifth share and the third download.
                                ViewExtensions.setClickListener(materialTextView2, new SetCallRingtoneAction(callback, bottomSheetDialog));
                                ViewExtensions.setClickListener(materialTextView, new SetAlarmRingtoneAction(callback, bottomSheetDialog));
                                ViewExtensions.setClickListener(materialTextView4, new SetNotificationRingtoneAction(callback, bottomSheetDialog));
                                ViewExtensions.setClickListener(materialTextView5, new SetShareRingtoneAction(callback, bottomSheetDialog));
                                ViewExtensions.setClickListener(materialTextView3, new SetDownloadRingtoneAction(callback, bottomSheetDialog));
                                bottomSheetDialog.show();
                                return;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Shows a dialog with the given title, message and image and one button whose action receives
     * callback and the dialog; touches outside the dialog do not close it.
     */
    public static final void ringtoneDialog(final FragmentActivity context, String title, String message, final int imageResId, final Callback callback) {
        if (context != null) {
            final Dialog dialog = new Dialog(context);
            View inflate = LayoutInflater.from(context).inflate(2131558449, (ViewGroup) null, false);
            int missingId = 2131361924;
            MaterialButton materialButton = ViewBindings.findChildViewById(inflate, 2131361924);
            if (materialButton != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // viewId tracks the lookups after the button; missingId is overwritten from it
                // only at the end, once the button is known to exist.
                int viewId = 2131362122;
                ImageView imageView = ViewBindings.findChildViewById(inflate, 2131362122);
                if (imageView != null) {
                    viewId = 2131362216;
                    MaterialTextView materialTextView = ViewBindings.findChildViewById(inflate, 2131362216);
                    if (materialTextView != null) {
                        viewId = 2131362222;
                        MaterialTextView materialTextView2 = ViewBindings.findChildViewById(inflate, 2131362222);
                        if (materialTextView2 != null) {
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(constraintLayout);
                            dialog.setCanceledOnTouchOutside(false);
                            constraintLayout.requestLayout();
                            constraintLayout.getLayoutParams().width = (int) (DisplayUtils.getScreenWidth(context) * 0.9d);
                            // The text view found last receives the title and the one found before
                            // it receives the message.
                            materialTextView2.setText(title);
                            materialTextView.setText(message);
                            // imageResId is set directly as a drawable resource, unlike the
                            // permission dialog, which goes through ImageLoader.
                            imageView.setImageResource(imageResId);
                            ViewExtensions.setClickListener(materialButton, new RingtoneDialogCallbackAction(callback, dialog));
                            dialog.show();
                            return;
                        }
                    }
                }
                // Example: the button is found but the image is not, so viewId still holds the
                // image ID and is copied here for the exception message.
                missingId = viewId;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }
}
