// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (not served): its name keys AdMob extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
