package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/** Issue 11: conversation lists, service notices, 1:1 chat, red packets, service fee, complaints, friends. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void enterpriseSeesConversationAndOpensChat() {
        String a = Harness.newPhone(), b = Harness.newPhone();
        Harness.register(a, "abc123", "1");
        Harness.register(b, "abc123", "0");
        String bTid = tid(b, "abc123");
        String aId = userId(a, "abc123");
        call(bTid, "sendChat.do", "friendId", aId, "type", "1", "content", "你好，在吗");
        Intent main = Harness.login(a, "abc123");
        MainEnterpriseActivity home = Robolectric.buildActivity(MainEnterpriseActivity.class, main).setup().get();
        home.findViewById(R.id.rb_nearby).performClick();
        Harness.idleUntil(() -> find(home.getWindow().getDecorView(), "你好，在吗") != null);
    }

    // ---- helpers ----

    private static String tid(String phone, String pwd) {
        String json = call(null, "login.do", "phoneNumber", phone, "loginPassword", com.lordemex.zzw.commnon.utils.Sha1.getSha1(pwd));
        return json.replaceAll(".*\"tid\":\"([^\"]+)\".*", "$1");
    }

    private static String userId(String phone, String pwd) {
        String json = call(null, "login.do", "phoneNumber", phone, "loginPassword", com.lordemex.zzw.commnon.utils.Sha1.getSha1(pwd));
        return json.replaceAll(".*\"userId\":\"([^\"]+)\".*", "$1");
    }

    /** POSTs an operation as the user of this token; returns the raw JSON reply. */
    static String call(String tid, String op, String... kv) {
        try {
            StringBuilder q = new StringBuilder(Harness.server().baseUrl()).append(op).append('?');
            for (int i = 0; i < kv.length; i += 2) {
                q.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
            }
            HttpURLConnection c = (HttpURLConnection) new URL(q.toString()).openConnection();
            c.setRequestMethod("POST");
            if (tid != null) c.setRequestProperty("tid", tid);
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return s.useDelimiter("\\A").hasNext() ? s.next() : "";
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
