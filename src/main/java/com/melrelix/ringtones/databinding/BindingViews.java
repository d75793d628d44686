package com.melrelix.ringtones.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Looks up the views of the hand-written bindings. */
final class BindingViews {
    private BindingViews() {
    }

    /** Returns the child with the given id, or throws naming the missing view. */
    static <T extends View> T require(View root, int id) {
        // The cast to T is unchecked; a view of the wrong type fails later, at the caller's
        // assignment.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The id must be a real resource, or getResourceName throws first.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
