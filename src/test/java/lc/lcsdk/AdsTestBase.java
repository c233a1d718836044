/*
 * Gives every test a fresh Robolectric activity and reads the plug-in's effects back from
 * ShadowLog. The stubs answer loads by posting to the main looper, so nothing arrives until idle()
 * drains it; call it after anything that loads and before asserting.
 */
package lc.lcsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The game's side: a host activity, the plug-in started as the game starts it, and what the log shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdsTestBase {
    protected Activity activity;

    @Before
    public void newActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** AdsManager.init, then the ad networks answer their loads. */
    protected void start() {
        AdsManager.init(activity);
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** The messages the game got, in order. */
    protected static List<String> sent() {
        // Keeps the text after the last space of each Unity-tagged line, which is the whole
        // message when the message has no spaces.
        return logs("Unity").stream().map(log -> log.substring(log.lastIndexOf(' ') + 1)).collect(Collectors.toList());
    }
}
