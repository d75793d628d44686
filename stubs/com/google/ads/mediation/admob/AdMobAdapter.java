// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (play-services-ads is not served): the
// AdMob network adapter class, whose name keys the AdMob network extras of an ad request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
