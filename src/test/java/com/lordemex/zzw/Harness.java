/*
 * Shared helpers for the Robolectric tests: they start one replacement server, drive it over plain
 * HTTP to register users and call operations, and drive the app's own screens. server() has to run
 * before anything builds the app's HTTP client, so every helper that reaches the server calls it
 * first, directly or through postAs. Replies to the app's own requests arrive on OkHttp threads
 * and are posted to the main looper, so every wait goes through idleUntil, which idles the looper
 * and polls. Screens built with open are kept in SCREENS so closeScreens can destroy them, and
 * drain clears requests still on the way and ButterKnife's click gate between tests.
 */
package com.lordemex.zzw;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.enterprise.account.view.LoginActivity;
import com.lordemex.zzw.server.ZzwServer;
import com.zentevex.commonlibrary.httprequest.JkApiRequest;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;

/** Test helpers: the replacement server (one per Robolectric sandbox), users, login through the app's own screen. */
public final class Harness {

    /**
     * Null until the first server() call, and only assigned inside that synchronized method, so
     * concurrent callers share one instance.
     */
    private static ZzwServer server;
    /**
     * Counter mixed into newPhone so that two calls in the same microsecond still give different
     * numbers.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    private Harness() {
    }

    /** Starts the replacement server once and points the app at it (before the app's HTTP classes load). */
    public static synchronized ZzwServer server() {
        if (server == null) {
            try {
                server = ZzwServer.start(0);
            } catch (IOException e) {
                // The checked IOException is rethrown unchecked so that callers need no throws
                // clause.
                throw new IllegalStateException(e);
            }
            // Runs only on the call that creates the server, so the properties are set once.
            server.applySystemProperties();
        }
        return server;
    }

    /** A phone number no other test uses. */
    public static String newPhone() {
        // Microseconds plus a running count, cut to eight digits and zero-padded. For example,
        // nanoTime 123456789012345 gives 123456789012, adding count 3 gives 123456789015, and mod
        // 100000000 leaves 56789015, so the result is "13956789015". Every result has 11 digits.
        return String.format("139%08d", (System.nanoTime() / 1000 + PHONES.incrementAndGet()) % 100000000L);
    }

    /** Registers a user through the server's public operations, as the register screens do. */
    public static String register(String phone, String password, String role) {
        return register(phone, password, role, "");
    }

    /** Registers a user recommended by the user of this phone ("" for none). */
    public static String register(String phone, String password, String role, String recommender) {
        // Follows the same order the register screens use: send a code, check it, then register
        // with it. The code is read back from the server instead of from a message.
        post("sendSms.do", "phoneNumber", phone, "busiType", "01");
        String code = server().smsCode(phone);
        post("checkSmsCode.do", "phoneNumber", phone, "busiType", "01", "verifyCode", code, "smsId", "");
        // The password is sent as its Sha1.getSha1 digest, the same form that login.do is given
        // elsewhere in the tests.
        return post("register.do", "phoneNumber", phone, "verifyCode", code, "role", role,
                "loginPassword", Sha1.getSha1(password), "recommendPhoneNumber", recommender);
    }

    /** POSTs an operation with query parameters; returns the raw JSON reply. */
    public static String post(String op, String... kv) {
        return postAs(null, op, kv);
    }

