/*
 * Drives the enterprise side of a project from publishing to completion, running the app's
 * activities under Robolectric against the server reached through Harness. Each test first creates
 * a certified, funded enterprise with enterprise(), so tid() and postAs() act with its token. The
 * tests then mix screen clicks with direct server calls: project() and engineerBids() build state
 * quickly, and detail() and userDetail.do check what the screens saved. Lookups by shown text
 * (clickText, row, has) find dialog buttons and list rows that have no fixed id. Waits on the
 * looper or on the network go through Harness.idleUntil and Harness.awaitToast with a condition to
 * meet.
 */
package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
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
import com.lordemex.zzw.enterprise.contract.view.ConfirmServiceActivity;
import com.lordemex.zzw.enterprise.order.view.BidInformationActivity;
import com.lordemex.zzw.enterprise.order.view.OrderListActivity;
import com.lordemex.zzw.enterprise.order.view.TenderDetailActivity;
import com.zentevex.commonlibrary.utils.StringUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** Publishing a project with budget and deposit, my demands, tender detail, choosing a bidder, completion. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsTest {

    @After
    public void drain() {
        Harness.drain();
    }

    /**
     * Kept in plain text: it is typed this way into the pay dialogs, and sent as its SHA-1 hash
     * wherever the server is called directly.
     */
    private static final String PAY_PWD = "123456";

    /** A certified enterprise with a balance and a pay password, logged in through the app; returns its main screen Intent. */
    private Intent enterprise() {
        String phone = Harness.newPhone();
        Harness.register(phone, "abc123", "1");
        Harness.server().approveCertification(phone);
        Harness.server().topUp(phone, "1000");
        Intent main = Harness.login(phone, "abc123");
        // Must follow Harness.login, because tid() reads the token from ZZWApplication.mUserInfo;
        // the pay dialogs in the tests need this password.
        postAs(tid(), "updatePayPassword.do", "newPayPassword", Sha1.getSha1(PAY_PWD));
        return main;
    }

    private static String tid() {
        return ZZWApplication.mUserInfo.tid;
    }

    /** POSTs an operation as the user with this token; returns retData, or fails on a refusal. */
    private static JsonObject postAs(String tid, String op, String... kv) {
        // The whole response goes into the assertion message, so a refused call fails showing the
        // server's reply. Only retData is returned, which is null when the reply has none.
        JsonObject r = new JsonParser().parse(Harness.postAs(tid, op, kv)).getAsJsonObject();
        assertEquals(r.toString(), "0", r.get("retCode").getAsString());
        return r.getAsJsonObject("retData");
    }

    private static JsonObject detail(String id) {
        return postAs(tid(), "queryOrderDetails.do", "id", id);
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Checks that the intent targets this activity first, so a wrong navigation fails naming
        // both classes rather than building the wrong screen.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks the view in this tree that shows exactly this text. */
    private static boolean clickText(View v, String text) {
        // The search is depth first and stops at the first view that shows exactly this text. If
        // that view's performClick returns false, the search carries on with the remaining
        // siblings.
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
        // Granted on the shadow application before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainEnterpriseActivity main = open(MainEnterpriseActivity.class, enterprise());
        main.findViewById(R.id.rb_tendering).performClick();
        main.findViewById(R.id.re_release_project).performClick();
        ReleaseProjectActivity rel = open(ReleaseProjectActivity.class, Harness.nextStarted(main));

        type(rel, R.id.et_project_name, "园区监控改造");
        // The click is repeated inside the condition until a fragment shows up. Pending
        // transactions are run first so that a fragment just added can be seen in the same pass.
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
        Intent pick = shadowOf(rel).getNextStartedActivity();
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
        // The budget step already saved a draft on the server, and its id travels to the next
        // screen as "orderId".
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
        assertEquals("500.00", postAs(tid(), "userDetail.do").get("balance").getAsString());

        done.findViewById(R.id.tv_order_detail).performClick();
        TenderDetailActivity tender = open(TenderDetailActivity.class, Harness.nextStarted(done));
        // The detail screen loads over the network, so the status is compared only after it
        // becomes non-empty.
        Harness.idleUntil(() -> !Harness.text(tender, R.id.tv_status).isEmpty());
        assertEquals(tender.getString(R.string.order_tendering), Harness.text(tender, R.id.tv_status));
        assertEquals("园区监控改造", Harness.text(tender, R.id.tv_name));
        assertEquals(1, ((RecyclerView) tender.findViewById(R.id.order_photo_recycler)).getAdapter().getItemCount());
    }

    /** Publishes a project as the logged-in enterprise; pays its deposit of 300 if asked. */
    private static String project(String name, boolean paid) {
        // An empty id asks for a new project. The deposit of 300 is what pay.do settles below,
        // with orderPrice matching depositPrice.
        String id = postAs(tid(), "publishProject.do", "id", "", "name", name, "labelId", "101", "budgetPrice", "3000",
                "depositPrice", "300", "address", "杭州市", "image", "", "description", "机房布线").get("id").getAsString();
        if (paid) {
            postAs(tid(), "pay.do", "tradeId", id, "orderPrice", "300", "payMode", "0", "shopId", "", "tradeType", "5",
                    "payPassword", Sha1.getSha1(PAY_PWD), "platformPrice", "");
        }
        return id;
    }

    /** A certified engineer who bids on the project; returns {phone, token, userId}. */
    private static String[] engineerBids(String projectId) {
        String phone = Harness.newPhone();
        Harness.register(phone, "abc123", "0");
        Harness.server().approveCertification(phone);
        // Logs in by a plain login.do post and keeps its own token, so later tid() calls in the
        // tests still use the enterprise's token.
        JsonObject login = new JsonParser().parse(Harness.post("login.do", "phoneNumber", phone,
                "loginPassword", Sha1.getSha1("abc123"))).getAsJsonObject().getAsJsonObject("retData");
        String tid = login.get("tid").getAsString();
        // The tests read back these values: paymentMethod "1" shows as the pay mode on the bid
        // screen, and predictDuration "20" shows as "20天".
        postAs(tid, "bid.do", "projectId", projectId, "quote", "2800", "predictDuration", "20", "paymentMethod", "1",
                "replenishContent", "五年弱电经验");
        return new String[]{phone, tid, login.get("userId").getAsString()};
    }

    private static Intent tenderIntent(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), TenderDetailActivity.class).putExtra("id", id);
    }

    /**
     * Returns only after tv_status is filled, so callers can read server data from the screen at
     * once.
     */
    private static TenderDetailActivity tender(String id) {
        TenderDetailActivity t = open(TenderDetailActivity.class, tenderIntent(id));
        Harness.idleUntil(() -> !Harness.text(t, R.id.tv_status).isEmpty());
        return t;
    }

    /** The row of this list that shows the text (laid out by the looper). */
    private static View row(RecyclerView list, String text) {
        // Only rows the RecyclerView has laid out as children are searched, not every adapter
        // item. The result is null until the looper has laid the row out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean has(View v, String text) {
        // Unlike clickText, a label must be shown to count, so hidden status labels in a row don't
        // match.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void confirm() {
        // The dialog's OK button is confirmed by its fixed id rather than by its text.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog_ok).performClick();
    }

    @Test
    public void myDemandsAreListedByStatusTab() {
        MainEnterpriseActivity main = open(MainEnterpriseActivity.class, enterprise());
        // One unpaid and one paid project are made, so that each status tab has something to list.
        String draft = project("草稿中的项目", false);
        project("投标中的项目", true);
        main.findViewById(R.id.rb_my).performClick();
        main.findViewById(R.id.ll_order).performClick();
        OrderListActivity list = open(OrderListActivity.class, Harness.nextStarted(main));
        View page = list.getSupportFragmentManager().findFragmentById(R.id.fragment_my_order).getView();
        RecyclerView rows = page.findViewById(R.id.order_recycler);
        Harness.idleUntil(() -> row(rows, "投标中的项目") != null && row(rows, "草稿中的项目") != null);
        // The first tab lists both projects, and the paid one carries the tendering label.
        assertTrue(has(row(rows, "投标中的项目"), list.getString(R.string.order_tendering)));

        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab index 1 keeps only the draft, so the wait is for the paid row to leave the list.
        Harness.idleUntil(() -> row(rows, "投标中的项目") == null);
        View row = row(rows, "草稿中的项目");
        assertTrue(has(row, list.getString(R.string.draft)));
        row.performClick();
        Intent detail = Harness.nextStarted(list);
        assertEquals(draft, detail.getStringExtra("id"));
        assertEquals(list.getString(R.string.draft), Harness.text(tender(draft), R.id.tv_status));
    }

    @Test
    public void draftIsModifiedThenDeleted() {
        enterprise();
        String id = project("待修改的项目", false);
        TenderDetailActivity t = tender(id);
        // Only a draft shows view_draft, which offers both modify and delete.
        assertTrue(t.findViewById(R.id.view_draft).isShown());
        t.findViewById(R.id.ll_modify_require).performClick();
        Intent edit = shadowOf(t).getNextStartedActivity();
        ReleaseProjectActivity rel = open(ReleaseProjectActivity.class, edit);
        // Opened from the detail screen, the release screen comes up in modify mode and already
        // holds the saved budget, formatted as "3000.00".
        assertEquals(rel.getString(R.string.modify_project), Harness.text(rel, R.id.base_title_text));
        assertEquals("3000.00", Harness.text(rel, R.id.et_budget));
        type(rel, R.id.et_budget, "3600");
        rel.findViewById(R.id.btn_ingore).performClick();
        // btn_ingore saves the change and finishes the screen. The server value is checked only
        // after that.
        Harness.idleUntil(rel::isFinishing);
        assertEquals("3600.00", detail(id).get("budgetPrice").getAsString());
        // Robolectric does not deliver results between activities by itself, so the edit screen's
        // result intent is handed to the detail screen by hand.
        shadowOf(t).receiveResult(edit, Activity.RESULT_OK, shadowOf(rel).getResultIntent());
        // Builds the expected text the same way as the screen does: the currency symbol followed
        // by the amount formatted by StringUtils.
        String shown = t.getString(R.string.rmb_symbol) + StringUtils.formatterAmountOne("3600.00");
        Harness.idleUntil(() -> shown.equals(Harness.text(t, R.id.tv_bug_get)));

        t.findViewById(R.id.ll_close_demand).performClick();
        confirm();
        Harness.awaitToast("删除成功！");
        assertTrue(t.isFinishing());
        // After the delete, a status "0" query of the enterprise's list must come back empty.
        assertEquals(0, postAs(tid(), "queryOrderList.do", "pageNo", "1", "pageSize", "20", "status", "0")
                .getAsJsonArray("orderList").size());
    }

    @Test
    public void tenderingDemandGetsMoreBudgetThenIsClosed() {
        enterprise();
        String id = project("要关闭的项目", true);
        TenderDetailActivity t = tender(id);
        // For a paid project the action label reads the add-budget text.
        assertEquals("增加预算", Harness.text(t, R.id.tv_invoice));
        t.findViewById(R.id.ll_increase_reward).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        ((EditText) more.findViewById(R.id.et_add_amount)).setText("500");
        more.findViewById(R.id.tv_confirm_dialog_ok).performClick();
        Harness.awaitToast("增加预算成功");
        // Adding 500 to the budget of 3000 must give "3500.00".
        assertEquals("3500.00", detail(id).get("budgetPrice").getAsString());

        t.findViewById(R.id.ll_close_demanding).performClick();
        Dialog close = ShadowDialog.getLatestDialog();
        close.findViewById(R.id.tv_confirm_dialog_ok).performClick();
        // Read straight after the click without waiting, because an empty reason is refused before
        // any request is made.
        assertEquals("原因描述不能为空", ShadowToast.getTextOfLatestToast());
        // Choosing re_close2 fills in a reason, so the second confirm gets through.
        close.findViewById(R.id.re_close2).performClick();
        close.findViewById(R.id.tv_confirm_dialog_ok).performClick();
        Harness.awaitToast("需求关闭成功");
        assertTrue(t.isFinishing());
        assertEquals("5", detail(id).get("status").getAsString());
        // The balance goes back to the full "1000.00", so neither the 300 deposit nor the 500
        // added budget stays taken from it.
        assertEquals("1000.00", postAs(tid(), "userDetail.do").get("balance").getAsString());
    }

    @Test
    public void bidderIsReviewedAndChosen() {
        enterprise();
        String id = project("选服务商的项目", true);
        String[] eng = engineerBids(id);
        // The bid list names the engineer by the fixed prefix plus the phone number from index 7
        // on.
        String name = "用户" + eng[0].substring(7);
        TenderDetailActivity t = tender(id);
        RecyclerView bids = t.findViewById(R.id.bid_recycler);
        Harness.idleUntil(() -> row(bids, name) != null);
        row(bids, name).performClick();
        Intent info = Harness.nextStarted(t);
        BidInformationActivity b = open(BidInformationActivity.class, info);
        assertEquals("工程完成一次性结清", Harness.text(b, R.id.tv_pay_mode));
        assertEquals("20天", Harness.text(b, R.id.tv_time_limit));
        b.findViewById(R.id.re_choose_person).performClick();
        confirm();
        Harness.awaitToast("签单成功！");
        assertTrue(b.isFinishing());
        JsonObject chosen = detail(id);
        assertEquals("3", chosen.get("status").getAsString());
        // singlesId must equal the engineer's userId, which engineerBids returned as eng[2].
        assertEquals(eng[2], chosen.get("singlesId").getAsString());

        // Forwards the bid screen's result by hand with result code 0, so the detail screen
        // reloads its status and the row's contract label.
        shadowOf(t).receiveResult(info, 0, shadowOf(b).getResultIntent());
        Harness.idleUntil(() -> t.getString(R.string.trading).equals(Harness.text(t, R.id.tv_status)));
        Harness.idleUntil(() -> has(row(bids, name), t.getString(R.string.initiating_contract)));

        assertEquals("托管项目金", Harness.text(t, R.id.tv_wanshan));
        t.findViewById(R.id.ll_consummate_demand).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        ((EditText) more.findViewById(R.id.et_add_amount)).setText("200");
        more.findViewById(R.id.tv_confirm_dialog_ok).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.pay_dialog_password)).setText(PAY_PWD);
        pay.findViewById(R.id.pay_dialog_confirm).performClick();
        // The escrow shown is the 300 deposit plus the 200 entered, so 500.00 in the screen's
        // currency format.
        String escrow = t.getString(R.string.rmb_symbol) + StringUtils.formatterAmountOne("500.00");
        Harness.idleUntil(() -> escrow.equals(Harness.text(t, R.id.tv_order_amount)));
    }

    @Test
    public void completionIsDeclaredByThePublisherAndAnsweredByTheEngineer() {
        enterprise();
        String ent = tid();
        String id = project("待验收的项目", true);
        String[] eng = engineerBids(id);
        // Picks the engineer as the enterprise, and then both sides sign. This reaches the stage
        // where the bid row offers service_complete without using the screens.
        postAs(ent, "signBill.do", "projectId", id, "operation", "0", "userId", eng[2]);
        postAs(ent, "signContract.do", "projectId", id, "operation", "3");
        postAs(eng[1], "signContract.do", "projectId", id, "operation", "3");
        TenderDetailActivity t = tender(id);
        RecyclerView bids = t.findViewById(R.id.bid_recycler);
        String done = t.getString(R.string.service_complete);
        Harness.idleUntil(() -> row(bids, done) != null);
        row(bids, done).findViewById(R.id.tv_service_complete).performClick();
        confirm();
        Harness.awaitToast("已发送通知，请等待对方确认");
        assertEquals("1", detail(id).get("serviceCompleteStatus").getAsString());

        Harness.login(eng[0], "abc123");
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), ConfirmServiceActivity.class).putExtra("projectId", id);
        ConfirmServiceActivity refuse = open(ConfirmServiceActivity.class, answer);
        refuse.findViewById(R.id.tv_refuse).performClick();
        Harness.idleUntil(refuse::isFinishing);
        assertEquals("0", postAs(ent, "queryOrderDetails.do", "id", id).get("serviceCompleteStatus").getAsString());
        // The same intent opens a fresh screen. Agreeing right after a refusal is turned down by
        // the server, so the screen must stay open.
        ConfirmServiceActivity early = open(ConfirmServiceActivity.class, answer);
        early.findViewById(R.id.tv_agree).performClick();
        Harness.awaitToast("当前状态无法进行此操作");
        assertTrue(!early.isFinishing());

        // The enterprise declares again by the server call, after which the same screen's agree
        // succeeds and the status becomes "2".
        postAs(ent, "serviceComplete.do", "projectId", id, "operation", "1");
        early.findViewById(R.id.tv_agree).performClick();
        Harness.idleUntil(early::isFinishing);
        assertEquals("2", postAs(ent, "queryOrderDetails.do", "id", id).get("serviceCompleteStatus").getAsString());
    }

    @Test
    public void refusedStepsShowTheirMessages() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        enterprise();
        ReleaseProjectActivity rel = open(ReleaseProjectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReleaseProjectActivity.class));
        type(rel, R.id.et_project_name, "没有类型的项目");
        rel.findViewById(R.id.base_title_right_text).performClick();
        // Checked straight after the click: with no type chosen the release screen refuses before
        // starting the budget step.
        assertEquals("请选择项目类型", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(rel).getNextStartedActivity() == null);

        String id = project("未托管的项目", false);
        SettingBudgetActivity budget = open(SettingBudgetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingBudgetActivity.class).putExtra("projectId", id));
        type(budget, R.id.et_budget, "3000");
        budget.findViewById(R.id.btn_go).performClick();
        // A budget without a deposit is refused on the screen with the deposit message.
        assertEquals("定金必须大于0", ShadowToast.getTextOfLatestToast());

        CashierActivity cashier = open(CashierActivity.class, new Intent(RuntimeEnvironment.getApplication(), CashierActivity.class)
                .putExtra("price", "300").putExtra("orderId", id));
        cashier.findViewById(R.id.btn_cashier_pay).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.pay_dialog_password)).setText("654321");
        pay.findViewById(R.id.pay_dialog_confirm).performClick();
        // A wrong password must leave the cashier in place and the order's status at "1".
        Harness.awaitToast("支付密码错误");
        assertTrue(shadowOf(cashier).getNextStartedActivity() == null);
        assertEquals("1", detail(id).get("status").getAsString());

        String open = project("有人投标的项目", true);
        engineerBids(open);
        TenderDetailActivity t = tender(open);
        RecyclerView bids = t.findViewById(R.id.bid_recycler);
        // Waits until at least one bid row is laid out, because closing is refused only once a bid
        // exists, and the status stays "2".
        Harness.idleUntil(() -> bids.getChildCount() > 0);
        t.findViewById(R.id.ll_close_demanding).performClick();
        assertEquals("该项目已经有人投标，无法关闭需求", ShadowToast.getTextOfLatestToast());
        assertEquals("2", detail(open).get("status").getAsString());
    }
}
