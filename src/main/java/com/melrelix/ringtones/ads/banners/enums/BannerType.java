package com.melrelix.ringtones.ads.banners.enums;

/**
 * Where a banner ad is placed: collapsible at the top or bottom of the screen, or adaptive.
 */
public enum BannerType {
    /** Represents a Collapsible banner ad anchored to the top of the screen. */
    COLLAPSIBLE_TOP,
    /** Represents a Collapsible banner ad anchored to the bottom of the screen. */
    COLLAPSIBLE_BOTTOM,

    /** Represents an Adaptive Banner ad. */
    ADAPTIVE_BANNER
}
