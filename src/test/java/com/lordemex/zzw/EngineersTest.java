package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.CommentListActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerDetailActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerDynamicActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerSearchActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerSearchResultActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.GalleryActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.EvaluateDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class EngineersTest {

    static void dump(View v, String indent) {
        String s = indent + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + (v.isShown() ? "" : " (hidden)");
        if (v instanceof TextView) s += " '" + ((TextView) v).getText() + "'";
        System.out.println(s);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    /** POSTs an operation as the user of this token (null: none), with an optional image part; returns retData. */
    static JsonObject call(String tid, String op, boolean withImage, String... kv) {
        try {
            StringBuilder q = new StringBuilder(Harness.server().baseUrl()).append(op).append('?');
            for (int i = 0; i < kv.length; i += 2) {
                q.append(kv[i]).append('=').append(java.net.URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
            }
            RequestBody body = RequestBody.create(null, new byte[0]);
            if (withImage) {
                body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "a.png",
                        RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'})).build();
            }
            Request.Builder rb = new Request.Builder().url(q.toString()).post(body);
            if (tid != null) rb.header("tid", tid);
            String s = new OkHttpClient().newCall(rb.build()).execute().body().string();
            JsonObject o = new JsonParser().parse(s).getAsJsonObject();
            assertEquals(s, "0", o.get("retCode").getAsString());
            return o.getAsJsonObject("retData");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers a user and logs in through the server; returns {phone, userId, tid}. */
    static String[] user(String role) {
        String phone = Harness.newPhone();
        Harness.register(phone, "abc123", role);
        JsonObject o = call(null, "login.do", false, "phoneNumber", phone, "loginPassword", Sha1.getSha1("abc123"));
        return new String[]{phone, o.get("userId").getAsString(), o.get("tid").getAsString()};
    }

    static String[] engineer(String nick, String labels) {
        String[] e = user("0");
        call(e[2], "updateUser.do", false, "nickName", nick, "area", "上海市", "careerYear", "6", "summary", "十年安防经验");
        call(e[2], "updateLabel.do", false, "labels", labels);
        return e;
    }

    static MainEnterpriseActivity enterpriseHome() {
        String[] ent = {Harness.newPhone()};
        Harness.register(ent[0], "abc123", "1");
        Intent i = Harness.login(ent[0], "abc123");
        return Robolectric.buildActivity(MainEnterpriseActivity.class, i).setup().get();
    }

    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    @Test
    public void browse() throws Exception {
        String nick = "张工" + System.nanoTime() % 100000;
        String[] e = engineer(nick, "101,102");
        MainEnterpriseActivity a = enterpriseHome();
        Harness.idleUntil(() -> texts(a.getWindow().getDecorView(), R.id.tv_eng_name).contains(nick));
        dump(a.getWindow().getDecorView(), "");
    }
}
