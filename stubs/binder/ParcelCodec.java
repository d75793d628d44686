// Stand-in for the Play services parcel helper (not served): version of the parcel format the proxies write.
package binder;

public final class ParcelCodec {
    public static final int id = 1;
}
