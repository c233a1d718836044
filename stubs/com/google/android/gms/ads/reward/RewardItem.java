// Stand-in for Google Mobile Ads' older RewardItem (an ad service, not rebuilt).
package com.google.android.gms.ads.reward;

/**
 * No members here; Google's RewardItem provides getType and getAmount.
 */
public interface RewardItem {}
