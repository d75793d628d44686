/*
 * Immutable value of a counter plus four strings (title, story, miracle, reference), comparable by
 * value and transferable through a Parcel. writeToParcel writes counter, title, story, miracle,
 * reference in that order, and the ParcelCreator in CREATOR, built with 1, has to follow that
 * order when reading. The parcel, equals, hashCode and toString all cover the same five fields, so
 * a new field belongs in each of them.
 */
package com.melrelix.ringtones.presentation.features.stories.datamodel;

import checks.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import text.TextBuilder;

import parcel.ParcelCreator;

public final class StoryItem implements Parcelable {
    public static final Parcelable.Creator<StoryItem> CREATOR = new ParcelCreator(1);
    public final int counter;
    public final String miracle;
    public final String reference;
    public final String story;
    public final String title;

    public StoryItem(int counter, String title, String story, String miracle, String reference) {
        this.counter = counter;
        this.title = title;
        this.story = story;
        this.miracle = miracle;
        this.reference = reference;
    }

    @Override
    public final int hashCode() {
        // Starts from counter*31 and folds in title, story and miracle through three nested
        // TextBuilder.hashWith calls with 31. It then adds reference's hash last, matching the
        // fields equals checks.
        return this.reference.hashCode() + TextBuilder.hashWith(TextBuilder.hashWith(TextBuilder.hashWith(this.counter * 31, 31, this.title), 31, this.story), 31, this.miracle);
    }

    @Override
    public final String toString() {
        // The builder stops after ", reference=" and is handed, with reference and ")", to
        // TextBuilder.appendAndBuild to produce the final string.
        return TextBuilder.appendAndBuild(new StringBuilder("StoryItem(counter=").append(this.counter).append(", title=").append(this.title).append(", story=")
                .append(this.story).append(", miracle=").append(this.miracle).append(", reference="), this.reference, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryItem)) {
            return false;
        }
        StoryItem storyItem = (StoryItem) obj;
        if (this.counter != storyItem.counter) {
            return false;
        }
        if (!Preconditions.areEqual(this.title, storyItem.title)) {
            return false;
        }
        if (!Preconditions.areEqual(this.story, storyItem.story)) {
            return false;
        }
        if (!Preconditions.areEqual(this.miracle, storyItem.miracle)) {
            return false;
        }
        if (!Preconditions.areEqual(this.reference, storyItem.reference)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.counter);
        parcel.writeString(this.title);
        parcel.writeString(this.story);
        parcel.writeString(this.miracle);
        parcel.writeString(this.reference);
    }
}
