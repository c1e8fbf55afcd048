/*
 * Calls the app's API classes directly against the replacement server and checks which ApiCallback
 * method each reply reaches. A good login arrives as success with a parsed LoginResponse, a wrong
 * password as a refusal with code and message, and an unknown token as the expiry code plus a
 * re-login broadcast. The three calls run in order on one registered user, and the last reuses the
 * first login's response object with its token swapped.
 */
package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.enterprise.api.AccountApi;
import com.lordemex.zzw.enterprise.api.UserApi;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The app's HTTP layer (JkApiRequest, JkApiConvertFactory, JkApiCallback) as its API classes use it. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    /** Records what a callback received: "success", "error:<code>:<msg>" or "failure". */
    static class Recorder<T> implements ApiCallback<T> {
        /**
         * Entries in the order the callbacks fired; the test reads the first one.
         */
        final List<String> got = new ArrayList<>();
        /**
         * Set only by onSuccess; it stays null after an error or a failure.
         */
        T data;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            got.add("success");
        }

        @Override
        public void onError(String msg, String code) {
            got.add("error:" + code + ":" + msg);
        }

        @Override
        public void onFailure() {
            got.add("failure");
        }
    }

    @Test
    public void successRefusalAndExpiredTokenReachTheCallbacks() {
        Harness.server();
        Application app = RuntimeEnvironment.getApplication();
        String phone = Harness.newPhone();
        Harness.register(phone, "abc123", "1");

        Recorder<LoginResponse> ok = new Recorder<>();
        new AccountApi(app).login(phone, Sha1.getSha1("abc123"), "", "", ok);
        // Callbacks are posted to the main looper from OkHttp's thread, so the test idles until
        // one of them has run.
        Harness.idleUntil(() -> !ok.got.isEmpty());
        assertEquals("success", ok.got.get(0));
        assertNotNull(ok.data.tid);
        assertEquals(1, ok.data.role);

        Recorder<LoginResponse> refused = new Recorder<>();
        new AccountApi(app).login(phone, Sha1.getSha1("wrong"), "", "", refused);
        Harness.idleUntil(() -> !refused.got.isEmpty());
        // A wrong password comes back as code "1" with a non-empty message. The recorded entry is
        // also the assertion message, so a mismatch shows what actually arrived.
        assertTrue(refused.got.get(0), refused.got.get(0).startsWith("error:1:"));
        assertFalse(refused.got.get(0).endsWith(":"));

        // a cached login whose token the server doesn't know: code "100" and the re-login broadcast
        LoginResponse stale = ok.data;
        // This also changes ok.data, because stale is the same object.
        stale.tid = "unknown-token";
        ResponseCache.saveData(app, "ZZW", "loginresponse", stale);
        Recorder<Object> expired = new Recorder<>();
        // Raw cast, because a Recorder<Object> does not match the callback type that logout
        // declares.
        new UserApi(app).logout((ApiCallback) expired);
        Harness.idleUntil(() -> !expired.got.isEmpty());
        // The code "100" arrives with an empty message, hence nothing after the last colon.
        assertEquals("error:100:", expired.got.get(0));
        // Only the most recent broadcast is examined.
        Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("com.lordemex.login", sent.getAction());
        assertEquals("100", sent.getStringExtra("source"));
    }
}
