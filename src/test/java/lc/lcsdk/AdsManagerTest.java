/*
 * Runs AdsManager end to end on the stub SDKs and judges it by the log: requests and plug-in lines
 * under LogLc.TAG, game messages through sent(), and analytics under FA. The ids, flags and
 * counters are static and outlive a test, so newGame restores them before each one.
 */
package lc.lcsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.admob.eu.consent.AdMobEUConsent;
import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lc.lcsdk.ads.AdsId;
import lc.lcsdk.ads.BannerLc;
import lc.lcsdk.ads.InterstitialLc;
import lc.lcsdk.ads.RewardLc;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsManagerTest extends AdsTestBase {
    /**
     * Taken when the class loads, so newGame can put back whatever a test assigns.
     */
    private static final String[] BANNERS = AdsId.admobBannerIds, FULLS = AdsId.admobFullIds, REWARDS = AdsId.admobRewardIds;
    /**
     * Both fail AdRequest.answer's pattern: the first lacks the ca-app-pub- form and the second
     * lacks the slash and digits. Every AdMob unit of that kind therefore fails, and the chain
     * passes AdMob.
     */
    private static final String[] MALFORMED = {"malformed", "ca-app-pub-1"};

    @Before
    public void newGame() {
        AdsId.admobBannerIds = BANNERS;
        AdsId.admobFullIds = FULLS;
        AdsId.admobRewardIds = REWARDS;
        AdMobEUConsent.isShowNonPersonalizedAdRequests = false;
        AdsManager.bAnalysisAds = false;
        BannerLc.curAdViewId = 10000;
        InterstitialLc.interstitialLoadedCount = 0;
    }

    @Test
    public void bannerFromTheNextUnitSitsAtTheTopUntilHidden() {
        AdsId.admobBannerIds = new String[]{"malformed", BANNERS[0]};
        // showBanner runs before any banner has loaded, so it starts unit 0's load. idle then lets
        // the malformed unit fail and the next unit load, and the banner must appear without a
        // second show call.
        start();
        AdsManager.showBanner();
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        View banner = content.getChildAt(0);
        assertTrue(banner instanceof AdView);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(logs(LogLc.TAG).contains("Banner Failed Load"));
        AdsManager.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void interstitialFromAdMobElseFromUnityAds() {
        start();
        assertTrue(AdsManager.showInterstitial());
        assertEquals(List.of("FirstInterstitialAd", "AdmobFullOpened"), sent());
        // Clears the first run's lines so that sent() reports only the second start.
        ShadowLog.clear();
        // New ids need a new start, because AdmobV2Lc reads them only in init.
        AdsId.admobFullIds = MALFORMED;
        start();
        assertTrue(AdsManager.showInterstitial());
        assertEquals(List.of("NotAdmobFull"), sent());
    }

    @Test
    public void rewardFromAdMobElseFromUnityAds() {
        start();
        assertTrue(AdsManager.hasRewardAds());
        assertTrue(AdsManager.showReward());
        assertTrue(sent().contains("AdmobReward"));
        ShadowLog.clear();
        AdsId.admobRewardIds = MALFORMED;
        start();
        assertTrue(AdsManager.showReward());
        assertEquals(List.of("UnityAdsReward"), sent());
    }

    @Test
    public void consentMakesEveryAdMobRequestNonPersonalizedAndRestrictsChartboost() {
        AdMobEUConsent.isShowNonPersonalizedAdRequests = true;
        start();
        AdsManager.showBanner();
        // A set, because only which requests were made is checked, not their order.
        assertEquals(Set.of("AdmobBanner NonP  true", "Load InterstitialAd NonP true", "Load RewardedVideoAd NonP true"), requests());
        // The consent flag must add the restriction; the consent setting itself is logged either
        // way.
        assertEquals(List.of("PI data use consent NO_BEHAVIORAL", "restrict data collection true"), logs("Chartboost"));
        ShadowLog.clear();
        AdMobEUConsent.isShowNonPersonalizedAdRequests = false;
        start();
        AdsManager.showBanner();
        assertEquals(Set.of("AdmobBanner NonP  false", "Load InterstitialAd NonP false", "Load RewardedVideoAd NonP false"), requests());
        assertEquals(List.of("PI data use consent NO_BEHAVIORAL"), logs("Chartboost"));
    }

    private static Set<String> requests() {
        return logs(LogLc.TAG).stream().filter(log -> log.contains("NonP")).collect(Collectors.toSet());
    }

    @Test
    public void analyticsEventsOnlyWithBAnalysisAds() {
        AdsManager.bAnalysisAds = true;
        AdsManager.screenName = "menu";
        start();
        assertTrue(AdsManager.showInterstitial());
        assertTrue(AdsManager.showReward());
        assertEquals(List.of("ad_impression_menu", "ad_rewarded_menu", "ad_impression_reward_menu"), events());
        ShadowLog.clear();
        AdsManager.bAnalysisAds = false;
        // Lets the loads started by the first shows finish, so the second shows have ads and only
        // the events can differ.
        idle();
        assertTrue(AdsManager.showInterstitial());
        assertTrue(AdsManager.showReward());
        assertEquals(List.of(), events());
    }

    private static List<String> events() {
        // The FA stub logs the name and then the params, so the first word is the event name.
        return logs("FA").stream().map(log -> log.split(" ")[0]).collect(Collectors.toList());
    }

    @Test
    public void rewardLcFallsBackToItsSecondUnit() {
        RewardLc first = new RewardLc(), second = new RewardLc();
        first.init(activity, "malformed", second, first);
        second.init(activity, REWARDS[0], null, first);
        first.loadRewardedVideoAd();
        idle();
        assertFalse(first.hasRewardAds());
        assertTrue(second.hasRewardAds());
        assertTrue(second.showReward());
        assertEquals(List.of("AdmobReward"), sent());
        // Each stub ad is spent once shown, so having an ad after idle means the unit loaded a
        // fresh one by itself.
        idle();
        assertTrue(second.hasRewardAds());
    }
}
