/*
 * Runs the account flows (registration, login, SMS sending and checking, and password setting) by
 * calling AccountApi and reporting each outcome to the IBaseActivity given at construction. Each
 * public method builds a fresh AccountApi from the caller's context. Most also show a loading
 * dialog that cannot be cancelled, then pass an ApiCallback whose success, error and failure
 * branches close that dialog, show toasts and call showResult or showResultOther on the view. The
 * dialog lives in one shared field, so a new request replaces the handle of any earlier dialog.
 * Passwords go through Sha1.getSha1 before reaching the API.
 */
package com.lordemex.zzw.enterprise.account.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.tu.loadingdialog.LoadingDailog;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BasePresenter;
import com.lordemex.zzw.commnon.base.IBaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.enterprise.api.AccountApi;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;
import com.zentevex.commonlibrary.utils.StringUtils;

public class AccountPresenter extends BasePresenter {
    private final String TAG = AccountPresenter.class.getName();
    private AccountApi mAccountApi;
    /**
     * Shared by all requests. Each callback dismisses it and then sets it to null, so a second
     * dismissal is skipped. Any later request overwrites it.
     */
    private LoadingDailog mDialog;
    /**
     * Receives every outcome; it is set once in the constructor and never replaced.
     */
    private IBaseActivity mActivity;
    public AccountPresenter(IBaseActivity mainActivity) {
        mActivity = mainActivity;
    }


    /**
     * The context must be an Activity, because the error branch casts it to show a toast. The
     * password is hashed here, while the referrer phone, role, code and coordinates are passed on
     * as given.
     */
    public void register(final Context context , String phoneNumber, final String loginPasswd, final String recommendPhoneNumber, String role, String verifyCode, String longitude, String latitude){
        mAccountApi = new AccountApi(context);
        LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(context)
                .setMessage("注册中...")
                .setCancelable(false)
                .setCancelOutside(false);
        // Built so it can be neither cancelled nor dismissed by an outside touch, so the user
        // waits until one callback branch closes it.
        mDialog = loadBuilder.create();
        mDialog.show();

        mAccountApi.register(phoneNumber, Sha1.getSha1(loginPasswd), recommendPhoneNumber, role, verifyCode, longitude, latitude, new ApiCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                // On success the view gets the server message before the dialog is closed.
                mActivity.showResult(true, response.getMsg());
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }

            }

            @Override
            public void onError(String err_msg, String msgCode) {
                ToastMakeUtils.showToast((Activity) context, err_msg);
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }

