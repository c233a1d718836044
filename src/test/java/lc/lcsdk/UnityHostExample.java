/*
 * Plays the calls in the order a game makes them and asserts nothing; its output is meant to be
 * read, not checked.
 */
package lc.lcsdk;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part, as Unity plays it: start the plug-in, show each ad, forward a back press. It prints
 * the log; the messages the game gets are under the tag Unity. mvn -B test -Dtest=UnityHostExample
 */
public class UnityHostExample extends AdsTestBase {
    @Test
    public void play() {
        // Copies every log line to standard out so the run shows in the console.
        ShadowLog.stream = System.out;
        start();
        AdsManager.showBanner();
        idle();
        AdsManager.showInterstitial();
        if (AdsManager.hasRewardAds()) {
            AdsManager.showReward();
        }
        AdsManager.chartboostLc.onBackPressed(activity);
    }
}
