/*
 * Drives the consultation screens end to end under Robolectric. Static helpers first build
 * server-side state straight through signed POSTs: users, published and paid consultations, and
 * replies. The tests then open the real activities and fragments, click through them, and check
 * both the rendered views and what the server reports back. Users travel as [phone, userId, tid]
 * arrays, while appTid() reads the session of whoever last logged into the app. Asynchronous UI is
 * always awaited with Harness.idleUntil before views are read, and Harness.drain runs after every
 * test.
 */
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import java.util.ArrayList;
import java.util.List;

/** Consultations: publish, lists, detail, reward, answer and supplement, adoption, the engineer's feed. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {

    /**
     * JUnit runs this after every test, including failed ones, so each test begins from the state
     * drain leaves.
     */
    @After
    public void drain() {
        Harness.drain();
    }

    /**
     * PWD is every user's login password and PAY the pay password set for paying users. Both go to
     * the server as Sha1 hashes, while payWith types the plain value into the app's pay dialog.
     */
    private static final String PWD = "abc123", PAY = "123456";

    // ---- server-side setup (what other users did before the screen opens) ----

    /** A registered user: [phone, userId, tid]; certified if asked, with balance and pay password if paying. */
    private static String[] user(String role, boolean certified, boolean paying) {
        // The phone from newPhone is the login name for this user in every later step.
        String phone = Harness.newPhone();
        Harness.register(phone, PWD, role);
        // Certification is granted only when asked. The uncertified-answer case relies on leaving
        // it off for one engineer.
        if (certified) Harness.server().approveCertification(phone);
        // The API login yields the tid that signs every later call made for this user. data()
        // fails the test when retCode is not "0".
        JsonObject me = data(Harness.post("login.do", "phoneNumber", phone, "loginPassword", Sha1.getSha1(PWD)));
        String tid = me.get("tid").getAsString();
        // Paying users start from a balance of 500, which all balance assertions count from: after
        // a 50 reward, 500 − 50 = 450.
        if (paying) {
            Harness.server().topUp(phone, "500");
            call(tid, "updatePayPassword.do", "newPayPassword", Sha1.getSha1(PAY));
        }
        // Callers index by position: [0] is the phone for app login, [1] the userId for intents
        // and reply checks, [2] the tid for API calls.
        return new String[]{phone, me.get("userId").getAsString(), tid};
    }

    /** Publishes a consultation (label 101) and pays its reward; returns its id. */
    private static String consult(String[] asker, String details, String reward) {
        // Label 101 is read back as 视频监控 on the detail screen. The returned id is the consultation
        // id that every later call uses.
        String id = call(asker[2], "publishConsult.do", "labelId", "101", "consultDetails", details, "rewards", reward)
                .get("id").getAsString();
        // A "0" reward publishes for free and skips payment. Any other amount is paid from the
        // balance against the new consultation, so such an asker must have been created with
        // paying=true.
        if (!"0".equals(reward)) {
            call(asker[2], "pay.do", "tradeId", id, "orderPrice", reward, "payMode", "0", "shopId", "", "tradeType", "3",
                    "payPassword", Sha1.getSha1(PAY));
        }
        return id;
    }

    /**
     * Adds a reply through the API as the given user, so a test can start from an answered
     * consultation without going through the answer screen.
     */
    private static void reply(String[] engineer, String consultId, String text) {
        call(engineer[2], "insterReply.do", "consultId", consultId, "content", text);
    }

    /**
     * Parses the raw response and asserts success, using the whole JSON as the failure message,
     * then returns retData.
     */
    private static JsonObject data(String json) {
        JsonObject o = new JsonParser().parse(json).getAsJsonObject();
        assertEquals(json, "0", o.get("retCode").getAsString());
        return o.getAsJsonObject("retData");
    }

    /** POSTs an operation as the user of this token; returns retData. */
    private static JsonObject call(String tid, String op, String... kv) {
        // Every server-side helper funnels through here, so a failed operation stops the test at
        // the call itself rather than at a later assertion.
        return data(Harness.postAs(tid, op, kv));
    }

    /** The session token of the user logged in in the app. */
    private static String appTid() {
        // This is the tid of whoever logged into the app last, which is not necessarily the first
        // user a test created.
        return ZZWApplication.mUserInfo.tid;
    }

    private static JsonObject detail(String consultId) {
        // Runs as the app's current user, so callers first log the consultation's viewer into the
        // app.
        return call(appTid(), "queryConsultDetails.do", "consultId", consultId);
    }

    // ---- screens ----

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before any click.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Logs in through the app and returns its main screen. */
    private static Activity home(String[] who) {
        // The intent from Harness.login names the main screen chosen for this role, and home()
        // opens whichever of the two it names.
        Intent main = Harness.login(who[0], PWD);
        return main.getComponent().getClassName().equals(MainEnterpriseActivity.class.getName())
                ? open(MainEnterpriseActivity.class, main) : open(MainEngineerActivity.class, main);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        // Returns the first attached fragment of the type. If none is attached, the test fails
        // with the class name instead of hitting a null later.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The texts of every view with this id under root. */
    private static List<String> texts(View root, int id) {
        // Walks the tree depth-first in child order, so index 0 is the first row the tests expect.
        // Passing View.NO_ID collects every TextView that has no id, as the marquee check does.
        List<String> out = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    /**
     * Uses the same depth-first walk but stops at the first TextView with this id and exactly this
     * text. It returns null when nothing matches, which idleUntil polls on.
     */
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
        // Rows arrive after an asynchronous load, so the wait comes first; after it the second
        // lookup cannot be null.
        Harness.idleUntil(() -> withText(root, id, text) != null);
        // Climbs to the ancestor whose parent is the RecyclerView, i.e. the row item view, and
        // clicks that. The text must therefore sit inside a RecyclerView row.
        View v = withText(root, id, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    private static View root(Activity a) {
        // The decor view tops the window, so lookups from it also reach views outside the content
        // layout.
        return a.getWindow().getDecorView();
    }

    private static void click(Activity a, int id) {
        // Fails the test at once if the id is not in the activity's layout.
        a.findViewById(id).performClick();
    }

    /**
     * setText bypasses key events, but registered TextWatchers still fire.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Pays the open PayDialog from the balance with this password. */
    private static void payWith(String password) {
        // The pay dialog is recognised by its confirm button, so a different dialog that happens
        // to be the latest one is not mistaken for it.
        Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.pay_dialog_confirm) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.pay_dialog_password)).setText(password);
        // Confirming sends the payment. When a refusal is expected, the caller awaits a toast
        // instead of a finished screen.
        pay.findViewById(R.id.pay_dialog_confirm).performClick();
    }

    /** Clicks a button of the latest dialog (ConfirmDialog / PromptDialog). */
    private static void dialogButton(int id) {
        // The isShowing check keeps a dismissed earlier dialog that holds the same id from being
        // clicked.
        Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** The detail screen of my own consultation, opened as my list opens it. */
    private static MyAdviceDetailActivity ownDetail(String[] asker, String consultId) {
        // Logging in first gives the app the asker's session, which the detail screen, detail()
        // and appTid() then use.
        Harness.login(asker[0], PWD);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyAdviceDetailActivity.class);
        i.putExtra("userId", asker[1]);
        i.putExtra("consultId", consultId);
        // Role "1" with isMyAdvice false is the asker's view. The answering test opens the same
        // screen with "0" and true for an engineer.
        i.putExtra("role", "1");
        i.putExtra("isMyAdvice", false);
        MyAdviceDetailActivity d = open(MyAdviceDetailActivity.class, i);
        // tv_name filling in shows that the detail request has returned and been bound to the
        // views.
        Harness.idleUntil(() -> !Harness.text(d, R.id.tv_name).isEmpty());
        return d;
    }

    // ---- the jobs ----

    @Test
    public void publishWithRewardPaysItAndOpensMyConsultations() {
        // Role "1" lands on MainEnterpriseActivity and "0" on MainEngineerActivity, as the casts
        // after home() rely on. This asker pays, so starts at 500.
        String[] ent = user("1", false, true);
        MainEnterpriseActivity main = (MainEnterpriseActivity) home(ent);
        click(main, R.id.re_release_advice);
        ConsultationFragment f = fragment(main, ConsultationFragment.class);
        View v = f.getView();
        v.findViewById(R.id.re_choose_problem).performClick();
        // The category wheel is a dialog fragment that appears asynchronously. Confirming it
        // without scrolling yields 视频监控 in the form.
        Harness.idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(x -> x instanceof WheelDialogFragment));
        WheelDialogFragment wheel = fragment(main, WheelDialogFragment.class);
        wheel.getView().findViewById(R.id.wheel_dialog_right).performClick();
        assertEquals("视频监控", ((TextView) v.findViewById(R.id.tv_problem_type)).getText().toString());
        type(v, R.id.et_zx_desc, "摄像头夜间画面发白怎么办");
        // This preset reward is 50, which takes the balance below from 500 to 450.
        v.findViewById(R.id.btn_offer_reward2).performClick();
        v.findViewById(R.id.btn_release_advice).performClick();
        // A paid consultation opens the pay dialog before it is published.
        payWith(PAY);

        // Once the payment goes through, the app starts the asker's consultation list.
        assertEquals(MyAdviceActivity.class.getName(), Harness.nextStarted(main).getComponent().getClassName());
        // The user is fresh, so entry 0 can only be the consultation just published.
        JsonObject mine = call(appTid(), "queryConsultList.do", "status", "4").getAsJsonArray("consultList").get(0).getAsJsonObject();
        assertEquals("摄像头夜间画面发白怎么办", mine.get("consultDetails").getAsString());
        assertEquals("视频监控", mine.get("labelName").getAsString());
        assertEquals("50.00", mine.get("rewards").getAsString());
        // The 500 top-up minus the 50 reward.
        assertEquals("450.00", call(appTid(), "queryBalance.do").get("balance").getAsString());
    }

    @Test
    public void myConsultationsListFiltersByStatusAndLabel() {
        // Neither user needs money, because both consultations are free.
        String[] ent = user("1", false, false), eng = user("0", true, false);
        String a = consult(ent, "门口摄像头不亮", "0");
        consult(ent, "机房空调怎么选", "0");
        // Only the first consultation gets a reply, so the answered filter later leaves exactly
        // that one.
        reply(eng, a, "先查电源");
        MainEnterpriseActivity main = (MainEnterpriseActivity) home(ent);
        fragment(main, MeFragment.class).getView().findViewById(R.id.ll_myadvice).performClick();
        // Robolectric records started activities without launching them, so open() builds the list
        // from the recorded intent.
        MyAdviceActivity list = open(MyAdviceActivity.class, Harness.nextStarted(main));
        View v = root(list);
        Harness.idleUntil(() -> texts(v, R.id.tv_advice_des).size() == 2);
        assertEquals("我的咨询", Harness.text(list, R.id.base_title_text));
        // Newest first: the second consultation published heads the list.
        assertEquals("机房空调怎么选", texts(v, R.id.tv_advice_des).get(0));

        // Position 2 of the filter popup is the answered status, as the filter label asserted
        // below confirms. The list reloads, so its count is awaited.
        click(list, R.id.ll_filter);
        ((ListView) list.findViewById(R.id.gv_classification_adivice)).performItemClick(null, 2, 2); // 已回答
        Harness.idleUntil(() -> texts(v, R.id.tv_advice_des).size() == 1);
        assertEquals("门口摄像头不亮", texts(v, R.id.tv_advice_des).get(0));
        assertEquals("已回答", Harness.text(list, R.id.tv_filter));

        // Position 1 of the category list is a category with no consultations, so the empty view
        // appears and the heading shows that category's name.
        click(list, R.id.ll_my_advcie);
        Harness.idleUntil(() -> ((StickyListHeadersListView) list.findViewById(R.id.lable_listview)).getAdapter().getCount() > 1);
        ((StickyListHeadersListView) list.findViewById(R.id.lable_listview)).getWrappedList().performItemClick(null, 1, 1);
        Harness.idleUntil(() -> list.findViewById(R.id.inclue_no_data).getVisibility() == View.VISIBLE);
        assertEquals("门禁系统", Harness.text(list, R.id.tv_advice_type));
        assertEquals("暂无咨询", Harness.text(list, R.id.tv_no_data));

        // another user's consultations, as the chat screen opens them
        Intent his = new Intent(list, MyAdviceActivity.class).putExtra("hisUserId", ent[1]).putExtra("role", "0").putExtra("name", "张工");
        // With hisUserId set, the screen lists that user's consultations under a title built from
        // the passed name plus a suffix.
        MyAdviceActivity other = open(MyAdviceActivity.class, his);
        Harness.idleUntil(() -> texts(root(other), R.id.tv_advice_des).size() == 2);
        assertEquals("张工的咨询", Harness.text(other, R.id.base_title_text));
    }

    @Test
    public void detailShowsQuestionSupplementRewardAndReplies() {
        // The asker pays 20 at publish, so the detail shows a reward and offers raising it.
        String[] ent = user("1", false, true), eng = user("0", true, false);
        String c = consult(ent, "弱电箱进水了", "20");
        // An empty reward with some content adds the supplement and leaves the reward at 20, as
        // the detail later shows.
        call(ent[2], "updateConsult.do", "consultId", c, "rewards", "", "content", "在地下室");
        reply(eng, c, "先断电再处理");
        Harness.login(ent[0], PWD);
        // An empty hisUserId with role "1" opens the list as the asker's own.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), MyAdviceActivity.class)
                .putExtra("hisUserId", "").putExtra("role", "1").putExtra("name", "");
        MyAdviceActivity list = open(MyAdviceActivity.class, mine);
        clickRow(root(list), R.id.tv_advice_des, "弱电箱进水了");
        MyAdviceDetailActivity d = open(MyAdviceDetailActivity.class, Harness.nextStarted(list));
        // Once the reply row appears the detail data has loaded, so the fields checked below are
        // bound too.
        Harness.idleUntil(() -> withText(root(d), R.id.tv_advice_des, "先断电再处理") != null);
        assertEquals("弱电箱进水了", Harness.text(d, R.id.text_view));
        assertEquals("在地下室", Harness.text(d, R.id.text_view1));
        // The supplement block shows because a supplement exists. The button reads 追加悬赏 because a
        // reward was already paid, whereas a zero reward gives 支付悬赏.
        assertTrue(Harness.shown(d.findViewById(R.id.ll_add_advice)));
        assertEquals("悬赏￥20.00", Harness.text(d, R.id.tv_offer_amount));
        // One reply is shown as (1).
        assertEquals("(1)", Harness.text(d, R.id.tv_answer_num));
        assertEquals("追加悬赏", Harness.text(d, R.id.tv_want_reward));
        assertEquals("视频监控", Harness.text(d, R.id.tv_lable));
    }

    @Test
    public void raisingTheRewardPaysItAndReloadsTheDetail() {
        String[] ent = user("1", false, true);
        String c = consult(ent, "网线怎么压", "0");
        // The consultation is free, so the button offers paying a reward rather than raising one.
        MyAdviceDetailActivity d = ownDetail(ent, c);
        assertEquals("支付悬赏", Harness.text(d, R.id.tv_want_reward));
        click(d, R.id.ll_pay_reward);
        // Kept so it can be handed back as the request intent when the result is delivered to the
        // detail screen.
        Intent payIntent = Harness.nextStarted(d);
        PayRewardActivity p = open(PayRewardActivity.class, payIntent);
        assertEquals("支付悬赏", Harness.text(p, R.id.base_title_text));
        // Preset 3 is 66: the reward goes from 0.00 to 66.00 and the balance from 500 to 434.
        click(p, R.id.btn_offer_reward3);
        click(p, R.id.btn_release_advice);
        payWith(PAY);
        // The pay screen finishes with RESULT_OK only after a successful payment, so waiting for
        // it to finish keeps the result from being read too early.
        Harness.idleUntil(p::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        assertEquals("66.00", detail(c).get("rewards").getAsString());
        assertEquals("434.00", call(appTid(), "queryBalance.do").get("balance").getAsString());

        // Results do not flow between separately built activities here, so the result is fed to
        // the detail screen by hand, which makes it reload.
        shadowOf(d).receiveResult(payIntent, Activity.RESULT_OK, new Intent());
        Harness.idleUntil(() -> "悬赏￥66.00".equals(Harness.text(d, R.id.tv_offer_amount)));
        assertEquals("追加悬赏", Harness.text(d, R.id.tv_want_reward));

        // raising it again: the pay dialog offers the balance left after the first payment
        click(d, R.id.ll_pay_reward);
        PayRewardActivity again = open(PayRewardActivity.class, Harness.nextStarted(d));
        click(again, R.id.btn_offer_reward2);
        click(again, R.id.btn_release_advice);
        // The second pay dialog shows the balance left after the first payment, 434.00, so the app
        // re-read the balance.
        Harness.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pay_dialog_type_balance) != null);
        assertEquals("余额支付（可用 ¥434.00）",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pay_dialog_type_balance)).getText().toString());
    }

    @Test
    public void rewardBelowOneYuanAndAWrongPayPasswordAreRefused() {
        String[] ent = user("1", false, true);
        // Nothing is paid yet, so the balance stays at the top-up of 500 throughout.
        String c = consult(ent, "光猫掉线", "0");
        MyAdviceDetailActivity d = ownDetail(ent, c);
        click(d, R.id.ll_pay_reward);
        PayRewardActivity p = open(PayRewardActivity.class, Harness.nextStarted(d));
        // 0.5 is below the 1 yuan minimum. It is refused before any dialog opens, so the toast is
        // already present when read.
        type(root(p), R.id.et_reward_amount, "0.5");
        click(p, R.id.btn_release_advice);
        assertEquals("自定义金额必须大于1元", ShadowToast.getTextOfLatestToast());

        // 8 passes the minimum, but the wrong pay password is refused, so the screen stays open
        // and neither the reward nor the balance changes.
        type(root(p), R.id.et_reward_amount, "8");
        click(p, R.id.btn_release_advice);
        payWith("654321");
        // The refusal arrives after an asynchronous call, hence the wait rather than reading the
        // latest toast.
        Harness.awaitToast("支付密码错误");
        assertFalse(p.isFinishing());
        assertEquals("0.00", detail(c).get("rewards").getAsString());
        assertEquals("500.00", call(appTid(), "queryBalance.do").get("balance").getAsString());
    }

    @Test
    public void engineerAnswersFromTheProblemFeed() {
        // The consultation exists before the engineer logs in, so the feed's first load includes
        // it.
        String[] ent = user("1", false, false);
        String c = consult(ent, "监控录像只能存三天", "0");
        String[] eng = user("0", true, false);
        MainEngineerActivity main = (MainEngineerActivity) home(eng);
        clickRow(fragment(main, EngProblemFragment.class).getView(), R.id.tv_advice_des, "监控录像只能存三天");
        MyAdviceDetailActivity d = open(MyAdviceDetailActivity.class, Harness.nextStarted(main));
        // For an engineer viewing another user's consultation, the same button reads 我要回答 and
        // opens the answer screen instead of payment.
        Harness.idleUntil(() -> "我要回答".equals(Harness.text(d, R.id.tv_want_reward)));
        click(d, R.id.ll_pay_reward);
        AddAdviceActivity add = open(AddAdviceActivity.class, Harness.nextStarted(d));
        assertEquals("我要回答", Harness.text(add, R.id.base_title_text));
        assertEquals("监控录像只能存三天", Harness.text(add, R.id.text_view));
        type(root(add), R.id.et_add_advice, "换一块更大的硬盘");
        click(add, R.id.base_title_right_text);
        // Submitting first asks for confirmation, and its OK button sends the reply.
        dialogButton(R.id.tv_confirm_dialog_ok);
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Read back with the asker's userId; the single reply must carry the engineer's userId.
        JsonObject r = call(appTid(), "queryProblemDetails.do", "consultId", c, "userId", ent[1])
                .getAsJsonArray("replyList").get(0).getAsJsonObject();
        assertEquals("换一块更大的硬盘", r.get("replyContent").getAsString());
        assertEquals(eng[1], r.get("userId").getAsString());
    }

    @Test
    public void askerSupplementsTheQuestion() {
        String[] ent = user("1", false, false);
        String c = consult(ent, "门禁刷卡没反应", "0");
        MyAdviceDetailActivity d = ownDetail(ent, c);
        // re_buchong opens the same AddAdviceActivity, titled for supplementing instead of
        // answering.
        click(d, R.id.re_buchong);
        Intent addIntent = Harness.nextStarted(d);
        AddAdviceActivity add = open(AddAdviceActivity.class, addIntent);
        assertEquals("补充问题", Harness.text(add, R.id.base_title_text));
        type(root(add), R.id.et_add_advice, "读卡器灯是红色");
        click(add, R.id.base_title_right_text);
        Harness.idleUntil(add::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("读卡器灯是红色", detail(c).get("content").getAsString());

        // Passing the add screen's own result intent lets the detail screen refresh from it, as it
        // would after a real return.
        shadowOf(d).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        Harness.idleUntil(() -> "读卡器灯是红色".equals(Harness.text(d, R.id.text_view1)));
        // editing the supplement again replaces it
        click(d, R.id.re_buchong);
        AddAdviceActivity again = open(AddAdviceActivity.class, Harness.nextStarted(d));
        // The editor opens prefilled with the current supplement, and saving replaces it rather
        // than appending, as the server content shows.
        assertEquals("读卡器灯是红色", Harness.text(again, R.id.et_add_advice));
        type(root(again), R.id.et_add_advice, "读卡器灯是红色，蜂鸣器不响");
        click(again, R.id.base_title_right_text);
        Harness.idleUntil(again::isFinishing);
        assertEquals("读卡器灯是红色，蜂鸣器不响", detail(c).get("content").getAsString());
    }

    @Test
    public void answeringIsRefusedForOwnQuestionsUncertifiedUsersEmptyTextAndSolvedQuestions() {
        // The engineer publishes a question, so their own feed contains it.
        String[] eng = user("0", true, false);
        consult(eng, "我自己的问题", "0");
        MainEngineerActivity main = (MainEngineerActivity) home(eng);
        View feed = fragment(main, EngProblemFragment.class).getView();
        Harness.idleUntil(() -> withText(feed, R.id.tv_advice_des, "我自己的问题") != null);
        View row = withText(feed, R.id.tv_advice_des, "我自己的问题");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The answer shortcut inside the row refuses at once for the engineer's own question,
        // without opening another screen.
        row.findViewById(R.id.tv_answer_txt).performClick();
        assertEquals("自己不能回答自己发布的问题", ShadowToast.getTextOfLatestToast());

        // ent asks, other is a certified engineer who replies, and fresh is an engineer left
        // uncertified.
        String[] ent = user("1", false, false), other = user("0", true, false), fresh = user("0", false, false);
        String c = consult(ent, "交换机选型", "0");
        reply(other, c, "二层就够");
        // The reply id is needed to adopt that reply later through acceptConsult.
        String replyId = call(ent[2], "queryConsultDetails.do", "consultId", c).getAsJsonArray("replyList").get(0)
                .getAsJsonObject().get("id").getAsString();
        // Role "0" with isMyAdvice true opens someone else's consultation for answering. The same
        // intent is reused for two different logged-in users.
        Intent answer = new Intent(main, MyAdviceDetailActivity.class).putExtra("userId", ent[1]).putExtra("consultId", c)
                .putExtra("role", "0").putExtra("isMyAdvice", true);

        // The screen is built only after this login, so it loads with the uncertified user's
        // session.
        Harness.login(fresh[0], PWD);
        MyAdviceDetailActivity uncertified = open(MyAdviceDetailActivity.class, answer);
        Harness.idleUntil(() -> "我要回答".equals(Harness.text(uncertified, R.id.tv_want_reward)));
        click(uncertified, R.id.ll_pay_reward);
        // An uncertified user gets an alert dialog instead of the answer screen.
        Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_dialog_msg) != null);
        assertEquals("您还未进行认证，认证后才能使用该功能",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_dialog_msg)).getText().toString());

        Harness.login(eng[0], PWD);
        MyAdviceDetailActivity d = open(MyAdviceDetailActivity.class, answer);
        Harness.idleUntil(() -> "我要回答".equals(Harness.text(d, R.id.tv_want_reward)));
        click(d, R.id.ll_pay_reward);
        AddAdviceActivity add = open(AddAdviceActivity.class, Harness.nextStarted(d));
        // Empty text is refused before any request is sent.
        click(add, R.id.base_title_right_text);
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        // Adopting a reply through the API while the answer screen is open solves the
        // consultation. The submission that follows is therefore refused and the screen stays
        // open.
        call(ent[2], "acceptConsult.do", "consultId", c, "replyId", replyId); // solved meanwhile
        type(root(add), R.id.et_add_advice, "三层更稳");
        click(add, R.id.base_title_right_text);
        Harness.awaitToast("该咨询已解决");
        assertFalse(add.isFinishing());
    }

    @Test
    public void askerAdoptsAReplyAndTheReplierGetsTheReward() {
        String[] ent = user("1", false, true), eng = user("0", true, false);
        // The reward of 30 is paid now and goes to the engineer once their reply is adopted.
        String c = consult(ent, "投影仪没信号", "30");
        reply(eng, c, "换一根HDMI线");
        MyAdviceDetailActivity d = ownDetail(ent, c);
        clickRow(root(d), R.id.tv_advice_des, "换一根HDMI线");
        Intent replyIntent = Harness.nextStarted(d);
        ReplyDetailActivity r = open(ReplyDetailActivity.class, replyIntent);
        assertEquals("换一根HDMI线", Harness.text(r, R.id.tv_advice_des));
        // Adopting asks for confirmation, and the dialog's cancel-side button is the one that
        // confirms it as solved.
        click(r, R.id.re_adopt_answer);
        dialogButton(R.id.tv_confirm_dialog_cancel); // "已解决"
        Harness.idleUntil(r::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        JsonObject after = detail(c);
        // After adoption the server reports solveStatus "2" and acceptStatus "1" on the adopted
        // reply.
        assertEquals("2", after.get("solveStatus").getAsString());
        assertEquals("1", after.getAsJsonArray("replyList").get(0).getAsJsonObject().get("acceptStatus").getAsString());
        // The engineer was never topped up, so the whole 30.00 balance is the adopted reward.
        assertEquals("30.00", call(eng[2], "queryBalance.do").get("balance").getAsString());

        // Delivering RESULT_OK makes the detail reload as solved, which hides both the pay/answer
        // button and the supplement entry.
        shadowOf(d).receiveResult(replyIntent, Activity.RESULT_OK, new Intent());
        Harness.idleUntil(() -> d.findViewById(R.id.ll_pay_reward).getVisibility() == View.GONE);
        assertEquals(View.GONE, d.findViewById(R.id.re_buchong).getVisibility());

        // the solved reward now runs in the publish screen's marquee
        MainEnterpriseActivity main = (MainEnterpriseActivity) home(ent);
        // The nickname is built from the phone from index 7 on, which makes the marquee line
        // recognisable for this user.
        call(appTid(), "updateUser.do", "nickName", "元宝" + ent[0].substring(7)); // a name holding 元 or 赏 is plain
        click(main, R.id.re_release_advice);
        View marquee = fragment(main, ConsultationFragment.class).getView().findViewById(R.id.marqueeView);
        String line = "元宝" + ent[0].substring(7) + "悬赏30.00元的咨询问题已解决";
        // Marquee items carry no id, hence NO_ID. The marquee fills asynchronously, so the line is
        // polled for.
        Harness.idleUntil(() -> texts(marquee, View.NO_ID).contains(line));
    }

    @Test
    public void engineerFeedAndMyAnswersOpenTheDetail() {
        String[] ent = user("1", false, false), eng = user("0", true, false);
        String answered = consult(ent, "楼宇对讲串音", "0");
        consult(ent, "广播音量太小", "0");
        reply(eng, answered, "检查屏蔽线接地");
        MainEngineerActivity main = (MainEngineerActivity) home(eng);
        View feed = fragment(main, EngProblemFragment.class).getView();
        // Both consultations must have loaded before their order is read.
        Harness.idleUntil(() -> texts(feed, R.id.tv_advice_des).size() >= 2);
        // Newest first: the unanswered second consultation comes before the answered one.
        assertEquals("广播音量太小", texts(feed, R.id.tv_advice_des).get(0));
        assertEquals("楼宇对讲串音", texts(feed, R.id.tv_advice_des).get(1));

        fragment(main, EngMeFragment.class).getView().findViewById(R.id.ll_my_anwser).performClick();
        MyAnswerActivity mine = open(MyAnswerActivity.class, Harness.nextStarted(main));
        assertEquals("我的回答", Harness.text(mine, R.id.base_title_text));
        Harness.idleUntil(() -> !texts(root(mine), R.id.tv_advice_des).isEmpty());
        // Only the consultation this engineer replied to appears under their answers.
        assertEquals(1, texts(root(mine), R.id.tv_advice_des).size());
        clickRow(root(mine), R.id.tv_advice_des, "楼宇对讲串音");
        MyAdviceDetailActivity d = open(MyAdviceDetailActivity.class, Harness.nextStarted(mine));
        Harness.idleUntil(() -> withText(root(d), R.id.tv_advice_des, "检查屏蔽线接地") != null);
        assertEquals("楼宇对讲串音", Harness.text(d, R.id.text_view));
    }

    @Test
    public void freePublishSkipsPaymentAndMissingCategoryOrTooSmallRewardIsRefused() {
        // This user has no balance, so every path here must avoid payment.
        String[] ent = user("1", false, false);
        MainEnterpriseActivity main = (MainEnterpriseActivity) home(ent);
        click(main, R.id.re_release_advice);
        View v = fragment(main, ConsultationFragment.class).getView();
        type(v, R.id.et_zx_desc, "会议室话筒啸叫");
        v.findViewById(R.id.btn_release_advice).performClick();
        // With no category chosen and no custom amount typed, the category is what gets refused.
        assertEquals("请选择问题分类", ShadowToast.getTextOfLatestToast());

        // A typed amount below 1 is refused even though no category is chosen yet, so the amount
        // check runs before the category check.
        type(v, R.id.et_reward_amount, "0.5");
        v.findViewById(R.id.btn_release_advice).performClick();
        assertEquals("自定义金额必须大于1元", ShadowToast.getTextOfLatestToast());

        // Choosing free asks for confirmation, and btn_ignore takes the free option, which marks
        // the free icon as shown.
        v.findViewById(R.id.ll_zixun_free).performClick();
        dialogButton(R.id.btn_ignore); // 免费提问
        assertTrue(Harness.shown(v.findViewById(R.id.iv_zixun_free)));
        v.findViewById(R.id.re_choose_problem).performClick();
        Harness.idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(x -> x instanceof WheelDialogFragment));
        fragment(main, WheelDialogFragment.class).getView().findViewById(R.id.wheel_dialog_right).performClick();
        // With free chosen, no pay dialog opens; the success toast appears and the consultation
        // list starts.
        v.findViewById(R.id.btn_release_advice).performClick();
        Harness.awaitToast("发布咨询成功！");
        assertEquals(MyAdviceActivity.class.getName(), Harness.nextStarted(main).getComponent().getClassName());
        JsonObject mine = call(appTid(), "queryConsultList.do", "status", "4").getAsJsonArray("consultList").get(0).getAsJsonObject();
        assertEquals("会议室话筒啸叫", mine.get("consultDetails").getAsString());
        // A free consultation is stored with a reward of 0.00.
        assertEquals("0.00", mine.get("rewards").getAsString());
        // After publishing, the form resets its category label to the prompt.
        assertEquals("请选择问题分类", ((TextView) v.findViewById(R.id.tv_problem_type)).getText().toString());
    }
}
