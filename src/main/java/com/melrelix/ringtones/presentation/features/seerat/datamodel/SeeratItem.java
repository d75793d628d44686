/*
 * Immutable record of a counter, title, story and reference that can be compared by value and sent
 * through a Parcel. writeToParcel emits counter, title, story, reference in that order, and the
 * Creator in CREATOR, a ParcelCreator built with 27, has to read them back in the same order. A
 * new field must be added there and to equals, hashCode and toString alike.
 */
package com.melrelix.ringtones.presentation.features.seerat.datamodel;

import parcel.ParcelCreator;

import checks.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import text.TextBuilder;

public final class SeeratItem implements Parcelable {
    public static final Parcelable.Creator<SeeratItem> CREATOR = new ParcelCreator(27);
    public final int counter;
    public final String reference;
    public final String story;
    public final String title;

    public SeeratItem(int counter, String title, String story, String reference) {
        this.counter = counter;
        this.title = title;
        this.story = story;
        this.reference = reference;
    }

    @Override
    public final int hashCode() {
        // Chains counter*31 through TextBuilder.hashWith with title and then story, then adds
        // reference's hash, covering the same four fields that equals compares so equal items hash
        // alike.
        return this.reference.hashCode() + TextBuilder.hashWith(TextBuilder.hashWith(this.counter * 31, 31, this.title), 31, this.story);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeeratItem)) {
            return false;
        }
        SeeratItem seeratItem = (SeeratItem) obj;
        if (this.counter != seeratItem.counter) {
            return false;
        }
        if (!Preconditions.areEqual(this.title, seeratItem.title)) {
            return false;
        }
        if (!Preconditions.areEqual(this.story, seeratItem.story)) {
            return false;
        }
        if (!Preconditions.areEqual(this.reference, seeratItem.reference)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "SeeratItem(counter=" + this.counter + ", title=" + this.title + ", story=" + this.story + ", reference=" + this.reference + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.counter);
        parcel.writeString(this.title);
        parcel.writeString(this.story);
        parcel.writeString(this.reference);
    }
}
