/*
 * Checks that the manifest's launcher activity routes by the cached login. launch() opens the
 * launcher, advances the clock past its delay, asserts that it finished, and returns the intent it
 * started. Each test then asserts the target class of that intent: LoginActivity with no cached
 * login, or the engineer home after a role-0 LoginResponse has been saved.
 */
package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.enterprise.account.view.LoginActivity;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The manifest's launcher routes by the cached login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @SuppressWarnings("unchecked")
    private Intent launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher's class comes from the package manager's launch intent, so the test follows
        // the manifest rather than a fixed class.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(cls, launch).setup().get();
        // 1.6 s of virtual time covers the launcher's delayed routing; the finishing assertion
        // shows it has handed off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void freshStartShowsLogin() throws Exception {
        Intent next = launch();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // isShown proves that the login button and all of its ancestors are visible after setup.
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void cachedEngineerOpensEngineerHome() throws Exception {
        LoginResponse engineer = new LoginResponse();
        // role 0 is what routes to MainEngineerActivity; userId and tid are filled in as well,
        // together with the role.
        engineer.role = 0;
        engineer.userId = "1";
        engineer.tid = "t";
        // The cache must be written before launch() creates the launcher, which reads it when
        // routing.
        ResponseCache.saveData(RuntimeEnvironment.getApplication(), "ZZW", "loginresponse", engineer);
        assertEquals(MainEngineerActivity.class.getName(), launch().getComponent().getClassName());
    }
}
