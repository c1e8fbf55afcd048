/*
 * Robolectric tests that drive the engineer's and the enterprise's screens of a project-bidding
 * app against a server reached through Harness, then check both the views and the server's
 * records. Each test first builds server state through direct calls: user() makes a certified
 * account, tendering() publishes a project and pays its deposit, chosen() adds a bid and selects
 * it, and noContract() takes both sides past signing. It then opens screens with start(),
 * following the intents that earlier screens recorded through Harness.nextStarted, and reads the
 * results back with detail() and balance(). The app's cached login is shared by every screen, so a
 * test logs in as the side whose screen it drives next, and it makes its setup calls before
 * opening the screen that must show them.
 */
package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lljjcoder.style.citylist.sortlistview.SortModel;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;
import com.lordemex.zzw.enterprise.contract.view.ChooseLocalContractActivity;
import com.lordemex.zzw.enterprise.contract.view.ContractDisplayActivity;
import com.lordemex.zzw.enterprise.contract.view.NonSignedActivity;
import com.lordemex.zzw.enterprise.contract.view.NonSignedActivity1;
import com.lordemex.zzw.enterprise.contract.view.SignedSuccessActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.EvaluateActivity;
import com.lordemex.zzw.enterprise.mine.view.PayPwdSettingsActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.EvaluateDetailActivity;
import com.lordemex.zzw.enterprise.order.view.IWantBidActivity;
import com.lordemex.zzw.enterprise.order.view.MyBiddOrderDetailActivity;
import com.lordemex.zzw.enterprise.order.view.MyBiddingOrderActivity;
import com.lordemex.zzw.enterprise.order.view.PayOrderActivity;
import com.lordemex.zzw.enterprise.order.view.RobbingProjectActivity;
import com.lordemex.zzw.enterprise.order.view.RobbingProjectDetailActivity;
import com.lordemex.zzw.enterprise.order.view.TenderDetailActivity;
import com.lordemex.zzw.enterprise.order.view.WorkbenchActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.GalleryActivity;
import com.zentevex.commonlibrary.utils.Lables;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