    /** POSTs an operation as the holder of this token (the app's header "tid"); returns the raw JSON reply. */
    public static String postAs(String tid, String op, String... kv) {
        try {
            // Parameters go in the query string even though the method is POST. Each pair is
            // followed by '&', so the URL ends in '&', or in '?' when kv is empty.
            StringBuilder q = new StringBuilder(server().baseUrl()).append(op).append('?');
            // kv alternates name and value, and only values are URL-encoded. An odd length makes
            // kv[i + 1] throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < kv.length; i += 2) {
                q.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
            }
            HttpURLConnection c = (HttpURLConnection) new URL(q.toString()).openConnection();
            c.setRequestMethod("POST");
            if (tid != null) {
                c.setRequestProperty("tid", tid);
            }
            // For an HTTP error status, getInputStream throws IOException, and that surfaces below
            // as IllegalStateException.
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                // The "\\A" delimiter makes next() return the whole body as one token. An empty
                // body has no token, so the result is "".
                return s.useDelimiter("\\A").hasNext() ? s.next() : "";
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** POSTs an operation as the user logged in to the app (its cached token). */
    public static String asApp(String op, String... kv) {
        // Reads the login the app cached under "ZZW"/"loginresponse"; if the cache yields null,
        // me.tid throws NullPointerException.
        LoginResponse me = (LoginResponse) ResponseCache.getDataObject(RuntimeEnvironment.getApplication(), "ZZW", "loginresponse", null);
        return postAs(me.tid, op, kv);
    }

    /** Runs the main looper until the condition holds (replies come on OkHttp's thread). */
    public static void idleUntil(BooleanSupplier condition) {
        // The ten-second deadline is checked only after each attempt, so the condition is always
        // tried at least once.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs any reply callbacks already posted, so the condition sees their
            // effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Sleeping briefly lets the background threads post more work instead of spinning.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Newest controller first (open inserts at index 0), so closeScreens tears screens down in the
     * reverse of the order they were opened.
     */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    /** Creates and resumes a screen; closeScreens destroys it. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // it is returned.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        SCREENS.add(0, c);
        return c.get();
    }

    /** Destroys the screens that open started, newest first, so that their event subscribers don't outlive a test; then drains. */
    public static void closeScreens() {
        // Each controller goes through pause, stop and destroy in lifecycle order.
        for (ActivityController<?> c : SCREENS) c.pause().stop().destroy();
        SCREENS.clear();
        // Drains after the destroys, so replies meant for the destroyed screens are dropped rather
        // than delivered.
        drain();
    }

    /**
     * Waits until the app's requests still on the way have answered and drops their replies, so that none lands on a
     * closed screen or in the next test; and lets ButterKnife take clicks again, whose re-enabling task may have been
     * dropped with the test's main looper. Call it from each test's @After, and after closing screens.
     */
    public static void drain() {
        try {
            dropReplies();
            // Static flag on ButterKnife's debouncing listener. Forcing it to true reopens clicks
            // whether or not the task that re-enables it ever ran.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void dropReplies() throws ReflectiveOperationException {
        // Static singleton of the app's request class. It is null if the app has made no request
        // in this sandbox, and then there is nothing to wait for.
        Field instance = JkApiRequest.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object request = instance.get(null);
        if (request == null) {
            return;
        }
        Field field = JkApiRequest.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        Retrofit retrofit = (Retrofit) field.get(request);
        // The dispatcher of the OkHttpClient behind Retrofit counts calls that are running and
        // calls that are queued.
        Dispatcher dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 10000;
        // Yields for up to ten seconds. If the deadline passes, it still goes on to clear the
        // replies that are queued.
        while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        // Retrofit delivers callbacks through this executor's Handler. Removing all its callbacks
        // and messages discards replies that were posted but have not run yet.
        Executor executor = retrofit.callbackExecutor();
        Field handler = executor.getClass().getDeclaredField("handler");
        handler.setAccessible(true);
        ((Handler) handler.get(executor)).removeCallbacksAndMessages(null);
    }

    /** Waits until the app has started an Activity and returns its Intent. */
    public static Intent nextStarted(Activity from) {
        Application app = RuntimeEnvironment.getApplication();
        // A start made with the application context is recorded on the application's shadow, and a
        // start from the activity on the activity's shadow, so either one ends the wait.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null || shadowOf(from).peekNextStartedActivity() != null);
        // Peeking above consumed nothing. The activity's record is taken first, and the
        // application's only if the activity has none.
        Intent i = shadowOf(from).getNextStartedActivity();
        return i != null ? i : shadowOf(app).getNextStartedActivity();
    }

    /** Waits until a toast shows this text. */
    public static void awaitToast(String text) {
        // Only the latest toast counts, so a matching toast that another toast has since replaced
        // does not satisfy the wait.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Logs in through the app's login screen; returns the main screen's Intent that login started. The permissions
     * the main screens ask for are granted first, as nobody answers the prompt here.
     */
    public static Intent login(String phone, String password) {
        // Started before the login screen is built, so the app's HTTP setup already sees the
        // server.
        server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Built directly rather than through open, so closeScreens never destroys this login
        // screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // The click sends the login request, and the reply comes back asynchronously, so
        // nextStarted waits for the screen it starts.
        login.findViewById(R.id.btn_login).performClick();
        return nextStarted(login);
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not found.
     */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static boolean shown(View v) {
        // A missing view counts as not shown.
        return v != null && v.isShown();
    }
}