                // Failure is reported with an empty message, since the error text has already been
                // shown as a toast.
                mActivity.showResult(false, "");
            }

            @Override
            public void onFailure() {
                // A network failure toasts the net_error string resource and reports failure with
                // an empty message.
                ToastUtil.showShortToast(context.getResources().getString(R.string.net_error));
                mActivity.showResult(false, "");
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });
    }

    /**
     * Unlike the other requests, login shows no loading dialog, so its callbacks leave mDialog
     * untouched.
     */
    public void login(final Context context, final String loginphn, String passwd, String verifycode, String registrationId){
        mAccountApi = new AccountApi(context);
        mAccountApi.login(loginphn, Sha1.getSha1(passwd), verifycode, registrationId, new ApiCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
               ResponseCache.saveData(context, Constants.SHAREDPREFERENCES, "loginresponse", response);
                // The role is stored as text through string concatenation; for example, a role of
                // 2 is saved as "2".
                ResponseCache.saveData(context, Constants.SHAREDPREFERENCES, "approle", response.role + "");
                // The default account is saved only when a phone number was given, so an empty
                // value never overwrites a stored one.
                if (!TextUtils.isEmpty(loginphn)){
                    ResponseCache.saveData(context, Constants.SHAREDPREFERENCES, "default_account", loginphn);
                }
                // Also kept in ZZWApplication.mUserInfo, so other code can read the logged-in user
                // without loading it back from storage.
                ZZWApplication.mUserInfo = response;

                // On success the view receives neteaseToken rather than the server message.
                mActivity.showResult(true, response.neteaseToken);


                Intent intent = new Intent();
                // Sent only after the response is saved and the view notified, so receivers of
                // "mylogin.update" see the new user data.
                intent.setAction("mylogin.update");

                context.sendBroadcast(intent);
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                ToastMakeUtils.showToast((Activity) context, err_msg);
                if (StringUtils.isNotEmpty(msgCode) && "100003".equals(msgCode)){

                }
                mActivity.showResult(false, "");
            }

            @Override
            public void onFailure() {
                mActivity.showResult(false, "");
            }
        });
    }

    /**
     * On success the view is handed the response's smsId; validateSms accepts an smsId parameter
     * for the later check.
     */
    public void sendMsg(final Context context, String phonenum, final String busiType){
        LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(context)
                .setMessage("发送中...")
                .setCancelable(false)
                .setCancelOutside(false);
        mDialog = loadBuilder.create();
        mDialog.show();

        mAccountApi = new AccountApi(context);
        mAccountApi.sendMsg(phonenum, busiType, new ApiCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {

                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }

                // The success toast follows the dialog dismissal, and the view is told last.
                ToastMakeUtils.showToast((Activity) context, context.getString(R.string.send_msg_success));

                mActivity.showResult(true, response.smsId);

            }

            @Override
            public void onError(String err_msg, String msgCode) {
                // Only a non-empty error text is toasted; this branch does not call the view, so
                // the outcome shows only through the closed dialog and the toast.
                if (StringUtils.isNotEmpty(err_msg)){
                    ToastMakeUtils.showToast((Activity) context, err_msg);
                }

                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }

            }

            @Override
            public void onFailure() {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                ToastUtil.showShortToast(context.getResources().getString(R.string.net_error));
            }
        });

    }
    /**
     * Reports through showResultOther instead of showResult, so a screen sharing this presenter
     * can tell this check apart from the other requests.
     */
    public void validateSms(final Context context, String loginPhoneNum, String verifyCode, String busiType, String smsId, String recommendId){
        LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(context)
                .setCancelable(false)
                .setMessage("正在验证短信...")
                .setCancelOutside(false);
        mDialog = loadBuilder.create();
        mDialog.show();
        mAccountApi = new AccountApi(context);
        mAccountApi.validateSms(loginPhoneNum, verifyCode, busiType, smsId, recommendId, new ApiCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {

                mActivity.showResultOther(true, response.getMsg());

                if (mDialog != null){
                    mDialog.dismiss();
                    mDialog = null;
                }

            }

            @Override
            public void onError(String err_msg, String msgCode) {
                if (mDialog != null){
                    mDialog.dismiss();
                    mDialog = null;
                }
                // Toast choice works like this. A non-empty err_msg is shown as is. An empty one
                // with msgCode "100" shows nothing. An empty one with any other code, such as
                // "500", shows the net_error string.
                if (!TextUtils.isEmpty(err_msg)){
                    ToastMakeUtils.showToast((Activity) context, err_msg);
                }else if (!"100".equals(msgCode)){
                    ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
                }
                // Unlike the other error branches, the view receives the raw err_msg, which may be
                // empty.
                mActivity.showResultOther(false, err_msg);
            }

            @Override
            public void onFailure() {
                if (mDialog != null){
                    mDialog.dismiss();
                    mDialog = null;
                }
                mActivity.showResultOther(false, "");
                ToastUtil.showShortToast(context.getResources().getString(R.string.net_error));
            }
        });

    }

    /**
     * The dialog is built with no message text, unlike the other requests. The new password is
     * hashed before sending.
     */
    public void pwdSet(final Context context, String phoneNumber, String newLoginPassword){
        LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(context)
                .setCancelable(false)
                .setCancelOutside(false);

        mDialog = loadBuilder.create();
        mDialog.show();

        mAccountApi = new AccountApi(context);
        mAccountApi.pwdSet(phoneNumber, Sha1.getSha1(newLoginPassword), new ApiCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                mActivity.showResult(true, response.getMsg());
                if (mDialog != null){
                    mDialog.dismiss();
                    mDialog = null;
                }
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                // Same toast rule as validateSms: err_msg if present, nothing for an empty text
                // with code "100", and the net_error string otherwise.
                if (!TextUtils.isEmpty(err_msg)){
                    ToastMakeUtils.showToast((Activity) context, err_msg);
                }else if (!"100".equals(msgCode)){
                    ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
                }
                mActivity.showResult(false, "");
                if (mDialog != null){
                    mDialog.dismiss();
                    mDialog = null;
                }
            }

            @Override
            public void onFailure() {
                // A network failure here toasts and closes the dialog without calling the view.
                ToastUtil.showShortToast(context.getResources().getString(R.string.net_error));

                if (mDialog != null){
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });

    }


}
