// Stand-in for the Google Mobile Ads internal native ad options parcel (play-services-ads is not
// served): the options the native ad loader sets, kept as given; the placeholder ads do not depend on them.
package com.google.android.gms.internal.ads;

public final class zzbfr {
    public final int version;
    public final boolean returnUrlsForImages;
    public final int imageOrientation;
    public final boolean multipleImages;
    public final int adChoicesPlacement;
    public final Object videoOptions;
    public final boolean customMute;
    public final int mediaAspectRatio;
    public final int option8;
    public final boolean option9;
    public final int option10;

    public zzbfr(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMute, int mediaAspectRatio,
            int option8, boolean option9, int option10) {
        this.version = version;
        this.returnUrlsForImages = returnUrlsForImages;
        this.imageOrientation = imageOrientation;
        this.multipleImages = multipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMute = customMute;
        this.mediaAspectRatio = mediaAspectRatio;
        this.option8 = option8;
        this.option9 = option9;
        this.option10 = option10;
    }
}
