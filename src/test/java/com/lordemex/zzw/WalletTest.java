/*
 * Tests the pay dialog and wallet screens against the replacement server. Static helpers build
 * each scenario on the server side: register runs the SMS flow, user adds certification, a pay
 * password and an optional balance, and call and mine post operations with a user's token. The
 * test then drives real activities, either through openAccount from the engineer home or by
 * building one directly after Harness.login. Assertions check both the UI and the server's view of
 * balances, cards and bills through mine. Screens started by a click are followed by passing
 * Harness.nextStarted's intent to start().
 */
package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.commnon.widget.WheelViewBank;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.engineer.my.ui.SelectCertificationRoleActivity;
import com.lordemex.zzw.enterprise.account.view.ResetPwdActivity;
import com.lordemex.zzw.enterprise.demand.view.CashierActivity;
import com.lordemex.zzw.enterprise.demand.view.TrusteeshipActivity;
import com.lordemex.zzw.enterprise.mine.view.BankListActivity;
import com.lordemex.zzw.enterprise.mine.view.BillActivity;
import com.lordemex.zzw.enterprise.mine.view.BillDetailActivity;
import com.lordemex.zzw.enterprise.mine.view.GoodFaithMarginActivity;
import com.lordemex.zzw.enterprise.mine.view.MyAccountActivity;
import com.lordemex.zzw.enterprise.mine.view.MyRewardActivity;
import com.lordemex.zzw.enterprise.mine.view.MyRewardBillActivity;
import com.lordemex.zzw.enterprise.mine.view.PayPwdSettingsActivity;
import com.lordemex.zzw.enterprise.mine.view.PayPwdSettingsIdentifyActivity;
import com.lordemex.zzw.enterprise.mine.view.RealNameBindCardActivity;
import com.lordemex.zzw.enterprise.mine.view.RechargeActivity;
import com.lordemex.zzw.enterprise.mine.view.WithdrawalsActivity;
import com.lordemex.zzw.enterprise.mine.view.WithdrawalsSuccessActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** The pay dialog and the wallet (account, recharge, bond, bank cards, withdraw, bills, rewards). */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @After
    public void drain() {
        // Runs after every test, including failed ones.
        Harness.drain();
    }

    /**
     * PWD is the login password and PAY the six-digit pay password; both are sent SHA-1 hashed
     * wherever the server receives them.
     */
    static final String PWD = "abc123", PAY = "123456";

    /** POSTs an operation as the user with this token; returns the whole reply. */
    static JsonObject call(String tid, String op, String... kv) {
        // The parse fails if the reply is not a JSON object.
        return new JsonParser().parse(Harness.postAs(tid, op, kv)).getAsJsonObject();
    }

    /** retData of an operation of the logged-in app user. */
    static JsonObject mine(String op, String... kv) {
        JsonObject r = call(ZZWApplication.mUserInfo.tid, op, kv);
        // The whole reply is the assertion message, so a failed operation shows the server's
        // error.
        assertEquals(r.toString(), "0", r.get("retCode").getAsString());
        return r.getAsJsonObject("retData");
    }

    /** Registers a user of this role recommended by the given phone (or ""); returns the phone. */
    static String register(String role, String recommender) {
        // The steps must run in order: the code exists only after sendSms, it is read from the
        // server rather than from a text message, and it is checked before register uses it.
        String phone = Harness.newPhone();
        Harness.post("sendSms.do", "phoneNumber", phone, "busiType", "01");
        String code = Harness.server().smsCode(phone);
        Harness.post("checkSmsCode.do", "phoneNumber", phone, "busiType", "01", "verifyCode", code, "smsId", "");
        Harness.post("register.do", "phoneNumber", phone, "verifyCode", code, "role", role,
                "loginPassword", Sha1.getSha1(PWD), "recommendPhoneNumber", recommender);
        return phone;
    }

    static String tid(String phone) {
        // Logs in fresh each time and takes retData.tid; a failed login has no retData and throws.
        return new JsonParser().parse(Harness.post("login.do", "phoneNumber", phone, "loginPassword", Sha1.getSha1(PWD)))
                .getAsJsonObject().getAsJsonObject("retData").get("tid").getAsString();
    }

    /** A certified user of this role with the pay password PAY and this balance; returns the phone. */
    static String user(String role, String balance, String recommender) {
        String phone = register(role, recommender);
        // Approval happens before the pay password is set; register alone leaves the user
        // uncertified and without a pay password, which
        // withdrawAsksForCertificationThenAPayPassword depends on.
        Harness.server().approveCertification(phone);
        call(tid(phone), "updatePayPassword.do", "newPayPassword", Sha1.getSha1(PAY));
        // An empty balance skips the top-up, so the account starts at 0.00.
        if (!balance.isEmpty()) Harness.server().topUp(phone, balance);
        return phone;
    }

    static void type(EditText e, String text) {
        // Appending one character at a time fires the field's text watchers for each keystroke,
        // like real typing; the grouped formats asserted in the bank card test rely on this,
        // whereas a single setText would deliver the whole string at once.
        for (char c : text.toCharArray()) e.append(String.valueOf(c));
    }

    static <T extends Activity> T start(Class<T> cls, Intent i) {
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Logs in and opens My account from the engineer's Me tab. */
    static MyAccountActivity openAccount(String phone) {
        // The engineer home receives the intent returned by Harness.login, so
        // ZZWApplication.mUserInfo holds this user's token before mine is used.
        MainEngineerActivity home = start(MainEngineerActivity.class, Harness.login(phone, PWD));
        home.findViewById(R.id.rb_my).performClick();
        // The Me tab's content appears asynchronously, so the test waits for the account row
        // before clicking it.
        Harness.idleUntil(() -> Harness.shown(home.findViewById(R.id.ll_eng_my_account)));
        home.findViewById(R.id.ll_eng_my_account).performClick();
        Intent i = Harness.nextStarted(home);
        assertEquals(MyAccountActivity.class.getName(), i.getComponent().getClassName());
        return start(MyAccountActivity.class, i);
    }

    /** Fills the open pay dialog's password and confirms; returns the dialog. */
    static Dialog pay(String password) {
        // Acts on whichever dialog opened last, so a pay dialog must be the latest one showing.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.pay_dialog_password)).setText(password);
        d.findViewById(R.id.pay_dialog_confirm).performClick();
        return d;
    }

    @Test
    public void myAccountShowsBalanceAndDeposit() {
        String eng = user("0", "1234.5", "");
        MyAccountActivity account = openAccount(eng);
        // The balance is shown with two decimals, so a top-up of 1234.5 is displayed as 1234.50.
        Harness.idleUntil(() -> "1234.50".equals(Harness.text(account, R.id.tv_balance)));
        assertEquals("未缴纳", Harness.text(account, R.id.tv_good_faith_status));
        assertTrue(account.findViewById(R.id.rl_wipe_cache).isShown());
    }

    @Test
    public void rechargeAnswersUnpaid() {
        MyAccountActivity account = openAccount(user("0", "", ""));
        account.findViewById(R.id.rl_recharge).performClick();
        RechargeActivity recharge = start(RechargeActivity.class, Harness.nextStarted(account));
        ((EditText) recharge.findViewById(R.id.et_recharge)).setText("100");
        recharge.findViewById(R.id.btn_recharge).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The recharge dialog hides the balance option; confirming with the default method leaves
        // the order unpaid, so the balance stays 0.00.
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
        // btn_bond1 selects the 10000 tier: a balance of 12000 pays it and leaves 2000, and
        // cashDeposit becomes 10000.00.
        bond.findViewById(R.id.btn_bond1).performClick();
        bond.findViewById(R.id.btn_pay_next).performClick();
        Dialog d = pay(PAY);
        Harness.idleUntil(() -> !d.isShowing());
        JsonObject b = mine("queryBalance.do");
        assertEquals("2000.00", b.get("balance").getAsString());
        assertEquals("10000.00", b.get("cashDeposit").getAsString());
        // A newly built account screen reloads from the server, showing the deposit instead of the
        // unpaid status asserted earlier.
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
        // 4000 is refused with a toast before any dialog opens; 5000 passes to the pay dialog.
        bond.findViewById(R.id.btn_pay_next).performClick();
        assertEquals("请输入保证金金额", ShadowToast.getTextOfLatestToast());
        ((EditText) bond.findViewById(R.id.et_recharge)).setText("5000");
        bond.findViewById(R.id.btn_pay_next).performClick();
        // A three-digit password is refused locally with a toast and sends nothing.
        Dialog d = pay("123");
        assertEquals("请输入6位支付密码", ShadowToast.getTextOfLatestToast());
        pay("654321");
        // A wrong six-digit password is refused by the server; the dialog stays open with its
        // field cleared, ready for another try.
        Harness.awaitToast("支付密码错误");
        assertTrue(d.isShowing());
        assertEquals("", ((EditText) d.findViewById(R.id.pay_dialog_password)).getText().toString());
        ((RadioButton) d.findViewById(R.id.pay_dialog_type_wechat)).setChecked(true);
        d.findViewById(R.id.pay_dialog_confirm).performClick();
        Harness.awaitToast("支付宝/微信支付暂不可用，订单未支付");
        JsonObject b = mine("queryBalance.do");
        assertEquals("6000.00", b.get("balance").getAsString());
        assertEquals("0.00", b.get("cashDeposit").getAsString());
    }

    @Test
    public void cashierPaysTheProjectDeposit() {
        String ent = user("1", "1000", "");
        // The project is published through the API to obtain an order id; the cashier receives it
        // together with the 300 price through its extras.
        String id = call(tid(ent), "publishProject.do", "id", "", "name", "仓库监控安装", "labelId", "101", "budgetPrice", "800",
                "depositPrice", "300", "address", "广东省深圳市南山区", "description", "需要安装监控")
                .getAsJsonObject("retData").get("id").getAsString();
        Harness.login(ent, PWD);
        CashierActivity cashier = start(CashierActivity.class, new Intent(ZZWApplication.getInstance(), CashierActivity.class)
                .putExtra("price", "300").putExtra("orderId", id));
        cashier.findViewById(R.id.btn_cashier_pay).performClick();
        assertEquals("支付项目预算", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pay_dialog_business)).getText().toString());
        pay(PAY);
        // After paying, the cashier hands the same orderId on to TrusteeshipActivity, and the
        // balance falls from 1000 to 700.
        Intent next = Harness.nextStarted(cashier);
        assertEquals(TrusteeshipActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("orderId"));
        assertEquals("700.00", mine("queryBalance.do").get("balance").getAsString());
    }

    @Test
    public void bankCardIsBoundWithRealNameAndUnbound() {
        String eng = user("0", "", "");
        MyAccountActivity account = openAccount(eng);
        account.findViewById(R.id.rl_bank_card).performClick();
        BankListActivity banks = start(BankListActivity.class, Harness.nextStarted(account));
        // A fresh user has no cards, so the list's empty view must appear before the add button is
        // used.
        Harness.idleUntil(() -> Harness.shown(banks.findViewById(R.id.ll_bank_no_data)));

        banks.findViewById(R.id.base_title_right_icon_layout).performClick();
        PayPwdSettingsIdentifyActivity verify = start(PayPwdSettingsIdentifyActivity.class, Harness.nextStarted(banks));
        ((EditText) verify.findViewById(R.id.piv_pay_password)).setText(PAY);
        RealNameBindCardActivity bind = start(RealNameBindCardActivity.class, Harness.nextStarted(verify));
        ((EditText) bind.findViewById(R.id.et_real_name)).setText("张三");
        EditText idNo = bind.findViewById(R.id.et_id_number), card = bind.findViewById(R.id.et_bank_card);
        type(idNo, "110101199001011234");
        type(card, "6222021234567890123");
        // The ID number is grouped 6-4-4-4 and the 19-digit card number in groups of four, with
        // the last three digits on their own.
        assertEquals("110101 1990 0101 1234", idNo.getText().toString());
        assertEquals("6222 0212 3456 7890 123", card.getText().toString());
        // The bank field is filled asynchronously from the card number, so the test waits for it
        // before pressing next.
        Harness.idleUntil(() -> "中国工商银行".equals(Harness.text(bind, R.id.et_open_bank)));
        bind.findViewById(R.id.re_bank_next).performClick();

        Intent smsIntent = Harness.nextStarted(bind);
        // The SMS screen is ResetPwdActivity with sms_type 2; the 0 default would reveal a missing
        // extra.
        assertEquals(2, smsIntent.getIntExtra("sms_type", 0));
        ResetPwdActivity sms = start(ResetPwdActivity.class, smsIntent);
        ((EditText) sms.findViewById(R.id.et_phone)).setText(eng);
        sms.findViewById(R.id.tv_r_send_message_code).performClick();
        // The send button's label starting with "(" shows that the countdown began, meaning the
        // code was sent before the server is asked for it.
        Harness.idleUntil(() -> Harness.text(sms, R.id.tv_r_send_message_code).startsWith("("));
        ((EditText) sms.findViewById(R.id.et_message_code)).setText(Harness.server().smsCode(eng));
        ((CheckBox) sms.findViewById(R.id.iv_check_out)).setChecked(true);
        sms.findViewById(R.id.tv_next).performClick();
        Harness.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        ViewGroup pull = banks.findViewById(R.id.plv_bank_list);
        // The ListView is taken as child 1 of the pull container, which depends on that widget's
        // child order.
        ListView bankRows = (ListView) pull.getChildAt(1);
        Harness.idleUntil(() -> Harness.shown(bankRows) && bankRows.getAdapter().getCount() > 0);
        // getView builds a new row from the adapter; its unbind button uses the same adapter logic
        // as a displayed row.
        View row = bankRows.getAdapter().getView(0, null, bankRows);
        // Only the last four digits, 0123, are shown unmasked.
        assertEquals("**** **** **** 0123", ((TextView) row.findViewById(R.id.tv_bank_list_item_no)).getText().toString());
        JsonObject bound = mine("getAllBank.do").getAsJsonArray("dataList").get(0).getAsJsonObject();
        assertEquals("6222021234567890123", bound.get("bankCardNumber").getAsString());
        assertEquals("中国工商银行", bound.get("bankName").getAsString());

        row.findViewById(R.id.tv_bank_list_item_unbind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog_ok).performClick();
        Intent unbindIntent = Harness.nextStarted(banks);
        PayPwdSettingsIdentifyActivity check = start(PayPwdSettingsIdentifyActivity.class, unbindIntent);
        ((EditText) check.findViewById(R.id.piv_pay_password)).setText(PAY);
        Harness.idleUntil(check::isFinishing);
        // Robolectric does not pass results between activities built separately, so the verify
        // screen's result code and intent are handed to the bank list by hand.
        shadowOf(banks).receiveResult(unbindIntent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        Harness.awaitToast("解绑成功");
        assertEquals(0, mine("getAllBank.do").getAsJsonArray("dataList").size());
    }

    @Test
    public void withdrawToTheChosenCard() {
        String eng = user("0", "500", "");
        String t = tid(eng);
        // Two cards are bound through the API; the first, ending 0123, is the default that the
        // withdrawal screen shows.
        call(t, "authentication.do", "bankcard", "6222021234567890123", "realName", "张三", "cardNo", "110101199001011234", "Mobile", eng);
        call(t, "authentication.do", "bankcard", "6228481234567890", "realName", "张三", "cardNo", "110101199001011234", "Mobile", eng);
        MyAccountActivity account = openAccount(eng);
        Harness.idleUntil(() -> "500.00".equals(Harness.text(account, R.id.tv_balance)));
        account.findViewById(R.id.rl_put_forward).performClick();
        WithdrawalsActivity w = start(WithdrawalsActivity.class, Harness.nextStarted(account));
        Harness.idleUntil(() -> "中国工商银行".equals(Harness.text(w, R.id.tv_withdraw_bank_name)));

        w.findViewById(R.id.rl_bank_card_select).performClick();
        assertTrue(w.findViewById(R.id.ui_bank_choose_layout).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        WheelViewBank wheel = w.findViewById(R.id.wv_bank);
        // The entry at child index 1 of the wheel's first child is read as the first card.
        View first = ((ViewGroup) wheel.getChildAt(0)).getChildAt(1);
        assertEquals("中国工商银行储蓄卡(0123)", ((TextView) first).getText().toString());
        // Scrolling by one item height and then lifting the finger makes the wheel settle on the
        // second card, ending 7890; the 200 ms idle lets it finish before tv_complete confirms.
        wheel.scrollTo(0, first.getHeight());
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        w.findViewById(R.id.tv_complete).performClick();
        assertEquals("中国农业银行", Harness.text(w, R.id.tv_withdraw_bank_name));
        assertEquals("●●●● ●●●● ●●●● 7890", Harness.text(w, R.id.tv_withdraw_bank_card_no));

        EditText sum = w.findViewById(R.id.edt_withdrawals_sum);
        sum.setText("50");
        // 50 is below the 100 minimum and 600 exceeds the balance of 500; both are refused by
        // toasts, and no dialog opens.
        w.findViewById(R.id.btn_withdrawals_now).performClick();
        assertEquals("提现金额不能小于100元", ShadowToast.getTextOfLatestToast());
        sum.setText("600");
        w.findViewById(R.id.btn_withdrawals_now).performClick();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        sum.setText("300");
        w.findViewById(R.id.btn_withdrawals_now).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.passwordText)).setText(PAY);
        Intent done = Harness.nextStarted(w);
        assertEquals("中国农业银行 尾号7890", done.getStringExtra("card_no"));
        WithdrawalsSuccessActivity success = start(WithdrawalsSuccessActivity.class, done);
        // A withdrawal of 300 leaves a balance of 200, while the success screen shows 295.00,
        // which is 5 below the requested amount.
        assertEquals("￥295.00", Harness.text(success, R.id.tv_cash_success_sum));
        assertEquals("200.00", mine("queryBalance.do").get("balance").getAsString());
    }

    @Test
    public void withdrawAsksForCertificationThenAPayPassword() {
        // register alone: uncertified and without a pay password, so the first click is stopped at
        // certification.
        String eng = register("0", "");
        MyAccountActivity account = openAccount(eng);
        account.findViewById(R.id.rl_put_forward).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("您还未进行认证，认证后才能使用该功能", ((TextView) prompt.findViewById(R.id.tv_alert_dialog_msg)).getText().toString());
        prompt.findViewById(R.id.tv_alert_dialog_ok).performClick();
        assertEquals(SelectCertificationRoleActivity.class.getName(), Harness.nextStarted(account).getComponent().getClassName());

        Harness.server().approveCertification(eng);
        MyAccountActivity certified = openAccount(eng);
        certified.findViewById(R.id.rl_put_forward).performClick();
        prompt = ShadowDialog.getLatestDialog();
        assertEquals("您还未设置支付密码，请先设置支付密码", ((TextView) prompt.findViewById(R.id.tv_alert_dialog_msg)).getText().toString());
        prompt.findViewById(R.id.tv_alert_dialog_ok).performClick();
        Intent set = Harness.nextStarted(certified);
        assertEquals(PayPwdSettingsActivity.class.getName(), set.getComponent().getClassName());
        // from 2 tells the pay password screen that it was opened from the withdrawal path.
        assertEquals(2, set.getIntExtra("from", 0));
    }

    @Test
    public void billsUnderTheirMonthAndTheirDetail() {
        String eng = user("0", "8000", "");
        // A payment of 5000 with payMode 0 and tradeType 8 is taken from the 8000 top-up, giving
        // two bills.
        call(tid(eng), "pay.do", "tradeId", "", "orderPrice", "5000", "payMode", "0", "shopId", "", "tradeType", "8",
                "payPassword", Sha1.getSha1(PAY), "platformPrice", "");
        MyAccountActivity account = openAccount(eng);
        account.findViewById(R.id.title_right_txt).performClick();
        BillActivity bills = start(BillActivity.class, Harness.nextStarted(account));
        StickyListHeadersListView list = bills.findViewById(R.id.bilList_listview);
        Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        StickyListHeadersAdapter adapter = list.getAdapter();
        // Both bills share one header id, so they fall under the same month header.
        assertEquals(adapter.getHeaderId(0), adapter.getHeaderId(1));
        assertEquals("本月", ((TextView) adapter.getHeaderView(0, null, list).findViewById(R.id.itemHeader_shopList_txt)).getText().toString());
        // Row 0 is the newer bill, the 5000 payment, shown without a sign; row 1 is the top-up,
        // shown as +8000.00.
        View newest = adapter.getView(0, null, list);
        assertEquals("诚信保证金", ((TextView) newest.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("5000.00", ((TextView) newest.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("+8000.00", ((TextView) adapter.getView(1, null, list).findViewById(R.id.tv_price)).getText().toString());

        // Clicking position 1 opens the detail of the top-up; its order number matches entry 1 of
        // queryBill, so the server and the list use the same order.
        list.getWrappedList().performItemClick(null, 1, 1);
        BillDetailActivity detail = start(BillDetailActivity.class, Harness.nextStarted(bills));
        assertEquals("+8000.00", Harness.text(detail, R.id.tv_payamount));
        assertEquals("收入", Harness.text(detail, R.id.tv_pay_type));
        assertEquals(mine("queryBill.do", "pageNo", "1", "pageSize", "20").getAsJsonArray("list").get(1).getAsJsonObject()
                .get("orderId").getAsString(), Harness.text(detail, R.id.tv_order_no));
    }

    @Test
    public void recommendationsAndTheirRewards() {
        String ent = user("1", "", "");
        // Both recommended users name the enterprise as recommender; only the engineer is
        // certified, and the other stays pending.
        String certified = register("0", ent);
        Harness.server().approveCertification(certified);
        String pending = register("1", ent);
        Harness.login(ent, PWD);
        MyRewardActivity rewards = start(MyRewardActivity.class, new Intent(ZZWApplication.getInstance(), MyRewardActivity.class));
        // The reward total is loaded asynchronously; it reaches 10.00 and is also credited to the
        // balance asserted at the end.
        Harness.idleUntil(() -> "10.00".equals(Harness.text(rewards, R.id.tv_reward_total)));
        assertEquals("1个", Harness.text(rewards, R.id.tv_engineer));
        assertEquals("1个", Harness.text(rewards, R.id.tv_enterprise));
        StickyListHeadersListView list = rewards.findViewById(R.id.reward_listview);
        StickyListHeadersAdapter adapter = list.getAdapter();
        assertEquals(2, adapter.getCount());
        // Row order is not fixed, so each row is matched by the phone it shows, and the status is
        // checked for that phone.
        for (int i = 0; i < 2; i++) {
            View row = adapter.getView(i, null, list);
            String phone = ((TextView) row.findViewById(R.id.tv_price)).getText().toString();
            assertEquals(phone.equals(certified) ? "已认证" : "未认证", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
            assertTrue(phone.equals(certified) || phone.equals(pending));
        }

        rewards.findViewById(R.id.title_right_txt).performClick();
        MyRewardBillActivity bill = start(MyRewardBillActivity.class, Harness.nextStarted(rewards));
        Harness.idleUntil(() -> "10.00".equals(Harness.text(bill, R.id.tv_reward_total)));
        assertEquals("10.00元", Harness.text(bill, R.id.tv_engineer));
        StickyListHeadersListView income = bill.findViewById(R.id.reward_listview);
        assertEquals("+10.00", ((TextView) income.getAdapter().getView(0, null, income).findViewById(R.id.tv_price)).getText().toString());
        assertEquals("10.00", mine("queryBalance.do").get("balance").getAsString());
    }
}
