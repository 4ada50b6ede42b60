/*
 * Robolectric checks that the stk.ad.channel property picks the ad provider class when App starts.
 * It also checks that, with every ad request failing, the app still reaches HomeActivity through
 * the splash, the book tab's banner slot stays empty, and each full-screen ad callback still
 * fires. run drives both channels. Its expected string lists, in order, the event names of that
 * provider's AdEvent log entries that contain " error".
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import adcore.AdProvider;
import app.ads.AdConfig;
import app.ads.AdHost;
import app.ads2.HuaweiAdProvider;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SplashActivity;
import stark.common.basic.event.IEventStat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsProviderTest {
    @After
    public void reset() {
        // Clearing the property keeps one test's channel from leaking into the next.
        System.clearProperty("stk.ad.channel");
    }

    @Test
    public void csjStartsThroughSplashToHomeAndAdsFail() throws Exception {
        // The CSJ provider is expected to log an ID_AD_Express error that the HMS case does not.
        run("csj", AdHost.class, "ID_AD_Splash,ID_AD_Express,ID_AD_Banner,ID_AD_Banner,ID_AD_Interstitial,ID_AD_FullVideo,ID_AD_Rewarded,");
    }

    @Test
    public void hmsStartsThroughSplashToHomeAndAdsFail() throws Exception {
        run("hms", HuaweiAdProvider.class, "ID_AD_Splash,ID_AD_Banner,ID_AD_Banner,ID_AD_Interstitial,ID_AD_FullVideo,ID_AD_Rewarded,");
    }

    private void run(String channel, Class<?> type, String errors) throws Exception {
        TestSupport.server();
        System.setProperty("stk.ad.channel", channel);
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        AdProvider p = AdConfig.provider;
        assertEquals(type, p.getClass());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.settle(300);
        HomeActivity home = TestSupport.next(splash);
        home.mDataBinding.tabBook.performClick();
        TestSupport.settle(100);
        // A failed banner leaves rlEvent1 with no child views.
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.rlEvent1)).getChildCount());
        int[] calls = {0};
        IEventStat.IStatEventCallback cb = () -> calls[0]++;
        p.showInterstitial(home, "i", cb);
        p.showFullVideo(home, "f", cb);
        p.showReward(home, "r", cb);
        TestSupport.settle(50);
        // Each of the three show calls must reach the callback exactly once, even though the ad
        // fails.
        assertEquals(3, calls[0]);
        StringBuilder seen = new StringBuilder();
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("AdEvent")) {
            // The second space-separated word of a matching message is taken as the event name.
            // For example, "AdHost ID_AD_Splash error" appends "ID_AD_Splash,".
            if (l.msg.startsWith(type.getSimpleName()) && l.msg.contains(" error")) seen.append(l.msg.split(" ")[1]).append(',');
        }
        assertEquals(errors, seen.toString());
    }
}
