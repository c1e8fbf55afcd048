/*
 * Robolectric tests that drive the account screens by typing into views, clicking, and following
 * the intents each screen starts. Harness supplies fresh phone numbers, SMS codes and direct
 * server posts. Each test checks the visible outcome together with the state left behind: the
 * cached login reply, the in-memory user info, the IM account and what the server now accepts.
 * Steps answered by the server are waited on with awaitToast or idleUntil, while checks made on
 * the device alone read the latest toast at once.
 */
package com.lordemex.zzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.config.preference.Preferences;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.enterprise.account.view.LoginActivity;
import com.lordemex.zzw.enterprise.account.view.RegisterActivity;
import com.lordemex.zzw.enterprise.account.view.RegisterChooseActvity;
import com.lordemex.zzw.enterprise.account.view.RegisterSetPwdActivity;
import com.lordemex.zzw.enterprise.account.view.ResetPwdActivity;
import com.lordemex.zzw.enterprise.account.view.ResetPwdOneActivity;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;
import com.lordemex.zzw.enterprise.mine.view.CommonSettingsActivity;
import com.lordemex.zzw.enterprise.mine.view.GXWebViewActivity;
import com.lordemex.zzw.enterprise.mine.view.LoginPwdModifyActivity;
import com.lordemex.zzw.enterprise.mine.view.PayPwdSettingsActivity;
import com.lordemex.zzw.enterprise.mine.view.PayPwdSettingsIdentifyActivity;
import com.lordemex.zzw.enterprise.mine.view.PwdSettingsActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/** The account jobs through the app's own screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Runs after every test, failed ones included.
     */
    @After
    public void drain() {
        Harness.drain();
    }

    private static final String PWD = "abc123";

    /**
     * Harness.server() is called before any screen is built; setup() takes the activity through
     * create, start and resume, so its views and listeners exist when the test types and clicks.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        Harness.server();
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen the app started next, asserted to be cls, built with the app's Intent. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // The class is checked before the screen is built, so a wrong navigation fails here by
        // name; the screen then gets the same extras the app put in.
        Intent i = Harness.nextStarted(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return open(cls, i);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * With null as the default, null comes back when nothing is stored, which the refusal, logout
     * and offline tests assert.
     */
    private static LoginResponse cached() {
        return (LoginResponse) ResponseCache.getDataObject(RuntimeEnvironment.getApplication(), "ZZW", "loginresponse", null);
    }

    /** A logged-in user of the role, through the login screen. */
    private static String loggedIn(String role) {
        String phone = Harness.newPhone();
        Harness.register(phone, PWD, role);
        Harness.login(phone, PWD);
        return phone;
    }


    /**
     * A plain text match on the reply body; any other retCode, such as the "100" checked after
     * logout, counts as refused.
     */
    private static boolean ok(String reply) {
        return reply.contains("\"retCode\":\"0\"");
    }

    /** Sends the SMS code from a phone screen (RegisterActivity layout) and types what the server made. */
    private static void smsStep(Activity a, String phone) {
        // Waiting for the sent toast first means smsCode is read only after the app has reported
        // the code as sent.
        type(a, R.id.et_phone, phone);
        click(a, R.id.tv_r_send_message_code);
        Harness.awaitToast("验证码已发送");
        type(a, R.id.et_message_code, Harness.server().smsCode(phone));
    }

    @Test
    public void loginOpensTheRoleMainScreenAndCachesTheReply() {
        String phone = Harness.newPhone();
        Harness.register(phone, PWD, "1");
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_user_name, phone);
        type(login, R.id.et_password, PWD);
        // The login button is expected to be enabled once both fields hold text.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        click(login, R.id.btn_login);
        // Role 1 opens the enterprise main screen, and the login screen finishes itself.
        assertEquals(MainEnterpriseActivity.class.getName(), Harness.nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        LoginResponse saved = cached();
        assertEquals(phone, saved.phoneNumber);
        assertEquals(1, saved.role);
        assertEquals(saved.userId, NimUIKit.getAccount());
        assertEquals(saved.neteaseToken, Preferences.getUserToken());
        assertEquals(saved.tid, ZZWApplication.mUserInfo.tid);
        assertEquals(phone, ResponseCache.getDataString(login, "ZZW", "default_account", ""));
    }

    @Test
    public void loginRefusalsShowTheirMessages() {
        String phone = Harness.newPhone();
        Harness.register(phone, PWD, "0");
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_user_name, phone);
        click(login, R.id.btn_login);
        // An empty password is refused on the device, so its toast is already there; the two
        // server refusals after it are waited for.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, "wrong1");
        click(login, R.id.btn_login);
        Harness.awaitToast("账号或密码错误");
        type(login, R.id.et_user_name, Harness.newPhone());
        type(login, R.id.et_password, PWD);
        click(login, R.id.btn_login);
        Harness.awaitToast("该手机号未注册");
        // After three refusals nothing was started and no login reply was cached.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(cached());
    }

    @Test
    public void registerAsEngineerThenLogIn() {
        String phone = Harness.newPhone();
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.re_quick_rg);
        RegisterChooseActvity choose = next(login, RegisterChooseActvity.class);
        // The engineer button decides the role carried into registration; the finished flow
        // returns to login with the phone already filled in.
        click(choose, R.id.btn_my_is_egineeer);
        RegisterActivity reg = next(choose, RegisterActivity.class);
        smsStep(reg, phone);
        click(reg, R.id.tv_next);
        RegisterSetPwdActivity setPwd = next(reg, RegisterSetPwdActivity.class);
        type(setPwd, R.id.et_input_pwd, PWD);
        type(setPwd, R.id.et_confim_pwd, PWD);
        click(setPwd, R.id.btn_confirm);
        LoginActivity again = next(setPwd, LoginActivity.class);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, Harness.text(again, R.id.et_user_name));
        type(again, R.id.et_password, PWD);
        click(again, R.id.btn_login);
        assertEquals(MainEngineerActivity.class.getName(), Harness.nextStarted(again).getComponent().getClassName());
        assertEquals(0, cached().role);
    }

    @Test
    public void registerRefusals() {
        String taken = Harness.newPhone();
        Harness.register(taken, PWD, "1");
        // The role extra is a String here, "1", while logout hands back fromRole as an int.
        Intent i = new Intent().putExtra("role", "1");
        RegisterActivity reg = open(RegisterActivity.class, i);
        type(reg, R.id.et_phone, taken);
        click(reg, R.id.tv_r_send_message_code);
        // A taken number is refused when the code is requested, before any code is typed.
        Harness.awaitToast("该手机号已注册");

        String phone = Harness.newPhone();
        reg = open(RegisterActivity.class, i);
        smsStep(reg, phone);
        String code = Harness.text(reg, R.id.et_message_code);
        // Picks a code certain to differ from the real one: a real "0000" gives "1111", and
        // anything else gives "0000".
        type(reg, R.id.et_message_code, code.equals("0000") ? "1111" : "0000");
        click(reg, R.id.tv_next);
        Harness.awaitToast("验证码错误");
        // The wrong code clears the field and keeps the screen, and the real code still works
        // afterwards.
        assertEquals("", Harness.text(reg, R.id.et_message_code));
        assertNull(shadowOf(reg).getNextStartedActivity());

        type(reg, R.id.et_message_code, code);
        click(reg, R.id.tv_next);
        RegisterSetPwdActivity setPwd = next(reg, RegisterSetPwdActivity.class);
        // Three characters fall below the 6 to 28 range and are refused on the device, before the
        // mismatch check below.
        type(setPwd, R.id.et_input_pwd, "abc");
        type(setPwd, R.id.et_confim_pwd, "abc");
        click(setPwd, R.id.btn_confirm);
        assertEquals("请输入6-28位密码", ShadowToast.getTextOfLatestToast());
        type(setPwd, R.id.et_input_pwd, PWD);
        type(setPwd, R.id.et_confim_pwd, PWD + "x");
        click(setPwd, R.id.btn_confirm);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Registration was never confirmed, so no account with this phone can log in.
        assertFalse(ok(Harness.post("login.do", "phoneNumber", phone, "loginPassword", Sha1.getSha1(PWD))));
    }

    @Test
    public void forgottenPasswordIsResetBySms() {
        String phone = Harness.newPhone();
        Harness.register(phone, PWD, "1");
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.re_foget_pass);
        ResetPwdActivity reset = next(login, ResetPwdActivity.class);
        smsStep(reset, phone);
        // No next button is clicked; the reset screen is expected to move on by itself once the
        // right code is typed.
        ResetPwdOneActivity one = next(reset, ResetPwdOneActivity.class);
        type(one, R.id.et_set_pwd, "new123");
        type(one, R.id.et_confirm_pwd, "new123");
        click(one, R.id.ll_next_btn);
        Harness.awaitToast("密码重置成功");
        assertTrue(one.isFinishing());
        // The old password now fails, and the new one opens the enterprise screen.
        assertFalse(ok(Harness.post("login.do", "phoneNumber", phone, "loginPassword", Sha1.getSha1(PWD))));
        assertEquals(MainEnterpriseActivity.class.getName(), Harness.login(phone, "new123").getComponent().getClassName());
    }

    @Test
    public void changeLoginPassword() {
        String phone = loggedIn("1");
        CommonSettingsActivity common = open(CommonSettingsActivity.class, new Intent().putExtra("role", "1"));
        click(common, R.id.rl_pwd_set);
        PwdSettingsActivity settings = next(common, PwdSettingsActivity.class);
        click(settings, R.id.rl_login_pwd_set);
        LoginPwdModifyActivity modify = next(settings, LoginPwdModifyActivity.class);
        // The server checks the old password, so the refusal arrives later and is awaited.
        type(modify, R.id.et_old_pwd, "wrong1");
        type(modify, R.id.et_new_pwd, "new123");
        click(modify, R.id.btn_confirm_pwd_modify);
        Harness.awaitToast("原密码错误");
        type(modify, R.id.et_old_pwd, PWD);
        click(modify, R.id.btn_confirm_pwd_modify);
        Harness.awaitToast("登录密码修改成功");
        assertTrue(modify.isFinishing());
        // Checked directly against the server rather than through the app's screens.
        assertTrue(ok(Harness.post("login.do", "phoneNumber", phone, "loginPassword", Sha1.getSha1("new123"))));
    }

    @Test
    public void setThenModifyPayPassword() throws Exception {
        loggedIn("1");
        // The tid is taken right after login and later sent with postAs to check the pay password
        // on the server.
        String tid = ZZWApplication.mUserInfo.tid;
        PwdSettingsActivity settings = open(PwdSettingsActivity.class, null);
        assertEquals("未设置", Harness.text(settings, R.id.tv_pay_pwd_set_status));
        click(settings, R.id.rl_pay_pwd_set);
        PayPwdSettingsActivity set = next(settings, PayPwdSettingsActivity.class);
        // The first six digits move the screen to its confirm stage without a click; the second
        // entry below must match them.
        type(set, R.id.piv_pay_password, "123456");
        assertEquals("请再次输入支付密码", Harness.text(set, R.id.tv_pay_pwd_set_tips));
        type(set, R.id.piv_pay_password, "123457");
        click(set, R.id.btn_pay_pwd_next);
        assertEquals("两次输入的支付密码不一致", ShadowToast.getTextOfLatestToast());
        type(set, R.id.piv_pay_password, "123456");
        click(set, R.id.btn_pay_pwd_next);
        Harness.awaitToast("支付密码设置成功");
        // The settings screen opened earlier shows the new status, so it refreshes without being
        // reopened; the cached reply records the pay password too.
        assertEquals("修改", Harness.text(settings, R.id.tv_pay_pwd_set_status));
        assertTrue(cached().payPassword);
        assertTrue(ok(Harness.postAs(tid, "verifyPayPassword.do", "oldPayPassword", Sha1.getSha1("123456"))));

        click(settings, R.id.rl_pay_pwd_set);
        PayPwdSettingsIdentifyActivity identify = next(settings, PayPwdSettingsIdentifyActivity.class);
        // The identify screen checks each complete six-digit entry by itself: a wrong one shows a
        // toast and stays, and the right one opens the setting screen.
        type(identify, R.id.piv_pay_password, "000000");
        Harness.awaitToast("支付密码错误");
        assertNull(shadowOf(identify).getNextStartedActivity());
        type(identify, R.id.piv_pay_password, "123456");
        PayPwdSettingsActivity modify = next(identify, PayPwdSettingsActivity.class);
        // Typed twice: the first entry, then the confirmation.
        type(modify, R.id.piv_pay_password, "654321");
        type(modify, R.id.piv_pay_password, "654321");
        click(modify, R.id.btn_pay_pwd_next);
        Harness.awaitToast("支付密码修改成功");
        assertTrue(ok(Harness.postAs(tid, "verifyPayPassword.do", "oldPayPassword", Sha1.getSha1("654321"))));
    }

    @Test
    public void forgottenPayPasswordIsResetBySms() throws Exception {
        String phone = loggedIn("0");
        String tid = ZZWApplication.mUserInfo.tid;
        // The pay password is set through the server, and the in-memory flag is raised by hand so
        // the app treats it as already set.
        assertTrue(ok(Harness.postAs(tid, "updatePayPassword.do", "newPayPassword", Sha1.getSha1("123456"))));
        ZZWApplication.mUserInfo.payPassword = true;
        PayPwdSettingsIdentifyActivity identify = open(PayPwdSettingsIdentifyActivity.class, null);
        click(identify, R.id.tv_pay_pwd_forget);
        ResetPwdActivity reset = next(identify, ResetPwdActivity.class);
        // A number other than the logged-in one is refused before any code is sent.
        type(reset, R.id.et_phone, Harness.newPhone());
        click(reset, R.id.tv_r_send_message_code);
        assertEquals("请输入您注册时的手机号", ShadowToast.getTextOfLatestToast());
        smsStep(reset, phone);
        PayPwdSettingsActivity set = next(reset, PayPwdSettingsActivity.class);
        type(set, R.id.piv_pay_password, "246810");
        type(set, R.id.piv_pay_password, "246810");
        click(set, R.id.btn_pay_pwd_next);
        Harness.awaitToast("支付密码修改成功");
        assertTrue(ok(Harness.postAs(tid, "verifyPayPassword.do", "oldPayPassword", Sha1.getSha1("246810"))));
    }

    @Test
    public void logoutFromTheMainScreenReturnsToLoginWithTheCacheCleared() throws Exception {
        String phone = Harness.newPhone();
        Harness.register(phone, PWD, "1");
        // Harness.login returns an intent for the main screen, which is opened with its extras
        // unchanged.
        MainEnterpriseActivity main = open(MainEnterpriseActivity.class, Harness.login(phone, PWD));
        String tid = ZZWApplication.mUserInfo.tid;
        click(main, R.id.rb_my);
        click(main, R.id.re_set);
        CommonSettingsActivity settings = next(main, CommonSettingsActivity.class);
        click(settings, R.id.re_logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录吗？", ((TextView) confirm.findViewById(R.id.tv_confirm_dialog_title)).getText().toString());
        confirm.findViewById(R.id.tv_confirm_dialog_ok).performClick();
        // Logout ends both the settings and main screens, clears the user info, cached reply and
        // IM account, and names the role in fromRole.
        Intent next = Harness.nextStarted(settings);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("fromRole", -1));
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        assertNull(ZZWApplication.mUserInfo);
        assertNull(cached());
        assertNull(NimUIKit.getAccount());
        // The old tid is rejected with retCode 100 afterwards, so the session also ended on the
        // server.
        assertTrue(Harness.postAs(tid, "loginOut.do").contains("\"retCode\":\"100\""));
    }

    @Test
    public void agreementPagesOpenTheirUrl() {
        RegisterActivity reg = open(RegisterActivity.class, new Intent().putExtra("role", "1"));
        click(reg, R.id.ll_bank_agree);
        GXWebViewActivity page = next(reg, GXWebViewActivity.class);
        assertEquals("http://app.example/protocol/userService.html",
                shadowOf((WebView) page.findViewById(R.id.wv_gx)).getLastLoadedUrl());
        assertEquals("用户使用协议", Harness.text(page, R.id.base_title_text));

        // The about page is checked as a logged-in engineer, role "0".
        loggedIn("0");
        CommonSettingsActivity settings = open(CommonSettingsActivity.class, new Intent().putExtra("role", "0"));
        click(settings, R.id.rl_about);
        page = next(settings, GXWebViewActivity.class);
        assertEquals("http://app.company.example/app/protocol/engineerEnter.html",
                shadowOf((WebView) page.findViewById(R.id.wv_gx)).getLastLoadedUrl());
        assertEquals("工程师入驻协议", Harness.text(page, R.id.base_title_text));
    }

    @Test
    public void loginElsewhereForcesReLogin() {
        String phone = Harness.newPhone();
        Harness.register(phone, PWD, "1");
        Intent mainIntent = Harness.login(phone, PWD);
        MainEnterpriseActivity main = open(MainEnterpriseActivity.class, mainIntent);
        // A second login for the same phone, made straight to the server, replaces the app's
        // session; the password change that follows is then answered with the offline notice.
        Harness.post("login.do", "phoneNumber", phone, "loginPassword", Sha1.getSha1(PWD));
        LoginPwdModifyActivity modify = open(LoginPwdModifyActivity.class, null);
        type(modify, R.id.et_old_pwd, PWD);
        type(modify, R.id.et_new_pwd, "new123");
        click(modify, R.id.btn_confirm_pwd_modify);
        // Waits for a dialog that has the second title view, which tells the offline dialog apart
        // from others.
        Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog_title1) != null);
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertEquals("下线通知", ((TextView) dlg.findViewById(R.id.tv_confirm_dialog_title1)).getText().toString());
        dlg.findViewById(R.id.tv_confirm_dialog_ok).performClick();
        Intent relogin = Harness.nextStarted(modify);
        assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
        assertEquals("AUTO", relogin.getStringExtra("loginMode"));
        assertEquals(1, relogin.getIntExtra("fromRole", -1));
        assertNull(ZZWApplication.mUserInfo);
        assertNull(cached());
        // Unlike logout, this leaves the main screen open underneath.
        assertFalse(main.isFinishing());

        // Opened with the AUTO relogin intent, the login screen finishes with RESULT_OK and starts
        // nothing, handing control back instead of opening a new main screen.
        LoginActivity again = open(LoginActivity.class, relogin);
        assertEquals(phone, Harness.text(again, R.id.et_user_name));
        type(again, R.id.et_password, PWD);
        click(again, R.id.btn_login);
        Harness.idleUntil(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void guestTapAsksToLogIn() {
        // With no login in this test, the main screen opens as a guest.
        MainEnterpriseActivity main = open(MainEnterpriseActivity.class, new Intent());
        click(main, R.id.rb_tendering);
        click(main, R.id.re_release_project);
        Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog_title1) != null);
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertEquals("您还没有登录，请先登录", ((TextView) dlg.findViewById(R.id.tv_confirm_dialog_title)).getText().toString());
        // This dialog hides the second title that the offline notice uses.
        assertFalse(dlg.findViewById(R.id.tv_confirm_dialog_title1).isShown());
        dlg.findViewById(R.id.tv_confirm_dialog_ok).performClick();
        Intent login = Harness.nextStarted(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("AUTO", login.getStringExtra("loginMode"));
        // The main screen stays open behind the login screen.
        assertFalse(main.isFinishing());
    }
}
