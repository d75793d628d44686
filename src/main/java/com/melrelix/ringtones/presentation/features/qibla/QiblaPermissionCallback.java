/*
 * Handles a Boolean activity result for a FragmentQibla. A true result schedules FragmentAction
 * with argument 0 to run after 500 ms through DelayHelper. A false one opens a confirm dialog in
 * the fragment's host context, with FragmentAction built with argument 1 as its action.
 */
package com.melrelix.ringtones.presentation.features.qibla;

import actions.FragmentAction;

import dialogs.Dialogs;

import androidx.activity.result.ActivityResultCallback;

import delay.DelayHelper;

public final class QiblaPermissionCallback implements ActivityResultCallback<Boolean> {
    public final FragmentQibla fragment;

    public QiblaPermissionCallback(FragmentQibla fragmentQibla) {
        this.fragment = fragmentQibla;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        // Unboxing throws NullPointerException if a null result ever arrives.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        FragmentQibla fragmentQibla = this.fragment;
        // Granted: continue after a short delay; denied: show an explanatory dialog
        if (booleanValue) {
            DelayHelper.runDelayed(500L, new FragmentAction(fragmentQibla, 0));
        } else {
            Dialogs.showConfirmDialog(fragmentQibla.requireHostContext(), 2131951870, 2131951902, new FragmentAction(fragmentQibla, 1));
        }
    }
}
