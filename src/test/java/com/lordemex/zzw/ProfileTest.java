/*
 * Drives profile, settings, certification, photo-posting, recommend and select-dialog screens in
 * Robolectric, against the server that Harness starts. Most tests log in a fresh account with
 * home(), open a screen, and walk it with click, next, edit and back. Those helpers chain
 * activities by taking the Intent each screen started and handing its result back. Outcomes are
 * checked on the screen, in ZZWApplication.mUserInfo and on the server through me() and call().
 * Every helper that clicks idles the main looper afterwards, so posted work runs before the next
 * assertion.
 */
package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.dialog.SelectDialog;
import com.lordemex.zzw.commnon.recommend.view.RecommendActivity;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.engineer.my.ui.AuthenticationActivity;
import com.lordemex.zzw.engineer.my.ui.CertificationResultsActivity;
import com.lordemex.zzw.engineer.my.ui.EnterpriseCertificationActivity;
import com.lordemex.zzw.engineer.my.ui.EnterpriseUploadActivity;
import com.lordemex.zzw.engineer.my.ui.EnterpriseWaitAuditActivity;
import com.lordemex.zzw.engineer.my.ui.PublishInforMationActivity;
import com.lordemex.zzw.engineer.my.ui.SelectCertificationRoleActivity;
import com.lordemex.zzw.engineer.my.ui.WriteSaveActivity;
import com.lordemex.zzw.enterprise.mine.view.BasicInfoActivity;
import com.lordemex.zzw.enterprise.mine.view.BasicInfoEngActivity;
import com.lordemex.zzw.enterprise.mine.view.CommonSettingsActivity;
import com.lordemex.zzw.enterprise.mine.view.CoverMapActivity;
import com.lordemex.zzw.enterprise.mine.view.DatePickActivity;
import com.lordemex.zzw.enterprise.mine.view.EnterSubInfoActivity;
import com.lordemex.zzw.enterprise.mine.view.EnterSubInfoActivity1;
import com.lordemex.zzw.enterprise.mine.view.ServicefieldActivity;
import com.lordemex.zzw.enterprise.mine.view.UserIdVerifyActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerDynamicActivity;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Profiles, settings, certification, posting a photo dynamic, recommend and invite. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The single plain password used for every account registered here.
     */
    private static final String PWD = "abc123";

    /** ButterKnife ignores clicks until a posted runnable re-enables them; one dropped at the end of an earlier test would block all. */
    @After
    public void drain() {
        Harness.drain();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Harness.server() runs before every build, so a test that opens a screen directly,
        // without home(), still has it in place; setup() takes the activity through create, start,
        // resume and visible.
        Harness.server();
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen the app started next, asserted to be cls, built with the app's Intent. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // The Intent comes from the app, so extras it put there reach the new screen; a wrong
        // target fails on the class-name check before anything is built.
        Intent i = Harness.nextStarted(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return open(cls, i);
    }

    /** Hands the finished child's result back to the screen that started it with this Intent. */
    private static void back(Activity parent, Activity child) {
        // The latest toast is the failure message, so a child that refused to finish shows why.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), child.isFinishing());
        // The child's own starting Intent is passed back so Robolectric can match it to the
        // request the parent made, and deliver the child's result code and data to
        // onActivityResult.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static void click(Activity a, int id) {
        // performClick runs the listener synchronously; the idle then runs anything the listener
        // posted to the main looper.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in a new user of this role and opens the main screen the login started; returns it. */
    private static Activity home(String role) {
        // Grants location, audio, camera and storage up front so that permission checks on the
        // main screens pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A new phone number per call gives each test its own account, so server state left by
        // other tests does not leak in.
        String phone = Harness.newPhone();
        Harness.register(phone, PWD, role);
        // Harness.login returns the Intent for the main screen; classOf turns its component name
        // into the class to build.
        Intent main = Harness.login(phone, PWD);
        return open(classOf(main), main);
    }

    /** The logged-in app user's profile as the server keeps it. */
    private static JsonObject me() {
        // Uses the tid and userId of the user that home() logged in, so it is only meaningful
        // after home(); retData holds the profile fields.
        return call(ZZWApplication.mUserInfo.tid, "userDetail.do", "userId", ZZWApplication.mUserInfo.userId).getAsJsonObject("retData");
    }

    private static JsonObject call(String tid, String op, String... kv) {
        // Harness.postAs returns the raw response text, parsed here into a JSON object.
        return new JsonParser().parse(Harness.postAs(tid, op, kv)).getAsJsonObject();
    }

    private static String str(JsonObject o, String k) {
        // A missing key and JSON null both give "", so asserts compare strings and uploaded() can
        // test with isEmpty without a null check.
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    /** A small picture file, as the camera or the album would leave it. */
    private static File picture(String name) throws IOException {
        // Written to the app's files dir; calling it again with the same name overwrites that
        // file.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank 40×30 JPEG at quality 90, just big enough to be a decodable image file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Clicks the shown option with this text in the latest dialog. */
    private static void choose(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Clicks the shown text under root, through the nearest view that listens for clicks. */
    private static void tap(View root, String text) {
        // Depth-first search over shown views; the first match in child order wins.
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static TextView find(View root, String text) {
        // isShown also checks ancestors, so options hidden with GONE, such as a dialog's unused
        // third row, never match.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Picks a photo from the album and crops it, as PhotoUtils asks the system to (album 30016, crop 30017). */
    private static void albumAndCrop(Activity a, String name) throws IOException {
        choose("从相册选择");
        // The album option must start an ACTION_PICK; the returned Intent carries the picture's
        // file Uri as its data.
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(name))));
        Intent crop = shadowOf(a).getNextStartedActivity();
        // Picking leads straight to a crop request; the test reads the output Uri the screen
        // chose, because the screen reads its result from that path.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File cropped = new File(out.getPath());
        // The crop result file has to exist at that path before the result is delivered; a second
        // picture is renamed into place.
        picture(name + ".crop").renameTo(cropped);
        // Crop returns RESULT_OK with no data Intent; the screen reads the image from the output
        // path.
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, null);
    }

    /** Types into the text editor the screen started and taps save; returns the editor. */
    private static Activity type(Activity from, String text) {
        Intent i = Harness.nextStarted(from);
        Activity e = open(classOf(i), i);
        // Two editor layouts are in use: WriteSaveActivity has its own text field and save button
        // ids, and every other editor reached here uses edt_real_name with base_title_right_text.
        boolean ws = e instanceof WriteSaveActivity;
        ((EditText) e.findViewById(ws ? R.id.edt_write_contents : R.id.edt_real_name)).setText(text);
        click(e, ws ? R.id.title_right_txt : R.id.base_title_right_text);
        return e;
    }

    /** Edits a value in the text editor the screen started and hands the saved value back. */
    private static void edit(Activity from, String text) {
        // back() asserts that the editor finished, so a refused value fails here with the toast as
        // the message.
        back(from, type(from, text));
    }

    /** The editor refuses the value with this toast and stays open. */
    private static void refused(Activity from, String text, String toast) {
        Activity e = type(from, text);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // A refused value must leave the editor open, so the user can correct it.
        assertFalse(e.isFinishing());
    }

    /** The upload has reached the server and the screen's progress dialog is closed. */
    private static void uploaded(String field) {
        // The condition needs both the server field to be filled and the latest dialog to be
        // closed, so the next step does not race the upload's progress dialog.
        Harness.idleUntil(() -> !str(me(), field).isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
    }

    private static Intent chosen(String... names) throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        for (String n : names) paths.add(picture(n).getPath());
        // The picker returns a "select_result" list of file paths rather than a Uri; every name
        // becomes a real picture file.
        return new Intent().putStringArrayListExtra("select_result", paths);
    }

    private static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent i) {
        try {
            // Activities are found by the name in the Intent's component; a class that is not on
            // the classpath becomes an IllegalStateException.
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void enterpriseEditsNicknameAndAvatar() throws Exception {
        // Role "1" logs in on the main screen whose Me tab has the ll_update_nick row leading to
        // BasicInfoActivity.
        Activity main = home("1");
        click(main, R.id.rb_my);
        click(main, R.id.ll_update_nick);
        BasicInfoActivity info = next(main, BasicInfoActivity.class);
        assertEquals("修改资料", Harness.text(info, R.id.base_title_text));

        click(info, R.id.rl_my_info_atavar);
        albumAndCrop(info, "head.jpg");
        // The avatar upload is done once the in-memory user gets an imageUrl, and it must equal
        // what the server stores.
        Harness.idleUntil(() -> ZZWApplication.mUserInfo.imageUrl != null);
        assertEquals(str(me(), "imageUrl"), ZZWApplication.mUserInfo.imageUrl);

        click(info, R.id.rl_my_info_sex);
        choose("女");
        click(info, R.id.rl_my_info_birthday_set);
        DatePickActivity date = next(info, DatePickActivity.class);
        ((DatePicker) date.findViewById(R.id.dp_date_pick)).updateDate(1990, 4, 20);
        click(date, R.id.btn_date_pick_ok);
        back(info, date);
        click(info, R.id.rl_my_info_name_set);
        edit(info, "华南精工");
        assertEquals("华南精工", Harness.text(info, R.id.tv_my_info_user_name));
        click(info, R.id.rl_my_info_usual_address);
        edit(info, "广州市天河区");
        assertEquals("广州市天河区", Harness.text(info, R.id.tv_my_info_address));
        click(info, R.id.rl_my_info_wx);
        edit(info, "hnjg2020");
        // Leaving the screen is what sends the whole profile; the asserts below read it back from
        // the server and from the cached login.
        click(info, R.id.base_title_left);
        Harness.idleUntil(info::isFinishing);
        // Result code 2 is what BasicInfoActivity sets after saving.
        assertEquals(2, shadowOf(info).getResultCode());
        JsonObject saved = me();
        assertEquals("华南精工", str(saved, "nickName"));
        assertEquals("女", str(saved, "gender"));
        assertEquals("1990-05-20", str(saved, "birthday"));
        assertEquals("广州市天河区", str(saved, "fixtureAddr"));
        assertEquals("hnjg2020", str(saved, "weChat"));
        // The cached login must carry the new values too, so a later start that reads the cache
        // sees the edited profile.
        LoginResponse cached = (LoginResponse) ResponseCache.getDataObject(info, "ZZW", "loginresponse", null);
        assertEquals("华南精工", cached.nickName);
        assertEquals("女", cached.gender);
        assertEquals("1990-05-20", cached.birthday);
        assertEquals("hnjg2020", cached.weChat);
    }

    @Test
    public void engineerEditsWorkYearsAreaFieldsAndCover() throws Exception {
        // Role "0" reaches BasicInfoEngActivity instead, with work years, area, service fields and
        // cover.
        Activity main = home("0");
        click(main, R.id.rb_my);
        click(main, R.id.ll_update_nick);
        BasicInfoEngActivity info = next(main, BasicInfoEngActivity.class);
        assertEquals("未选择", Harness.text(info, R.id.tv_my_work_year));

        click(info, R.id.rl_work_year);
        edit(info, "8");
        click(info, R.id.rl_my_info_usual_area);
        // Confirming the area picker without scrolling saves its default selection, which is
        // expected to be the province-city-district string below.
        choose("完成");
        assertEquals("广东省-深圳市-南山区", Harness.text(info, R.id.tv_my_info_area));

        click(info, R.id.rl_service_field);
        ServicefieldActivity field = next(info, ServicefieldActivity.class);
        // The service-field list loads asynchronously, so the option is tapped only once it is
        // shown.
        Harness.idleUntil(() -> shows(field, "门禁系统"));
        tap(field.getWindow().getDecorView(), "门禁系统");
        click(field, R.id.base_title_right_text);
        back(info, field);
        assertEquals("门禁系统", Harness.text(info, R.id.tv_my_service_field));
        // Labels are saved as soon as the field screen returns; exactly one label is expected, the
        // one tapped.
        Harness.idleUntil(() -> ZZWApplication.mUserInfo.labelList != null && ZZWApplication.mUserInfo.labelList.size() == 1);
        assertEquals("门禁系统", ZZWApplication.mUserInfo.labelList.get(0).labelName);

        click(info, R.id.rl_cover_map);
        CoverMapActivity cover = next(info, CoverMapActivity.class);
        ((ViewGroup) cover.findViewById(R.id.myviewPager)).getChildAt(0).performClick();
        albumAndCrop(cover, "cover.jpg");
        Harness.idleUntil(() -> ZZWApplication.mUserInfo.rotateImageUrl1 != null);
        assertEquals(ZZWApplication.mUserInfo.rotateImageUrl1, str(me(), "rotateImageUrl1"));

        click(info, R.id.base_title_left);
        Harness.idleUntil(info::isFinishing);
        JsonObject me = me();
        assertEquals("8", str(me, "careerYear"));
        assertEquals("广东省-深圳市-南山区", str(me, "area"));
        assertEquals("门禁系统", me.getAsJsonArray("labelList").get(0).getAsJsonObject().get("labelName").getAsString());
    }

    /**
     * Writes a file of zero bytes of the given length, making its parent directories first.
     */
    private static void fill(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(new byte[bytes]);
        }
    }

    /**
     * Recursive delete of a directory's contents; the directory itself stays, and a null dir or an
     * unreadable listing is a no-op.
     */
    private static void wipe(File dir) {
        File[] all = dir == null ? null : dir.listFiles();
        for (int i = 0; all != null && i < all.length; i++) {
            wipe(all[i]);
            all[i].delete();
        }
    }

    @Test
    public void settingsShowTheCacheSizeAndClearIt() throws Exception {
        Activity main = home("1");
        Context app = RuntimeEnvironment.getApplication();
        // With external storage reported as mounted, getExternalCacheDir returns a directory whose
        // size can be counted and cleared.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Both caches are emptied first so the shown size depends only on the two files written
        // next.
        wipe(app.getCacheDir());
        wipe(app.getExternalCacheDir());
        // 3 × 1024 bytes in a subdirectory of the internal cache plus 1024 bytes in the external
        // cache make 4096 bytes, shown as "4.00KB".
        fill(new File(app.getCacheDir(), "img"), "a.bin", 3 * 1024);
        fill(app.getExternalCacheDir(), "b.bin", 1024);
        click(main, R.id.rb_my);
        click(main, R.id.re_set);
        CommonSettingsActivity settings = next(main, CommonSettingsActivity.class);
        assertEquals("设置", Harness.text(settings, R.id.base_title_text));
        assertEquals("4.00KB", Harness.text(settings, R.id.tv_cache_size));
        // The certification status loads from the server after the screen opens, so it is awaited
        // before the next step.
        Harness.idleUntil(() -> "未认证".equals(Harness.text(settings, R.id.tv_user_status)));

        click(settings, R.id.rl_wipe_cache);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要清除缓存吗？", ((TextView) confirm.findViewById(R.id.tv_confirm_dialog_title)).getText().toString());
        confirm.findViewById(R.id.tv_confirm_dialog_ok).performClick();
        // After confirming, the size reads "0K"; the internal subdirectory is gone and the
        // external cache is left empty.
        assertEquals("0K", Harness.text(settings, R.id.tv_cache_size));
        assertFalse(new File(app.getCacheDir(), "img").exists());
        assertEquals(0, app.getExternalCacheDir().listFiles().length);
    }

    @Test
    public void enterpriseSubmitsItsVerification() throws Exception {
        home("1");
        // Opened directly with an empty Intent instead of through the Me tab.
        UserIdVerifyActivity verify = open(UserIdVerifyActivity.class, new Intent());
        click(verify, R.id.rl_full_name);
        edit(verify, "深圳华南精工科技有限公司");
        click(verify, R.id.rl_abb_name);
        edit(verify, "华南精工");
        click(verify, R.id.rl_enterprise_area);
        choose("完成");
        click(verify, R.id.rl_enterprise_address);
        edit(verify, "科技园一路1号");
        // The area field joins the picker's default province, city and district without
        // separators.
        assertEquals("广东省深圳市南山区", Harness.text(verify, R.id.tv_area));
        click(verify, R.id.re_enterprise_next);
        EnterSubInfoActivity sub = next(verify, EnterSubInfoActivity.class);

        ((EditText) sub.findViewById(R.id.tv_legal_value)).setText("李四");
        ((EditText) sub.findViewById(R.id.tv_card_id_value)).setText("11010519491231002X");
        // photos, fields and the file names are parallel: slot i uploads to server field
        // fields[i], and its picture is named after that field.
        int[] photos = {R.id.iv_handheld_identity_card, R.id.iv_business_license, R.id.iv_specil_business_license};
        String[] fields = {"idCardImageUrl", "frontBusinessLicense", "specialLicenseUrl"};
        for (int i = 0; i < 3; i++) {
            click(sub, photos[i]);
            albumAndCrop(sub, fields[i] + ".jpg");
            // Each upload is awaited before the next slot is clicked, so only one progress dialog
            // is open at a time.
            uploaded(fields[i]);
        }
        click(sub, R.id.re_commit_enterprise);
        EnterSubInfoActivity1 wait = next(sub, EnterSubInfoActivity1.class);
        assertEquals("等待审核", Harness.text(wait, R.id.base_title_text));
        JsonObject me = me();
        // After submitting, the server status and the in-memory status are both "2".
        assertEquals("2", str(me, "status"));
        assertEquals("深圳华南精工科技有限公司", str(me, "name"));
        assertEquals("华南精工", str(me, "nickName"));
        assertEquals("李四", str(me, "legalPersonName"));
        assertEquals("2", ZZWApplication.mUserInfo.status);
        click(wait, R.id.re_back);
        // The back button on the waiting screen also finishes the verification screen that began
        // the flow.
        assertTrue(verify.isFinishing());
    }

    /** The engineer's settings screen, reached from the Me tab, once the certification state is shown. */
    private static CommonSettingsActivity engineerSettings(Activity main, String status) {
        click(main, R.id.rb_my);
        // The engineer's settings row is ll_general_setting; the enterprise screen uses re_set.
        click(main, R.id.ll_general_setting);
        CommonSettingsActivity settings = next(main, CommonSettingsActivity.class);
        // Returns only once tv_user_status shows the expected state, since it comes from the
        // server.
        Harness.idleUntil(() -> status.equals(Harness.text(settings, R.id.tv_user_status)));
        return settings;
    }

    @Test
    public void engineerCertifiesInPerson() {
        Activity main = home("0");
        String phone = ZZWApplication.mUserInfo.phoneNumber;
        CommonSettingsActivity settings = engineerSettings(main, "未认证");
        assertEquals("工程师认证", Harness.text(settings, R.id.tv_account_manage));
        click(settings, R.id.rl_my_acount_manage);
        SelectCertificationRoleActivity role = next(settings, SelectCertificationRoleActivity.class);
        click(role, R.id.tv_engineer_jump);
        AuthenticationActivity auth = next(role, AuthenticationActivity.class);
        String[] values = {"张三", "11010519491231002x", "6222021234567890128", "13912345678"};
        int[] rows = {R.id.lay_engineer_jump, R.id.lay_engineer_id_no_jump, R.id.lay_engineer_bank_number_jump, R.id.lay_engineer_phone_number_jump};
        for (int i = 0; i < 4; i++) {
            // Checked before each row is filled, so the submit button stays disabled while any of
            // the four values is missing.
            assertFalse(auth.findViewById(R.id.tv_submit_authen).isEnabled());
            click(auth, rows[i]);
            edit(auth, values[i]);
        }
        click(auth, R.id.tv_submit_authen);
        CertificationResultsActivity result = next(auth, CertificationResultsActivity.class);
        assertEquals("认证成功", Harness.text(result, R.id.tv_back_result));
        assertEquals("2", ZZWApplication.mUserInfo.status);
        JsonObject me = me();
        assertEquals("张三", str(me, "name"));
        assertEquals("11010519491231002x", str(me, "idNo"));

        click(result, R.id.tv_next_upload);
        // The next button on a successful result leads to the engineer main screen; the result
        // screens are then unwound by hand back to settings.
        assertEquals(MainEngineerActivity.class.getName(), Harness.nextStarted(result).getComponent().getClassName());
        back(auth, result);
        back(role, auth);
        back(settings, role);
        // Once back on settings, the status becomes the "under review" state.
        Harness.idleUntil(() -> "审核中".equals(Harness.text(settings, R.id.tv_user_status)));

        // The server approves the certification, and freshly opened settings then show the
        // certified state with its entry arrow hidden.
        Harness.server().approveCertification(phone);
        CommonSettingsActivity again = engineerSettings(main, "已认证");
        assertFalse(again.findViewById(R.id.iv_account_manage_enter).isShown());
    }

    @Test
    public void engineerCertifiesAsACompany() throws Exception {
        Activity main = home("0");
        CommonSettingsActivity settings = engineerSettings(main, "未认证");
        click(settings, R.id.rl_my_acount_manage);
        SelectCertificationRoleActivity role = next(settings, SelectCertificationRoleActivity.class);
        click(role, R.id.tv_enterprise_jump);
        EnterpriseCertificationActivity cert = next(role, EnterpriseCertificationActivity.class);
        String[] values = {"深圳华南精工科技有限公司", "91440300ma5d8x7e1a", "李四", "11010519491231002x"};
        int[] rows = {R.id.lay_enterprise_jump, R.id.lay_business_license_jump, R.id.lay_legal_person_name_jump, R.id.lay_legal_person_card_jump};
        for (int i = 0; i < 4; i++) {
            click(cert, rows[i]);
            edit(cert, values[i]);
        }
        // The four valid values are enough to enable the next-step button.
        assertTrue(cert.findViewById(R.id.tv_next_upload).isEnabled());
        click(cert, R.id.tv_next_upload);
        EnterpriseUploadActivity upload = next(cert, EnterpriseUploadActivity.class);
        assertFalse(upload.findViewById(R.id.tv_submit_upload).isEnabled());
        int[] slots = {R.id.image_business_licence_upload, R.id.image_identity_face_upload, R.id.image_identity_back_upload};
        String[] fields = {"frontBusinessLicense", "idCardFrontImageUrl", "idCardReverseImageUrl"};
        for (int i = 0; i < 3; i++) {
            click(upload, slots[i]);
            choose("从相册选择");
            // These slots take the picker's "select_result" list rather than going through
            // albumAndCrop's crop step.
            shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK, chosen(fields[i] + ".jpg"));
            uploaded(fields[i]);
        }
        assertTrue(upload.findViewById(R.id.tv_submit_upload).isEnabled());
        click(upload, R.id.tv_submit_upload);
        EnterpriseWaitAuditActivity wait = next(upload, EnterpriseWaitAuditActivity.class);
        JsonObject me = me();
        assertEquals("2", str(me, "status"));
        assertEquals("91440300ma5d8x7e1a", str(me, "businessLicenseNo"));
        assertEquals("11010519491231002x", str(me, "legalPersonIdCard"));
        assertEquals("2", ZZWApplication.mUserInfo.status);

        click(wait, R.id.tv_back_home);
        back(upload, wait);
        back(cert, upload);
        back(role, cert);
        back(settings, role);
        // Back on settings the status is the "under review" state.
        Harness.idleUntil(() -> "审核中".equals(Harness.text(settings, R.id.tv_user_status)));
        click(settings, R.id.rl_my_acount_manage);
        // While the review is pending, the certification row goes straight to the waiting-audit
        // screen.
        assertEquals(EnterpriseWaitAuditActivity.class.getName(), Harness.nextStarted(settings).getComponent().getClassName());
    }

    @Test
    public void engineerPostsAPhotoDynamic() throws Exception {
        Activity main = home("0");
        click(main, R.id.rb_my);
        click(main, R.id.ll_my_photo);
        EngineerDynamicActivity dyn = next(main, EngineerDynamicActivity.class);
        // The photo list loads first; the take-photo control appears once it has.
        Harness.idleUntil(() -> shows(dyn, "拍照"));
        dyn.findViewById(R.id.image_take_pic).performClick();
        choose("从相册选择");
        Intent album = shadowOf(dyn).getNextStartedActivity();
        // The album is asked for at most 9 pictures.
        assertEquals(9, album.getIntExtra("max_select_count", 0));
        shadowOf(dyn).receiveResult(album, Activity.RESULT_OK, chosen("p1.jpg", "p2.jpg"));
        PublishInforMationActivity pub = next(dyn, PublishInforMationActivity.class);
        // Two chosen pictures give 3 grid items, one more than the pictures.
        assertEquals(3, ((GridView) pub.findViewById(R.id.grid_list)).getAdapter().getCount());
        ((EditText) pub.findViewById(R.id.edt_publish_infor)).setText("机房巡检完成");
        click(pub, R.id.tv_publish_infor_submit);
        Harness.idleUntil(pub::isFinishing);
        back(dyn, pub);
        Harness.idleUntil(() -> shows(dyn, "机房巡检完成"));
        // The count label and the server's first dynamic both show the 2 uploaded images.
        assertEquals("共2张", Harness.text(dyn, R.id.tv_photos));
        JsonObject photos = call(ZZWApplication.mUserInfo.tid, "queryPhotoByUserId.do", "userId", ZZWApplication.mUserInfo.userId)
                .getAsJsonObject("retData").getAsJsonArray("dataList").get(0).getAsJsonObject();
        assertEquals(2, photos.getAsJsonArray("imageUrl").size());
    }

    @Test
    public void engineerSharesTheRecommendLink() throws Exception {
        Activity main = home("0");
        String url = ZZWApplication.mUserInfo.recommendUrl;
        // The recommend URL ends with the user's phone number as recommendUserId.
        assertTrue(url.endsWith("recommendUserId=" + ZZWApplication.mUserInfo.phoneNumber));
        click(main, R.id.iv_tuijian);
        RecommendActivity rec = next(main, RecommendActivity.class);
        assertEquals("推荐有奖", Harness.text(rec, R.id.base_title_text));

        // Reads the QR bitmap's pixels and decodes them with ZXing, so the code is compared by
        // content, not by image.
        Bitmap qr = ((BitmapDrawable) ((ImageView) rec.findViewById(R.id.iv_recommend_qrcode)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)));
        assertEquals(url, new QRCodeReader().decode(image).getText());

        click(rec, R.id.layout_copy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) rec.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(rec, R.id.layout_wx);
        // No sharing apps are installed under Robolectric, so both share buttons answer with an
        // install-the-client toast.
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        click(rec, R.id.layout_qq);
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileEditorsRefuseEmptyValues() {
        Activity main = home("0");
        click(main, R.id.rb_my);
        click(main, R.id.ll_update_nick);
        BasicInfoEngActivity info = next(main, BasicInfoEngActivity.class);
        click(info, R.id.rl_my_info_name_set);
        refused(info, "", "昵称不能为空");
        click(info, R.id.rl_work_year);
        refused(info, "", "请输入工作年限");
        click(info, R.id.rl_service_field);
        ServicefieldActivity field = next(info, ServicefieldActivity.class);
        Harness.idleUntil(() -> shows(field, "门禁系统"));
        // Saving with no field selected is refused with a toast, and the screen stays open.
        click(field, R.id.base_title_right_text);
        assertEquals("请选择服务领域", ShadowToast.getTextOfLatestToast());
        assertFalse(field.isFinishing());
        click(info, R.id.base_title_left);
        // Leaving the profile screen with nothing saved still finishes it.
        assertTrue(info.isFinishing());
    }

    @Test
    public void verificationStepsAskForEachMissingItem() throws Exception {
        home("1");
        UserIdVerifyActivity verify = open(UserIdVerifyActivity.class, new Intent());
        click(verify, R.id.re_enterprise_next);
        // Next is refused while the full name is empty; after both names are filled the missing
        // area is reported and no screen starts.
        assertEquals("企业全称不能为空", ShadowToast.getTextOfLatestToast());
        click(verify, R.id.rl_full_name);
        edit(verify, "深圳华南精工科技有限公司");
        click(verify, R.id.rl_abb_name);
        edit(verify, "华南精工");
        click(verify, R.id.re_enterprise_next);
        assertEquals("企业所在地区不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(verify).getNextStartedActivity());

        // The second step is opened directly with the extras the first step would pass.
        EnterSubInfoActivity sub = open(EnterSubInfoActivity.class, new Intent().putExtra("fullname", "深圳华南精工科技有限公司")
                .putExtra("abbname", "华南精工").putExtra("address", "科技园一路1号").putExtra("area", "广东省深圳市南山区"));
        click(sub, R.id.re_commit_enterprise);
        assertEquals("法人信息不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) sub.findViewById(R.id.tv_legal_value)).setText("李四");
        ((EditText) sub.findViewById(R.id.tv_card_id_value)).setText("11010519491231002X");
        click(sub, R.id.iv_handheld_identity_card);
        albumAndCrop(sub, "id.jpg");
        uploaded("idCardImageUrl");
        click(sub, R.id.re_commit_enterprise);
        // With only the ID photo uploaded, commit asks for the business licence; nothing starts
        // and the server status stays "1".
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(sub).getNextStartedActivity());
        assertEquals("1", str(me(), "status"));
    }

    @Test
    public void certificationEditorsCheckTheFormat() {
        home("0");
        AuthenticationActivity auth = open(AuthenticationActivity.class, new Intent());
        click(auth, R.id.lay_engineer_id_no_jump);
        // Each refused value differs from the accepted one used in other tests: the ID and bank
        // card in their last character, the phone in its second digit.
        refused(auth, "110105194912310021", "身份证格式不正确!");
        click(auth, R.id.lay_engineer_bank_number_jump);
        refused(auth, "6222021234567890127", "银行卡号格式不正确!");
        click(auth, R.id.lay_engineer_phone_number_jump);
        refused(auth, "12912345678", "手机号格式不正确!");

        EnterpriseCertificationActivity cert = open(EnterpriseCertificationActivity.class, new Intent());
        assertFalse(cert.findViewById(R.id.tv_next_upload).isEnabled());
        click(cert, R.id.lay_enterprise_jump);
        // A two-character name is below the four-character minimum, and the licence number is cut
        // to 12 of its 18 characters.
        refused(cert, "华南", "请输入4-32位企业名称!");
        click(cert, R.id.lay_business_license_jump);
        refused(cert, "91440300ma5d", "注册号格式不正确!");
    }

    @Test
    public void aRefusedRealNameSubmissionShowsTheFailureAndKeepsTheForm() {
        home("0");
        String card = "6222021234567890128";
        // the card is already bound to this engineer's wallet
        assertEquals("0", str(call(ZZWApplication.mUserInfo.tid, "authentication.do", "realName", "张三", "bankcard", card,
                "cardNo", "11010519491231002x", "Mobile", "13912345678"), "retCode"));
        AuthenticationActivity auth = open(AuthenticationActivity.class, new Intent());
        String[] values = {"张三", "11010519491231002x", card, "13912345678"};
        int[] rows = {R.id.lay_engineer_jump, R.id.lay_engineer_id_no_jump, R.id.lay_engineer_bank_number_jump, R.id.lay_engineer_phone_number_jump};
        for (int i = 0; i < 4; i++) {
            click(auth, rows[i]);
            edit(auth, values[i]);
        }
        click(auth, R.id.tv_submit_authen);
        CertificationResultsActivity result = next(auth, CertificationResultsActivity.class);
        assertEquals("认证失败", Harness.text(result, R.id.tv_back_result));
        assertEquals("返回修改", Harness.text(result, R.id.tv_next_upload));
        click(result, R.id.tv_next_upload);
        back(auth, result);
        // "Back to edit" returns result code 200, and the form keeps the entered values with
        // submit enabled.
        assertEquals(200, shadowOf(result).getResultCode());
        assertFalse(auth.isFinishing());
        assertEquals(card, Harness.text(auth, R.id.tv_engineer_bank_number));
        assertTrue(auth.findViewById(R.id.tv_submit_authen).isEnabled());
    }

    @Test
    public void publishingNeedsAPictureKeepsAtMostNineAndSavesADraft() throws Exception {
        Activity main = home("0");
        click(main, R.id.rb_my);
        click(main, R.id.ll_my_photo);
        EngineerDynamicActivity dyn = next(main, EngineerDynamicActivity.class);
        Harness.idleUntil(() -> shows(dyn, "拍照"));
        dyn.findViewById(R.id.image_take_pic).performClick();
        choose("从相册选择");
        shadowOf(dyn).receiveResult(shadowOf(dyn).getNextStartedActivity(), Activity.RESULT_OK, chosen("q1.jpg"));
        PublishInforMationActivity pub = next(dyn, PublishInforMationActivity.class);
        GridView grid = (GridView) pub.findViewById(R.id.grid_list);
        // One picked picture gives two grid children; deleting the first leaves a single item.
        Harness.idleUntil(() -> grid.getChildCount() == 2);
        grid.getChildAt(0).findViewById(R.id.rl_dele_root).performClick();
        assertEquals(1, grid.getAdapter().getCount());
        click(pub, R.id.tv_publish_infor_submit);
        // Content is checked before pictures: empty text is refused first, then an empty picture
        // list.
        assertEquals("亲，发表内容不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) pub.findViewById(R.id.edt_publish_infor)).setText("今日巡检");
        click(pub, R.id.tv_publish_infor_submit);
        assertEquals("亲，发表图片不能为空！", ShadowToast.getTextOfLatestToast());

        grid.performItemClick(null, 0, 0);
        choose("从相册选择");
        Intent album = shadowOf(pub).getNextStartedActivity();
        assertEquals(9, album.getIntExtra("max_select_count", 0));
        shadowOf(pub).receiveResult(album, Activity.RESULT_OK, chosen("r1.jpg", "r2.jpg", "r3.jpg", "r4.jpg", "r5.jpg",
                "r6.jpg", "r7.jpg", "r8.jpg", "r9.jpg", "r10.jpg"));
        // Ten pictures are offered and 9 are kept; clicking position 8 then only shows the limit
        // toast.
        assertEquals(9, grid.getAdapter().getCount());
        grid.performItemClick(null, 8, 8);
        choose("从相册选择");
        assertEquals("亲，最多上传9张图片！", ShadowToast.getTextOfLatestToast());

        click(pub, R.id.tv_cancel_pic);
        // Keeping the draft finishes the screen; reopening restores its 9 items, and nothing
        // reaches the server.
        choose("保留");
        assertTrue(pub.isFinishing());
        dyn.findViewById(R.id.image_take_pic).performClick();
        PublishInforMationActivity again = next(dyn, PublishInforMationActivity.class);
        assertEquals(9, ((GridView) again.findViewById(R.id.grid_list)).getAdapter().getCount());
        assertEquals(0, call(ZZWApplication.mUserInfo.tid, "queryPhotoByUserId.do", "userId", ZZWApplication.mUserInfo.userId)
                .getAsJsonObject("retData").getAsJsonArray("dataList").size());
    }

    @Test
    public void theKeepDraftQuestionStillAnswersAfterTheScreenIsRebuilt() {
        Harness.server();
        ActivityController<PublishInforMationActivity> pub = Robolectric.buildActivity(PublishInforMationActivity.class).setup();
        // Asks the keep-draft question, then rebuilds the activity while the dialog is pending;
        // the answer must still finish the rebuilt screen.
        click(pub.get(), R.id.tv_cancel_pic);
        pub.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        choose("保留");
        assertTrue(pub.get().isFinishing());
    }

    @Test
    public void theSelectDialogShowsAThirdOptionOnlyWhenGivenOne() {
        // A plain Activity without the server; only the dialog itself is under test.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> picked = new ArrayList<>();
        // The callback records the option index: the file option is 3 and the album option is 2.
        new SelectDialog(screen, 30010, "拍照", "从相册选择", "从文件选择", "取消").showDialog((code, option) -> picked.add(option));
        choose("从文件选择");
        new SelectDialog(screen, 30010, "拍照", "从相册选择", "取消").showDialog((code, option) -> picked.add(option));
        // Given only three texts, the third option row is GONE.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_option3).getVisibility());
        choose("从相册选择");
        assertEquals(Arrays.asList(3, 2), picked);
    }
}
