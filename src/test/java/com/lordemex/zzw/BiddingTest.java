package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.enterprise.order.view.RobbingProjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/** Issue 9: the trading hall, bidding, the workbench, paying the engineer, evaluation and contracts. */
@RunWith(RobolectricTestRunner.class)
public class BiddingTest {

    static final String PWD = "abc123";

    static void dump(View v, String indent) {
        String s = indent + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + (v.isShown() ? "" : " (hidden)");
        if (v instanceof TextView) s += " '" + ((TextView) v).getText() + "'";
        System.out.println(s);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    /** POSTs an operation as the user with this token; returns retData, failing on a refusal. */
    static JsonObject call(String tid, String op, String... kv) {
        try {
            StringBuilder q = new StringBuilder(Harness.server().baseUrl()).append(op).append('?');
            for (int i = 0; i < kv.length; i += 2) {
                q.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
            }
            HttpURLConnection c = (HttpURLConnection) new URL(q.toString()).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("tid", tid);
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                JsonObject r = new JsonParser().parse(s.useDelimiter("\\A").next()).getAsJsonObject();
                assertEquals(r.toString(), "0", r.get("retCode").getAsString());
                return r.getAsJsonObject("retData");
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A certified user of this role ("0" engineer, "1" enterprise); returns the phone. */
    static String user(String role) {
        String phone = Harness.newPhone();
        Harness.register(phone, PWD, role);
        Harness.server().approveCertification(phone);
        return phone;
    }

    static String tid(String phone) {
        return new JsonParser().parse(Harness.post("login.do", "phoneNumber", phone, "loginPassword", Sha1.getSha1(PWD)))
                .getAsJsonObject().getAsJsonObject("retData").get("tid").getAsString();
    }

    /** A project of this enterprise, published and with its deposit paid (tendering); returns its id. */
    static String tendering(String ent, String name) {
        String t = tid(ent);
        call(t, "updatePayPassword.do", "newPayPassword", Sha1.getSha1("123456"));
        Harness.server().topUp(ent, "1000");
        String id = call(t, "publishProject.do", "id", "", "name", name, "labelId", "101", "budgetPrice", "800",
                "depositPrice", "300", "address", "广东省深圳市南山区", "description", "需要安装监控").get("id").getAsString();
        call(t, "pay.do", "tradeId", id, "orderPrice", "300", "payMode", "0", "shopId", "", "tradeType", "5",
                "payPassword", Sha1.getSha1("123456"), "platformPrice", "");
        return id;
    }

    static <T extends Activity> T start(Class<T> cls, Intent i) {
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    @Test
    public void tradingHallFromEngineerHome() {
        String ent = user("1");
        String id = tendering(ent, "仓库监控安装");
        String eng = user("0");
        MainEngineerActivity home = start(MainEngineerActivity.class, Harness.login(eng, PWD));
        home.findViewById(R.id.rb_zixun).performClick();
        Harness.idleUntil(() -> Harness.shown(home.findViewById(R.id.re_robbing_project)));
        home.findViewById(R.id.re_robbing_project).performClick();
        Intent hallIntent = Harness.nextStarted(home);
        assertEquals(RobbingProjectActivity.class.getName(), hallIntent.getComponent().getClassName());
        RobbingProjectActivity hall = start(RobbingProjectActivity.class, hallIntent);
        RecyclerView list = hall.findViewById(R.id.recycler_my_advice);
        Harness.idleUntil(() -> list.getAdapter().getItemCount() > 2);
        dump(hall.getWindow().getDecorView(), "");
    }
}
