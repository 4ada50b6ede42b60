package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.ResServer;
import stark.common.basic.utils.FastClickUtil;

/** Shared steps of the app's tests: run posted and background work, follow started activities, the server. */
public final class TestSupport {
    private static ResServer server;

    private TestSupport() {
    }

    /** Runs the main looper's due work, letting background threads (RxJava io, HTTP) deliver for about ms. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits out FastClickUtil's 500 ms window, also after a tap that an earlier test left at a later clock. */
    public static void pastLastTap() {
        FastClickUtil.isFastClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Builds, creates and resumes the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started by " + from);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the resource server stand-in once and points the app's resource client at it. */
    public static ResServer server() throws java.io.IOException {
        if (server == null) server = ResServer.start(0);
        server.failure = null;
        System.setProperty("stk.api.base", server.base());
        return server;
    }

    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }
}
