package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.dialog.WheelDialogFragment;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.engineer.fragment.EngMeFragment;
import com.lordemex.zzw.engineer.fragment.EngProblemFragment;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.enterprise.advice.view.AddAdviceActivity;
import com.lordemex.zzw.enterprise.advice.view.MyAdviceActivity;
import com.lordemex.zzw.enterprise.advice.view.MyAdviceDetailActivity;
import com.lordemex.zzw.enterprise.advice.view.PayRewardActivity;
import com.lordemex.zzw.enterprise.advice.view.ReplyDetailActivity;
import com.lordemex.zzw.enterprise.fragment.ConsultationFragment;
import com.lordemex.zzw.enterprise.fragment.MeFragment;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;
import com.lordemex.zzw.enterprise.mine.view.MyAnswerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Consultations: publish, lists, detail, reward, answer and supplement, adoption, the engineer's feed. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {

    private static final String PWD = "abc123", PAY = "123456";

    // ---- server-side setup (what other users did before the screen opens) ----

    /** A registered user: [phone, userId, tid]; certified if asked, with balance and pay password if paying. */
    private static String[] user(String role, boolean certified, boolean paying) {
        String phone = Harness.newPhone();
        Harness.register(phone, PWD, role);
        if (certified) Harness.server().approveCertification(phone);
        JsonObject me = data(Harness.post("login.do", "phoneNumber", phone, "loginPassword", Sha1.getSha1(PWD)));
        String tid = me.get("tid").getAsString();
        if (paying) {
            Harness.server().topUp(phone, "500");
            call(tid, "updatePayPassword.do", "newPayPassword", Sha1.getSha1(PAY));
        }
        return new String[]{phone, me.get("userId").getAsString(), tid};
    }

    /** Publishes a consultation (label 101) and pays its reward; returns its id. */
    private static String consult(String[] asker, String details, String reward) {
        String id = call(asker[2], "publishConsult.do", "labelId", "101", "consultDetails", details, "rewards", reward)
                .get("id").getAsString();
        if (!"0".equals(reward)) {
            call(asker[2], "pay.do", "tradeId", id, "orderPrice", reward, "payMode", "0", "shopId", "", "tradeType", "3",
                    "payPassword", Sha1.getSha1(PAY));
        }
        return id;
    }

    private static void reply(String[] engineer, String consultId, String text) {
        call(engineer[2], "insterReply.do", "consultId", consultId, "content", text);
    }

    private static JsonObject data(String json) {
        JsonObject o = new JsonParser().parse(json).getAsJsonObject();
        assertEquals(json, "0", o.get("retCode").getAsString());
        return o.getAsJsonObject("retData");
    }

    /** POSTs an operation as the user of this token; returns retData. */
    private static JsonObject call(String tid, String op, String... kv) {
        try {
            StringBuilder q = new StringBuilder(Harness.server().baseUrl()).append(op).append('?');
            for (int i = 0; i < kv.length; i += 2) {
                q.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
            }
            HttpURLConnection c = (HttpURLConnection) new URL(q.toString()).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("tid", tid);
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return data(s.useDelimiter("\\A").next());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The session token of the user logged in in the app. */
    private static String appTid() {
        return ZZWApplication.mUserInfo.tid;
    }

    private static JsonObject detail(String consultId) {
        return call(appTid(), "queryConsultDetails.do", "consultId", consultId);
    }

    // ---- screens ----

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Logs in through the app and returns its main screen. */
    private static Activity home(String[] who) {
        Intent main = Harness.login(who[0], PWD);
        return main.getComponent().getClassName().equals(MainEnterpriseActivity.class.getName())
                ? open(MainEnterpriseActivity.class, main) : open(MainEngineerActivity.class, main);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The texts of every view with this id under root. */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    private static View withText(View root, int id, String text) {
        if (root.getId() == id && root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), id, text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Waits for a list row showing this text and clicks the row. */
    private static void clickRow(View root, int id, String text) {
        Harness.idleUntil(() -> withText(root, id, text) != null);
        View v = withText(root, id, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Pays the open PayDialog from the balance with this password. */
    private static void payWith(String password) {
        Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.pay_dialog_confirm) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.pay_dialog_password)).setText(password);
        pay.findViewById(R.id.pay_dialog_confirm).performClick();
    }

    /** Clicks a button of the latest dialog (ConfirmDialog / PromptDialog). */
    private static void dialogButton(int id) {
        Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** The detail screen of my own consultation, opened as my list opens it. */
    private static MyAdviceDetailActivity ownDetail(String[] asker, String consultId, String role) {
        Harness.login(asker[0], PWD);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyAdviceDetailActivity.class);
        i.putExtra("userId", asker[1]);
        i.putExtra("consultId", consultId);
        i.putExtra("role", role);
        i.putExtra("isMyAdvice", false);
        MyAdviceDetailActivity d = open(MyAdviceDetailActivity.class, i);
        Harness.idleUntil(() -> !Harness.text(d, R.id.tv_name).isEmpty());
        return d;
    }

    // ---- the jobs ----

    @Test
    public void publishWithRewardPaysItAndOpensMyConsultations() {
        String[] ent = user("1", false, true);
        MainEnterpriseActivity main = (MainEnterpriseActivity) home(ent);
        click(main, R.id.re_release_advice);
        ConsultationFragment f = fragment(main, ConsultationFragment.class);
        View v = f.getView();
        v.findViewById(R.id.re_choose_problem).performClick();
        Harness.idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(x -> x instanceof WheelDialogFragment));
        WheelDialogFragment wheel = fragment(main, WheelDialogFragment.class);
        wheel.getView().findViewById(R.id.wheel_dialog_right).performClick();
        assertEquals("视频监控", ((TextView) v.findViewById(R.id.tv_problem_type)).getText().toString());
        type(v, R.id.et_zx_desc, "摄像头夜间画面发白怎么办");
        v.findViewById(R.id.btn_offer_reward2).performClick();
        v.findViewById(R.id.btn_release_advice).performClick();
        payWith(PAY);

        assertEquals(MyAdviceActivity.class.getName(), Harness.nextStarted(main).getComponent().getClassName());
        JsonObject mine = call(appTid(), "queryConsultList.do", "status", "4").getAsJsonArray("consultList").get(0).getAsJsonObject();
        assertEquals("摄像头夜间画面发白怎么办", mine.get("consultDetails").getAsString());
        assertEquals("视频监控", mine.get("labelName").getAsString());
        assertEquals("50.00", mine.get("rewards").getAsString());
        assertEquals("450.00", call(appTid(), "queryBalance.do").get("balance").getAsString());
    }
}
