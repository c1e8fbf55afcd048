package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.enterprise.demand.view.CashierActivity;
import com.lordemex.zzw.enterprise.demand.view.ReleaseProjectActivity;
import com.lordemex.zzw.enterprise.demand.view.SettingBudgetActivity;
import com.lordemex.zzw.enterprise.demand.view.SettingBudgetActivity1;
import com.lordemex.zzw.enterprise.demand.view.TrusteeshipActivity;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;
import com.lordemex.zzw.enterprise.order.view.TenderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Scanner;

/** Issue 8: publishing a project with budget and deposit, my demands, tender detail, choosing a bidder, completion. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsTest {

    private static final String PAY_PWD = "123456";

    /** A certified enterprise with a balance and a pay password, logged in through the app; returns its main screen Intent. */
    private Intent enterprise() {
        String phone = Harness.newPhone();
        Harness.register(phone, "abc123", "1");
        Harness.server().approveCertification(phone);
        Harness.server().topUp(phone, "1000");
        Intent main = Harness.login(phone, "abc123");
        postAs(tid(), "updatePayPassword.do", "newPayPassword", Sha1.getSha1(PAY_PWD));
        return main;
    }

    private static String tid() {
        return ZZWApplication.mUserInfo.tid;
    }

    /** POSTs an operation as the user with this token; returns retData, or fails on a refusal. */
    private static JsonObject postAs(String tid, String op, String... kv) {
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
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject detail(String id) {
        return postAs(tid(), "queryOrderDetails.do", "id", id);
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks the view in this tree that shows exactly this text. */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static File image() throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        return f;
    }

    @Test
    public void publishSetBudgetAndPayTheDeposit() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainEnterpriseActivity main = open(MainEnterpriseActivity.class, enterprise());
        main.findViewById(R.id.rb_tendering).performClick();
        main.findViewById(R.id.re_release_project).performClick();
        ReleaseProjectActivity rel = open(ReleaseProjectActivity.class, Harness.nextStarted(main));

        type(rel, R.id.et_project_name, "园区监控改造");
        Harness.idleUntil(() -> {
            rel.findViewById(R.id.re_project_choose).performClick();
            rel.getSupportFragmentManager().executePendingTransactions();
            return !rel.getSupportFragmentManager().getFragments().isEmpty();
        });
        Fragment wheel = rel.getSupportFragmentManager().getFragments().get(0);
        wheel.getView().findViewById(R.id.wheel_dialog_right).performClick();
        assertEquals("视频监控", Harness.text(rel, R.id.tv_choose_type));
        rel.findViewById(R.id.re_pro_choose_area).performClick();
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), rel.getString(R.string.complete)));
        String city = Harness.text(rel, R.id.tv_choose_address);
        rel.findViewById(R.id.ic_send_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_option2).performClick();
        Intent pick = shadowOf(rel).getNextStartedActivityForResult().intent;
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(image().getAbsolutePath());
        shadowOf(rel).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        type(rel, R.id.et_project_desc, "两栋楼的摄像头更换");
        rel.findViewById(R.id.base_title_right_text).performClick();

        SettingBudgetActivity budget = open(SettingBudgetActivity.class, Harness.nextStarted(rel));
        type(budget, R.id.et_budget, "5000");
        type(budget, R.id.et_deposit, "500");
        budget.findViewById(R.id.btn_go).performClick();
        SettingBudgetActivity1 budget1 = open(SettingBudgetActivity1.class, Harness.nextStarted(budget));
        String id = budget1.getIntent().getStringExtra("orderId");
        JsonObject draft = detail(id);
        assertEquals("1", draft.get("status").getAsString());
        assertEquals("5000.00", draft.get("budgetPrice").getAsString());
        assertEquals(city, draft.get("address").getAsString());
        assertEquals(1, draft.get("imageUrls").getAsString().split(",").length);

        budget1.findViewById(R.id.btn_go1).performClick();
        CashierActivity cashier = open(CashierActivity.class, Harness.nextStarted(budget1));
        cashier.findViewById(R.id.btn_cashier_pay).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.pay_dialog_password)).setText(PAY_PWD);
        pay.findViewById(R.id.pay_dialog_confirm).performClick();
        TrusteeshipActivity done = open(TrusteeshipActivity.class, Harness.nextStarted(cashier));
        assertEquals("2", detail(id).get("status").getAsString());

        done.findViewById(R.id.tv_order_detail).performClick();
        TenderDetailActivity tender = open(TenderDetailActivity.class, Harness.nextStarted(done));
        Harness.idleUntil(() -> !Harness.text(tender, R.id.tv_status).isEmpty());
        assertEquals(tender.getString(R.string.order_tendering), Harness.text(tender, R.id.tv_status));
        assertEquals("园区监控改造", Harness.text(tender, R.id.tv_name));
    }
}
