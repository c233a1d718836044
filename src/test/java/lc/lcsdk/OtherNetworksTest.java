/*
 * Checks the networks past AdMob and Unity Ads, with each test blanking one more id so the next
 * network must answer. The Chartboost and IronSource ids are taken at class load and put back
 * before every test, since the tests blank them.
 */
package lc.lcsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import lc.lcsdk.ads.AdsId;

import org.junit.Before;
import org.junit.Test;

/** AdMob loads nothing and Unity Ads has no game id: the networks after them answer, in chain order. */
public class OtherNetworksTest extends AdsTestBase {
    private static final String CHARTBOOST = AdsId.chartboostAppId, IRONSOURCE = AdsId.ironSourceAppKey;

    @Before
    public void noAdMobNorUnityAds() {
        // Only the interstitial and reward units are broken, because no test here shows a banner.
        AdsId.admobFullIds = AdsId.admobRewardIds = new String[]{"malformed"};
        AdsId.unityId = "";
        AdsId.chartboostAppId = CHARTBOOST;
        AdsId.ironSourceAppKey = IRONSOURCE;
    }

    @Test
    public void chartboostShowsInterstitialAndReward() {
        start();
        assertTrue(AdsManager.showInterstitial());
        assertTrue(logs(LogLc.TAG).contains("Chartboost Interstitial Show"));
        assertTrue(AdsManager.showReward());
        // NotAdmobFull is expected whenever the interstitial comes from a network past AdMob, both
        // here and in AdsManagerTest.
        assertEquals(List.of("NotAdmobFull", "ChartboostAdsReward"), sent());
    }

    @Test
    public void ironSourceShowsInterstitialAndRewardWithoutChartboost() {
        AdsId.chartboostAppId = "";
        start();
        assertTrue(AdsManager.showInterstitial());
        assertTrue(AdsManager.showReward());
        assertEquals(List.of("NotAdmobFull", "Reward"), sent());
        // IronSource answered, so Facebook, which comes after it in the chain, must not have
        // shown.
        assertFalse(logs(LogLc.TAG).contains("Facebook Interstitial ad displayed."));
    }

    @Test
    public void facebookShowsInterstitialAndNoNetworkHasRewards() {
        AdsId.chartboostAppId = AdsId.ironSourceAppKey = "";
        start();
        // With Chartboost and IronSource off, no remaining network offers rewards, so both calls
        // must be false while the interstitial still reaches Facebook.
        assertFalse(AdsManager.hasRewardAds());
        assertFalse(AdsManager.showReward());
        assertTrue(AdsManager.showInterstitial());
        assertEquals(List.of("NotAdmobFull"), sent());
        assertTrue(logs(LogLc.TAG).contains("Facebook Interstitial ad displayed."));
    }

    @Test
    public void backPressClosesChartboostsAdElseTheActivity() {
        start();
        assertTrue(AdsManager.showInterstitial());
        // The first press closes the Chartboost ad on screen and the activity stays open; the
        // second has nothing to close, so the activity is expected to finish.
        AdsManager.chartboostLc.onBackPressed(activity);
        assertFalse(activity.isFinishing());
        AdsManager.chartboostLc.onBackPressed(activity);
        assertTrue(activity.isFinishing());
    }
}
