package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.builders.ListBuilder;

/**
 * Small static helpers that the code reaches under this merged name (not a Glide class): the
 * view-binding child lookup and the Kotlin list-builder finish.
 */
public final class d_2 {
    private d_2() {
    }

    /** = ViewBindings.findChildViewById(root, id): the child of root with that id, or null. */
    public static <T extends View> T l(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** = listBuilder.build(): makes the list read-only and returns it. */
    public static ListBuilder a(ListBuilder listBuilder) {
        return (ListBuilder) listBuilder.build();
    }
}
