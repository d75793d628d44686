/*
 * Holds one language choice as a code, a display name and a mutable selected flag. It gives value
 * equality over all three fields and Parcelable support, so it can be written to a Parcel.
 */
package com.melrelix.ringtones.presentation.extras.language.datamodel;

import parcel.ParcelCreator;

import checks.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import text.TextBuilder;

public final class LanguageItem implements Parcelable {
    public static final Parcelable.Creator<LanguageItem> CREATOR = new ParcelCreator(25);
    public final String languageCode;
    public final String languageName;
    /**
     * Not final, and part of equals and hashCode, so changing it changes the item's equality and
     * hash.
     */
    public boolean isSelected;

    public LanguageItem(String languageCode, String languageName, boolean isSelected) {
        this.languageCode = languageCode;
        this.languageName = languageName;
        this.isSelected = isSelected;
    }

    public final int hashCode() {
        // Folds the code and name hashes with multiplier 31, then adds 1231 or 1237 for the flag,
        // the same values Boolean.hashCode uses; languageCode must be non-null here.
        return TextBuilder.hashWith(this.languageCode.hashCode() * 31, 31, this.languageName) + (this.isSelected ? 1231 : 1237);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageItem)) {
            return false;
        }
        LanguageItem languageItem = (LanguageItem) obj;
        return Preconditions.areEqual(this.languageCode, languageItem.languageCode) && Preconditions.areEqual(this.languageName, languageItem.languageName) && this.isSelected == languageItem.isSelected;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LanguageItem(languageCode=");
        sb.append(this.languageCode);
        sb.append(", languageName=");
        sb.append(this.languageName);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        out.writeString(this.languageCode);
        out.writeString(this.languageName);
        // The flag is written as 1 or 0 after the two strings; CREATOR must read the fields back
        // in this same order.
        out.writeInt(this.isSelected ? 1 : 0);
    }
}
