/*
 * Parcelable value holding a feature's id, display name and image resource id, with equality and
 * hash over all three fields and a parcel layout of int, string, int.
 */
package com.melrelix.ringtones.presentation.home.datamodel;

import checks.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import text.TextBuilder;

import parcel.ParcelCreator;

public final class FeatureItem implements Parcelable {
    /**
     * CREATOR is a ParcelCreator built with 11; it has to read fields in the same order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<FeatureItem> CREATOR = new ParcelCreator(11);
    public final int featureId;
    public final String featureName;
    public final int featureImage;

    /**
     * Arguments come as id, image, name, unlike the field order; a null name throws.
     */
    public FeatureItem(int featureId, int featureImage, String featureName) {
        Preconditions.checkParameterNotNull(featureName, "featureName");
        this.featureId = featureId;
        this.featureName = featureName;
        this.featureImage = featureImage;
    }

    @Override
    public final int hashCode() {
        // Combines id, name and image through hashWith, so items equal under equals, which
        // compares the same three fields, hash alike.
        return TextBuilder.hashWith(this.featureId * 31, 31, this.featureName) + this.featureImage;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeatureItem(id=");
        sb.append(this.featureId);
        sb.append(", featureName=");
        sb.append(this.featureName);
        sb.append(", featureImage=");
        return TextBuilder.appendAndBuild(sb, this.featureImage, ")");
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
        if (!(obj instanceof FeatureItem)) {
            return false;
        }
        FeatureItem featureItem = (FeatureItem) obj;
        // The name is compared by value through areEqual, the two ints directly.
        if (this.featureId == featureItem.featureId && Preconditions.areEqual(this.featureName, featureItem.featureName) && this.featureImage == featureItem.featureImage) {
            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkParameterNotNull(parcel, "out");
        // Order matters: id, then name, then image, matching what the creator must read back; a
        // null parcel throws before anything is written.
        parcel.writeInt(this.featureId);
        parcel.writeString(this.featureName);
        parcel.writeInt(this.featureImage);
    }
}
