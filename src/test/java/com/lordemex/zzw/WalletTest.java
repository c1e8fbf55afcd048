package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.enterprise.mine.view.GoodFaithMarginActivity;
import com.lordemex.zzw.enterprise.mine.view.MyAccountActivity;
import com.lordemex.zzw.enterprise.mine.view.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 7: the pay dialog and the wallet (account, recharge, bond, bank cards, withdraw, bills, rewards). */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    static final String PWD = "abc123", PAY = "123456";

    /** POSTs an operation as the user with this token; returns the whole reply. */
    static JsonObject call(String tid, String op, String... kv) {
        try {
            StringBuilder q = new StringBuilder(Harness.server().baseUrl()).append(op).append('?');
            for (int i = 0; i < kv.length; i += 2) {
                q.append(kv[i]).append('=').append(java.net.URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
            }
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(q.toString()).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("tid", tid);
            try (java.util.Scanner s = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
                return new JsonParser().parse(s.useDelimiter("\\A").next()).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** retData of an operation of the logged-in app user. */
    static JsonObject mine(String op, String... kv) {
        JsonObject r = call(ZZWApplication.mUserInfo.tid, op, kv);
        assertEquals(r.toString(), "0", r.get("retCode").getAsString());
        return r.getAsJsonObject("retData");
    }

    /** A certified user of this role with the pay password PAY and this balance; returns the phone. */
    static String user(String role, String balance, String recommender) {
        String phone = Harness.newPhone();
        Harness.post("sendSms.do", "phoneNumber", phone, "busiType", "01");
        String code = Harness.server().smsCode(phone);
        Harness.post("checkSmsCode.do", "phoneNumber", phone, "busiType", "01", "verifyCode", code, "smsId", "");
        Harness.post("register.do", "phoneNumber", phone, "verifyCode", code, "role", role,
                "loginPassword", Sha1.getSha1(PWD), "recommendPhoneNumber", recommender);
        Harness.server().approveCertification(phone);
        String tid = new JsonParser().parse(Harness.post("login.do", "phoneNumber", phone, "loginPassword", Sha1.getSha1(PWD)))
                .getAsJsonObject().getAsJsonObject("retData").get("tid").getAsString();
        call(tid, "updatePayPassword.do", "newPayPassword", Sha1.getSha1(PAY));
        if (!balance.isEmpty()) Harness.server().topUp(phone, balance);
        return phone;
    }

    static <T extends Activity> T start(Class<T> cls, Intent i) {
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Logs in and opens My account from the engineer's Me tab. */
    static MyAccountActivity openAccount(String phone) {
        MainEngineerActivity home = start(MainEngineerActivity.class, Harness.login(phone, PWD));
        home.findViewById(R.id.rb_my).performClick();
        Harness.idleUntil(() -> Harness.shown(home.findViewById(R.id.ll_eng_my_account)));
        home.findViewById(R.id.ll_eng_my_account).performClick();
        Intent i = Harness.nextStarted(home);
        assertEquals(MyAccountActivity.class.getName(), i.getComponent().getClassName());
        return start(MyAccountActivity.class, i);
    }

    /** Fills the open pay dialog's password and confirms; returns the dialog. */
    static Dialog pay(String password) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.pay_dialog_password)).setText(password);
        d.findViewById(R.id.pay_dialog_confirm).performClick();
        return d;
    }

    @Test
    public void myAccountShowsBalanceAndDeposit() {
        String eng = user("0", "1234.5", "");
        MyAccountActivity account = openAccount(eng);
        Harness.idleUntil(() -> "1234.50".equals(Harness.text(account, R.id.tv_balance)));
        assertEquals("未缴纳", Harness.text(account, R.id.tv_good_faith_status));
        assertTrue(account.findViewById(R.id.rl_wipe_cache).isShown());
    }

    @Test
    public void rechargeAnswersUnpaid() {
        String ent = user("1", "", "");
        Harness.login(ent, PWD);
        RechargeActivity recharge = start(RechargeActivity.class, new Intent(ZZWApplication.getInstance(), RechargeActivity.class));
        ((EditText) recharge.findViewById(R.id.et_recharge)).setText("100");
        recharge.findViewById(R.id.btn_recharge).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertFalse(d.findViewById(R.id.pay_dialog_type_balance).isShown());
        assertEquals("账户充值", ((TextView) d.findViewById(R.id.pay_dialog_business)).getText().toString());
        d.findViewById(R.id.pay_dialog_confirm).performClick();
        Harness.awaitToast("支付宝/微信支付暂不可用，订单未支付");
        assertEquals("0.00", mine("queryBalance.do").get("balance").getAsString());
    }

    @Test
    public void bondIsPaidFromTheBalance() {
        String eng = user("0", "12000", "");
        MyAccountActivity account = openAccount(eng);
        Harness.idleUntil(() -> "12000.00".equals(Harness.text(account, R.id.tv_balance)));
        account.findViewById(R.id.rl_wipe_cache).performClick();
        Intent i = Harness.nextStarted(account);
        assertEquals("0.00", i.getStringExtra("cashDeposit"));
        GoodFaithMarginActivity bond = start(GoodFaithMarginActivity.class, i);
        bond.findViewById(R.id.btn_bond1).performClick();
        bond.findViewById(R.id.btn_pay_next).performClick();
        Dialog d = pay(PAY);
        Harness.idleUntil(() -> !d.isShowing());
        JsonObject b = mine("queryBalance.do");
        assertEquals("2000.00", b.get("balance").getAsString());
        assertEquals("10000.00", b.get("cashDeposit").getAsString());
        MyAccountActivity again = start(MyAccountActivity.class, new Intent(account, MyAccountActivity.class).putExtra("role", "0"));
        Harness.idleUntil(() -> "10000.00".equals(Harness.text(again, R.id.tv_good_faith_status)));
    }

    @Test
    public void refusedPaymentsKeepTheBalance() {
        String eng = user("0", "6000", "");
        Harness.login(eng, PWD);
        GoodFaithMarginActivity bond = start(GoodFaithMarginActivity.class,
                new Intent(ZZWApplication.getInstance(), GoodFaithMarginActivity.class).putExtra("cashDeposit", "0.00"));
        ((EditText) bond.findViewById(R.id.et_recharge)).setText("4000");
        bond.findViewById(R.id.btn_pay_next).performClick();
        assertEquals("请输入保证金金额", ShadowToast.getTextOfLatestToast());
        ((EditText) bond.findViewById(R.id.et_recharge)).setText("5000");
        bond.findViewById(R.id.btn_pay_next).performClick();
        Dialog d = pay("123");
        assertEquals("请输入6位支付密码", ShadowToast.getTextOfLatestToast());
        pay("654321");
        Harness.awaitToast("支付密码错误");
        assertTrue(d.isShowing());
        assertEquals("", ((EditText) d.findViewById(R.id.pay_dialog_password)).getText().toString());
        ((android.widget.RadioButton) d.findViewById(R.id.pay_dialog_type_wechat)).setChecked(true);
        d.findViewById(R.id.pay_dialog_confirm).performClick();
        Harness.awaitToast("支付宝/微信支付暂不可用，订单未支付");
        JsonObject b = mine("queryBalance.do");
        assertEquals("6000.00", b.get("balance").getAsString());
        assertEquals("0.00", b.get("cashDeposit").getAsString());
    }
}
