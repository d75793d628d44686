package com.melrelix.ringtones.presentation.features.qibla;

import actions.FragmentAction;

import dialogs.Dialogs;

import results.ResultCallback;

import timing.Delays;

public final class QiblaPermissionCallback implements ResultCallback {
    public final FragmentQibla fragment;

    public QiblaPermissionCallback(FragmentQibla fragmentQibla) {
        this.fragment = fragmentQibla;
    }

    @Override
    public final void onResult(Object obj) {
        // The result is expected to be a Boolean; any other type or null fails the cast or
        // unboxing here.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        FragmentQibla fragmentQibla = this.fragment;
        // Granted: continue after a short delay; denied: show an explanatory dialog
        if (booleanValue) {
            // The delay is 500 ms, so the grant is handled after a short pause rather than
            // immediately.
            Delays.runAfter(500L, new FragmentQibla$onPermissionGranted$1(fragmentQibla));
        } else {
            Dialogs.showConfirmDialog(fragmentQibla.requireHostContext(), 2131951870, 2131951902, new FragmentAction(fragmentQibla, 1));
        }
    }
}
