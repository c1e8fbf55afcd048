/*
 * Runs end-to-end Robolectric scenarios in which an enterprise account works with engineer
 * accounts. Helpers first create and configure real accounts by POSTing straight to the test
 * server. The screen under test is then built, and the test polls with Harness.idleUntil until the
 * expected text appears. All server setup comes before the screen is built, because each screen is
 * set up only after the data it should show already exists. Moving from one screen to the next
 * always means reading the intent the previous activity started and building the target activity
 * from it.
 */
package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.EvaluateDetailActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.LookBigPictureActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.CommentListActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerDetailActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerDynamicActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerSearchActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerSearchResultActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.GalleryActivity;
import com.zentevex.commonlibrary.utils.ResponseCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The engineers an enterprise finds, views, rates, follows and adds as friends, from its main screen. */
@RunWith(RobolectricTestRunner.class)
public class EngineersTest {

    @After
    public void drain() {
        Harness.drain();
    }

    /**
     * Shared by every test in the run. The number it adds keeps nick names distinct even when two
     * engineers land on the same nanoTime remainder.
     */
    private static final AtomicInteger NAMES = new AtomicInteger();

    /** POSTs an operation as the holder of this token, optionally with one image part; returns retData. */
    private static JsonObject call(String tid, String op, boolean withImage, String... kv) {
        try {
            // Parameters travel in the query string, not the body. kv must hold key/value pairs;
            // an odd length throws ArrayIndexOutOfBoundsException at kv[i + 1]. A trailing '&' is
            // left, so ("a", "1") gives "op?a=1&".
            StringBuilder q = new StringBuilder(Harness.server().baseUrl()).append(op).append('?');
            for (int i = 0; i < kv.length; i += 2) {
                // Only values are URL-encoded as UTF-8, so Chinese nick names and areas survive;
                // keys are appended as they are.
                q.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
            }
            // A POST needs a body, so an empty one is sent when there is no image.
            RequestBody body = RequestBody.create(null, new byte[0]);
            if (withImage) {
                // The image is a fixed four-byte payload in form field "file" named a.png; only
                // its first bytes resemble a PNG header.
                body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "a.png",
                        RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'})).build();
            }
            Request.Builder rb = new Request.Builder().url(q.toString()).post(body);
            // Calls made before login, such as login.do, pass a null tid and send no header.
            if (tid != null) rb.header("tid", tid);
            // execute is synchronous, so the test thread blocks until the server answers.
            String s = new OkHttpClient().newCall(rb.build()).execute().body().string();
            JsonObject o = new JsonParser().parse(s).getAsJsonObject();
            // Only retCode "0" is accepted. The raw reply is the failure message, so a failing
            // call shows what the server said; a reply without retCode fails with a
            // NullPointerException instead.
            assertEquals(s, "0", o.get("retCode").getAsString());
            return o.getAsJsonObject("retData");
        } catch (IOException e) {
            // Wraps the checked IOException so callers, including lambdas, need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Registers and logs in a user on the server; returns {phone, userId, tid}. */
    private static String[] user(String role) {
        // Role "0" is used for engineers and "1" for enterprises throughout this file.
        String phone = Harness.newPhone();
        Harness.register(phone, "abc123", role);
        // register is given the plain password, while login.do is sent its SHA-1 digest.
        JsonObject o = call(null, "login.do", false, "phoneNumber", phone, "loginPassword", Sha1.getSha1("abc123"));
        // Index 0 is the phone, 1 the userId, 2 the tid; every helper and test reads the array by
        // these positions.
        return new String[]{phone, o.get("userId").getAsString(), o.get("tid").getAsString()};
    }

    /** A certified engineer with a unique nick name (the newest certified one comes first in the lists). */
    private static String[] engineer(String labels) {
        String[] e = user("0");
        // For example, a nanoTime remainder of 4821 on the third call gives "工程师4821-3".
        String nick = "工程师" + System.nanoTime() % 10000 + "-" + NAMES.incrementAndGet();
        // Tests read these values back on the detail screen; careerYear "6" appears there as "6年".
        call(e[2], "updateUser.do", false, "nickName", nick, "area", "上海市", "careerYear", "6", "summary", "十年安防经验");
        // labels is a comma-separated list of label codes, such as "101,102".
        call(e[2], "updateLabel.do", false, "labels", labels);
        // Approval goes through the test server by phone and happens only after the profile and
        // labels are set.
        Harness.server().approveCertification(e[0]);
        return new String[]{e[0], e[1], e[2], nick};
    }

    /** Another enterprise rates the engineer after buying a call package from him; returns the evaluation id. */
    private static String rate(String[] eng, String evaluate, String score, String content) {
        // Each rating comes from a new enterprise, so two ratings of one engineer always come from
        // two different raters.
        String[] rater = user("1");
        // Repeated ratings of one engineer simply resend the same switch settings. The purchase
        // below uses price 10, the audioCallPrice set here.
        call(eng[2], "avChargeSwitch.do", false, "callSwitch", "1", "audioCallPrice", "10", "videoCallPrice", "20");
        String pid = call(rater[2], "buyProduct.do", false, "sellerId", eng[1], "type", "1", "duration", "10", "price", "10")
                .get("productId").getAsString();
        // The purchase's productId is sent as projectId, tying the evaluation to that purchase.
        // One score fills all three rating fields.
        return call(rater[2], "serveEvaluate.do", false, "userId", eng[1], "projectId", pid, "evaluateType", "2",
                "evaluate", evaluate, "serviceAttitude", score, "finishSpeed", score, "finishQuality", score, "content", content)
                .get("evaluateId").getAsString();
    }

    /** An enterprise logged in through the login screen, on the main screen that login opened. */
    private static MainEnterpriseActivity home(String phone) {
        // Harness.login yields the intent the login screen started; setup() takes the activity
        // through create, start and resume.
        return Robolectric.buildActivity(MainEnterpriseActivity.class, Harness.login(phone, "abc123")).setup().get();
    }

    /**
     * Every call registers a new enterprise, so no two tests share an account.
     */
    private static MainEnterpriseActivity newEnterpriseHome() {
        String phone = Harness.newPhone();
        Harness.register(phone, "abc123", "1");
        return home(phone);
    }

    /**
     * Checks the target class before building, so a wrong navigation fails here and names both
     * classes.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = Harness.nextStarted(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private static EngineerDetailActivity detail(Activity from, String userId) {
        // Goes through the activity's own static starter, then builds the activity from the intent
        // that starter issued.
        EngineerDetailActivity.openActivity(from, userId, "", "个人");
        EngineerDetailActivity d = next(from, EngineerDetailActivity.class);
        // A non-empty name marks the engineer's data as loaded; later assertions depend on that.
        Harness.idleUntil(() -> !Harness.text(d, R.id.tv_detail_name).isEmpty());
        return d;
    }

    /** The shown TextViews with this id (0: any) under root. */
    private static List<TextView> shownTexts(View root, int id) {
        List<TextView> out = new ArrayList<>();
        // isShown also requires every ancestor to be visible, so rows on hidden pages or under
        // gone layouts are skipped. An id of 0 matches any TextView.
        if ((id == 0 || root.getId() == id) && root instanceof TextView && root.isShown()) out.add((TextView) root);
        if (root instanceof ViewGroup) {
            // Depth-first, parent before children, so the list follows view-tree order; tests that
            // compare ordered lists rely on this.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(shownTexts(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    private static List<String> texts(Activity a, int id) {
        List<String> out = new ArrayList<>();
        for (TextView t : shownTexts(a.getWindow().getDecorView(), id)) out.add(t.getText().toString());
        return out;
    }

    /** The shown TextView with this id and text, e.g. an engineer's name in a list. */
    private static TextView shown(Activity a, int id, String text) {
        for (TextView t : shownTexts(a.getWindow().getDecorView(), id)) {
            // Returns the first match; a null result is how tests assert that a name is absent.
            if (text.equals(t.getText().toString())) return t;
        }
        return null;
    }

    /** Clicks the list row that holds this view. */
    private static void clickRow(View inRow) {
        // If inRow is null, for example when shown found nothing, or has no RecyclerView ancestor,
        // this fails with an exception rather than clicking.
        View v = inRow;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // v is now the row's item view, the one whose click listener the adapter uses.
        v.performClick();
    }

    private static boolean anyDialogShowing() {
        // ShadowDialog keeps dialogs that have since been dismissed, hence the isShowing check.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) return true;
        }
        return false;
    }

    @Test
    public void browseRecommendedAndNearbyFromEnterpriseHome() {
        String[] e = engineer("101,102");
        call(e[2], "updateNearby.do", false, "longitude", "121.4800", "latitude", "31.2300");
        // The cached latitude is 0.001 degrees north of the engineer at the same longitude,
        // roughly 111 m, which is the distance text awaited below. Both values are saved before
        // the home screen is built.
        ResponseCache.saveData(RuntimeEnvironment.getApplication(), Constants.SHAREDPREFERENCES, "Latitude", "31.2310");
        ResponseCache.saveData(RuntimeEnvironment.getApplication(), Constants.SHAREDPREFERENCES, "Longitude", "121.4800");
        MainEnterpriseActivity a = newEnterpriseHome();
        Harness.idleUntil(() -> shown(a, R.id.tv_eng_name, e[3]) != null);
        // tvCity shows the area on recommended rows and, on nearby rows, a distance.
        assertTrue(texts(a, R.id.tvCity).contains("上海市"));
        assertTrue(texts(a, R.id.tv_label).containsAll(Arrays.asList("视频监控", "门禁系统")));

        // Tapping nearby switches the home pager to page 1.
        a.findViewById(R.id.re_nearby).performClick();
        ViewPager pages = a.findViewById(R.id.viewpager_ShouYe);
        assertEquals(1, pages.getCurrentItem());
        Harness.idleUntil(() -> texts(a, R.id.tvCity).contains("111m"));
        assertTrue(a.findViewById(R.id.view_nearby).isShown());

        clickRow(shown(a, R.id.tv_eng_name, e[3]));
        Intent i = Harness.nextStarted(a);
        assertEquals(EngineerDetailActivity.class.getName(), i.getComponent().getClassName());
        // The row passes the engineer's userId to the detail screen as the "userId" extra.
        assertEquals(e[1], i.getStringExtra("userId"));
    }

    @Test
    public void nearbyWithoutAKnownLocationShowsTheServersMessage() {
        // This test saves no location before the tap.
        MainEnterpriseActivity a = newEnterpriseHome();
        a.findViewById(R.id.re_nearby).performClick();
        Harness.awaitToast("无法获取您的位置");
    }

    @Test
    public void searchByLabelTextAndHistory() {
        String[] withLabel = engineer("303");
        String[] other = engineer("101");
        MainEnterpriseActivity a = newEnterpriseHome();
        a.findViewById(R.id.base_title_right_icon_layout).performClick();
        ActivityController<EngineerSearchActivity> search =
                Robolectric.buildActivity(EngineerSearchActivity.class, Harness.nextStarted(a)).setup();
        EngineerSearchActivity s = search.get();
        Harness.idleUntil(() -> shown(s, R.id.tv_label, "停车管理") != null);
        // The label picker shows twelve labels.
        assertEquals(12, texts(s, R.id.tv_label).size());

        clickRow(shown(s, R.id.tv_label, "停车管理"));
        EngineerSearchResultActivity byLabel = next(s, EngineerSearchResultActivity.class);
        Harness.idleUntil(() -> shown(byLabel, R.id.tv_eng_name, withLabel[3]) != null);
        // other carries only label 101, so a search by label 303 must not list it.
        assertTrue(shown(byLabel, R.id.tv_eng_name, other[3]) == null);
        assertFalse("no progress dialog stays over the results", anyDialogShowing());

        TextView et = s.findViewById(R.id.et_search_name);
        et.setText(other[3]);
        // The clear button appears once the field holds text.
        assertTrue(s.findViewById(R.id.re_clear_account).isShown());
        // The keyboard's search action searches for the typed name, with no button click.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        EngineerSearchResultActivity byName = next(s, EngineerSearchResultActivity.class);
        // Exact equality works because nick names are unique, so exactly one engineer matches.
        Harness.idleUntil(() -> texts(byName, R.id.tv_eng_name).equals(Collections.singletonList(other[3])));

        // back on the search screen: the search is kept in the history, whose last row clears it
        search.pause().resume();
        Harness.idleUntil(() -> shown(s, R.id.tv_history_name, other[3]) != null);
        clickRow(shown(s, R.id.tv_history_name, other[3]));
        assertEquals(other[3], Harness.nextStarted(s).getStringExtra("name"));
        RecyclerView history = s.findViewById(R.id.search_history_recycler);
        // The last row of the history list is the clear row.
        history.getChildAt(history.getChildCount() - 1).performClick();
        assertEquals(0, history.getAdapter().getItemCount());
        // Clearing also removes the saved history, not only the rows on screen.
        assertEquals(null, ResponseCache.getDataObject(s, Constants.SHAREDPREFERENCES, "historyresponse", null));
    }

    @Test
    public void searchFindingNobodySaysSo() {
        MainEnterpriseActivity a = newEnterpriseHome();
        // Builds the result screen directly from its extras, skipping the search screen.
        Intent i = new Intent(a, EngineerSearchResultActivity.class).putExtra("name", "没有这个人").putExtra("source", 1);
        EngineerSearchResultActivity r = Robolectric.buildActivity(EngineerSearchResultActivity.class, i).setup().get();
        Harness.idleUntil(() -> r.findViewById(R.id.inclue_no_data).isShown());
        assertEquals("暂无工程师", Harness.text(r, R.id.tv_no_data));
        assertTrue(texts(r, R.id.tv_eng_name).isEmpty());
    }

    @Test
    public void engineerDetailShowsProfilePhotosAndCover() {
        String[] e = engineer("301");
        // Two image uploads: one of type 8 and one attached to a dynamic post.
        call(e[2], "updateUserImage.do", true, "type", "8");
        call(e[2], "sendDynamicState.do", true, "dynamicState", "新装的监控");
        EngineerDetailActivity d = detail(newEnterpriseHome(), e[1]);
        assertEquals(e[3], Harness.text(d, R.id.tv_detail_name));
        assertEquals("上海市", Harness.text(d, R.id.tv_detail_area));
        assertEquals("6年", Harness.text(d, R.id.tv_cy_year));
        assertEquals("十年安防经验", Harness.text(d, R.id.text_view));
        assertEquals(Collections.singletonList("智能家居"), texts(d, R.id.tv_label));
        // One item in the photo list and one page in the cover pager, so each upload shows once.
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.photo_recycler)).getAdapter().getItemCount());
        assertEquals(1, ((ViewPager) d.findViewById(R.id.myviewPager)).getAdapter().getCount());
        assertFalse(d.findViewById(R.id.iv_no_image).isShown());
        // No ratings exist yet, so the count reads zero while the comment entry stays visible.
        assertEquals("(0条)", Harness.text(d, R.id.tv_evaluate_num));
        assertTrue(d.findViewById(R.id.iv_pinglun).isShown());
    }

    @Test
    public void commentsAndAnEvaluationsDetail() {
        String[] e = engineer("301");
        // First rating: evaluate "0" with score 5. Second: evaluate "2" with score 2.
        rate(e, "0", "5", "装得很好");
        rate(e, "2", "2", "太慢了");
        EngineerDetailActivity d = detail(newEnterpriseHome(), e[1]);
        assertEquals("(2条)", Harness.text(d, R.id.tv_evaluate_num));
        // The later rating is listed first.
        assertEquals(Arrays.asList("太慢了", "装得很好"), texts(d, R.id.tv_comment_desc));

        d.findViewById(R.id.ll_evaluate).performClick();
        CommentListActivity c = next(d, CommentListActivity.class);
        Harness.idleUntil(() -> texts(c, R.id.tv_comment_desc).size() == 2);
        // One rating each for evaluate "0" and "2", and none between them, gives counts 1, 0 and
        // 1.
        assertEquals("1", Harness.text(c, R.id.tv_haoping));
        assertEquals("0", Harness.text(c, R.id.tv_zhongping));
        assertEquals("1", Harness.text(c, R.id.tv_chaping));

        clickRow(shown(c, R.id.tv_comment_desc, "太慢了"));
        EvaluateDetailActivity ed = next(c, EvaluateDetailActivity.class);
        Harness.idleUntil(() -> "太慢了".equals(Harness.text(ed, R.id.tv_evaluate_detail_content)));
        assertEquals("差评", Harness.text(ed, R.id.tv_order_detial_level));
        // A score of 2 leaves star 2 enabled and star 3 disabled, so stars are enabled up to the
        // score.
        assertTrue(ed.findViewById(R.id.image_evaluate_star_service_2).isEnabled());
        assertFalse(ed.findViewById(R.id.image_evaluate_star_service_3).isEnabled());
    }

    @Test
    public void anEngineerWithoutEvaluationsShowsThePlaceholder() {
        String[] e = engineer("301");
        MainEnterpriseActivity a = newEnterpriseHome();
        // Builds the list directly with the userId and name extras; the engineer has never been
        // rated.
        Intent i = new Intent(a, CommentListActivity.class).putExtra("userId", e[1]).putExtra("name", e[3]);
        CommentListActivity c = Robolectric.buildActivity(CommentListActivity.class, i).setup().get();
        Harness.idleUntil(() -> c.findViewById(R.id.inclue_no_data).isShown());
        assertEquals("暂无评价", Harness.text(c, R.id.tv_no_data));
    }

    @Test
    public void photoPostsOpenInTheGallery() {
        String[] e = engineer("301");
        call(e[2], "sendDynamicState.do", true, "dynamicState", "机房完工");
        EngineerDetailActivity d = detail(newEnterpriseHome(), e[1]);
        d.findViewById(R.id.ll_photos).performClick();
        EngineerDynamicActivity y = next(d, EngineerDynamicActivity.class);
        Harness.idleUntil(() -> shown(y, R.id.tv_plist_desc, "机房完工") != null);
        // The single post carries one image, and it was posted moments ago, so its date reads as
        // today.
        assertEquals("共1张", Harness.text(y, R.id.tv_photos));
        assertEquals("今日", Harness.text(y, R.id.tv_plist_date));

        // Tapping the item opens the gallery at image 1 of 1.
        y.findViewById(R.id.rl_click_item).performClick();
        GalleryActivity g = next(y, GalleryActivity.class);
        assertEquals("1/1", Harness.text(g, R.id.tv_gallery_index));
        assertEquals("机房完工", Harness.text(g, R.id.tv_gallery_desc));
        assertEquals(1, ((ViewPager) g.findViewById(R.id.vp_gallery)).getAdapter().getCount());
    }

    @Test
    public void addAFreeEngineerThenChatAndViewHisPictureLarge() {
        String[] e = engineer("301");
        EngineerDetailActivity d = detail(newEnterpriseHome(), e[1]);
        // This engineer never set a fee for adding, so one tap adds him and flips the label with
        // no dialog.
        assertEquals("加好友", Harness.text(d, R.id.tv_friend_name));
        d.findViewById(R.id.rl_engineer_detail_add_friend).performClick();
        Harness.idleUntil(() -> "聊天".equals(Harness.text(d, R.id.tv_friend_name)));
        // mUserInfo is filled by the login done in home.
        String me = ZZWApplication.mUserInfo.userId;
        // Confirmed from the engineer's side through the server, not only by the changed label.
        assertTrue(call(e[2], "userDetail.do", false, "userId", me).get("friends").getAsBoolean());

        // The engineer sends an image chat of type "4"; the test expects it on the left, as a
        // received message.
        call(e[2], "sendChat.do", true, "friendId", me, "type", "4");
        // After adding, the same button opens the chat.
        d.findViewById(R.id.rl_engineer_detail_add_friend).performClick();
        MessageActivity chat = next(d, MessageActivity.class);
        // The picture view may not exist until the messages load, hence the null check before
        // isShown.
        Harness.idleUntil(() -> chat.findViewById(R.id.img_chat_left_picture) != null && chat.findViewById(R.id.img_chat_left_picture).isShown());
        chat.findViewById(R.id.img_chat_left_picture).performClick();
        Intent big = Harness.nextStarted(chat);
        assertTrue(big.getStringExtra(LookBigPictureActivity.PATH_BIG_PICTURE).contains("/files/"));
        LookBigPictureActivity look = Robolectric.buildActivity(LookBigPictureActivity.class, big).setup().get();
        // The back key alone is expected to finish the big-picture screen.
        look.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(look.isFinishing());
    }

    @Test
    public void addAPaidEngineerThroughTheAgreementAndThePayDialog() {
        String[] e = engineer("301");
        // Sets a fee of 5 for adding as a friend; the monthly fields are left empty.
        call(e[2], "updateSwitch.do", false, "firstSwitch", "1", "firstToll", "5", "monthFee", "", "monthSwitch", "");
        String[] ent = user("1");
        // The pay password is stored as its SHA-1 digest, as the login password is.
        call(ent[2], "updatePayPassword.do", false, "newPayPassword", Sha1.getSha1("123456"));
        Harness.server().topUp(ent[0], "50");
        // This enterprise needs its own pay password and balance, so it logs in by its phone
        // instead of through newEnterpriseHome.
        EngineerDetailActivity d = detail(home(ent[0]), e[1]);

        d.findViewById(R.id.rl_engineer_detail_add_friend).performClick();
        // Tapping add shows the agreement dialog fragment under the tag "agree", which displays
        // the fee.
        Harness.idleUntil(() -> d.getFragmentManager().findFragmentByTag("agree") != null);
        View agree = ((DialogFragment) d.getFragmentManager().findFragmentByTag("agree")).getView();
        assertEquals("5", ((TextView) agree.findViewById(R.id.tv_dailog_fragment_add_friend_money)).getText().toString());
        agree.findViewById(R.id.tv_agree_pay_add_friend).performClick();

        // Agreeing opens the pay dialog, which then serves both attempts below.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("添加好友", ((TextView) pay.findViewById(R.id.pay_dialog_business)).getText().toString());
        ((TextView) pay.findViewById(R.id.pay_dialog_password)).setText("654321");
        pay.findViewById(R.id.pay_dialog_confirm).performClick();
        // A wrong password leaves the friendship unchanged, so the label still reads 加好友.
        Harness.awaitToast("支付密码错误");
        assertEquals("加好友", Harness.text(d, R.id.tv_friend_name));

        ((TextView) pay.findViewById(R.id.pay_dialog_password)).setText("123456");
        pay.findViewById(R.id.pay_dialog_confirm).performClick();
        Harness.idleUntil(() -> "聊天".equals(Harness.text(d, R.id.tv_friend_name)));
        // 50 topped up minus the fee of 5 leaves 45.00. The engineer's balance then equals the
        // fee, 5.00; both are given with two decimals.
        assertEquals("45.00", call(ZZWApplication.mUserInfo.tid, "queryBalance.do", false).get("balance").getAsString());
        assertEquals("5.00", call(e[2], "queryBalance.do", false).get("balance").getAsString());
    }

    @Test
    public void aGuestIsAskedToLogInBeforeAdding() {
        String[] e = engineer("301");
        // With no user info, the app is expected to treat the visitor as a guest; the home screen
        // is built without the login intent.
        ZZWApplication.mUserInfo = null;
        EngineerDetailActivity d = detail(Robolectric.buildActivity(MainEnterpriseActivity.class).setup().get(), e[1]);
        d.findViewById(R.id.rl_engineer_detail_add_friend).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        List<String> shown = new ArrayList<>();
        // Collects every shown TextView in the dialog, passing id 0, since the message's view id
        // is not used.
        for (TextView t : shownTexts(login.getWindow().getDecorView(), 0)) shown.add(t.getText().toString());
        assertTrue(shown.contains("您还没有登录，请先登录"));
    }
}
