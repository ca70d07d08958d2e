package cn.telviria.mt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.telviria.mt.R;
import cn.telviria.mt.server.BackendServer;
import cn.telviria.mt.start.StartApp;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.fastkv.FastKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 1, agree to terms: the first launch asks, the answer is kept. */
@RunWith(RobolectricTestRunner.class)
public class AgreeToTermsTest {
    private static BackendServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = StartApp.startBackend();
    }

    private static SplashActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        StartApp.settle();
        return splash.get();
    }

    private static boolean agreed() {
        return new FastKV.Builder(RuntimeEnvironment.getApplication(), "user").build().getBoolean("agreed", false);
    }

    private static String nextScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The app-start reports that the backend has had, once n of them have come (or after 5 s). */
    private static int appStarts(int n) throws InterruptedException {
        for (int i = 0; ; i++) {
            synchronized (server.store) {
                if (server.store.appStarts.size() >= n || i == 50) {
                    return server.store.appStarts.size();
                }
            }
            Thread.sleep(100);
        }
    }

    @Test
    public void agreeingIsKeptAndOpensLogin() throws Exception {
        int starts = appStarts(0);
        SplashActivity first = launch();
        assertNull(nextScreen());
        assertTrue(StartApp.tap(first, first.getString(R.string.agree)));
        StartApp.settle();

        assertTrue(agreed());
        // InitManager.agreedAfter ran: its app-start report reached the backend
        assertEquals(starts + 1, appStarts(starts + 1));
        assertEquals(LoginActivity.class.getName(), nextScreen());
        assertTrue(first.isFinishing());

        // the second launch asks nothing
        SplashActivity second = launch();
        assertEquals(LoginActivity.class.getName(), nextScreen());
        assertTrue(second.isFinishing());
        assertEquals(starts + 2, appStarts(starts + 2));
    }

    @Test
    public void refusingCloses() throws Exception {
        SplashActivity splash = launch();
        assertTrue(StartApp.tap(splash, splash.getString(R.string.refuse)));
        StartApp.settle();

        assertTrue(splash.isFinishing());
        assertFalse(agreed());
        assertNull(nextScreen());
    }

    @Test
    public void agreeingSendsAnalyticsOverHttps() throws Exception {
        SplashActivity splash = launch();
        assertTrue(StartApp.tap(splash, splash.getString(R.string.agree)));
        StartApp.settle();

        assertTrue(SensorsDataAPI.sharedInstance().getServerUrl().startsWith("https://"));
    }
}
