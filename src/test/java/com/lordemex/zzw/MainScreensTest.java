package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/** The two main screens, each tab's content from the server, and the background jobs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /** Registers a user of this role; returns {phone, userId, tid, nickName}. */
    private static String[] user(String role) {
        String phone = Harness.newPhone();
        Harness.register(phone, "abc123", role);
        JsonObject d = data(Harness.post("login.do", "phoneNumber", phone, "loginPassword", Sha1.getSha1("abc123")));
        return new String[]{phone, d.get("userId").getAsString(), d.get("tid").getAsString(), d.get("nickName").getAsString()};
    }

    private static JsonObject data(String reply) {
        return new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("retData");
    }

    /** POSTs an operation as the user with this token. */
    private static String as(String tid, String op, String... kv) {
        try {
            StringBuilder q = new StringBuilder(Harness.server().baseUrl()).append(op).append('?');
            for (int i = 0; i < kv.length; i += 2) {
                q.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
            }
            HttpURLConnection c = (HttpURLConnection) new URL(q.toString()).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("tid", tid);
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return s.useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A shown TextView under root whose text contains this. */
    private static boolean showsText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void awaitText(Activity a, String text) {
        Harness.idleUntil(() -> showsText(a.getWindow().getDecorView(), text));
    }

    private static void tab(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    @Test
    public void enterpriseMainShowsEachTab() {
        String[] eng = user("0");
        String[] ent = user("1");
        as(eng[2], "sendChat.do", "friendId", ent[1], "type", "1", "content", "您好，我是工程师");
        Intent main = Harness.login(ent[0], "abc123");
        assertEquals(MainEnterpriseActivity.class.getName(), main.getComponent().getClassName());
        MainEnterpriseActivity a = Robolectric.buildActivity(MainEnterpriseActivity.class, main).setup().get();
        awaitText(a, eng[3]);
        tab(a, R.id.rb_nearby);
        awaitText(a, "您好，我是工程师");
        assertTrue(a.findViewById(R.id.tv_red_point_show).isShown());
        tab(a, R.id.rb_my);
        awaitText(a, ent[3]);
    }

    @Test
    public void engineerMainShowsEachTab() {
        String[] ent = user("1");
        String[] eng = user("0");
        String label = new JsonParser().parse(Harness.post("queryLabel.do")).getAsJsonObject().getAsJsonObject("retData")
                .getAsJsonArray("dataList").get(0).getAsJsonObject().get("labelId").getAsString();
        as(ent[2], "publishConsult.do", "labelId", label, "consultDetails", "水泵漏水怎么办" + ent[1], "rewards", "0");
        as(ent[2], "sendChat.do", "friendId", eng[1], "type", "1", "content", "您好，我是企业");
        Intent main = Harness.login(eng[0], "abc123");
        assertEquals(MainEngineerActivity.class.getName(), main.getComponent().getClassName());
        MainEngineerActivity a = Robolectric.buildActivity(MainEngineerActivity.class, main).setup().get();
        awaitText(a, "水泵漏水怎么办" + ent[1]);
        tab(a, R.id.rb_nearby);
        awaitText(a, "您好，我是企业");
        assertTrue(a.findViewById(R.id.tv_red_point_show).isShown());
        tab(a, R.id.rb_tendering);
        awaitText(a, ent[3]);
        tab(a, R.id.rb_my);
        awaitText(a, eng[3]);
    }
}
