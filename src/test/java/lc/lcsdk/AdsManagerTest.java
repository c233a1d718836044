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

import lc.lcsdk.ads.AdsId;
import lc.lcsdk.ads.BannerLc;
import lc.lcsdk.ads.InterstitialLc;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsManagerTest extends AdsTestBase {
    private static final String[] BANNERS = AdsId.admobBannerIds, FULLS = AdsId.admobFullIds, REWARDS = AdsId.admobRewardIds;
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
        ShadowLog.clear();
        AdsId.admobFullIds = MALFORMED;
        start();
        assertTrue(AdsManager.showInterstitial());
        assertTrue(sent().contains("NotAdmobFull"));
        assertFalse(sent().contains("AdmobFullOpened"));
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
}
