/*
 * AdmobV2Lc reads the AdMob arrays only in its init, so a change made after that needs another
 * AdsManager.init to take effect.
 */
package lc.lcsdk.ads;

/**
 * The ids of every ad network. Not final: the game sets its own before AdsManager.init. AdMob's
 * are chains of units, highest priority first; the defaults are Google's published test units.
 */
public class AdsId
{
	/**
	 * Every AdMob load starts at index 0, so no array may be empty.
	 */
	public static String[] admobBannerIds = {"ca-app-pub-3940256099942544/6300978111"};
	public static String[] admobFullIds = {"ca-app-pub-3940256099942544/1033173712"};
	public static String[] admobRewardIds = {"ca-app-pub-3940256099942544/5224354917"};
	public static String unityId = "unityGameId";
	public static String chartboostAppId = "chartboostAppId";
	public static String chartboostAppSign = "chartboostAppSignature";
	public static String ironSourceAppKey = "ironSourceAppKey";
	public static String facebookFullId = "facebookPlacementId";
}
