// Stand-in for the Play services parcel helper (not served here): the optional-value format that the
// binder proxies use (an int presence flag 0/1, then the payload when present).
package binder;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodec {
    /** Version of the parcel format written by this codec. */
    public static final int id = 1;

    private ParcelCodec() {
    }

    public static void writeOptional(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static <T> T readOptional(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
