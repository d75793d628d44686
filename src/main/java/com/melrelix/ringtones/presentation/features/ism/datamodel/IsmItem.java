/*
 * Holds a name in three forms, Arabic, English and translated, as an immutable value with
 * field-by-field equality, a readable toString and Parcelable support.
 */
package com.melrelix.ringtones.presentation.features.ism.datamodel;

import parcel.ParcelCreator;

import checks.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import text.TextBuilder;

public final class IsmItem implements Parcelable {
    public static final Parcelable.Creator<IsmItem> CREATOR = new ParcelCreator(26);
    public final String arabicName;
    public final String englishName;
    public final String translatedName;

    public IsmItem(String arabicName, String englishName, String translatedName) {
        this.arabicName = arabicName;
        this.englishName = englishName;
        this.translatedName = translatedName;
    }

    public final int hashCode() {
        // Combines all three fields that equals compares, so equal items hash alike; arabicName
        // and translatedName must be non-null, since hashCode is called on them directly.
        return this.translatedName.hashCode() + TextBuilder.hashWith(this.arabicName.hashCode() * 31, 31, this.englishName);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("IsmItem(arabicName=");
        sb.append(this.arabicName);
        sb.append(", englishName=");
        sb.append(this.englishName);
        sb.append(", translatedName=");
        return TextBuilder.appendAndBuild(sb, this.translatedName, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsmItem)) {
            return false;
        }
        IsmItem ismItem = (IsmItem) obj;
        // All three names are compared with Preconditions.areEqual rather than by calling equals
        // on a field directly.
        return Preconditions.areEqual(this.arabicName, ismItem.arabicName) && Preconditions.areEqual(this.englishName, ismItem.englishName) && Preconditions.areEqual(this.translatedName, ismItem.translatedName);
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // The three strings are written in field order; CREATOR must read them back in this same
        // order.
        out.writeString(this.arabicName);
        out.writeString(this.englishName);
        out.writeString(this.translatedName);
    }
}
