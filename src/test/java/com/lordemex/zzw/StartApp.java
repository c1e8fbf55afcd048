/*
 * Boots the app under Robolectric the way a device would, optionally walks it through login and
 * into a chosen activity, and then reports what is on screen. start() drives the flow through
 * open(), which builds and sets up each activity from its intent, and the screen variable always
 * holds the most recently opened activity. At the end, dump() prints the visible view tree and the
 * decor view is drawn into a PNG. main() runs the single test through JUnitCore and turns the
 * result into the process exit code.
 */
package com.lordemex.zzw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lordemex.zzw.enterprise.account.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start command (not a test: surefire's includes don't match it). Starts the replacement server, then the app
 * from the manifest's launcher; optionally registers and logs in a user (start.phone, start.password, start.role)
 * and opens start.activity with start.extras (key=value,...). Prints the view tree and writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * The steps must run in this order: the server must be up before the launcher makes any
     * request, and login only happens if routing has landed on the login screen.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Harness.server();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(next);
        // Advances the main looper's virtual clock by 1.6 s so the launcher's delayed routing
        // fires; without this, getNextStartedActivity would stay null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        next = shadowOf(screen).getNextStartedActivity();
        // The launcher may start nothing, in which case the launcher itself remains the screen.
        if (next != null) {
            screen = open(next);
        }
        String phone = System.getProperty("start.phone");
        // Login runs only when a phone is given and routing reached LoginActivity; with a cached
        // login the launcher routes elsewhere and this block is skipped.
        if (phone != null && screen instanceof LoginActivity) {
            String password = System.getProperty("start.password", "abc123");
            // A reply without retCode "0" is only reported and is not fatal, so an existing
            // account can still be logged into with the given password.
            if (!Harness.register(phone, password, System.getProperty("start.role", "1")).contains("\"retCode\":\"0\"")) {
                System.out.println("== " + phone + " is already registered");
            }
            ((EditText) screen.findViewById(R.id.et_user_name)).setText(phone);
            ((EditText) screen.findViewById(R.id.et_password)).setText(password);
            screen.findViewById(R.id.btn_login).performClick();
            // Opens whatever activity the login click started; Harness.nextStarted receives the
            // screen that started it.
            screen = open(Harness.nextStarted(screen));
        }
        String target = System.getProperty("start.activity");
        if (target != null) {
            Intent intent = new Intent(app, (Class<? extends Activity>) Class.forName(target));
            String extras = System.getProperty("start.extras", "");
            // An empty property yields no extras, because "".split(",") would give one empty entry
            // without '='. Each entry must contain '=', or substring(0, -1) throws. Example:
            // "orderId=7,price=300" gives two String extras, orderId "7" and price "300".
            for (String kv : extras.isEmpty() ? new String[0] : extras.split(",")) {
                intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
            }
            screen = open(intent);
        }
        // Fifty rounds of idling with a 20 ms real sleep give work on other threads about a second
        // to post its results back to the main looper before the tree is read.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("== screen: " + screen.getClass().getName());
        dump(root, 0);
        try {
            // A root of zero width or height makes createBitmap throw; the catch below reports
            // this instead of failing the run.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File out = new File("target/screenshots", screen.getClass().getSimpleName() + ".png");
            // mkdirs is needed on the first run, because FileOutputStream does not create the
            // target/screenshots directory.
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("== screenshot: " + out.getAbsolutePath());
        } catch (Throwable t) {
            System.out.println("== no screenshot: " + t);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, because getComponent() is dereferenced
        // directly.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out and can be clicked.
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        System.out.println("== opened " + cls.getName());
        return a;
    }

    private static void dump(View v, int depth) {
        // Views that are not VISIBLE are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // IDs without a resource entry make getResourceEntryName throw, and the catch
                // falls back to the numeric id.
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception e) {
                sb.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        // Each line ends with [left,top widthxheight], for example [0,48 720x96].
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), depth + 1);
            }
        }
    }

    public static void main(String[] args) {
        // Both properties must be set before JUnitCore starts the Robolectric runner, which reads
        // them at startup.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("java.vm.name", "Dalvik");
        Result r = JUnitCore.runClasses(StartApp.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exits with 1 if any failure occurred, so callers can check the status.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
