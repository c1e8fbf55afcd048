/*
 * Drives the call-time features end to end under Robolectric. Each test registers fresh users
 * through Harness and sets up prices, balances and orders over the server API. It then clicks
 * through the real activities and checks both the screens and what the server reports. Robolectric
 * only records started activities, so each test takes the started intent with Harness.nextStarted
 * and opens it with Harness.open. Every click and touch idles the main looper, and asynchronous
 * results are awaited with Harness.idleUntil. The app holds one logged-in user at a time:
 * Harness.asApp calls act as that user, while User.tid logs any user in over HTTP for
 * Harness.postAs.
 */
package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lordemex.zzw.Harness.open;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.engineer.message.ui.CallPreviewActivity;
import com.lordemex.zzw.engineer.message.ui.CallSetActivity;
import com.lordemex.zzw.engineer.message.ui.FriendCallSetActivity;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.CallDetailActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.CallPhoneActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.ChatCancelOrderActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;
import com.lordemex.zzw.enterprise.mine.view.CommonSettingsActivity;
import com.netease.nim.avchatkit.AVChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Call orders, buying call time and calling, cancelling / finishing, call and friend pricing. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    /**
     * PWD is every test user's login password and PAY the buyers' pay password; over the API both
     * go through Sha1.getSha1, while the pay dialog gets the plain digits typed in.
     */
    private static final String PWD = "abc123", PAY = "123456";

    /** A registered user with its phone, id and nick name. */
    private static final class User {
        /**
         * phone is drawn once per user; id is filled from the register response, so a User exists
         * only after data has asserted retCode 0 for the registration.
         */
        final String phone = Harness.newPhone(), id;

        User(String role) {
            // Role "0" is used for engineers, who open MainEngineerActivity, and "1" for
            // enterprises, who open MainEnterpriseActivity.
            id = data(Harness.register(phone, PWD, role)).get("userId").getAsString();
        }

        String nick() {
            // Matches the nick the screens show for a new user: the fixed prefix plus the phone
            // from its eighth character on, e.g. the last four digits of an eleven-digit phone.
            return "用户" + phone.substring(7);
        }

        /** Logs in over HTTP (this drops the app's session of this user). */
        String tid() {
            return data(Harness.post("login.do", "phoneNumber", phone, "loginPassword", Sha1.getSha1(PWD))).get("tid").getAsString();
        }
    }

    /** An engineer who sells voice calls at 5 and video calls at 8 a minute. */
    private static User seller() {
        User b = new User("0");
        // callSwitch 1 turns selling on with per-minute prices, so the 10-minute voice package
        // that paidOrder buys costs 10 × 5 = 50.
        Harness.postAs(b.tid(), "avChargeSwitch.do", "callSwitch", "1", "audioCallPrice", "5", "videoCallPrice", "8");
        return b;
    }

    /** Logs the enterprise in through the app, gives it a pay password and 1000 yuan; returns the main screen. */
    private MainEnterpriseActivity buyer(User a) {
        // The login must come first, because updatePayPassword is sent as the app's current user.
        Intent main = login(a);
        Harness.asApp("updatePayPassword.do", "newPayPassword", Sha1.getSha1(PAY));
        // The top-up goes to the test server by phone; with 1000 yuan every later balance is 1000
        // minus what was paid, e.g. 950.00 after one 50-yuan package.
        Harness.server().topUp(a.phone, "1000");
        // Opens the main screen from the intent the login returned, so it starts as the logged-in
        // enterprise.
        return open(MainEnterpriseActivity.class, main);
    }

    /** The logged-in app user buys and pays a 10-minute voice package of the seller; returns its id. */
    private static String paidOrder(User seller) {
        // type 1 is the voice package, the kind waitingCall opens with CALL_TYPE 1, and the
        // returned productId is what pay.do takes as tradeId.
        String id = data(Harness.asApp("buyProduct.do", "sellerId", seller.id, "type", "1", "duration", "10", "price", "50"))
                .get("productId").getAsString();
        // With payMode 0 the orderPrice of 50 comes off the buyer's balance, as the balance checks
        // in the tests show.
        Harness.asApp("pay.do", "tradeId", id, "orderPrice", "50", "payMode", "0", "shopId", "", "tradeType", "2",
                "payPassword", Sha1.getSha1(PAY), "platformPrice", "");
        return id;
    }

    // ---- call-order lists and detail ----

    @Test
    public void callOrdersListOnBothSidesAndOpenTheirDetail() {
        // The buyer's lists are checked before the seller logs in, because login closes the
        // buyer's screens.
        User a = new User("1"), b = seller();
        MainEnterpriseActivity ent = buyer(a);
        String order = paidOrder(b);
        // The first click opens the message section and the second its call-order tab; the row is
        // then awaited by its paid-status text.
        click(ent.findViewById(R.id.rb_nearby));
        click(ent.findViewById(R.id.tv_tab_meesage_right));
        View row = rowOf(find(ent, "支付完成"));
        assertEquals(b.nick(), text(row, R.id.tv_item_message_name));
        assertEquals("语音通话", text(row, R.id.tv_item_message_next_type));
        // tap climbs from the row to the first ancestor with a click listener, which is what
        // starts the detail with the order's productId.
        tap(row);
        Intent detail = Harness.nextStarted(ent);
        assertEquals(CallDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order, detail.getStringExtra("productId"));

        // The detail loads asynchronously, so its status text is awaited before the other fields
        // are read.
        CallDetailActivity d = open(CallDetailActivity.class, detail);
        Harness.idleUntil(() -> "支付完成".equals(Harness.text(d, R.id.tv_call_detail_status)));
        assertEquals(b.nick(), Harness.text(d, R.id.tv_call_detail_name));
        assertEquals("支付金额：50.00元", Harness.text(d, R.id.tv_call_detail_money));
        assertEquals("继续咨询", Harness.text(d, R.id.tv_jixu_answer_jump_call_detail));
        // For a paid order the action button continues the consultation: it starts
        // CallPhoneActivity with the same order and the seller as friend, so nothing new is
        // bought.
        click(d.findViewById(R.id.tv_jixu_answer_jump_call_detail));
        Intent phone = Harness.nextStarted(d);
        assertEquals(CallPhoneActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals(order, phone.getStringExtra(CallPhoneActivity.PRODUCT_ID));
        assertEquals(b.id, phone.getStringExtra(CallPhoneActivity.FRIEND_ID));

        // the engineer finds the order under the calls he answers, not under those he makes
        MainEngineerActivity eng = open(MainEngineerActivity.class, login(b));
        click(eng.findViewById(R.id.rb_nearby));
        click(eng.findViewById(R.id.tv_tab_meesage_right));
        View engRow = rowOf(find(eng, "支付完成"));
        assertEquals("语音通话", text(engRow, R.id.tv_item_message_next_type));
        // The calls-he-makes tab must show the empty-data text, which proves the order is filed on
        // the answering side.
        click(find(eng, "我拨打的"));
        find(eng, "暂无数据");
    }

    @Test
    public void detailPaysAnUnpaidOrderAndPricesAnEndedOneAfresh() {
        User a = new User("1"), b = seller();
        buyer(a);
        // type 2 is a video package: 10 minutes at 8 a minute is 80, so paying it leaves 1000 − 80
        // = 920.00.
        String unpaid = data(Harness.asApp("buyProduct.do", "sellerId", b.id, "type", "2", "duration", "10", "price", "80")).get("productId").getAsString();
        // detail waits for the unpaid status; for such an order the action button pays instead of
        // calling.
        CallDetailActivity d = detail(unpaid, "未支付");
        assertEquals("立即支付", Harness.text(d, R.id.tv_jixu_answer_jump_call_detail));
        click(d.findViewById(R.id.tv_jixu_answer_jump_call_detail));
        // After a successful payment the screen starts CallPhoneActivity with STATUS 1 for paid
        // and CALL_TYPE 2 from the order.
        pay(PAY);
        Intent phone = Harness.nextStarted(d);
        assertEquals(unpaid, phone.getStringExtra(CallPhoneActivity.PRODUCT_ID));
        assertEquals(1, phone.getIntExtra(CallPhoneActivity.STATUS, 0));
        assertEquals(2, phone.getIntExtra(CallPhoneActivity.CALL_TYPE, 0));
        assertEquals("920.00", data(Harness.asApp("queryBalance.do")).get("balance").getAsString());

        // Once the order is cancelled, the same button starts a fresh purchase priced at the
        // seller's current video rate, PAY_MONEY 8, with no PRODUCT_ID.
        Harness.asApp("cancelProduct.do", "productId", unpaid);
        CallDetailActivity ended = detail(unpaid, "订单取消");
        click(ended.findViewById(R.id.tv_jixu_answer_jump_call_detail));
        Intent again = Harness.nextStarted(ended);
        assertEquals("8", again.getStringExtra(CallPhoneActivity.PAY_MONEY));
        assertFalse(again.hasExtra(CallPhoneActivity.PRODUCT_ID));

        // the seller has since stopped selling calls
        Harness.postAs(b.tid(), "avChargeSwitch.do", "callSwitch", "0", "audioCallPrice", "0", "videoCallPrice", "0");
        // After the seller switches calls off, the button of an ended order shows the not-open
        // toast instead of starting anything.
        CallDetailActivity off = detail(unpaid, "订单取消");
        click(off.findViewById(R.id.tv_jixu_answer_jump_call_detail));
        Harness.awaitToast("对方暂未开通通话服务");
    }

    // ---- buy call time and call ----

    @Test
    public void buyCallTimeFromTheChatThenCallAndHangUp() {
        User a = new User("1"), b = seller();
        buyer(a);
        MessageActivity chat = open(MessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra(MessageActivity.FRIEND_ID, b.id));
        // The chat title shows the friend's nick only after loading, so it is awaited before the
        // call button is clicked.
        Harness.idleUntil(() -> b.nick().equals(Harness.text(chat, R.id.tv_chat_friend_name_title)));
        click(chat.findViewById(R.id.tv_chat_call_mobile));
        // The chat's call button starts CallPhoneActivity for buying time, and no order exists
        // yet.
        CallPhoneActivity p = open(CallPhoneActivity.class, Harness.nextStarted(chat));
        assertEquals("语音咨询", Harness.text(p, R.id.title_title));
        // The second option costs 150.0: at 5 a minute that is 30 minutes, which the order's
        // duration 30 and the balance 1000 − 150 = 850.00 confirm.
        assertEquals("150.0元", Harness.text(p, R.id.tv_call_phone_money_two));
        click(p.findViewById(R.id.lay_call_phone_two));
        click(p.findViewById(R.id.tv_now_pay_call_phone));
        pay(PAY);
        // Waiting for the call panel also waits for the order to be created and paid.
        Harness.idleUntil(() -> Harness.shown(p.findViewById(R.id.rl_now_call)));
        // orders() lists newest first, so index 0 is the order just bought, and status 1 marks it
        // paid but not yet answered.
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("1", order.get("status").getAsString());
        assertEquals("30", order.get("duration").getAsString());
        assertEquals("850.00", data(Harness.asApp("queryBalance.do")).get("balance").getAsString());

        // The call button starts the call kit's screen, addressed to the seller's id and nick.
        click(p.findViewById(R.id.tv_chat_call_phone));
        Intent callScreen = Harness.nextStarted(p);
        assertEquals(AVChatActivity.class.getName(), callScreen.getComponent().getClassName());
        assertEquals(b.id, callScreen.getStringExtra("account"));
        assertEquals(b.nick(), callScreen.getStringExtra("displayName"));
        // Harness.nextStarted has already taken one intent, so a second queued start here would
        // mean one tap launched two calls.
        assertEquals("one call a tap", null, shadowOf(p).getNextStartedActivity());
        // An unanswered call uses no time: the timer still reads the full 30 minutes, and the
        // screen offers to call again or cancel the order.
        hangUp(callScreen);
        Harness.idleUntil(() -> "通话剩余时间 : 00:30:00".equals(Harness.text(p, R.id.tv_show_call_timer)));
        assertTrue(Harness.shown(p.findViewById(R.id.lay_start_call)));
        assertTrue(Harness.shown(p.findViewById(R.id.tv_chat_call_cancel_order)));
    }

    @Test
    public void wrongPayPasswordOrASwitchedOffSellerStopTheCall() {
        User a = new User("1"), b = seller();
        buyer(a);
        // No PRODUCT_ID is given, as when the screen is opened from a chat, so the pay button
        // first creates an unpaid order at the voice price passed in PAY_MONEY.
        CallPhoneActivity p = open(CallPhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(), CallPhoneActivity.class)
                .putExtra(CallPhoneActivity.CALL_TYPE, 1).putExtra(CallPhoneActivity.PHONE_NINAME, b.nick())
                .putExtra(CallPhoneActivity.FRIEND_ID, b.id).putExtra(CallPhoneActivity.USER_HEAD, "")
                .putExtra(CallPhoneActivity.PAY_MONEY, "5"));
        click(p.findViewById(R.id.tv_now_pay_call_phone));
        // With a wrong pay password the option picker stays shown, the new order stays at status 0
        // and the balance is untouched at 1000.00.
        pay("654321");
        Harness.awaitToast("支付失败");
        assertTrue(Harness.shown(p.findViewById(R.id.in_selected_pay_call)));
        assertEquals("0", orders().get(0).getAsJsonObject().get("status").getAsString());
        assertEquals("1000.00", data(Harness.asApp("queryBalance.do")).get("balance").getAsString());

        // The order is paid before the seller switches off, so the call attempt itself is what
        // gets refused: the offline toast shows and no call screen starts.
        String paid = paidOrder(b);
        Harness.postAs(b.tid(), "avChargeSwitch.do", "callSwitch", "0", "audioCallPrice", "0", "videoCallPrice", "0");
        CallPhoneActivity waiting = waitingCall(b, paid);
        Harness.awaitToast("对方不在线!");
        assertEquals(null, shadowOf(waiting).getNextStartedActivity());

        // In the chat, the video-call button checks the seller's switch and refuses with the
        // not-open toast.
        MessageActivity chat = open(MessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra(MessageActivity.FRIEND_ID, b.id));
        Harness.idleUntil(() -> b.nick().equals(Harness.text(chat, R.id.tv_chat_friend_name_title)));
        click(chat.findViewById(R.id.tv_chat_call_video));
        Harness.awaitToast("对方暂未开通通话服务");
    }

    // ---- cancel or finish a call order ----

    @Test
    public void unansweredOrderIsCancelledAndRefunded() {
        User a = new User("1"), b = seller();
        buyer(a);
        // The seller never answers; hanging up on the call screen leaves the order open to
        // cancellation.
        CallPhoneActivity p = waitingCall(b, paidOrder(b));
        hangUp(Harness.nextStarted(p));
        Harness.idleUntil(() -> Harness.shown(p.findViewById(R.id.tv_chat_call_cancel_order)));
        click(p.findViewById(R.id.tv_chat_call_cancel_order));
        // Cancelling asks for confirmation in a dialog; confirming finishes the call screen and
        // starts ChatCancelOrderActivity.
        click(dialogView(R.id.tv_call_cancel_order));
        assertTrue(p.isFinishing());
        ChatCancelOrderActivity c = open(ChatCancelOrderActivity.class, Harness.nextStarted(p));
        assertEquals(b.nick(), Harness.text(c, R.id.tv_chat_cancel_order_user_name));
        // The refund happens asynchronously: the order is awaited at status 10, and then the
        // balance is back to the full 1000.00.
        Harness.idleUntil(() -> "10".equals(orders().get(0).getAsJsonObject().get("status").getAsString()));
        assertEquals("1000.00", data(Harness.asApp("queryBalance.do")).get("balance").getAsString());
    }

    @Test
    public void answeredCallIsChargedAndTheOrderFinished() throws Exception {
        User a = new User("1"), b = seller();
        buyer(a);
        CallPhoneActivity p = waitingCall(b, paidOrder(b));
        AVChatActivity call = open(AVChatActivity.class, Harness.nextStarted(p));
        click(find(call, "接通")); // the far end answers
        // Answering moves the order to status 2, and waiting for that keeps the hang-up from
        // overtaking the server's change.
        Harness.idleUntil(() -> "2".equals(orders().get(0).getAsJsonObject().get("status").getAsString()));
        // Keeps the answered call at least one second long, so the bill below has a duration of 1
        // to 9 seconds to match.
        Thread.sleep(1100);
        click(find(call, "挂断"));
        // After an answered call the screen offers to finish the service instead of cancelling.
        Harness.idleUntil(() -> Harness.shown(p.findViewById(R.id.tv_chat_finish_serivce)));
        assertFalse(Harness.shown(p.findViewById(R.id.tv_chat_call_cancel_order)));
        click(p.findViewById(R.id.tv_chat_finish_serivce));
        // Confirming finishes the order at status 3 and settles it: the seller gains 50 and the
        // buyer keeps 1000 − 50 = 950.00.
        click(dialogView(R.id.tv_call_sure_order));
        Harness.idleUntil(() -> Harness.shown(p.findViewById(R.id.lay_finish_call)));
        assertEquals("3", orders().get(0).getAsJsonObject().get("status").getAsString());
        // The seller's balance is read with its own tid, because the app is logged in as the
        // buyer.
        assertEquals("50.00", data(Harness.postAs(b.tid(), "queryBalance.do")).get("balance").getAsString());
        assertEquals("950.00", data(Harness.asApp("queryBalance.do")).get("balance").getAsString());
        // the itemised bill lists the answered call
        click(p.findViewById(R.id.tv_call_detail_jump));
        // The bill lists the call as answered, with its duration in minutes and seconds.
        CallDetailActivity bill = open(CallDetailActivity.class, Harness.nextStarted(p));
        View row = rowOf(find(bill, "已接通"));
        assertTrue(text(row, R.id.tv_call_detail_duration).matches("0分钟[1-9]秒"));
        assertEquals("已完成", Harness.text(bill, R.id.tv_call_detail_status));
    }

    // ---- call and friend pricing ----

    @Test
    public void engineerSetsCallPricesWithPreviewAndAFriendFee() {
        User b = new User("0");
        // rb_my opens the engineer's own section, where ll_phone_setting starts CallSetActivity.
        MainEngineerActivity eng = open(MainEngineerActivity.class, login(b));
        click(eng.findViewById(R.id.rb_my));
        click(eng.findViewById(R.id.ll_phone_setting));
        CallSetActivity set = open(CallSetActivity.class, Harness.nextStarted(eng));
        // The switch reacts to touches only; turning it on reveals the price settings.
        touch(set.findViewById(R.id.btn_switch));
        assertTrue(Harness.shown(set.findViewById(R.id.layout_switch_show)));
        // The preset of 5 fills the voice price and is saved as 5.0, while the video price is
        // saved as typed, "8".
        click(set.findViewById(R.id.tv_call_set_phone_five));
        ((EditText) set.findViewById(R.id.edt_input_number_vedio_money)).setText("8");
        // The preview shows the offers a buyer would see at these prices: 50.0 for the first and
        // 300.0 for the third.
        click(set.findViewById(R.id.tv_phoen_preview));
        CallPreviewActivity preview = open(CallPreviewActivity.class, Harness.nextStarted(set));
        assertEquals("50.0元", Harness.text(preview, R.id.tv_call_phone_money_one));
        assertEquals("300.0元", Harness.text(preview, R.id.tv_call_phone_money_three));
        // Saving finishes the screen once the server accepts; the values are then read back
        // through userDetail.do.
        click(set.findViewById(R.id.title_right_txt));
        Harness.idleUntil(set::isFinishing);
        JsonObject me = data(Harness.asApp("userDetail.do", "userId", b.id));
        assertEquals("1", me.get("callSwitch").getAsString());
        assertEquals("5.0", me.get("audioCallPrice").getAsString());
        assertEquals("8", me.get("videoCallPrice").getAsString());

        // The engineer's main screen is still open, so its general-settings entry leads on to the
        // friend-fee screen.
        click(eng.findViewById(R.id.ll_general_setting));
        CommonSettingsActivity settings = open(CommonSettingsActivity.class, Harness.nextStarted(eng));
        click(settings.findViewById(R.id.rl_add_friend_set));
        FriendCallSetActivity friend = open(FriendCallSetActivity.class, Harness.nextStarted(settings));
        touch(friend.findViewById(R.id.btn_switch));
        // The second preset fee is 20; it shows as 20.0 and is stored as firstToll, with
        // firstSwitch 1.
        click(friend.findViewById(R.id.tv_selected_two));
        assertEquals("收费 : 20.0元", Harness.text(friend, R.id.tv_serivce_charge_money));
        click(friend.findViewById(R.id.title_right_txt));
        Harness.idleUntil(friend::isFinishing);
        me = data(Harness.asApp("userDetail.do", "userId", b.id));
        assertEquals("1", me.get("firstSwitch").getAsString());
        assertEquals("20.0", me.get("firstToll").getAsString());
    }

    @Test
    public void pricesMustBeChosenBeforeSaving() {
        User b = new User("0");
        login(b);
        CallSetActivity set = open(CallSetActivity.class, new Intent(RuntimeEnvironment.getApplication(), CallSetActivity.class));
        EditText audio = set.findViewById(R.id.edt_input_money_phone_money);
        // A new engineer starts with an empty voice-price field.
        assertEquals("", audio.getText().toString());
        touch(set.findViewById(R.id.btn_switch));
        audio.setText("."); // a lone point is no amount
        // with no prices yet, switching on picks the 1 yuan presets, which are saved
        click(set.findViewById(R.id.title_right_txt));
        Harness.idleUntil(set::isFinishing);

        // The friend-fee screen rejects 0 with the wrong-amount toast and stays open, so
        // firstSwitch stays 0.
        FriendCallSetActivity friend = open(FriendCallSetActivity.class, new Intent(RuntimeEnvironment.getApplication(), FriendCallSetActivity.class));
        touch(friend.findViewById(R.id.btn_switch));
        ((EditText) friend.findViewById(R.id.edt_input_money_set)).setText("0");
        click(friend.findViewById(R.id.title_right_txt));
        Harness.awaitToast("输入金额有误！");
        assertFalse(friend.isFinishing());
        // Reading the user back shows what each save stored: call prices at the 1.0 presets with
        // the switch on, and the friend fee left off.
        JsonObject me = data(Harness.asApp("userDetail.do", "userId", b.id));
        assertEquals("1", me.get("callSwitch").getAsString());
        assertEquals("1.0", me.get("audioCallPrice").getAsString());
        assertEquals("1.0", me.get("videoCallPrice").getAsString());
        assertEquals("0", me.get("firstSwitch").getAsString());
    }

    /** Opens the call screen of a paid order as the order detail does, and starts the call. */
    private CallPhoneActivity waitingCall(User b, String order) {
        // CALL_TYPE 1 with STATUS 1 describes a paid voice order, so the screen opens straight on
        // the call panel and no purchase runs.
        CallPhoneActivity p = open(CallPhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(), CallPhoneActivity.class)
                .putExtra(CallPhoneActivity.CALL_TYPE, 1).putExtra(CallPhoneActivity.PHONE_NINAME, b.nick())
                .putExtra(CallPhoneActivity.FRIEND_ID, b.id).putExtra(CallPhoneActivity.USER_HEAD, "")
                .putExtra(CallPhoneActivity.PRODUCT_ID, order).putExtra(CallPhoneActivity.STATUS, 1));
        assertTrue(Harness.shown(p.findViewById(R.id.rl_now_call)));
        // The click starts the call kit's screen, or is refused when the seller is switched off;
        // callers take the intent with Harness.nextStarted.
        click(p.findViewById(R.id.tv_chat_call_phone));
        return p;
    }

    /** Opens the order detail as the order lists do and waits for its status. */
    private CallDetailActivity detail(String order, String status) {
        // Only productId is passed, and the status is awaited because the screen loads it
        // asynchronously.
        CallDetailActivity d = open(CallDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CallDetailActivity.class)
                .putExtra("productId", order));
        Harness.idleUntil(() -> status.equals(Harness.text(d, R.id.tv_call_detail_status)));
        return d;
    }

    /** Hangs up on the call kit's screen. */
    private void hangUp(Intent callScreen) {
        // Opens the call screen from its intent and clicks its hang-up text, ending the call
        // unanswered unless it was answered before.
        click(find(open(AVChatActivity.class, callScreen), "挂断"));
    }

    /** The app user's call orders, newest first. */
    private static JsonArray orders() {
        // Empty status, sellerId and type filters return every order of the logged-in user, taken
        // from retData's dataList.
        return data(Harness.asApp("queryProductList.do", "status", "", "sellerId", "", "type", "")).getAsJsonArray("dataList");
    }

    /** Waits for the PayDialog, enters the pay password and confirms. */
    private static void pay(String pwd) {
        ((EditText) dialogView(R.id.pay_dialog_password)).setText(pwd);
        // dialogView has already waited for the dialog, so the latest dialog is the pay dialog
        // when its confirm button is clicked.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_dialog_confirm));
    }

    /** A view of the newest dialog. */
    private static View dialogView(int id) {
        View[] got = new View[1];
        // The one-element array lets the lambda hand back what it found; the wait goes on until a
        // dialog exists and contains the view.
        Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && (got[0] = ShadowDialog.getLatestDialog().findViewById(id)) != null);
        return got[0];
    }

    // ---- helpers ----

    @After
    public void closeScreens() {
        // Runs after every test, so no screen carries over into the next one.
        Harness.closeScreens();
    }

    private Intent login(User u) {
        // The previous user's screens are closed before the new login; the returned intent opens
        // the main screen as this user.
        Harness.closeScreens();
        return Harness.login(u.phone, PWD);
    }

    private static void click(View v) {
        v.performClick();
        // Idling the main looper runs whatever the click posted, so the next line sees its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's short tap on the view (the SwitchButton reacts to touches only). */
    private static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        // DOWN and UP at the view's centre, 50 ms apart, make a short tap; the 500 ms idle lets
        // the switch finish reacting before the test looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Clicks the nearest ancestor (or the view) that handles clicks, as a finger on the row does. */
    private static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // If nothing up the tree has a listener, the loop ends at the topmost View and clicks
        // that.
        click(v);
    }

    /**
     * The view must lie inside a RecyclerView: the loop climbs until the parent is one, and the
     * cast fails on a parent that is not a View.
     */
    private static View rowOf(View inRow) {
        View v = inRow;
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Looks the id up inside the row only, so equal ids in other rows are not picked.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits until a shown view of the activity has this text; returns it. */
    private static TextView find(Activity a, String text) {
        TextView[] got = new TextView[1];
        // The search reruns on every poll, so a view that appears after loading is still found.
        Harness.idleUntil(() -> (got[0] = find(a.getWindow().getDecorView(), text)) != null);
        return got[0];
    }

    private static TextView find(View v, String text) {
        // Depth-first in child order: the first shown TextView whose text equals the string
        // exactly wins, and hidden copies are skipped.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static JsonObject data(String json) {
        JsonObject o = new JsonParser().parse(json).getAsJsonObject();
        // The whole response is the failure message when retCode is not 0; callers read their
        // fields from the returned retData.
        assertEquals(json, "0", o.get("retCode").getAsString());
        return o.getAsJsonObject("retData");
    }
}
