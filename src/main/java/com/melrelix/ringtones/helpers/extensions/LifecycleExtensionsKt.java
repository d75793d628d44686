package com.melrelix.ringtones.helpers.extensions;

import androidx.fragment.app.b_2;
import androidx.lifecycle.s_2;

import activities.LifecycleOwnerHost;

import functions.ZeroArgBlock;

import navigation.NavRequest;

public abstract class LifecycleExtensionsKt {
    /**
     * Runs the block once the fragment is resumed, within its lifecycle scope.
     */
    public static final void launchWhenResumed(b_2 fragment, ZeroArgBlock zeroArgBlock) {
        LifecycleExtensionKt$launchWhenResumed$1 resumedBlock = new LifecycleExtensionKt$launchWhenResumed$1(fragment, zeroArgBlock, null);
        kotlinx.coroutines.a_2.c(s_2.f(fragment), null, resumedBlock, 3);
    }

    /**
     * Runs the block once the host activity is resumed, within its lifecycle scope.
     */
    public static final void launchWhenResumedInActivity(LifecycleOwnerHost delegate, ZeroArgBlock zeroArgBlock) {
        LifecycleExtensionKt$launchWhenResumed$2 resumedBlock = new LifecycleExtensionKt$launchWhenResumed$2(delegate, zeroArgBlock, null);
        kotlinx.coroutines.a_2.c(s_2.f(delegate), null, resumedBlock, 3);
    }


    /**
     * Navigation is deferred until the fragment reaches at least the created state, inside its
     * lifecycle scope.
     */
    public static final void navigateTo(b_2 fragment, int destinationId, NavRequest navRequest) {
        NavigationExtensionKt$navigateTo$3 navigateAction = new NavigationExtensionKt$navigateTo$3(fragment, destinationId, navRequest);
        kotlinx.coroutines.a_2.c(s_2.f(fragment), null, new LifecycleExtensionKt$launchWhenCreated$1(fragment, navigateAction, null), 3);
    }

    /**
     * Pops the back stack once the fragment is created, inside its lifecycle scope.
     */
    public static final void popFrom(b_2 fragment) {
        NavigationExtensionKt$popFrom$1 popAction = new NavigationExtensionKt$popFrom$1(fragment);
        kotlinx.coroutines.a_2.c(s_2.f(fragment), null, new LifecycleExtensionKt$launchWhenCreated$1(fragment, popAction, null), 3);
    }
}
