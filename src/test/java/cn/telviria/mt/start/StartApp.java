/*
 * Runs the whole app inside Robolectric against one local backend per JVM. backend() gets the
 * shared server from startBackend, which also sets the mt.* URL properties the app reads. start()
 * gives the device an Android ID and creates the providers, and can seed and sign in a user. It
 * then loops: each round launches the activity last started, or taps the next text, or counts a
 * quiet round. settle() follows every action, and finished activities are torn down before the
 * next started intent is read. startBackend, androidId, providers, settle, tap and touch are
 * public so other tests reuse them.
 */
package cn.telviria.mt.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import cn.telviria.mt.App;
import cn.telviria.mt.base.bean.PhoneLoginBean;
import cn.telviria.mt.base.bean.UserLoginResponse;
import cn.telviria.mt.base.bean.UserSmsBean;
import cn.telviria.mt.base.util.Result;
import cn.telviria.mt.manager.InitManager;
import cn.telviria.mt.server.BackendServer;
import cn.telviria.mt.server.Store;
import cn.telviria.mt.util.ProgressManager;
import cn.telviria.mt.vm.PhoneLoginVm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README "Start the app"): the app in its host, Robolectric, with the backend stand-in on
 * a local port. The Application is the manifest's (App, named here so that the tests' TestApp is not
 * taken) and the launcher activity is launched; from there the app's own code routes: each activity
 * that it starts is created and shown, as the system would do, and named here. The texts of the
 * system property start.taps (comma-separated) are tapped one at a time, as a user would, each once
 * the screen has settled. With the system property start.phone, the user of that number, who has
 * finished onboarding, is signed in before the launcher opens. The last screen is written to
 * target/start/last-screen.png. surefire's default includes leave this class out of `mvn test`; the
 * profile "start" runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Set once before the test by backend(); it is the same object startBackend keeps in shared.
     */
    private static BackendServer server;

    @BeforeClass
    public static void backend() throws IOException {
        server = startBackend();
    }

    @AfterClass
    public static void stop() throws IOException {
        server.close();
    }

    /**
     * Starts the backend stand-in on a free local port with the app's auth key, and points the app's
     * settings at it (system properties mt.*, read by the app's BuildconfigProviderImpl), before the
     * Application starts. The message socket is served on the port the app's code names, 9443, when
     * that port is free. Later calls in the same JVM get the same backend.
     */
    public static synchronized BackendServer startBackend() throws IOException {
        // The app's repos keep the first base URL for the life of the process: one backend a JVM.
        if (shared != null) {
            return shared;
        }
        // The path is relative, so the JVM must run from the module's root for build.properties to
        // be found.
        Properties settings = new Properties();
        try (Reader in = new InputStreamReader(
                new FileInputStream("src/main/assets/config/build.properties"), StandardCharsets.UTF_8)) {
            settings.load(in);
        }
        // The key the app reads: mt.auth_key wins over the file, as in BuildconfigProviderImpl.
        BackendServer backend =
                new BackendServer(System.getProperty("mt.auth_key", settings.getProperty("auth_key")));
        String api = backend.start();
        String host = okhttp3.HttpUrl.get(api).host();
        // Both build types get the same values, so whichever set the app reads points at this
        // backend.
        for (String env : new String[] {"release", "debug"}) {
            System.setProperty("mt." + env + "_api", api);
            System.setProperty("mt." + env + "_web_api", api.substring(0, api.length() - 1));
            System.setProperty("mt." + env + "_goim_api", "ws://" + host);
        }
        // A taken port is reported and skipped: the HTTP backend still serves and the run goes on
        // without the message socket.
        try {
            backend.listen(9443);
        } catch (IOException e) {
            System.out.println("[start] port 9443 is taken: no message socket (" + e.getMessage() + ")");
        }
        // shared is set only after start succeeded, so a call that threw above leaves the next
        // call to try again.
        shared = backend;
        return backend;
    }

    private static BackendServer shared;

    /** Gives the device an Android ID, as every real one has: Robolectric's has none, and the app reads it. */
    public static void androidId(Application app) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5ca1ab1e0ddba11a");
    }

    @Test
    public void start() throws Exception {
        // The Android ID and the providers must exist before any app code reads them, hence before
        // the launcher is started.
        Application app = RuntimeEnvironment.getApplication();
        androidId(app);
        providers(app);
        System.out.println("[start] " + app.getClass().getName() + " started, backend at " + server.url());
        Deque<String> taps = new ArrayDeque<>();
        // Entries are trimmed and blank ones dropped, so "同意, ,下一步" queues two taps and an unset
        // property queues none.
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (!tap.trim().isEmpty()) {
                taps.add(tap.trim());
            }
        }
        String phone = System.getProperty("start.phone", "").trim();
        // Sign-in runs before the launch intent is built, so the launcher's first screen already
        // sees the logged-in state.
        if (!phone.isEmpty()) {
            signIn(phone);
        }
        // Controllers in launch order; finished ones stay in the list, and top() skips them.
        List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // quiet counts rounds in a row in which nothing was launched or tapped; three of them, or
        // 100 rounds in all, end the loop.
        int quiet = 0;
        for (int round = 0; round < 100 && quiet < 3; round++) {
            Activity top = top(stack);
            if (next != null) {
                if (top != null) {
                    // The screen being covered is paused and stopped, as the system does, but not
                    // destroyed, so it can come back when the new one finishes.
                    stack.get(stack.size() - 1).pause().stop();
                }
                stack.add(launch(app, next));
                quiet = 0;
            } else if (top != null && !taps.isEmpty() && tap(top, taps.peek())) {
                System.out.println("[start] tap \"" + taps.pop() + "\"");
                quiet = 0;
            } else {
                quiet++;
            }
            settle();
            for (ActivityController<? extends Activity> c : stack) {
                // isDestroyed keeps an activity that was already torn down in an earlier round
                // from being destroyed again.
                if (c.get().isFinishing() && !c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                    System.out.println("[start] finished: " + c.get().getClass().getSimpleName());
                }
            }
            // Each call takes one started intent off Robolectric's queue, so when a screen starts
            // two, the second is launched in the next round.
            next = shadowOf(app).getNextStartedActivity();
        }
        Activity last = top(stack);
        // Every screen having finished leaves nothing to capture, so the run ends without a
        // screenshot.
        if (last == null) {
            System.out.println("[start] no screen left");
            return;
        }
        File png = screenshot(last, new File("target/start/last-screen.png"));
        System.out.println("[start] last screen: " + last.getClass().getSimpleName() + ", screenshot " + png);
    }

    /**
     * Creates the manifest's content providers (the libraries' initializers among them), as the
     * system does when the app's process starts; Robolectric creates none.
     */
    public static void providers(Application app) {
        try {
            for (ProviderInfo provider : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                // create(provider) hands over the manifest's ProviderInfo, so each provider gets
                // its authority before its onCreate runs.
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                        .create(provider);
            }
        } catch (Exception e) {
            // Any reflection or creation failure becomes unchecked, so callers need not declare
            // it.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A returning user: the backend holds the account of phone with onboarding finished (guide1 to
     * guide5), and the device signs in through the app's own login, PhoneLoginVm's SMS and login
     * calls with the code the backend sent, then what SmsActivity does with the answer
     * (InitManager.initAfterLogin, ProgressManager.getStep). The launcher then routes as it does for
     * a logged-in user.
     */
    private static void signIn(String phone) throws InterruptedException {
        // The backend's threads use the store too, so the seed is written under its lock.
        synchronized (server.store) {
            // An account that already exists is left as it is, so a second sign-in of the same
            // phone keeps its data.
            if (server.store.userByPhone(phone) == null) {
                Store.User user = server.store.newUser(phone);
                // The nickname takes the last four digits: 13800001234 gives 用户1234, and a number
                // shorter than four keeps all its digits through Math.max.
                user.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
                user.gender = 2;
                user.avatar = server.url() + "static/avatar-girl-1.png";
                user.birth = "2000-01-01";
                for (int step = 1; step <= 5; step++) {
                    user.progress.put("guide" + step, 1);
                }
                // and has seen the main screen's newbie guide on an earlier start
                user.progress.put("first_guide1", 1);
            }
        }
        PhoneLoginVm vm = new PhoneLoginVm();
        vm.sms(new UserSmsBean(phone, 1, ""));
        // The SMS call's answer is the ticket that login needs along with the code.
        String ticket = await(vm.getSms());
        // The code is read straight from the backend's accounts, where the SMS call left it,
        // instead of from a message.
        vm.login(new PhoneLoginBean(phone, ticket, server.accounts.smsCode(phone), "", null));
        Result<UserLoginResponse> login = await(vm.getLogin());
        UserLoginResponse account = login.getOrNull();
        if (account == null) {
            // A failed login carries its cause, so the test stops here and not on a later screen.
            throw new IllegalStateException("sign-in of " + phone + " failed", login.exceptionOrNull());
        }
        // These two calls come in this order because that is what SmsActivity does with a login
        // answer.
        InitManager.INSTANCE.initAfterLogin(account);
        ProgressManager.INSTANCE.getStep(account);
        System.out.println("[start] signed in: " + phone + " (uid " + account.getId() + ")");
    }

    /** The first value data gets, running the main thread while the request is out. */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        List<T> got = new ArrayList<>();
        // The observer collects every value but only the first is returned; it is never removed.
        data.observeForever(got::add);
        // Up to 100 rounds of running the main looper and sleeping 50 ms, about five seconds, wait
        // for values the app posts to the main thread from its network threads.
        for (int i = 0; i < 100 && got.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        if (got.isEmpty()) {
            throw new IllegalStateException("no answer from the backend");
        }
        return got.get(0);
    }

    private static ActivityController<? extends Activity> launch(Application app, Intent intent) throws Exception {
        ComponentName component = intent.getComponent() != null
                ? intent.getComponent() : intent.resolveActivity(app.getPackageManager());
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        System.out.println("[start] screen: " + type.getSimpleName());
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views are laid out for find and touch.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static Activity top(List<ActivityController<? extends Activity>> stack) {
        // Searches from the newest end, so the most recent screen that is not finishing counts as
        // the top.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    /** Runs the main thread's work, lets the app's threads answer, then runs its due work over one second. */
    public static void settle() throws InterruptedException {
        // idle runs what is queued now, the sleep gives the app's threads time to answer, and
        // idleFor moves the paused clock on one second so delayed posts due in that span, such as
        // timers, run.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Taps the shown view whose text is text (through its clickable parent; with none, a touch at its
     * centre, which reaches what lies over it, as a guide's overlay); false when none shows.
     */
    public static boolean tap(Activity activity, String text) {
        View shown = find(activity.getWindow().getDecorView(), text);
        View view = shown;
        // Climbs to the nearest clickable ancestor; at the root the parent is not a View, so the
        // climb ends in null.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        // Three outcomes: a clickable ancestor gives its performClick result, no shown text gives
        // false, and a shown text with nothing clickable above it is touched and reported as
        // tapped.
        if (view != null || shown == null) {
            return view != null && view.performClick();
        }
        touch(activity.getWindow().getDecorView(), shown);
        return true;
    }

    /** A finger's tap at the centre of view, given to the window's root, so what lies over it takes it. */
    public static void touch(View root, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The point is the view's centre in window coordinates: a view at (100, 200) that is 80 by
        // 40 is touched at (140, 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one time and a meta state of 0, a tap with no movement.
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            // Dispatching to the root lets the window's hit testing give the touch to whatever
            // view lies uppermost at that point.
            root.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static View find(View view, String text) {
        // A view that is not shown hides its whole subtree, so text on hidden layers is never
        // matched.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares characters, so styled text matches, but the match is exact: no
        // trimming and case counts.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last to first because later children draw on top, so the
            // uppermost match is found first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view must be laid out, since createBitmap throws for a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsoluteFile();
    }
}
