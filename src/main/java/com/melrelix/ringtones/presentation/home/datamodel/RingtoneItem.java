/*
 * Parcelable ringtone entry with a title, ringtone resource id, background and a mutable playing
 * flag; equality, hash and parcel layout all cover the four fields.
 */
package com.melrelix.ringtones.presentation.home.datamodel;

import checks.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class RingtoneItem implements Parcelable {
    public static final Parcelable.Creator<RingtoneItem> CREATOR = new ParcelCreator(12);
    public final int background;
    public final String ringtoneTitle;
    /**
     * Mutable yet part of equals and hashCode, so toggling it changes the item's hash; do not
     * toggle it while the item sits in a hash-based set or map key.
     */
    public boolean isPlaying;
    public final int ringtoneRes;

    /**
     * Arguments come as resource, background, title, flag; a null title throws.
     */
    public RingtoneItem(int ringtoneRes, int background, String ringtoneTitle, boolean isPlaying) {
        Preconditions.checkParameterNotNull(ringtoneTitle, "ringtoneTitle");
        this.ringtoneTitle = ringtoneTitle;
        this.ringtoneRes = ringtoneRes;
        this.background = background;
        this.isPlaying = isPlaying;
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
        if (!(obj instanceof RingtoneItem)) {
            return false;
        }
        RingtoneItem ringtoneItem = (RingtoneItem) obj;
        if (Preconditions.areEqual(this.ringtoneTitle, ringtoneItem.ringtoneTitle) && this.ringtoneRes == ringtoneItem.ringtoneRes && this.background == ringtoneItem.background && this.isPlaying == ringtoneItem.isPlaying) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash in the order title, resource, background, flag; the flag adds 1231 or
        // 1237 as Boolean.hashCode does. E.g. title hash 0, resource 1, background 2, not playing:
        // ((0*31+1)*31+2)*31+1237 = 2260.
        return (((((this.ringtoneTitle.hashCode() * 31) + this.ringtoneRes) * 31) + this.background) * 31) + (this.isPlaying ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RingtoneItem(ringtoneTitle=");
        sb.append(this.ringtoneTitle);
        sb.append(", ringtoneRes=");
        sb.append(this.ringtoneRes);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", isPlaying=");
        sb.append(this.isPlaying);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkParameterNotNull(parcel, "out");
        // Fields go out as title, resource, background, then the flag as 1 or 0; the creator must
        // read them back in this order.
        parcel.writeString(this.ringtoneTitle);
        parcel.writeInt(this.ringtoneRes);
        parcel.writeInt(this.background);
        parcel.writeInt(this.isPlaying ? 1 : 0);
    }
}
