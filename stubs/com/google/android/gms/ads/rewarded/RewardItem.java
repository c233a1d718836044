// Stand-in for Google Mobile Ads' RewardItem (an ad service, not rebuilt).
package com.google.android.gms.ads.rewarded;

/**
 * No members here; Google's RewardItem provides getType and getAmount.
 */
public interface RewardItem {}