/** The trading hall, bidding, the workbench, paying the engineer, evaluation and contracts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BiddingTest {

    /**
     * The 2000dp-tall qualifier lets lists lay out more rows at once, which matters because row()
     * searches only the attached children; this hook runs after every test, including one that
     * fails midway.
     */
    @After
    public void drain() {
        Harness.drain();
    }

    /**
     * The login password for every account made by user(); tid() sends its SHA-1 hash to the login
     * call, never the plain text.
     */
    static final String PWD = "abc123";

    /** POSTs an operation as the user with this token; returns retData, failing on a refusal. */
    static JsonObject call(String tid, String op, String... kv) {
        // The assertion message is the whole response, so a failure shows the server's retCode and
        // any message beside it; only retCode "0" passes.
        JsonObject r = new JsonParser().parse(Harness.postAs(tid, op, kv)).getAsJsonObject();
        assertEquals(r.toString(), "0", r.get("retCode").getAsString());
        return r.getAsJsonObject("retData");
    }

    /** A certified user of this role ("0" engineer, "1" enterprise); returns the phone. */
    static String user(String role) {
        // Every account is fully usable once this returns: registered with PWD, certified on the
        // server, and given the pay password "123456" (sent as SHA-1), which the payment tests
        // later type into the pay dialogs.
        String phone = Harness.newPhone();
        Harness.register(phone, PWD, role);
        Harness.server().approveCertification(phone);
        call(tid(phone), "updatePayPassword.do", "newPayPassword", Sha1.getSha1("123456"));
        return phone;
    }

    /** The user's token: the app's own while the app is logged in as him (a new login would end the app's session). */
    static String tid(String phone) {
        // The cached login lives under the "ZZW" store and the "loginresponse" key; payRefusals
        // edits this same cached object to change what the pay screen believes.
        LoginResponse app = (LoginResponse) ResponseCache.getDataObject(RuntimeEnvironment.getApplication(), "ZZW", "loginresponse", null);
        if (app != null && phone.equals(app.phoneNumber)) return app.tid;
        // Any other phone gets a fresh token from a raw login call, read from retData.tid; the
        // call does not go through call(), so a refused login surfaces as a JSON or null error
        // rather than a retCode assertion.
        return new JsonParser().parse(Harness.post("login.do", "phoneNumber", phone, "loginPassword", Sha1.getSha1(PWD)))
                .getAsJsonObject().getAsJsonObject("retData").get("tid").getAsString();
    }

    /** A project of this enterprise, published and with its deposit paid (tendering); returns its id. */
    static String tendering(String ent, String name) {
        // The default address sits in Shenzhen, which is the city tradingHallFromEngineerHome
        // filters on.
        return tendering(ent, name, "广东省深圳市南山区");
    }

    static String tendering(String ent, String name, String address) {
        String t = tid(ent);
        // The top-up must come first, because the deposit is paid from the balance: 1000 in and
        // 300 out leaves the enterprise 700, which payTheEngineer later brings down to 550.
        Harness.server().topUp(ent, "1000");
        // An empty id asks for a new project; label "101", a budget of 800 and a deposit of 300
        // are the values the label filter, the quotes and the payment tests rely on.
        String id = call(t, "publishProject.do", "id", "", "name", name, "labelId", "101", "budgetPrice", "800",
                "depositPrice", "300", "address", address, "description", "需要安装监控").get("id").getAsString();
        // Paying 300 through pay mode "0" and trade type "5" against the new project's id is what
        // moves the project into tendering; the password is the one user() set.
        call(t, "pay.do", "tradeId", id, "orderPrice", "300", "payMode", "0", "shopId", "", "tradeType", "5",
                "payPassword", Sha1.getSha1("123456"), "platformPrice", "");
        return id;
    }

    /**
     * Robolectric only records intents passed to startActivity, so tests build each next screen
     * themselves from the recorded intent; setup() runs it through create, start and resume until
     * visible.
     */
    static <T extends Activity> T start(Class<T> cls, Intent i) {
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    static void confirmDialog() {
        // Waits for a dialog that actually contains the OK button, since a dialog shown earlier
        // may still be the latest one while the new one is being posted.
        Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog_ok).performClick();
    }

    /** Clicks a ButterKnife-bound view (its debouncing listener takes one click per frame). */
    static void tap(View v) {
        v.performClick();
        // Idling the main looper lets the debounce window pass, so a following tap on the same
        // screen is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of this list that shows the text. */
    static View row(RecyclerView list, String text) {
        // Only attached child rows are searched, so a row scrolled out of the list is not found
        // even when rowShown() finds nothing missing; a match is a case-insensitive substring, so
        // one project name inside another would match both rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        // Failing here rather than returning null makes the message name the missing text instead
        // of a later NullPointerException.
        throw new AssertionError("no row shows " + text);
    }

    static boolean rowShown(RecyclerView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Unlike row(), this searches the whole view tree of the list in one call and only answers
        // whether any view contains the text.
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The engineer's hall, reached from his main screen's demand tab. */
    static RobbingProjectActivity hall(String eng) {
        MainEngineerActivity home = start(MainEngineerActivity.class, Harness.login(eng, PWD));
        // The demand tab builds its entry view lazily, so the test waits until the hall entry is
        // shown before clicking it.
        home.findViewById(R.id.rb_zixun).performClick();
        Harness.idleUntil(() -> Harness.shown(home.findViewById(R.id.re_robbing_project)));
        home.findViewById(R.id.re_robbing_project).performClick();
        Intent hallIntent = Harness.nextStarted(home);
        // The class check proves the entry really leads to the hall and not merely to some started
        // screen.
        assertEquals(RobbingProjectActivity.class.getName(), hallIntent.getComponent().getClassName());
        return start(RobbingProjectActivity.class, hallIntent);
    }

    /** A project where the enterprise has chosen this engineer's bid; returns its id. */
    static String chosen(String ent, String eng, String name) {
        String id = tendering(ent, name);
        // A quote of 700 stays under the 800 budget; payment method "1" is the same value the bid
        // screen's default wheel choice sends.
        call(tid(eng), "bid.do", "projectId", id, "quote", "700", "predictDuration", "15", "paymentMethod", "1",
                "replenishContent", "按期完成");
        // Operation "0" with the engineer's userId selects that bid; after it, bids from others
        // are refused, as bidRefusals shows.
        call(tid(ent), "signBill.do", "projectId", id, "operation", "0", "userId", userId(eng));
        return id;
    }

    /** Both sides agree to work without a contract (signStatus "3"). */
    static void noContract(String ent, String eng, String id) {
        call(tid(ent), "signContract.do", "projectId", id, "operation", "2");
        call(tid(eng), "signContract.do", "projectId", id, "operation", "2");
    }

    static String userId(String phone) {
        // Each call logs in or reuses the app's token, so this also works for the user the app is
        // currently logged in as.
        return call(tid(phone), "userDetail.do").get("userId").getAsString();
    }

    static JsonObject detail(String id, String asPhone) {
        // The order detail is read as a given user because some tests check it from the
        // enterprise's side and others from the bidder's.
        return call(tid(asPhone), "queryOrderDetails.do", "id", id);
    }

    /** The enterprise's workbench for its chosen engineer, opened from the bidder row of the tender detail. */
    static WorkbenchActivity enterpriseWorkbench(String ent, String engName, String id) {
        // The login goes through the app so the tender detail loads as the enterprise; its
        // returned intent is not needed here.
        Harness.login(ent, PWD);
        TenderDetailActivity tender = start(TenderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TenderDetailActivity.class).putExtra("id", id));
        RecyclerView bidders = tender.findViewById(R.id.bid_recycler);
        // Bidder rows are matched on the nickname that nick() derives, since that is the text the
        // tender detail shows for each bidder.
        Harness.idleUntil(() -> rowShown(bidders, engName));
        row(bidders, engName).findViewById(R.id.re_workbench).performClick();
        WorkbenchActivity bench = start(WorkbenchActivity.class, Harness.nextStarted(tender));
        // The first step row appears only once the workbench has loaded its steps, so callers can
        // assert on rows and buttons right after this returns.
        Harness.idleUntil(() -> rowShown(bench.findViewById(R.id.work_bench_recycler), "选定服务商"));
        return bench;
    }

    /** The engineer's workbench, opened from his bid order detail. */
    static WorkbenchActivity engineerWorkbench(String eng, String id) {
        MyBiddOrderDetailActivity order = orderDetail(eng, id);
        // The workbench entry sits inside the order detail's operation block, which orderDetail()
        // has already waited for.
        order.findViewById(R.id.re_eng_work).performClick();
        WorkbenchActivity bench = start(WorkbenchActivity.class, Harness.nextStarted(order));
        Harness.idleUntil(() -> rowShown(bench.findViewById(R.id.work_bench_recycler), "选定服务商"));
        return bench;
    }

    static MyBiddOrderDetailActivity orderDetail(String eng, String id) {
        Harness.login(eng, PWD);
        MyBiddOrderDetailActivity order = start(MyBiddOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyBiddOrderDetailActivity.class).putExtra("id", id));
        // The operation block is shown only after the order loads, so callers may read its
        // buttons' text at once.
        Harness.idleUntil(() -> Harness.shown(order.findViewById(R.id.ll_oper)));
        return order;
    }

    static String nick(String phone) {
        // Rebuilds the nickname the app shows by default; for an 11-character phone, substring(7)
        // keeps the last four digits, giving the nickname prefix plus those four.
        return "用户" + phone.substring(7);
    }

    @Test
    public void tradingHallFromEngineerHome() {
        // One project in Shenzhen and one in Beijing let the city filter show that it drops one
        // row while keeping the other.
        String ent = user("1");
        tendering(ent, "仓库监控安装");
        tendering(ent, "社区监控", "北京市北京市朝阳区");
        RobbingProjectActivity hall = hall(user("0"));
        RecyclerView list = hall.findViewById(R.id.recycler_my_advice);
        Harness.idleUntil(() -> rowShown(list, "仓库监控安装") && rowShown(list, "社区监控"));
        // the city filter
        hall.findViewById(R.id.ll_filter).performClick();
        ListView cities = hall.findViewById(R.id.country_lvcountry);
        // The city list fills asynchronously, so the test waits for more than one entry before
        // scanning it.
        Harness.idleUntil(() -> cities.getAdapter().getCount() > 1);
        // The scan has no upper bound: if the city is missing, getItem runs past the end and fails
        // there instead of at an assertion.
        int sz = 0;
        while (!"深圳市".equals(((SortModel) cities.getAdapter().getItem(sz)).getName())) sz++;
        // The position is passed as both the position and the id, because the list's click handler
        // may read either.
        cities.performItemClick(null, sz, sz);
        // Waiting for the Beijing row to vanish proves the filter's reload finished before the
        // Shenzhen row is checked.
        Harness.idleUntil(() -> !rowShown(list, "社区监控"));
        assertTrue(rowShown(list, "仓库监控安装"));
        assertEquals("深圳市", Harness.text(hall, R.id.tv_filter));
        // the label filter: another label leaves the project out
        ExpandableStickyListHeadersListView labels = hall.findViewById(R.id.lable_listview);
        hall.findViewById(R.id.ll_my_advcie).performClick();
        // The label list is reached through getWrappedList(), the plain ListView inside the
        // sticky-header view, which is where its adapter and item clicks live.
        Harness.idleUntil(() -> labels.getWrappedList().getAdapter() != null && labels.getWrappedList().getAdapter().getCount() > 1);
        // Any label other than "101", the one both projects carry, must leave the list empty; the
        // first such item is taken.
        int other = 0;
        while (((Lables) labels.getWrappedList().getAdapter().getItem(other)).labelId.equals("101")) other++;
        labels.getWrappedList().performItemClick(null, other, other);
        Harness.idleUntil(() -> Harness.shown(hall.findViewById(R.id.inclue_no_data)));
        assertFalse(rowShown(list, "仓库监控安装"));
        // Choosing a label closes the label panel, which is why its sort view is expected hidden.
        assertFalse(Harness.shown(hall.findViewById(R.id.ui_lable_sort)));
    }

    @Test
    public void publisherSeesTheHallButCannotBidOnItsOwnProject() {
        String ent = user("1");
        tendering(ent, "自家机房");
        // The enterprise reaches the hall from its own tendering tab, so the same hall screen
        // serves both roles.
        MainEnterpriseActivity home = start(MainEnterpriseActivity.class, Harness.login(ent, PWD));
        home.findViewById(R.id.rb_tendering).performClick();
        Harness.idleUntil(() -> Harness.shown(home.findViewById(R.id.re_robbing_project)));
        home.findViewById(R.id.re_robbing_project).performClick();
        RobbingProjectActivity hall = start(RobbingProjectActivity.class, Harness.nextStarted(home));
        RecyclerView list = hall.findViewById(R.id.recycler_my_advice);
        Harness.idleUntil(() -> rowShown(list, "自家机房"));
        row(list, "自家机房").performClick();
        RobbingProjectDetailActivity detail = start(RobbingProjectDetailActivity.class, Harness.nextStarted(hall));
        Harness.idleUntil(() -> "自家机房".equals(Harness.text(detail, R.id.tv_project_name)));
        // The bid button is absent for the project's own publisher, so no bid can start from this
        // screen.
        assertFalse(Harness.shown(detail.findViewById(R.id.tv_fangqi)));
    }

    @Test
    public void bidFromProjectDetail() throws Exception {
        // The publisher's phone is not kept, because only the engineer's side of this project is
        // read later.
        String id = tendering(user("1"), "机房布线");
        String eng = user("0");
        RobbingProjectActivity hall = hall(eng);
        RecyclerView list = hall.findViewById(R.id.recycler_my_advice);
        Harness.idleUntil(() -> rowShown(list, "机房布线"));
        row(list, "机房布线").performClick();
        RobbingProjectDetailActivity detail = start(RobbingProjectDetailActivity.class, Harness.nextStarted(hall));
        // The bid button's text is awaited rather than asserted, because the detail sets it only
        // after the project and the viewer's own bid have loaded.
        Harness.idleUntil(() -> "我要投标".equals(Harness.text(detail, R.id.tv_fangqi)));
        detail.findViewById(R.id.tv_fangqi).performClick();
        Intent bidIntent = Harness.nextStarted(detail);
        // This intent is kept so it can be answered later with the bid screen's result.
        IWantBidActivity bid = start(IWantBidActivity.class, bidIntent);
        ((EditText) bid.findViewById(R.id.et_bid_amount)).setText("750");
        ((EditText) bid.findViewById(R.id.et_time_limit)).setText("20");
        ((EditText) bid.findViewById(R.id.et_project_desc)).setText("三年同类项目经验");
        // The payment method comes from a wheel dialog; confirming it without scrolling keeps the
        // default choice, which the server records as "1".
        bid.findViewById(R.id.re_pay_type).performClick();
        Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wheel_dialog_right) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.wheel_dialog_right).performClick();
        bid.findViewById(R.id.ic_send_image).performClick();
        // The second option of the image dialog leads to the album, whose pick is simulated below
        // by a "select_result" list holding one temp JPEG.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_option2).performClick();
        Intent album = Harness.nextStarted(bid);
        shadowOf(bid).receiveResult(album, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo()))));
        // The title bar's right text submits the bid.
        bid.findViewById(R.id.base_title_right_text).performClick();
        Harness.awaitToast("投标成功");
        assertTrue(bid.isFinishing());
        // The first bidder on a fresh project is this engineer, so index 0 is his bid; the quote
        // comes back with two decimals, "750.00".
        JsonObject mine = detail(id, eng).getAsJsonArray("userList").get(0).getAsJsonObject();
        assertEquals("750.00", mine.get("quote").getAsString());
        assertEquals("1", mine.get("paymentMethod").getAsString());
        // The picked image was uploaded during submission, since the server holds a files path and
        // not the local temp path.
        assertTrue(mine.get("bidImageUrl").getAsString().contains("/files/"));
        // back on the detail, the bid placed turns the button into giving it up
        shadowOf(detail).receiveResult(bidIntent, Activity.RESULT_OK, shadowOf(bid).getResultIntent());
        // Passing the bid screen's own result back to the detail is what makes it reload and swap
        // the button text.
        Harness.idleUntil(() -> "放弃投标".equals(Harness.text(detail, R.id.tv_fangqi)));
    }

    @Test
    public void giveUpBidFromDetailAndWorkbench() {
        String ent = user("1"), eng = user("0");
        String open = tendering(ent, "门禁改造");
        // A quote of "0" with payment method "3" is still accepted, so the give-up paths can start
        // from a direct server bid.
        call(tid(eng), "bid.do", "projectId", open, "quote", "0", "predictDuration", "5", "paymentMethod", "3", "replenishContent", "可商议");
        Harness.login(eng, PWD);
        RobbingProjectDetailActivity detail = start(RobbingProjectDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RobbingProjectDetailActivity.class).putExtra("id", open));
        Harness.idleUntil(() -> "放弃投标".equals(Harness.text(detail, R.id.tv_fangqi)));
        detail.findViewById(R.id.tv_fangqi).performClick();
        confirmDialog();
        Harness.idleUntil(() -> "我要投标".equals(Harness.text(detail, R.id.tv_fangqi)));
        // Giving up removes the bid entirely: the publisher's view of the bidders becomes empty.
        assertEquals(0, detail(open, ent).getAsJsonArray("userList").size());
        // bid again, and give it up from the bid order detail, which then closes
        call(tid(eng), "bid.do", "projectId", open, "quote", "0", "predictDuration", "5", "paymentMethod", "3", "replenishContent", "再投");
        MyBiddOrderDetailActivity order = orderDetail(eng, open);
        // For an unchosen bid, the order detail's bottom button offers giving up.
        assertEquals("放弃投标", Harness.text(order, R.id.tv_upload));
        order.findViewById(R.id.tv_upload).performClick();
        confirmDialog();
        Harness.idleUntil(order::isFinishing);
        // The "change" extra of 1 in the result tells the calling list to refresh.
        assertEquals(1, shadowOf(order).getResultIntent().getIntExtra("change", 0));
        assertEquals(0, detail(open, ent).getAsJsonArray("userList").size());

        // the chosen engineer gives up in his workbench: the project is tendering again
        String id = chosen(ent, eng, "停车场道闸");
        WorkbenchActivity bench = engineerWorkbench(eng, id);
        assertEquals("放弃投标", Harness.text(bench, R.id.tv_work_contact));
        bench.findViewById(R.id.tv_work_contact).performClick();
        confirmDialog();
        Harness.idleUntil(bench::isFinishing);
        assertEquals(1, shadowOf(bench).getResultIntent().getIntExtra("change", 0));
        JsonObject d = detail(id, ent);
        // After the chosen engineer gives up, status "2" with an empty singlesId means the project
        // has no selected bidder again.
        assertEquals("2", d.get("status").getAsString());
        assertEquals("", d.get("singlesId").getAsString());
    }

    @Test
    public void myBidOrdersByStatus() {
        String ent = user("1"), eng = user("0");
        // The kept project is in trade with this engineer, while the dropped one ends up with a
        // withdrawn bid from him.
        String kept = chosen(ent, eng, "会议室音响");
        String dropped = tendering(ent, "广播系统");
        String t = tid(eng);
        call(t, "bid.do", "projectId", dropped, "quote", "100", "predictDuration", "3", "paymentMethod", "2", "replenishContent", "分期");
        call(t, "giveUpBid.do", "projectId", dropped);
        MainEngineerActivity home = start(MainEngineerActivity.class, Harness.login(eng, PWD));
        home.findViewById(R.id.rb_my).performClick();
        // The "my" tab builds its entries lazily, so the test waits for the bid order entry before
        // clicking it.
        Harness.idleUntil(() -> Harness.shown(home.findViewById(R.id.ll_bid_order)));
        home.findViewById(R.id.ll_bid_order).performClick();
        MyBiddingOrderActivity orders = start(MyBiddingOrderActivity.class, Harness.nextStarted(home));
        RecyclerView list = orders.findViewById(R.id.order_recycler);
        Harness.idleUntil(() -> rowShown(list, "会议室音响") && rowShown(list, "广播系统"));
        // A chosen bid shows the in-trade state in its row's type label.
        assertEquals("交易中", ((TextView) row(list, "会议室音响").findViewById(R.id.tv_bid_type)).getText().toString());
        // the tab 已撤销 keeps only the withdrawn bid
        ((TabLayout) orders.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // Tab 3 holds withdrawn bids only, so the chosen project must leave the list while the
        // withdrawn one stays.
        Harness.idleUntil(() -> !rowShown(list, "会议室音响"));
        assertTrue(rowShown(list, "广播系统"));
        ((TabLayout) orders.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Tab 2 holds the chosen, in-trade project, which is then opened from its row.
        Harness.idleUntil(() -> rowShown(list, "会议室音响"));
        row(list, "会议室音响").performClick();
        Intent open = Harness.nextStarted(orders);
        // The row passes the project id under "id", the same extra orderDetail() uses when it
        // opens this screen directly.
        assertEquals(kept, open.getStringExtra("id"));
        MyBiddOrderDetailActivity order = start(MyBiddOrderDetailActivity.class, open);
        Harness.idleUntil(() -> Harness.shown(order.findViewById(R.id.ll_oper)));
        assertEquals("交易中", Harness.text(order, R.id.tv_status));
        assertEquals("发起合同", Harness.text(order, R.id.tv_pay));
        // The counterpart's name shown is the enterprise's default nickname, because no account
        // here sets a nickname.
        assertEquals(nick(ent), Harness.text(order, R.id.tv_name1));
    }

    @Test
    public void workbenchForBothSides() {
        String ent = user("1"), eng = user("0");
        String id = chosen(ent, eng, "楼宇对讲");
        WorkbenchActivity bench = enterpriseWorkbench(ent, nick(eng), id);
        RecyclerView rows = bench.findViewById(R.id.work_bench_recycler);
        assertTrue(rowShown(rows, "选定服务商"));
        // Before any contract step the workbench shows that signing is pending, with the
        // enterprise offered to start a contract or to drop the engineer.
        assertTrue(rowShown(rows, "等待双方签署合同"));
        assertEquals("发起合同", Harness.text(bench, R.id.tv_work_contact));
        assertEquals("不合作TA", Harness.text(bench, R.id.tv_work_upload));
        // Paying the engineer is hidden until signing is settled; payTheEngineer shows it once
        // noContract() has run.
        assertFalse(Harness.shown(bench.findViewById(R.id.tv_pay_eng)));

        // once both sides work without a contract, the engineer waits for the publisher's acceptance
        noContract(ent, eng, id);
        WorkbenchActivity engBench = engineerWorkbench(eng, id);
        RecyclerView engRows = engBench.findViewById(R.id.work_bench_recycler);
        assertTrue(rowShown(engRows, "服务完成后由招标方确认完成"));
        // Until the publisher declares the work done, the engineer has no second action on his
        // workbench.
        assertFalse(Harness.shown(engBench.findViewById(R.id.tv_work_upload)));
        // the publisher declares the work done: the engineer's workbench offers to confirm it
        call(tid(ent), "serviceComplete.do", "projectId", id, "operation", "1");
        Harness.login(eng, PWD);
        // The open workbench does not poll; this broadcast makes it reload after the server-side
        // change, and the app is logged in as the engineer first so the reload runs with his
        // session.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("mywork.update"));
        Harness.idleUntil(() -> "确认服务完成".equals(Harness.text(engBench, R.id.tv_work_upload)) && Harness.shown(engBench.findViewById(R.id.tv_work_upload)));
    }

    @Test
    public void payTheEngineer() {
        String ent = user("1"), eng = user("0");
        String id = chosen(ent, eng, "监控运维");
        noContract(ent, eng, id);
        WorkbenchActivity bench = enterpriseWorkbench(ent, nick(eng), id);
        // After noContract() the pay button appears on the enterprise's workbench.
        assertTrue(Harness.shown(bench.findViewById(R.id.tv_pay_eng)));
        bench.findViewById(R.id.tv_pay_eng).performClick();
        PayOrderActivity pay = start(PayOrderActivity.class, Harness.nextStarted(bench));
        // The escrowed deposit shown is the 300 paid in tendering().
        assertEquals("¥ 300.00", Harness.text(pay, R.id.tv_project_deposit));
        // 200 of the 300 escrowed: taken from the deposit only, with the pay password
        ((EditText) pay.findViewById(R.id.et_input_amount)).setText("200");
        // The remaining deposit shown updates as the amount is typed: 300 minus 200 leaves 100.
        assertEquals("¥ 100.00", Harness.text(pay, R.id.tv_deposit_balance));
        pay.findViewById(R.id.btn_confirm_pay).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.passwordText)).setText("123456");
        Harness.awaitToast("付款成功");
        // The engineer's balance goes from 0 to 200 and the project's deposit from 300 to 100,
        // while the enterprise's balance stays 700.
        assertEquals("200.00", balance(eng));
        assertEquals("100.00", detail(id, ent).get("depositPrice").getAsString());

        // 250 more: the remaining 100 of the deposit plus 150 from the balance, through the pay dialog
        PayOrderActivity more = start(PayOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class)
                .putExtra("projectId", id).putExtra("deposit", "100.00"));
        // The toast list is cleared so the next wait cannot match the success toast left from the
        // first payment.
        ShadowToast.reset();
        ((EditText) more.findViewById(R.id.et_input_amount)).setText("250");
        // The part due from the balance is the amount beyond the deposit, 250 minus 100 giving
        // 150; it is shown with one decimal here, unlike the two-decimal balances.
        assertEquals("¥ 150.0", Harness.text(more, R.id.tv_actually_amount));
        more.findViewById(R.id.btn_confirm_pay).performClick();
        // Paying partly from the balance opens a different dialog, with its own password field and
        // confirm button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pay_dialog_password)).setText("123456");
        dialog.findViewById(R.id.pay_dialog_confirm).performClick();
        Harness.awaitToast("付款成功");
        // The engineer has 200 plus 250, giving 450, and the enterprise 700 minus 150, giving 550;
        // the deposit is used up and reads "0.00".
        assertEquals("450.00", balance(eng));
        assertEquals("550.00", balance(ent));
        assertEquals("0.00", detail(id, ent).get("depositPrice").getAsString());
    }

    static String balance(String phone) {
        // The balance string keeps two decimals, so tests compare it as text.
        return call(tid(phone), "queryBalance.do").get("balance").getAsString();
    }

    @Test
    public void evaluateThePartner() {
        String ent = user("1"), eng = user("0");
        String id = chosen(ent, eng, "舞台灯光");
        noContract(ent, eng, id);
        // Both completion steps, the publisher's "1" and the engineer's "2", must come before the
        // enterprise's workbench offers the evaluation.
        call(tid(ent), "serviceComplete.do", "projectId", id, "operation", "1");
        call(tid(eng), "serviceComplete.do", "projectId", id, "operation", "2");
        WorkbenchActivity bench = enterpriseWorkbench(ent, nick(eng), id);
        assertEquals("评价", Harness.text(bench, R.id.tv_work_upload));
        bench.findViewById(R.id.tv_work_upload).performClick();
        Intent evalIntent = Harness.nextStarted(bench);
        EvaluateActivity eval = start(EvaluateActivity.class, evalIntent);
        // tap() is used on this screen because its click listeners drop a second click in the same
        // frame.
        tap(eval.findViewById(R.id.ll_evaluate_grade_middle));
        tap(eval.findViewById(R.id.image_evaluate_star_service_3));
        ((EditText) eval.findViewById(R.id.edt_evaluate_content)).setText("很好");
        tap(eval.findViewById(R.id.title_right_txt));
        // The first content is too short, so the screen refuses it with the minimum-length toast
        // and stays open.
        Harness.awaitToast("评价内容不能少6字符");
        ((EditText) eval.findViewById(R.id.edt_evaluate_content)).setText("按时完成，沟通顺畅");
        tap(eval.findViewById(R.id.title_right_txt));
        Harness.awaitToast("您已评价成功!");
        assertTrue(eval.isFinishing());
        JsonObject d = detail(id, ent);
        // A submitted evaluation moves the project to status "6".
        assertEquals("6", d.get("status").getAsString());

        // the engineer reads it from his bid order
        MyBiddOrderDetailActivity order = orderDetail(eng, id);
        assertEquals("查看评价", Harness.text(order, R.id.tv_upload));
        order.findViewById(R.id.tv_upload).performClick();
        EvaluateDetailActivity shown = start(EvaluateDetailActivity.class, Harness.nextStarted(order));
        // The evaluation text is awaited because the detail loads it after start.
        Harness.idleUntil(() -> "按时完成，沟通顺畅".equals(Harness.text(shown, R.id.tv_evaluate_detail_content)));
        assertTrue(shown.findViewById(R.id.image_evaluate_star_service_3).isEnabled());
        // Three service stars were given, so star 3 is enabled and star 4 is not; the enabled
        // state is how the detail draws the rating.
        assertFalse(shown.findViewById(R.id.image_evaluate_star_service_4).isEnabled());
    }

    /** A real JPEG file, as the album returns it. */
    static String photo() throws Exception {
        // The temp file is created fresh for each call and is not deleted afterwards.
        File f = File.createTempFile("contract", ".jpg");
        // A 40 by 60 black RGB image is enough to give the upload a decodable JPEG.
        ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f.getPath();
    }

    @Test
    public void contractUploadedAndSignedByBothSides() throws Exception {
        String ent = user("1"), eng = user("0");
        String id = chosen(ent, eng, "智能家居布线");
        WorkbenchActivity bench = enterpriseWorkbench(ent, nick(eng), id);
        bench.findViewById(R.id.tv_work_contact).performClick();
        // The contract choice screen offers uploading a paper contract or working without one;
        // this test takes the upload path.
        ChooseLocalContractActivity choose = start(ChooseLocalContractActivity.class, Harness.nextStarted(bench));
        choose.findViewById(R.id.tv_upload_local_contact).performClick();
        ContractDisplayActivity upload = start(ContractDisplayActivity.class, Harness.nextStarted(choose));
        GridView grid = upload.findViewById(R.id.gv_contact);
        // With no pages yet, the grid holds only the add tile, so its single item opens the image
        // dialog.
        Harness.idleUntil(() -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_option2).performClick();
        shadowOf(upload).receiveResult(Harness.nextStarted(upload), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo()))));
        // The upload count updates as soon as the album result arrives, before anything is sent.
        assertEquals("已上传1张", Harness.text(upload, R.id.tv_upload_num));
        upload.findViewById(R.id.tv_sign_contract).performClick();
        confirmDialog();
        // Signing after confirmation leads to the success screen, and the server then shows one
        // side signed, signStatus "1".
        assertEquals(SignedSuccessActivity.class.getName(), Harness.nextStarted(upload).getComponent().getClassName());
        JsonObject d = detail(id, ent);
        assertEquals("1", d.get("signStatus").getAsString());
        String image = d.get("contractImageUrls").getAsString();
        // The contract image is now the server's uploaded copy, and the engineer's grid must show
        // exactly this URL.
        assertTrue(image.contains("/files/"));

        // the engineer opens it from his workbench and signs his side
        WorkbenchActivity engBench = engineerWorkbench(eng, id);
        // A contract signed by one side offers the other side to go and sign it.
        assertEquals("去签署", Harness.text(engBench, R.id.tv_work_contact));
        engBench.findViewById(R.id.tv_work_contact).performClick();
        ContractDisplayActivity sign = start(ContractDisplayActivity.class, Harness.nextStarted(engBench));
        GridView shown = sign.findViewById(R.id.gv_contact);
        Harness.idleUntil(() -> shown.getAdapter().getCount() == 1);
        assertEquals(image, shown.getAdapter().getItem(0));
        // For the side signing second, the send-only button becomes the refuse button.
        assertEquals("拒签合同", Harness.text(sign, R.id.tv_only_send));
        shown.performItemClick(shown.getChildAt(0), 0, 0);
        GalleryActivity gallery = start(GalleryActivity.class, Harness.nextStarted(sign));
        // Tapping the page opens the gallery at the first of one image.
        assertEquals("1/1", Harness.text(gallery, R.id.tv_gallery_index));
        // The sign screen is still live after the gallery starts, because Robolectric does not
        // pause it.
        sign.findViewById(R.id.tv_sign_contract).performClick();
        confirmDialog();
        assertEquals(SignedSuccessActivity.class.getName(), Harness.nextStarted(sign).getComponent().getClassName());
        // Both signatures give signStatus "3", the same value the no-contract route reaches.
        assertEquals("3", detail(id, ent).get("signStatus").getAsString());
    }

    @Test
    public void workWithoutContractAgreedByBothSides() {
        String ent = user("1"), eng = user("0");
        String id = chosen(ent, eng, "公共广播");
        WorkbenchActivity bench = enterpriseWorkbench(ent, nick(eng), id);
        bench.findViewById(R.id.tv_work_contact).performClick();
        ChooseLocalContractActivity choose = start(ChooseLocalContractActivity.class, Harness.nextStarted(bench));
        // Choosing to work without a contract still needs a confirmation, and it records the
        // publisher's side as signStatus "1".
        choose.findViewById(R.id.tv_no_contact).performClick();
        confirmDialog();
        assertEquals(NonSignedActivity.class.getName(), Harness.nextStarted(choose).getComponent().getClassName());
        assertEquals("1", detail(id, ent).get("signStatus").getAsString());

        // the engineer is asked to agree, and does
        WorkbenchActivity engBench = engineerWorkbench(eng, id);
        assertEquals("去签署", Harness.text(engBench, R.id.tv_work_contact));
        engBench.findViewById(R.id.tv_work_contact).performClick();
        // The engineer's side of the no-contract route is a separate agreement screen rather than
        // the contract display.
        NonSignedActivity1 agree = start(NonSignedActivity1.class, Harness.nextStarted(engBench));
        agree.findViewById(R.id.btn_non_signed_confirm).performClick();
        assertEquals(SignedSuccessActivity.class.getName(), Harness.nextStarted(agree).getComponent().getClassName());
        // The engineer's agreement completes the route, giving signStatus "3".
        assertEquals("3", detail(id, ent).get("signStatus").getAsString());
    }

    @Test
    public void bidRefusals() {
        String ent = user("1"), eng = user("0"), other = user("0");
        String id = tendering(ent, "网络设备更换");
        // A quote of 1 with a duration of 1 is accepted, so the other engineer becomes a bidder
        // whose bid is not yet chosen.
        call(tid(other), "bid.do", "projectId", id, "quote", "1", "predictDuration", "1", "paymentMethod", "1", "replenishContent", "先到");
        // a bidder not chosen yet can't enter the workbench
        MyBiddOrderDetailActivity order = orderDetail(other, id);
        order.findViewById(R.id.re_eng_work).performClick();
        // An unchosen bidder is refused at the workbench with a toast, and no screen is started.
        Harness.awaitToast("您的投标项目还未被选中，无法进入工作台");

        Harness.login(eng, PWD);
        // The bid screen takes the project id under "proId", unlike the "id" extra the detail
        // screens use.
        IWantBidActivity bid = start(IWantBidActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IWantBidActivity.class).putExtra("proId", id));
        ((EditText) bid.findViewById(R.id.et_project_desc)).setText("说明");
        // Validation goes field by field: with only the description filled, the duration is
        // reported missing first.
        bid.findViewById(R.id.base_title_right_text).performClick();
        Harness.awaitToast("请输入项目工期");
        ((EditText) bid.findViewById(R.id.et_time_limit)).setText("10");
        bid.findViewById(R.id.base_title_right_text).performClick();
        // With the duration filled, the payment method is the next missing field.
        Harness.awaitToast("请选择付款方式");
        // meanwhile the other engineer is chosen: the server's refusal is shown and the screen stays
        call(tid(ent), "signBill.do", "projectId", id, "operation", "0", "userId", userId(other));
        bid.findViewById(R.id.re_pay_type).performClick();
        Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wheel_dialog_right) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.wheel_dialog_right).performClick();
        bid.findViewById(R.id.base_title_right_text).performClick();
        // The server's refusal reaches the user as a toast of its own message.
        Harness.awaitToast("该项目不在投标中");
        // A refused bid leaves the screen open, so the engineer can still change it.
        assertFalse(bid.isFinishing());
    }

    @Test
    public void payRefusals() {
        String ent = user("1"), eng = user("0");
        String id = chosen(ent, eng, "视频会议");
        noContract(ent, eng, id);
        Harness.login(ent, PWD);
        PayOrderActivity pay = start(PayOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class)
                .putExtra("projectId", id).putExtra("deposit", "300.00"));
        ((EditText) pay.findViewById(R.id.et_input_amount)).setText("100");
        pay.findViewById(R.id.btn_confirm_pay).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.passwordText)).setText("654321");
        // A wrong password is refused with a toast and the screen stays open.
        Harness.awaitToast("支付密码错误");
        assertFalse(pay.isFinishing());
        assertEquals("0.00", balance(eng));
        // The refusal moves no money: the engineer still has 0.00 and the deposit stays 300.00.
        assertEquals("300.00", detail(id, ent).get("depositPrice").getAsString());
        // without a pay password (a deposit paid by a third party), the screen leads to setting one
        LoginResponse cached = (LoginResponse) ResponseCache.getDataObject(RuntimeEnvironment.getApplication(), "ZZW", "loginresponse", null);
        cached.payPassword = false;
        ResponseCache.saveData(RuntimeEnvironment.getApplication(), "ZZW", "loginresponse", cached);
        PayOrderActivity unset = start(PayOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class)
                .putExtra("projectId", id).putExtra("deposit", "300.00"));
        ((EditText) unset.findViewById(R.id.et_input_amount)).setText("100");
        unset.findViewById(R.id.btn_confirm_pay).performClick();
        // The alert's OK button leads to the pay password settings screen instead of any payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_dialog_ok).performClick();
        assertEquals(PayPwdSettingsActivity.class.getName(), Harness.nextStarted(unset).getComponent().getClassName());
    }

    /** Adds a photo from the album through the contract screen's add tile. */
    static void addPhoto(ContractDisplayActivity screen) throws Exception {
        GridView grid = screen.findViewById(R.id.gv_contact);
        // The add tile is always the last grid item, after the pages already added.
        int add = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getChildAt(add), add, add);
        // The album option is chosen and its pick is simulated with one temp JPEG, the same way
        // the other contract tests do.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_option2).performClick();
        shadowOf(screen).receiveResult(Harness.nextStarted(screen), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo()))));
    }

    @Test
    public void signingChecksImagesAndTheOtherSidesChanges() throws Exception {
        String ent = user("1"), eng = user("0");
        String id = chosen(ent, eng, "门禁系统");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ContractDisplayActivity.class)
                .putExtra("projectId", id).putExtra("type", 0).putExtra("signStatus", "0");
        Harness.login(ent, PWD);
        ContractDisplayActivity mine = start(ContractDisplayActivity.class, open);
        Harness.idleUntil(() -> "已上传0张".equals(Harness.text(mine, R.id.tv_upload_num)));
        mine.findViewById(R.id.tv_sign_contract).performClick();
        // Signing with no pages is refused before any server call.
        Harness.awaitToast("您还未上传合同照片，无法签署合同");
        addPhoto(mine);
        // The send-only button uploads the pages without signing, so signStatus stays "0".
        mine.findViewById(R.id.tv_only_send).performClick();
        Harness.awaitToast("上传成功，请等待对方查阅");

        // the engineer opens it to sign; meanwhile the publisher uploads another page
        Harness.login(eng, PWD);
        ContractDisplayActivity his = start(ContractDisplayActivity.class, open);
        // The engineer's screen now shows the one page sent, and stays open with that older
        // content.
        Harness.idleUntil(() -> "已上传1张".equals(Harness.text(his, R.id.tv_upload_num)));
        // Both screens share the app's one login, so the test logs back in as the enterprise
        // before driving its screen again.
        Harness.login(ent, PWD);
        addPhoto(mine);
        // The toast list is cleared because the expected toast has the same text as the one after
        // the first send.
        ShadowToast.reset();
        mine.findViewById(R.id.tv_only_send).performClick();
        Harness.awaitToast("上传成功，请等待对方查阅");
        // The server keeps the pages as one comma-separated string, so two pages split into two
        // parts.
        assertEquals(2, detail(id, ent).get("contractImageUrls").getAsString().split(",").length);
        Harness.login(eng, PWD);
        // Signing from the engineer's outdated screen makes the app compare against the server
        // first and warn that the other side changed the contract.
        his.findViewById(R.id.tv_sign_contract).performClick();
        Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog_title) != null);
        assertEquals("检测到对方变更了合同内容，请重新查阅后再签署，以免造成损失",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog_title)).getText().toString());
        // The warning stops the signature: signStatus remains "0".
        assertEquals("0", detail(id, ent).get("signStatus").getAsString());
    }
}
