// Stand-in for Google Mobile Ads' AdMob adapter (an ad service, not rebuilt): it only names the extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {}
