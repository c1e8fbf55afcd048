/*
 * Exercises messaging between an enterprise and an engineer under Robolectric. Users are
 * registered through Harness, messages, top-ups and bills are seeded over the server API, and the
 * real chat and payment screens are driven by clicks, touches and typed text. Robolectric only
 * records started activities and services, so tests open the intents themselves, and results that
 * a screen returns are handed back with receiveResult. The app has one logged-in user: login
 * closes the previous screens, Harness.asApp acts as that user, and tid logs a user in over HTTP
 * for Harness.postAs. Views are found by walking the window for shown text or ids until
 * Harness.idleUntil sees them.
 */
package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lordemex.zzw.Harness.open;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lordemex.audio.AudioRecorderButton;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.engineer.message.ui.ServiceChargeActivity;
import com.lordemex.zzw.engineer.message.ui.SerivceNumberActivity;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.LookBigPictureActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.PaySerivceMoney;
import com.lordemex.zzw.enterprise.message.ui.activity.ReceiveRedPaperActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.RedPaperActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.TousuActivity;
import com.lordemex.zzw.enterprise.mine.view.MyFriendActivity;
import com.lordemex.zzw.enterprise.mine.view.MyRewardBillActivity;
import com.lordemex.zzw.voip.service.SocketService;
import com.zentevex.commonlibrary.utils.ResponseCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Conversation lists, service notices, 1:1 chat, red packets, service fee, complaints, friends. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * PWD logs every user in; PAY becomes the pay password, typed raw into the pay dialog but sent
     * to the API through Sha1.getSha1.
     */
    private static final String PWD = "abc123", PAY = "123456";

    /** A registered user: phone and id. */
    private static final class User {
        final String phone, id;

        User(String role, String recommender) {
            phone = Harness.newPhone();
            // recommender is the phone of a referring user, or empty for none; the id is cut from
            // the register response by field.
            id = field(Harness.register(phone, PWD, role, recommender), "userId");
        }

        User(String role) {
            this(role, "");
        }

        String nick() {
            // The fixed prefix plus the phone from its eighth character on, as the screens show a
            // new user's nick.
            return "用户" + phone.substring(7);
        }
    }

    // ---- conversation lists ----

    @Test
    public void conversationListsShowUnreadRowsAndOpenTheChat() {
        User a = new User("1"), b = new User("0");
        // B writes before A ever logs in, so A's list must show the message as one unread.
        Harness.postAs(tid(b), "sendChat.do", "friendId", a.id, "type", "1", "content", "你好，在吗");
        MainEnterpriseActivity ent = open(MainEnterpriseActivity.class, login(a));
        click(ent.findViewById(R.id.rb_nearby));
        View row = row(ent, "你好，在吗");
        assertEquals(b.nick(), text(row, R.id.tv_item_message_name));
        assertEquals("1", text(row, R.id.tv_msg_number));
        // Besides the row's count, the main screen shows tv_red_point_show as the overall unread
        // marker.
        assertTrue(Harness.shown(ent.findViewById(R.id.tv_red_point_show)));
        tap(row);
        Intent chat = Harness.nextStarted(ent);
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(b.id, chat.getStringExtra(MessageActivity.FRIEND_ID));
        // reading the chat clears the count once it is closed
        MessageActivity read = open(MessageActivity.class, chat);
        row(read, "你好，在吗");
        tap(read.findViewById(R.id.iv_back));
        assertTrue(read.isFinishing());
        // Both are awaited because the list refreshes asynchronously after the chat closes; the
        // row is searched afresh each poll since the list may rebuild it.
        Harness.idleUntil(() -> !Harness.shown(ent.findViewById(R.id.tv_red_point_show))
                && !Harness.shown(rowOf(find(ent.getWindow().getDecorView(), "你好，在吗")).findViewById(R.id.tv_msg_number)));

        // A replies as the app user before logging out, so B's list then shows one unread message
        // from A.
        Harness.asApp("sendChat.do", "friendId", b.id, "type", "1", "content", "收到");
        MainEngineerActivity eng = open(MainEngineerActivity.class, login(b));
        click(eng.findViewById(R.id.rb_nearby));
        View engRow = row(eng, "收到");
        assertEquals(a.nick(), text(engRow, R.id.tv_item_message_name));
        assertEquals("1", text(engRow, R.id.tv_msg_number));
        tap(engRow);
        assertEquals(a.id, Harness.nextStarted(eng).getStringExtra(MessageActivity.FRIEND_ID));
    }

    @Test
    public void guestMessageTabAsksToLogIn() {
        // Overwriting the cached login response with null and clearing the static user info makes
        // the main screen, opened with no intent, start as a guest.
        ResponseCache.saveData(RuntimeEnvironment.getApplication(), "ZZW", "loginresponse", null);
        ZZWApplication.mUserInfo = null;
        MainEnterpriseActivity ent = open(MainEnterpriseActivity.class, null);
        click(ent.findViewById(R.id.rb_nearby));
        // The message tab then shows the login prompt and the register/login button instead of the
        // lists.
        Harness.idleUntil(() -> find(ent.getWindow().getDecorView(), "登录后才能聊天哦") != null);
        assertNotNull(find(ent.getWindow().getDecorView(), "注册/登录"));
    }

    // ---- service notices ----

    @Test
    public void helperNoticeRowOpensNoticesAndTheirScreen() {
        User b = new User("0");
        // A registers with B's phone as recommender.
        User a = new User("1", b.phone);
        // Approving A's certification makes the server send B the helper notice about the referral
        // reward.
        Harness.server().approveCertification(a.phone);
        MainEngineerActivity eng = open(MainEngineerActivity.class, login(b));
        click(eng.findViewById(R.id.rb_nearby));
        View row = row(eng, "您推荐的用户已通过认证，奖励已到账");
        assertEquals("小助手", text(row, R.id.tv_item_message_name));
        assertEquals("1", text(row, R.id.tv_msg_number));
        tap(row);
        Intent next = Harness.nextStarted(eng);
        assertEquals(SerivceNumberActivity.class.getName(), next.getComponent().getClassName());
        SerivceNumberActivity notices = open(SerivceNumberActivity.class, next);
        tap(row(notices, "推荐奖励"));
        assertEquals(MyRewardBillActivity.class.getName(), Harness.nextStarted(notices).getComponent().getClassName());
        // After the notices were opened, the unread count for notice type 1 reads 0.
        assertTrue(Harness.asApp("getChatNotify.do", "type", "1").contains("\"unreadNumber\":\"0\""));
    }

    // ---- 1:1 chat ----

    @Test
    public void textWithFacesReachesTheOtherUserLive() {
        User a = new User("1"), b = new User("0");
        login(a);
        MessageActivity chatA = chat(b);
        ((EditText) chatA.findViewById(R.id.et_send_message)).setText("早上好[微笑]");
        // The send button appears once the input holds text.
        assertTrue(Harness.shown(chatA.findViewById(R.id.tv_chat_send)));
        click(chatA.findViewById(R.id.tv_chat_send));
        TextView sent = (TextView) row(chatA, "早上好[微笑]");
        assertEquals(R.id.tv_chat_self_text, sent.getId());
        // The face code is drawn as one ImageSpan while the text keeps the code, which is why the
        // row is still found by the raw string.
        assertEquals(1, ((Spanned) sent.getText()).getSpans(0, sent.length(), ImageSpan.class).length);
        // Sending clears the input.
        assertEquals("", Harness.text(chatA, R.id.et_send_message));

        // A's tid lets the test keep sending as A after the app has switched to B.
        String aTid = tid(a);
        login(b);
        MessageActivity chatB = chat(a);
        assertEquals(R.id.tv_chat_friend_text, row(chatB, "早上好[微笑]").getId());
        // the push socket signals B's open chat when A sends again
        Application app = RuntimeEnvironment.getApplication();
        Intent socket = null;
        // Drains every recorded service start and keeps the last, which the assert below checks is
        // B's socket start.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) socket = i;
        assertEquals(b.id, socket.getStringExtra("userId"));
        // Robolectric does not run started services, so SocketService is built from that intent
        // and started by hand; the finally block destroys it even if a wait fails.
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class, socket).create().startCommand(0, 1);
        try {
            // The server's connection state is awaited first, so the message is not sent before
            // the socket can receive its push.
            Harness.idleUntil(() -> Harness.server().pushConnected(b.id));
            Harness.postAs(aTid, "sendChat.do", "friendId", b.id, "type", "1", "content", "在线吗");
            // The new message shows in B's already-open chat without reopening it.
            row(chatB, "在线吗");
        } finally {
            service.destroy();
        }
    }

    @Test
    public void pullingTheChatLoadsTheOlderPage() {
        User a = new User("1"), b = new User("0");
        String bTid = tid(b);
        // B sends 25 messages; the chat opens on the newest page, leaving 5 older ones for the
        // pull.
        for (int i = 1; i <= 25; i++) Harness.postAs(bTid, "sendChat.do", "friendId", a.id, "type", "1", "content", "第" + i + "条");
        login(a);
        MessageActivity chat = chat(b);
        LRecyclerView list = chat.findViewById(R.id.lrv_msg_list);
        row(chat, "第25条");
        // The count is taken once the newest message shows; scrolling to the top lets the drag
        // below act as a pull.
        int firstPage = list.getAdapter().getItemCount();
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // A downward drag from y 10 to 400 in 30-pixel moves, all with one timestamp, is the pull
        // at the top of the list.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 40; y <= 400; y += 30) list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 400, 0));
        // The older page adds exactly the 5 remaining messages.
        Harness.idleUntil(() -> list.getAdapter().getItemCount() == firstPage + 5);
    }

    @Test
    public void pictureIsUploadedShownAndOpensBig() throws Exception {
        User a = new User("1"), b = new User("0");
        login(a);
        Application app = RuntimeEnvironment.getApplication();
        // Storage and camera permissions are granted up front, so picking a picture asks for none.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MessageActivity chat = chat(b);
        click(chat.findViewById(R.id.img_chat_add));
        assertTrue(Harness.shown(chat.findViewById(R.id.rl_other_selected)));
        click(chat.findViewById(R.id.tv_chat_user_picture));
        Intent pick = Harness.nextStarted(chat);
        assertEquals(ImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // A real 40 × 30 PNG in the cache directory is the picture that gets picked.
        File png = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's result is delivered by hand, under its select_result key, as a list holding
        // the one path.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(png.getPath()))));
        Harness.idleUntil(() -> byId(chat.getWindow().getDecorView(), R.id.img_chat_right_picture) != null);
        // field takes the first content value of the page, here the uploaded picture's URL.
        String url = field(Harness.asApp("getChat.do", "friendId", b.id, "direction", "0", "pageSize", "20", "messageId", ""), "content");
        // The downloaded bytes must equal the file's bytes, so the upload stored the picture
        // unchanged.
        assertTrue(Arrays.equals(Files.readAllBytes(png.toPath()), get(url)));
        click(byId(chat.getWindow().getDecorView(), R.id.img_chat_right_picture));
        Intent big = Harness.nextStarted(chat);
        assertEquals(LookBigPictureActivity.class.getName(), big.getComponent().getClassName());
        // Clicking the picture opens the big view with its URL among the extras.
        assertTrue(big.getExtras().toString().contains(url));
    }

    @Test
    public void voiceIsRecordedSentAndPlayedByTheOtherUser() throws Exception {
        User a = new User("1"), b = new User("0");
        login(a);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Harness.asApp("sendChat.do", "friendId", b.id, "type", "1", "content", "听语音");
        MessageActivity chat = chat(b);
        // ivPopUp switches the input to the hold-to-record button.
        click(chat.findViewById(R.id.ivPopUp));
        AudioRecorderButton rec = chat.findViewById(R.id.btn_rcd);
        assertTrue(Harness.shown(rec));
        // The DOWN touch starts recording, and the button's text changes to the release prompt.
        rec.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals("松开 结束", rec.getText().toString());
        // the recorder writes no file under Robolectric: put the recording where it records
        Field path = AudioRecorderButton.class.getDeclaredField("mFilePath");
        // The path is read after DOWN, when the button has chosen where to record; the bytes
        // written there are what the upload must carry.
        path.setAccessible(true);
        byte[] voice = "voice-bytes".getBytes("UTF-8");
        Files.write(new File((String) path.get(rec)).toPath(), voice);
        // Three seconds of looper time make the recording last 3 s, which the sent row shows as
        // 3".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        rec.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(R.id.tv_right_audio_time, row(chat, "3\"").getId());

        login(b);
        MessageActivity chatB = chat(a);
        View left = row(chatB, "3\"");
        assertEquals(R.id.tv_left_audio_time, left.getId());
        // Under Robolectric the MediaPlayer needs media info for its data source; here every
        // source plays for 3000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        click(byId(chatB.getWindow().getDecorView(), R.id.ll_audio_left_length));
        // The greedy leading match keeps the last content ending in .m4a in the response, which is
        // the voice file's URL.
        String url = Harness.asApp("getChat.do", "friendId", a.id, "pageSize", "20", "messageId", "").replaceAll(".*\"content\":\"([^\"]*\\.m4a)\".*", "$1");
        // Playing downloads the file into the cache's download folder under the URL's file name;
        // reaching the recorded length marks the download done.
        File got = new File(new File(app.getCacheDir(), "download"), url.substring(url.lastIndexOf('/') + 1));
        Harness.idleUntil(() -> got.length() == voice.length);
        assertTrue(Arrays.equals(voice, Files.readAllBytes(got.toPath())));
        // The left bubble's animation running shows that playback started.
        Harness.idleUntil(() -> ((AnimationDrawable) byId(chatB.getWindow().getDecorView(), R.id.v_left_audio_anim).getBackground()).isRunning());
    }

    // ---- red packets ----

    @Test
    public void redPacketIsPaidShownAndOpenedByTheFriend() {
        User a = new User("1"), b = new User("0");
        Harness.server().topUp(a.phone, "100");
        login(a);
        // The pay password is set after A's login, because updatePayPassword acts on the app's
        // user.
        Harness.asApp("updatePayPassword.do", "newPayPassword", Sha1.getSha1(PAY));
        MessageActivity chat = chat(b);
        click(chat.findViewById(R.id.tv_chat_send_red_paper));
        Intent started = Harness.nextStarted(chat);
        RedPaperActivity red = open(RedPaperActivity.class, started);
        assertEquals(b.nick(), Harness.text(red, R.id.tv_red_paper_name));
        ((EditText) red.findViewById(R.id.edt_input_money)).setText("8");
        click(red.findViewById(R.id.tv_submit_send_red_paper));
        pay();
        Harness.awaitToast("支付成功");
        assertTrue(red.isFinishing());
        // Result code 5 and the result intent are handed to the chat by hand, since Robolectric
        // does not deliver results.
        assertEquals(5, shadowOf(red).getResultCode());
        shadowOf(chat).receiveResult(started, 5, shadowOf(red).getResultIntent());
        row(chat, "恭喜发财，大吉大利");
        // 100 − 8 leaves 92.00.
        assertTrue(Harness.asApp("queryBalance.do").contains("\"balance\":\"92.00\""));

        login(b);
        MessageActivity chatB = chat(a);
        tap(row(chatB, "恭喜发财，大吉大利"));
        ReceiveRedPaperActivity got = open(ReceiveRedPaperActivity.class, Harness.nextStarted(chatB));
        // Opening the packet credits B with the 8.00, so B's balance becomes 8.00.
        assertEquals("¥ 8.00", Harness.text(got, R.id.tv_red_paper_money));
        assertEquals("红包已存入您的账户余额", Harness.text(got, R.id.tv_look_red_paper_text));
        assertTrue(Harness.asApp("queryBalance.do").contains("\"balance\":\"8.00\""));
    }

    @Test
    public void redPacketBeyondTheBalanceIsRefused() {
        User a = new User("1"), b = new User("0");
        // With only 5 yuan, an 8-yuan packet is refused with the insufficient-balance toast; the
        // screen stays open and the balance stays 5.00.
        Harness.server().topUp(a.phone, "5");
        login(a);
        Harness.asApp("updatePayPassword.do", "newPayPassword", Sha1.getSha1(PAY));
        // The screen is opened directly with the friend_id and friend_name extras.
        Intent started = new Intent(RuntimeEnvironment.getApplication(), RedPaperActivity.class)
                .putExtra("friend_id", b.id).putExtra("friend_name", b.nick());
        RedPaperActivity red = open(RedPaperActivity.class, started);
        ((EditText) red.findViewById(R.id.edt_input_money)).setText("8");
        click(red.findViewById(R.id.tv_submit_send_red_paper));
        pay();
        Harness.awaitToast("余额不足");
        assertFalse(red.isFinishing());
        assertTrue(Harness.asApp("queryBalance.do").contains("\"balance\":\"5.00\""));
    }

    // ---- service fee ----

    @Test
    public void serviceFeeBillIsSentAndPaidFromTheChat() {
        User a = new User("1"), b = new User("0");
        Harness.server().topUp(a.phone, "100");
        login(b);
        MessageActivity chatB = chat(a);
        // The engineer's chat shows ll_engineer_top, which holds the service-fee button.
        assertTrue(Harness.shown(chatB.findViewById(R.id.ll_engineer_top)));
        click(chatB.findViewById(R.id.tv_chat_get_service_money));
        Intent bill = Harness.nextStarted(chatB);
        ServiceChargeActivity charge = open(ServiceChargeActivity.class, bill);
        ((EditText) charge.findViewById(R.id.edt_input_how_much_money_service_charge)).setText("50");
        ((EditText) charge.findViewById(R.id.edt_input_how_much_money_reaseon)).setText("调试监控系统");
        click(charge.findViewById(R.id.tv_sure_get_money));
        // The confirmation is a DialogFragment tagged sure_tag, awaited before its submit button
        // is clicked.
        Harness.idleUntil(() -> charge.getFragmentManager().findFragmentByTag("sure_tag") != null);
        click(((DialogFragment) charge.getFragmentManager().findFragmentByTag("sure_tag")).getDialog().findViewById(R.id.tv_sure_submit));
        assertTrue(charge.isFinishing());
        // Relaying the result makes the chat show the bill of ¥ 50.
        shadowOf(chatB).receiveResult(bill, shadowOf(charge).getResultCode(), null);
        row(chatB, "¥ 50");

        login(a);
        // The pay password is set after A's login, because updatePayPassword acts on the app's
        // user.
        Harness.asApp("updatePayPassword.do", "newPayPassword", Sha1.getSha1(PAY));
        MessageActivity chatA = chat(b);
        row(chatA, b.nick() + "向您收取服务费");
        click(byId(chatA.getWindow().getDecorView(), R.id.tv_look_serivce_charge_detail));
        Intent detail = Harness.nextStarted(chatA);
        PaySerivceMoney payer = open(PaySerivceMoney.class, detail);
        assertEquals("调试监控系统", Harness.text(payer, R.id.tv_pay_reason));
        click(payer.findViewById(R.id.tv_submit_pay));
        pay();
        // Paying finishes the screen; relaying its result makes the chat show the paid line for
        // ¥50.00 and disable the bill's pay button.
        Harness.idleUntil(payer::isFinishing);
        shadowOf(chatA).receiveResult(detail, shadowOf(payer).getResultCode(), null);
        row(chatA, "您已支付服务费¥50.00");
        assertFalse(byId(chatA.getWindow().getDecorView(), R.id.tv_serice_money_left_submit).isEnabled());
        // 100 − 50 leaves 50.00.
        assertTrue(Harness.asApp("queryBalance.do").contains("\"balance\":\"50.00\""));
    }

    @Test
    public void serviceFeeRulesRefuseAMissingReasonAndASecondPayment() {
        User a = new User("1"), b = new User("0");
        Harness.server().topUp(a.phone, "100");
        login(b);
        Intent bill = new Intent(RuntimeEnvironment.getApplication(), ServiceChargeActivity.class)
                .putExtra("friend_id", a.id).putExtra("friend_name", a.nick());
        ServiceChargeActivity charge = open(ServiceChargeActivity.class, bill);
        click(charge.findViewById(R.id.tv_sure_get_money));
        // The toast is read right away because the check runs inside the click: an empty amount is
        // refused first, then a missing reason.
        assertEquals("亲，金额格式不正确!", ShadowToast.getTextOfLatestToast());
        ((EditText) charge.findViewById(R.id.edt_input_how_much_money_service_charge)).setText("50");
        click(charge.findViewById(R.id.tv_sure_get_money));
        assertEquals("亲，理由不能为空!", ShadowToast.getTextOfLatestToast());
        // Neither refused submit sent a type 13 message, the bill's type.
        assertFalse(Harness.asApp("getChat.do", "friendId", a.id, "pageSize", "20", "messageId", "").contains("\"type\":\"13\""));
        // A bill of 30 is then sent directly as B over the API; its id is the trade_id that
        // PaySerivceMoney pays.
        String billId = field(Harness.asApp("sendChat.do", "friendId", a.id, "type", "13", "content", "30", "additional_1", "布线", "additional_2", "0"), "id");

        login(a);
        Harness.asApp("updatePayPassword.do", "newPayPassword", Sha1.getSha1(PAY));
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), PaySerivceMoney.class).putExtra("friend_id", b.id)
                .putExtra("create_money", "30").putExtra("trade_id", billId);
        PaySerivceMoney first = open(PaySerivceMoney.class, detail);
        click(first.findViewById(R.id.tv_submit_pay));
        pay();
        Harness.idleUntil(first::isFinishing);
        // Paying the same bill again is refused with the already-paid toast, and the balance shows
        // a single payment, 100 − 30 = 70.00.
        PaySerivceMoney again = open(PaySerivceMoney.class, detail);
        click(again.findViewById(R.id.tv_submit_pay));
        pay();
        Harness.awaitToast("该服务费已支付");
        assertFalse(again.isFinishing());
        assertTrue(Harness.asApp("queryBalance.do").contains("\"balance\":\"70.00\""));
    }

    // ---- complaint ----

    @Test
    public void complaintIsSentFromTheChat() {
        User a = new User("1"), b = new User("0");
        login(a);
        MessageActivity chat = chat(b);
        click(chat.findViewById(R.id.tv_chat_tousu));
        TousuActivity tousu = open(TousuActivity.class, Harness.nextStarted(chat));
        ((EditText) tousu.findViewById(R.id.edt_input_content_tousu)).setText("对方恶意骚扰");
        // The counter shows the 6 characters typed against the limit of 200.
        assertEquals("6/200", Harness.text(tousu, R.id.tv_tousu_words_number));
        click(tousu.findViewById(R.id.tv_submit_tousu));
        // The confirmation is a DialogFragment tagged sure; confirming it finishes the complaint
        // screen.
        Harness.idleUntil(() -> tousu.getFragmentManager().findFragmentByTag("sure") != null);
        click(((DialogFragment) tousu.getFragmentManager().findFragmentByTag("sure")).getDialog().findViewById(R.id.tv_sure));
        assertTrue(tousu.isFinishing());
    }

    // ---- friend list ----

    @Test
    public void friendListOpensTheChat() {
        User a = new User("1"), b = new User("0");
        Intent main = login(a);
        // This pay.do call, with tradeType 7 and B's id as shopId, is the only setup before B
        // appears in A's friend list.
        Harness.asApp("pay.do", "tradeType", "7", "shopId", b.id, "payMode", "0");
        MainEnterpriseActivity ent = open(MainEnterpriseActivity.class, main);
        click(ent.findViewById(R.id.rb_my));
        // The friend entry is awaited because it shows only after the tab loads.
        Harness.idleUntil(() -> Harness.shown(ent.findViewById(R.id.ll_my_friend)));
        click(ent.findViewById(R.id.ll_my_friend));
        Intent started = Harness.nextStarted(ent);
        MyFriendActivity friends = open(MyFriendActivity.class, started);
        tap(row(friends, b.nick()));
        Intent chat = Harness.nextStarted(friends);
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(b.id, chat.getStringExtra(MessageActivity.FRIEND_ID));
    }

    // ---- helpers ----

    /** Opens the chat with this friend as MessageActivity.toChatActivity does, and waits for the first page. */
    private MessageActivity chat(User friend) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra(MessageActivity.FRIEND_ID, friend.id);
        MessageActivity chat = open(MessageActivity.class, i);
        Harness.idleUntil(() -> friend.nick().equals(Harness.text(chat, R.id.tv_chat_friend_name_title)));
        return chat;
    }

    @After
    public void closeScreens() {
        Harness.closeScreens();
    }

    /** Closes the screens of the user before and logs this one in through the login screen. */
    private Intent login(User u) {
        // The previous user's screens are closed first; the returned intent opens the main screen
        // as this user.
        Harness.closeScreens();
        return Harness.login(u.phone, PWD);
    }

    /** Clicks and lets the click settle (ButterKnife ignores a second click before the looper runs). */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Enters the pay password into the open PayDialog and confirms. */
    private static void pay() {
        // Unlike dialogView, this does not wait, so the pay dialog must already be the latest
        // dialog when it is called.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.pay_dialog_password)).setText(PAY);
        click(d.findViewById(R.id.pay_dialog_confirm));
    }

    private static String tid(User u) {
        // Each call is a fresh HTTP login, which drops the app's session of that user.
        return field(Harness.post("login.do", "phoneNumber", u.phone, "loginPassword", Sha1.getSha1(PWD)), "tid");
    }


    private static String field(String json, String name) {
        // Matches string values only and returns the first "name":"value" pair in the text,
        // wherever it is nested; the assert reports the whole response when the field is missing.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }


    private static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads the whole body into memory; the loop stops when read returns 0 or -1.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** Waits until a shown view of the activity has this text; returns it. */
    private static View row(Activity a, String text) {
        View[] got = new View[1];
        // The one-element array lets the lambda hand back the view; the search reruns on every
        // poll until the text shows.
        Harness.idleUntil(() -> (got[0] = find(a.getWindow().getDecorView(), text)) != null);
        return got[0];
    }

    /** Clicks the nearest ancestor (or the view) that handles clicks, as a finger on the row does. */
    private static void tap(View v) {
        // The climb stops below the RecyclerView, so a row without its own listener is clicked
        // itself and the list never is.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            View parent = (View) v.getParent();
            if (parent instanceof android.support.v7.widget.RecyclerView) break;
            v = parent;
        }
        click(v);
    }

    /** The list row that holds this view. */
    private static View rowOf(View inRow) {
        // The view must lie inside a RecyclerView: the loop climbs until the parent is one, and
        // the cast fails on a parent that is not a View.
        View v = inRow;
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static String text(View inRow, int id) {
        // Goes to the row first, so the id is looked up only among that row's views.
        return ((TextView) rowOf(inRow).findViewById(id)).getText().toString();
    }

    private static TextView find(View v, String text) {
        // Depth-first in child order: the first shown TextView whose text equals the string
        // exactly wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static View byId(View v, int id) {
        // Depth-first: the first shown view with the id wins, so hidden views with that id are
        // skipped.
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = byId(((ViewGroup) v).getChildAt(i), id);
                if (t != null) return t;
            }
        }
        return null;
    }
}
