// Stand-in for the AdMob EU consent helper: its flag alone. The consent form that sets it is not rebuilt.
package com.admob.eu.consent;

public class AdMobEUConsent {
    public static boolean isShowNonPersonalizedAdRequests = false;
}
