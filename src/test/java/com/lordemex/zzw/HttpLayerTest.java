/*
 * Exercises the app's HTTP layer through its API classes, against the server that Harness starts.
 * One test drives three real calls and reads what reaches an ApiCallback: a login, a refused login
 * and a logout carrying a token the server does not know. It also checks the broadcast that the
 * expired token sends. The other test builds requests with reflection without sending them, to see
 * where the password fields end up.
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
import com.lordemex.zzw.enterprise.api.PayApi;
import com.lordemex.zzw.enterprise.api.UserApi;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okio.Buffer;
import retrofit2.Call;

/** The app's HTTP layer (JkApiRequest, JkApiConvertFactory, JkApiCallback) as its API classes use it. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    /** Records what a callback received: "success", "error:<code>:<msg>" or "failure". */
    static class Recorder<T> implements ApiCallback<T> {
        /**
         * Callback events in arrival order, so a test can see which callback fired first and that
         * one fired at all.
         */
        final List<String> got = new ArrayList<>();
        T data;

        @Override
        public void onSuccess(T data) {
            // Kept so the test can read fields of the successful response, such as the login's tid
            // and role.
            this.data = data;
            got.add("success");
        }

        @Override
        public void onError(String msg, String code) {
            // Code comes before msg, so an empty message leaves a trailing colon, as in
            // "error:100:".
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
        Harness.idleUntil(() -> !ok.got.isEmpty());
        assertEquals("success", ok.got.get(0));
        // The tid token and role 1 come from the account registered just above with role "1".
        assertNotNull(ok.data.tid);
        assertEquals(1, ok.data.role);

        Recorder<LoginResponse> refused = new Recorder<>();
        new AccountApi(app).login(phone, Sha1.getSha1("wrong"), "", "", refused);
        Harness.idleUntil(() -> !refused.got.isEmpty());
        // A wrong password must reach onError with code "1", not onFailure; the message is the
        // assertion text, so a failure shows what arrived.
        assertTrue(refused.got.get(0), refused.got.get(0).startsWith("error:1:"));
        // A trailing colon would mean an empty message, so this checks that the server's refusal
        // text reaches the callback.
        assertFalse(refused.got.get(0).endsWith(":"));

        // a cached login whose token the server doesn't know: code "100" and the re-login broadcast
        LoginResponse stale = ok.data;
        // Mutates the object returned by the first login, then stores it under the same
        // "ZZW"/"loginresponse" keys the app reads its cached login from.
        stale.tid = "unknown-token";
        ResponseCache.saveData(app, "ZZW", "loginresponse", stale);
        Recorder<Object> expired = new Recorder<>();
        // The raw ApiCallback cast lets an Object recorder stand in for whatever type logout
        // declares.
        new UserApi(app).logout((ApiCallback) expired);
        Harness.idleUntil(() -> !expired.got.isEmpty());
        assertEquals("error:100:", expired.got.get(0));
        // Takes the last broadcast the application sent, since earlier steps may have sent others.
        Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("com.lordemex.login", sent.getAction());
        assertEquals("100", sent.getStringExtra("source"));
    }

    /** The request that an API class's store builds for this method, unsent: its URL, then its body. */
    private static String[] request(Object api, String method, Object... args) throws Exception {
        // Reads the API object's private mApiStore field and scans the declared methods of that
        // field's type; the first one with a matching name is invoked with args as given.
        Field store = api.getClass().getDeclaredField("mApiStore");
        store.setAccessible(true);
        for (Method m : store.getType().getDeclaredMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                // request() on the Retrofit Call only builds the okhttp Request; nothing goes over
                // the network, so the URL and body can be read as built.
                Request r = ((Call<?>) m.invoke(store.get(api), args)).request();
                Buffer body = new Buffer();
                // Serialises the request body into an okio Buffer so the form encoding can be
                // compared as one UTF-8 string.
                r.body().writeTo(body);
                return new String[]{r.url().toString(), body.readUtf8()};
            }
        }
        // No method of that name on the store; the message names it.
        throw new AssertionError(method);
    }

    @Test
    public void passwordsTravelInTheFormBodyNotInTheUrl() throws Exception {
        Harness.server();
        Application app = RuntimeEnvironment.getApplication();
        // Positional args follow the store method's parameter order; "loginsha", "paysha",
        // "newsha" and "oldsha" are markers that are searched for in the URL and the body.
        String[] login = request(new AccountApi(app), "loginApi", "13900000000", "loginsha", "", "");
        String[] pay = request(new PayApi(app), "preOrderdApi", "T1", "10", "1", "S1", "1", "paysha", "0");
        String[] change = request(new UserApi(app), "passwdModifyApi", "U1", "newsha", "oldsha");
        assertTrue(login[0], login[0].contains("phoneNumber=13900000000") && !login[0].contains("loginsha"));
        // An exact match, so the body must hold only the password field, with the other arguments
        // in the URL query.
        assertEquals("loginPassword=loginsha", login[1]);
        assertTrue(pay[0], pay[0].contains("tradeId=T1") && !pay[0].contains("paysha"));
        assertEquals("payPassword=paysha", pay[1]);
        assertFalse(change[0], change[0].contains("newsha") || change[0].contains("oldsha"));
        // Both passwords go in the body, with neither in the URL, and the fields appear in the
        // order given here.
        assertEquals("newLoginPassword=newsha&oldLoginPassword=oldsha", change[1]);
    }
}
