/*
 * Drives both main screens end to end against the replacement server. Data is seeded over HTTP as
 * other users (chats, consultations, certifications, published versions). The test then logs in
 * through the login screen, opens the main screen with the Intent the login produced, clicks the
 * tabs and waits for expected text. It also covers the update dialog, the location report, the
 * push socket service and how opened JPush notifications are routed. Screens go through
 * Harness.open so the @After can destroy them, and the socket service is kept in a field for the
 * same reason.
 */
package com.lordemex.zzw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lordemex.zzw.Harness.open;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.enterprise.account.view.LoginActivity;
import com.lordemex.zzw.enterprise.advice.view.MyAdviceDetailActivity;
import com.lordemex.zzw.enterprise.fragment.MeFragment;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;
import com.lordemex.zzw.enterprise.mine.view.CommonSettingsActivity;
import com.lordemex.zzw.voip.service.SocketService;
import com.zentevex.commonlibrary.utils.ResponseCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** The two main screens with their tabs, and the background jobs: update check, location report, push socket, JPush. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * Set only by socketSignalRefreshesTheChatList; it stays null in every other test, hence the
     * null check in close.
     */
    private ServiceController<SocketService> socket;

    /** Closes the socket and the screens, so their EventBus subscriptions end with the test. */
    @After
    public void close() {
        if (socket != null) {
            // The service is destroyed first; closeScreens then destroys the screens and drains
            // the requests still on the way.
            socket.destroy();
        }
        Harness.closeScreens();
    }

    /** Registers a user of this role named after its id; returns {phone, userId, tid, nickName}. */
    private static String[] user(String role) {
        // A fresh phone on every call, so users from different tests never collide.
        String phone = Harness.newPhone();
        Harness.register(phone, "abc123", role);
        // Logs in over HTTP rather than through the screen, which yields userId and tid without
        // touching the app's login cache.
        JsonObject d = data(Harness.post("login.do", "phoneNumber", phone, "loginPassword", Sha1.getSha1("abc123")));
        // The nickname is a role word plus the user id: role "0" with id "57" gives "工程师57". Each
        // nickname is therefore unique text to wait for on screen.
        String id = d.get("userId").getAsString(), tid = d.get("tid").getAsString(), nick = ("0".equals(role) ? "工程师" : "企业") + id;
        as(tid, "updateUser.do", "nickName", nick);
        return new String[]{phone, id, tid, nick};
    }

    private static JsonObject data(String reply) {
        // Replies carry their payload under "retData"; a reply that is not JSON throws.
        return new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("retData");
    }

    /** POSTs an operation as the user with this token. */
    private static String as(String tid, String op, String... kv) {
        return Harness.postAs(tid, op, kv);
    }

    /** A shown TextView under root whose text contains this. */
    private static boolean shows(View root, String text) {
        // Matches by contains, not equals. Only shown views count, so text on a hidden tab does
        // not satisfy a wait.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void awaitText(Activity a, String text) {
        // Searches the whole window again on every poll.
        Harness.idleUntil(() -> shows(a.getWindow().getDecorView(), text));
    }

    /** The enterprise me tab's view (the chat page has a login button with the same id). */
    private static View mePage(MainEnterpriseActivity a) {
        // Looks for the MeFragment among the fragments instead of calling findViewById on the
        // activity, which could return the chat page's view with the same id.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no me tab");
    }

    private static String firstLabel() {
        // Consultations need a label id, so the first label the server lists is used.
        return data(Harness.post("queryLabel.do")).getAsJsonArray("dataList").get(0).getAsJsonObject().get("labelId").getAsString();
    }

    @Test
    public void enterpriseLoginOpensItsMainScreenWithEachTab() {
        String[] eng = user("0");
        String[] ent = user("1");
        // Sent before login, so the chat tab's first load already holds an unread message and
        // shows the red point.
        as(eng[2], "sendChat.do", "friendId", ent[1], "type", "1", "content", "您好，我是工程师");
        // a rewarded consultation of this enterprise, solved: the consultation tab's marquee tells of it
        Harness.server().topUp(ent[0], "100");
        Harness.server().approveCertification(eng[0]);
        as(ent[2], "updatePayPassword.do", "newPayPassword", "pay");
        String consult = data(as(ent[2], "publishConsult.do", "labelId", firstLabel(), "consultDetails", "配电柜跳闸", "rewards", "20"))
                .get("id").getAsString();
        // Pays the reward with the pay password set just above, for the same 20 given as rewards.
        as(ent[2], "pay.do", "tradeType", "3", "tradeId", consult, "orderPrice", "20", "payMode", "0", "payPassword", "pay");
        as(eng[2], "insterReply.do", "consultId", consult, "content", "更换空开");
        // The accept call needs the reply's id, which is read back from the consultation details.
        String reply = data(as(ent[2], "queryConsultDetails.do", "consultId", consult)).getAsJsonArray("replyList").get(0)
                .getAsJsonObject().get("id").getAsString();
        as(ent[2], "acceptConsult.do", "consultId", consult, "replyId", reply);
        // Logs in only after all seeding, so each tab's first load shows the seeded data.
        Intent main = Harness.login(ent[0], "abc123");
        assertEquals(MainEnterpriseActivity.class.getName(), main.getComponent().getClassName());
        MainEnterpriseActivity a = open(MainEnterpriseActivity.class, main);
        // The title is set without waiting, but the engineer list loads asynchronously, hence
        // awaitText for the engineer's nickname.
        assertEquals("找工程师", Harness.text(a, R.id.base_title_text));
        awaitText(a, eng[3]);
        a.findViewById(R.id.rb_nearby).performClick();
        awaitText(a, "您好，我是工程师");
        assertTrue(a.findViewById(R.id.tv_red_point_show).isShown());
        a.findViewById(R.id.rb_zixun).performClick();
        // The marquee joins the enterprise's nickname with "悬赏20", taken from the rewards set
        // above.
        awaitText(a, ent[3] + "悬赏20");
        a.findViewById(R.id.rb_tendering).performClick();
        // No data is needed from the server here, so the check is immediate.
        assertTrue(a.findViewById(R.id.re_release_project).isShown());
        a.findViewById(R.id.rb_my).performClick();
        Harness.idleUntil(() -> shows(mePage(a), ent[3]));
        // The login prompt on the me tab is hidden once someone is logged in.
        assertFalse(mePage(a).findViewById(R.id.tv_message_register_or_login).isShown());
    }

    @Test
    public void engineerLoginOpensItsMainScreenWithEachTab() {
        String[] ent = user("1");
        String[] eng = user("0");
        // The enterprise's id is added to the details, so the text is unique to this test.
        as(ent[2], "publishConsult.do", "labelId", firstLabel(), "consultDetails", "水泵漏水怎么办" + ent[1], "rewards", "0");
        as(ent[2], "sendChat.do", "friendId", eng[1], "type", "1", "content", "您好，我是企业");
        // A third, approved engineer; the engineer who logs in is never approved, and it is this
        // one's nickname that the tendering tab must show.
        String[] other = user("0");
        Harness.server().approveCertification(other[0]);
        Intent main = Harness.login(eng[0], "abc123");
        assertEquals(MainEngineerActivity.class.getName(), main.getComponent().getClassName());
        MainEngineerActivity a = open(MainEngineerActivity.class, main);
        awaitText(a, "水泵漏水怎么办" + ent[1]);
        a.findViewById(R.id.rb_nearby).performClick();
        awaitText(a, "您好，我是企业");
        assertTrue(a.findViewById(R.id.tv_red_point_show).isShown());
        a.findViewById(R.id.rb_zixun).performClick();
        assertTrue(a.findViewById(R.id.re_robbing_project).isShown());
        a.findViewById(R.id.rb_tendering).performClick();
        awaitText(a, other[3]);
        a.findViewById(R.id.rb_my).performClick();
        awaitText(a, eng[3]);
        assertTrue(a.findViewById(R.id.re_wanshan).isShown());
    }

    @Test
    public void guestLogsInFromTheMeTabWhichThenShowsTheProfile() {
        String[] ent = user("1");
        Application app = RuntimeEnvironment.getApplication();
        // Opened without anyone logging in through the app here, so the chat tab shows the
        // login-required message.
        MainEnterpriseActivity a = open(MainEnterpriseActivity.class, new Intent(app, MainEnterpriseActivity.class));
        a.findViewById(R.id.rb_nearby).performClick();
        awaitText(a, "登录后才能聊天哦");
        a.findViewById(R.id.rb_my).performClick();
        View me = mePage(a);
        me.findViewById(R.id.tv_message_register_or_login).performClick();
        // The me tab starts login for a result, and the Intent carries toPage 4.
        Intent toLogin = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(4, toLogin.getIntExtra("toPage", 0));

        LoginActivity login = open(LoginActivity.class, toLogin);
        ((EditText) login.findViewById(R.id.et_user_name)).setText(ent[0]);
        ((EditText) login.findViewById(R.id.et_password)).setText("abc123");
        login.findViewById(R.id.btn_login).performClick();
        // On success this login screen finishes itself and sets RESULT_OK instead of starting a
        // main screen; the me tab then updates in place.
        Harness.idleUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        awaitText(a, ent[3]);
        assertFalse(me.findViewById(R.id.tv_message_register_or_login).isShown());
    }

    @Test
    public void engineerReportsTheCachedLocationAndShowsUpNearby() {
        String[] eng = user("0");
        Intent main = Harness.login(eng[0], "abc123");
        Application app = RuntimeEnvironment.getApplication();
        // Coordinates are cached before the main screen opens, so the location report sends these
        // values.
        ResponseCache.saveData(app, "ZZW", "Latitude", "31.23");
        ResponseCache.saveData(app, "ZZW", "Longitude", "121.47");
        open(MainEngineerActivity.class, main);
        // Polls the server's nearby query, given as "longitude,latitude", until the engineer's id
        // appears, which shows the report reached the server.
        Harness.idleUntil(() -> Harness.post("userQry.do", "type", "2", "nearby", "121.47,31.23").contains("\"" + eng[1] + "\""));

        String[] ent = user("1");
        MainEnterpriseActivity a = open(MainEnterpriseActivity.class, Harness.login(ent[0], "abc123"));
        a.findViewById(R.id.re_nearby).performClick();
        // The enterprise reads the same cached coordinates, so the engineer is at distance "0m".
        awaitText(a, "0m");
        assertTrue(shows(a.homeFragment.viewPager, eng[3]));
    }

    /** The update offer in front, if any. */
    private static AlertDialog offer() {
        // The latest dialog can be some other dialog, so only one whose title starts with "发现新版本"
        // counts.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence title = d == null ? null : shadowOf(d).getTitle();
        return title != null && title.toString().startsWith("发现新版本") ? d : null;
    }

    @Test
    public void updateCheckOffersANewerVersionAndDownloadsIt() throws Exception {
        String[] ent = user("1");
        Intent main = Harness.login(ent[0], "abc123");
        CommonSettingsActivity settings = open(CommonSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonSettingsActivity.class).putExtra("role", "1"));
        settings.findViewById(R.id.rl_app_update).performClick();
        // Before anything is published, the server reports the app as current and no offer
        // appears.
        Harness.awaitToast("当前已是最新版本");
        assertNull(offer());

        byte[] apk = "new release".getBytes("UTF-8");
        try {
            // The Java literal sends a backslash and an 'n'. The dialog below shows a real line
            // break, so those two characters become a newline along the way.
            Harness.server().publishVersion("1.2.0", "修复已知问题\\n优化体验", false, apk);
            // Opening the main screen triggers the check on its own, without a click.
            open(MainEnterpriseActivity.class, main);
            Harness.idleUntil(() -> offer() != null);
            AlertDialog first = offer();
            assertEquals("发现新版本 1.2.0", shadowOf(first).getTitle().toString());
            assertEquals("修复已知问题\n优化体验", shadowOf(first).getMessage().toString());
            first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The download ends by starting the package installer with the APK's MIME type.
            Intent install = Harness.nextStarted(settings);
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The downloaded bytes must match exactly what was published.
            File file = new File(Environment.getExternalStorageDirectory(), "AppUpdate/app-release.apk");
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

            // Published as forced, so the second offer must be a different dialog that cannot be
            // dismissed.
            Harness.server().publishVersion("1.3.0", "必须更新", true, apk);
            settings.findViewById(R.id.rl_app_update).performClick();
            // Waits for a dialog other than the first offer.
            Harness.idleUntil(() -> offer() != first && offer() != null);
            AlertDialog forced = offer();
            assertFalse(shadowOf(forced).isCancelable());
            assertFalse(forced.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
        } finally {
            // Runs even when an assertion fails, putting back an older version so that later tests
            // on this server get no offer.
            Harness.server().publishVersion("1.1.0", "", false, apk);
        }
    }

    @Test
    public void socketSignalRefreshesTheChatList() {
        String[] eng = user("0");
        String[] ent = user("1");
        Application app = RuntimeEnvironment.getApplication();
        Intent main = Harness.login(ent[0], "abc123");
        // Login started the socket service, and its Intent carries the user's id.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(SocketService.class.getName(), start.getComponent().getClassName());
        assertEquals(ent[1], start.getStringExtra("userId"));
        // Robolectric does not run services by itself, so one is built from the Intent that login
        // produced.
        socket = Robolectric.buildService(SocketService.class, start).create().startCommand(0, 1);
        // Waits until the server sees this user's push connection before anything is sent.
        Harness.idleUntil(() -> Harness.server().pushConnected(ent[1]));

        MainEnterpriseActivity a = open(MainEnterpriseActivity.class, main);
        a.findViewById(R.id.rb_nearby).performClick();
        awaitText(a, "暂无数据");
        assertFalse(a.findViewById(R.id.tv_red_point_show).isShown());

        // Another user sends the message over HTTP. No refresh is clicked afterwards, so only the
        // push signal can bring it onto the screen.
        as(eng[2], "sendChat.do", "friendId", ent[1], "type", "1", "content", "新消息到了");
        awaitText(a, "新消息到了");
        assertTrue(a.findViewById(R.id.tv_red_point_show).isShown());
    }

    private static void push(String action, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // The notification payload travels as JSON in EXTRA_EXTRA. Idling runs the receiver before
        // the caller checks anything.
        app.sendBroadcast(new Intent(action).putExtra(JPushInterface.EXTRA_EXTRA, extra));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openedNotificationGoesToItsScreenByType() {
        String[] ent = user("1");
        String[] eng = user("0");
        Harness.server().approveCertification(eng[0]);
        String consultId = data(as(ent[2], "publishConsult.do", "labelId", firstLabel(), "consultDetails", "电机过热", "rewards", "0"))
                .get("id").getAsString();
        as(eng[2], "insterReply.do", "consultId", consultId, "content", "检查散热风扇");
        JsonObject notice = data(as(ent[2], "getHelperNotify.do")).getAsJsonArray("helperList").get(0).getAsJsonObject();
        assertEquals("1001", notice.get("type").getAsString());
        String extra = "{\"type\":\"1001\",\"businessId\":\"" + notice.get("businessId").getAsString() + "\"}";

        Application app = RuntimeEnvironment.getApplication();
        open(MainEnterpriseActivity.class, Harness.login(ent[0], "abc123"));
        // Clears earlier starts, including the one made by login, so the next checks see only what
        // a push started.
        shadowOf(app).clearNextStartedActivities();
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, extra);
        // A received notification by itself starts no screen; only opening one does.
        assertNull(shadowOf(app).getNextStartedActivity());
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, extra);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(MyAdviceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(consultId, detail.getStringExtra("consultId"));
        assertEquals(ent[1], detail.getStringExtra("userId"));

        // the detail screen in front is refreshed instead of opened again
        open(MyAdviceDetailActivity.class, detail);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The count is taken before the push, so only broadcasts sent after it are examined.
        int before = sent.size();
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, extra);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(sent.subList(before, sent.size()).stream().anyMatch(i -> "advice.update".equals(i.getAction())));

        // Chat notifications use another payload shape: "1028" under additional_1, and the
        // sender's id under additional_2.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"additional_1\":\"1028\",\"additional_2\":\"" + eng[1] + "\"}");
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(eng[1], chat.getStringExtra(MessageActivity.FRIEND_ID));
    }
}
