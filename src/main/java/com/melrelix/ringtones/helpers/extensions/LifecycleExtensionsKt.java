/*
 * Static helpers that delay work until a lifecycle state is reached, all delegating to
 * LifecycleExtensionKt. Navigation and popping are wrapped in lambdas that run once the fragment
 * is created.
 */
package com.melrelix.ringtones.helpers.extensions;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavDirections;

public abstract class LifecycleExtensionsKt {
    public static final void launchWhenResumed(Fragment fragment, Function0 block) {
        // The fragment and activity variants forward to the same launchWhenResumed, differing only
        // in the owner passed.
        LifecycleExtensionKt.launchWhenResumed(fragment, block);
    }

    public static final void launchWhenResumedInActivity(FragmentActivity activity, Function0 block) {
        LifecycleExtensionKt.launchWhenResumed(activity, block);
    }


    public static final void navigateTo(Fragment fragment, int destinationId, NavDirections directions) {
        NavigateToLambda navigateAction = new NavigateToLambda(fragment, destinationId, directions);
        LifecycleExtensionKt.launchWhenCreated(fragment, navigateAction);
    }

    public static final void popFrom(Fragment fragment) {
        PopFromLambda popAction = new PopFromLambda(fragment);
        LifecycleExtensionKt.launchWhenCreated(fragment, popAction);
    }
}
