/*
 * Settings screen that sends each tapped row to another screen, a confirm dialog, a version check
 * or logout, and shows the account's certification status. On creation it reads an optional "role"
 * extra, builds a settings presenter and a certification-details presenter, binds the views and
 * asks for the current user's certification details. The reply arrives in onSuccess, which copies
 * the fields into the shared login record, saves it and sets mRealNameFlag. That flag and the
 * stored messageResponse then decide which certification screen the account row opens. Cache
 * wiping and logout go through a ConfirmDialog whose request code comes back in
 * onConfirmDialogButtonClick, and a successful logout reported through showResult clears the
 * stored login data.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.ConfirmDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.update.UpdatePresenter;
import com.lordemex.zzw.commnon.utils.DataCleanManager;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.config.LogoutHelper;
import com.lordemex.zzw.engineer.message.ui.FriendCallSetActivity;
import com.lordemex.zzw.engineer.my.presenter.IGetCertificationDetailsPresenter;
import com.lordemex.zzw.engineer.my.presenter.impl.GetCertificationDetailsPresenterImpl;
import com.lordemex.zzw.engineer.my.ui.AuthenticationActivity;
import com.lordemex.zzw.engineer.my.ui.EnterpriseCertificationActivity;
import com.lordemex.zzw.engineer.my.ui.EnterpriseWaitAuditActivity;
import com.lordemex.zzw.engineer.my.ui.SelectCertificationRoleActivity;
import com.lordemex.zzw.enterprise.account.view.LoginActivity;
import com.lordemex.zzw.enterprise.message.view.IBaseView;
import com.lordemex.zzw.enterprise.mine.presenter.CommonSettingsPresenter;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.ICommonSettingsView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.lordemex.zzw.enterprise.mode.PreOrderResponse;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

/**
 * 通用设置
 */
public class CommonSettingsActivity extends BaseActivity implements View.OnClickListener, ConfirmDialog.DialogButtonClickListener, ICommonSettingsView, IBaseView {

    private RelativeLayout mLogoutBtn, mIdentify,  mPwdSet, mWipedCache, mAbout;
    /**
     * This activity is the listener for both confirm dialogs, so these two request codes are the
     * only way onConfirmDialogButtonClick can tell them apart.
     */
    private static final int DIALOG_REQ_CODE_WIPE_CACHE = 2001;
    private static final int DIALOG_REQ_CODE_LOGOUT = 2002;
    private CommonSettingsPresenter mPresenter;
    private Context mContext;
    private BroadcastReceiver mBroadcastReceiver = null;
    private TextView mCacheSizeTxt, mCurrentVison, tvAccountManage;
    private String TAG = getClass().getSimpleName();
    private String role;
    private IGetCertificationDetailsPresenter mGetCertificationDetailsPresenter;
    //1：待审核，2：审核中，3，审核通过，4：审核失败
    private TextView mUserStatus;
    /**
     * Starts at 1, so until the details reply arrives a tap on the account row is handled as not
     * yet certified. onSuccess overwrites it from message.status.
     */
    private int mRealNameFlag = 1;
    // 提交审核的信息
    private MessageResponse messageResponse;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_common_settings);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        ZZWApplication.getInstance().addEnterActivity(this);
        // Without the extra, role stays null; "0".equals(null) is false, so the plain settings
        // title is used.
        if (getIntent().hasExtra("role")) {
            role = getIntent().getStringExtra("role");
        }

        setHomePage();
        mContext = this;
        // Both presenters get this activity as context and as their view callback. They must exist
        // before getDetails runs at the end of this method.
        mPresenter = new CommonSettingsPresenter(this, this);
        mGetCertificationDetailsPresenter = new GetCertificationDetailsPresenterImpl(this, this);
        ZZWApplication.getInstance().addActivity(this);
        // Must run before the role branch, because it assigns tvAccountManage and mAbout, which
        // that branch uses.
        initView();
        if ("0".equals(role)) {
            setCustomTitle(getString(R.string.general_setting));
            findViewById(R.id.ll_eng_set).setVisibility(View.VISIBLE);
            tvAccountManage.setText(getString(R.string.eng_service));

            mAbout.setVisibility(View.VISIBLE);

        } else {
            setCustomTitle(getString(R.string.setting));
        }
        //请求审核信息
        getDetails();
    }

    /**
     * 获取审核信息
     */
    private void getDetails() {
        // With no logged-in user no request is sent, so the status label keeps its layout text and
        // mRealNameFlag stays 1.
        if (ZZWApplication.mUserInfo != null)
            mGetCertificationDetailsPresenter.getCertifiticationDetails(ZZWApplication.mUserInfo.userId);
    }

    private void initView() {
        mIdentify = (RelativeLayout) findViewById(R.id.rl_my_acount_manage);
        mPwdSet = (RelativeLayout) findViewById(R.id.rl_pwd_set);
        findViewById(R.id.rl_app_update).setOnClickListener(this);
        mWipedCache = (RelativeLayout) findViewById(R.id.rl_wipe_cache);
        tvAccountManage = (TextView) findViewById(R.id.tv_account_manage);
        mUserStatus = (TextView) findViewById(R.id.tv_user_status);
        mCacheSizeTxt = (TextView) findViewById(R.id.tv_cache_size);
        mLogoutBtn = (RelativeLayout) findViewById(R.id.re_logout);
        mAbout = (RelativeLayout) findViewById(R.id.rl_about);
        mCurrentVison = (TextView) findViewById(R.id.tv_currentvison);
        mLogoutBtn.setOnClickListener(this);
        mIdentify.setOnClickListener(this);
        mAbout.setOnClickListener(this);
        findViewById(R.id.rl_about_user).setOnClickListener(this);
        mPwdSet.setOnClickListener(this);
        mWipedCache.setOnClickListener(this);
        findViewById(R.id.rl_add_friend_set).setOnClickListener(this);
        // Needs mCacheSizeTxt, which is assigned above.
        showCacheSize();
        mCurrentVison.setText("当前版本" + "1.1.0");

        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getAction().equals("com.hhdw.member.joinmember")) {
                }

            }
        };

    }

    @Override
    protected void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. The catch keeps that from stopping super.onDestroy.
            if (mBroadcastReceiver != null) {
                mContext.unregisterReceiver(mBroadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the ids whose rows got this listener in initView.
        switch (view.getId()) {
            case R.id.rl_my_acount_manage:// 认证/审核
                if (ZZWApplication.mUserInfo != null) {
                    // For role 1, flag 1 opens enterprise certification with a fresh empty
                    // MessageResponse and flag 2 opens the waiting screen. Flag 4 reuses the last
                    // reply to prefill the form. Flag 3 or any other value opens nothing.
                    if (ZZWApplication.mUserInfo.role == 1){
                        // 待认证或者审核失败跳转到企业认证页面
                        switch (mRealNameFlag) {
                            case 1:
                                messageResponse = new MessageResponse();
                                EnterpriseCertificationActivity.toActivity(this, messageResponse);
                                break;
                            case 2:
                                EnterpriseWaitAuditActivity.toActivity(this);
                                break;
                            case 4:
                                EnterpriseCertificationActivity.toActivity(this, messageResponse);
                                break;
                        }
                    }else{
                        // 未认证的时候跳转到选择角色页面
                        if(mRealNameFlag == 1) {
                            SelectCertificationRoleActivity.toActivity(this);
                        }else {
                            if (messageResponse != null) {
                                String picUrl = messageResponse.frontBusinessLicense;
                                // An empty business-licence image means only the failed state (4)
                                // leads anywhere, to AuthenticationActivity. For example, status
                                // "4" with no licence opens AuthenticationActivity, while status
                                // "4" with a licence opens EnterpriseCertificationActivity below.
                                if (TextUtils.isEmpty(picUrl)){
                                    // 如果是未通过，那么久跳转到验证
                                    if(mRealNameFlag == 4) {
                                        AuthenticationActivity.toActivity(this,messageResponse);
                                    }
                                }else{
                                    switch (mRealNameFlag) {
                                        case 2:
                                            EnterpriseWaitAuditActivity.toActivity(this);
                                            break;
                                        case 4:
                                            EnterpriseCertificationActivity.toActivity(this, messageResponse);
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.rl_pwd_set:// 密码设置
                Intent it = new Intent(this, PwdSettingsActivity.class);
                startActivity(it);
                break;
            case R.id.rl_app_update:
                // Asks for update info using the same version string that is shown in
                // mCurrentVison.
                UpdatePresenter.getUpdateInfo(this, "1.1.0", "android", true);
                break;
            case R.id.rl_about_user:// 用户使用协议
                // The agreement is loaded in a web view, so when offline the tap only shows a
                // toast and returns without starting it.
                if (!LiveNetworkMonitor.isConnected(this)) {
                    ToastUtil.showShortToast(getString(R.string.now_no_net));
                    return;
                }
                Intent intent = new Intent(this, GXWebViewActivity.class);
                intent.putExtra("url", "http://app.company.example/app/protocol/userService.html");
                intent.putExtra("title", "用户使用协议");
                startActivity(intent);
                break;
            case R.id.re_logout:// 退出登录
                // Logout goes through the presenter, so the confirm dialog is not offered while
                // offline.
                if(!LiveNetworkMonitor.isConnected(this)){
                    ToastUtil.showShortToast(getString(R.string.now_no_net));
                    return;
                }
                ConfirmDialog dlg3 = new ConfirmDialog(this, DIALOG_REQ_CODE_LOGOUT, getResources().getString(R.string.logout_tips));
                dlg3.isCenter = true;
                // mContext holds this activity, which implements DialogButtonClickListener, so the
                // cast succeeds. The answer comes back with DIALOG_REQ_CODE_LOGOUT.
                dlg3.showDialog((ConfirmDialog.DialogButtonClickListener) mContext);
                break;
            case R.id.rl_wipe_cache:// 清除缓存
                ConfirmDialog dlg = new ConfirmDialog(this, DIALOG_REQ_CODE_WIPE_CACHE, getResources().getString(R.string.wipe_cache_tips));
                dlg.isCenter = true;
                dlg.showDialog((ConfirmDialog.DialogButtonClickListener) mContext);
                break;
            case R.id.rl_about: // 工程师入驻协议
                if (!LiveNetworkMonitor.isConnected(this)) {
                    ToastUtil.showShortToast(getString(R.string.now_no_net));
                    return;
                }
                Intent intent1 = new Intent(this, GXWebViewActivity.class);
                intent1.putExtra("url", "http://app.company.example/app/protocol/engineerEnter.html");
                intent1.putExtra("title", "工程师入驻协议");
                startActivity(intent1);
                break;
            case R.id.rl_add_friend_set: // 添加好友设置
                FriendCallSetActivity.toActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Details are fetched again only when the returning request and result codes are 100 and
        // 200. Any other return leaves the status label as it was.
        if (requestCode == 100 && resultCode == 200) {
            getDetails();
        }
    }

    @Override
    public void onConfirmDialogButtonClick(int requestCode, boolean result) {
        switch (requestCode) {
            case DIALOG_REQ_CODE_WIPE_CACHE:
                if (result) {
                    // The size is read again after clearing so the label shows the new, smaller
                    // value.
                    DataCleanManager.clearAllCache(this);
                    showCacheSize();
                }
                break;
            case DIALOG_REQ_CODE_LOGOUT:
                if (result)
                    mPresenter.logout();
                break;
            default:
                break;
        }
    }

    @Override
    public void showResult(Boolean isSuccess, String result) {
        // A failed logout is ignored and the user stays on this screen.
        if (isSuccess) {
            onExitLoggin();
        }
    }

    @Override
    public void showResult(PreOrderResponse result) {

    }

    @Override
    public void fail(String msg) {

    }

    /**
     * 显示缓存大小
     */
    private void showCacheSize() {
        // Starts empty, so if reading the size throws, the label is cleared instead of the screen
        // failing.
        String cacheSize = "";
        try {
            cacheSize = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCacheSizeTxt.setText(cacheSize);
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(MessageResponse message) {
        // An unsuccessful reply leaves mRealNameFlag, messageResponse and the label unchanged.
        if (message.isSuccess()) {
            messageResponse = message;
            if (ZZWApplication.mUserInfo != null) {
                // loginResponse is the same object as ZZWApplication.mUserInfo, so these
                // assignments update the in-memory user. That object is then saved under
                // "loginresponse".
                LoginResponse loginResponse = ZZWApplication.mUserInfo;
                loginResponse.status = message.status;
                loginResponse.businessLicenseNo = message.businessLicenseNo;
                loginResponse.legalPersonName = message.legalPersonName;
                loginResponse.legalPersonIdCard = message.legalPersonIdCard;
                loginResponse.frontBusinessLicense = message.frontBusinessLicense;
                loginResponse.idCardFrontImageUrl = message.idCardFrontImageUrl;
                loginResponse.idCardReverseImageUrl = message.idCardReverseImageUrl;
                loginResponse.reservedPhonenumber = message.reservedPhonenumber;
                loginResponse.cardNo = message.cardNo;
                loginResponse.idNo = message.idNo;
                ResponseCache.saveData(this, Constants.SHAREDPREFERENCES, "loginresponse", loginResponse);
            }

            if (!TextUtils.isEmpty(message.status)) {
                // A null or empty status falls back to 1, and a non-numeric status makes
                // Integer.valueOf throw NumberFormatException. For example, status "3" gives flag
                // 3, which selects the audited label and hides the arrow.
                mRealNameFlag = Integer.valueOf(message.status);
            } else {
                mRealNameFlag = 1;
            }

            // A flag outside 1 to 4 leaves the status label as it was.
            if (mRealNameFlag == 1) {
                mUserStatus.setText(getResources().getString(R.string.unaudited));
            } else if (mRealNameFlag == 2) {
                mUserStatus.setText(getResources().getString(R.string.auditing));

            } else if (mRealNameFlag == 3) {
                mUserStatus.setText(getResources().getString(R.string.audited));
                // 完成认证后隐藏箭头
                findViewById(R.id.iv_account_manage_enter).setVisibility(View.GONE);
            } else if (mRealNameFlag == 4) {
                mUserStatus.setText(getResources().getString(R.string.audit_fail));
            }
        }
    }

    /**
     * 退出登录
     */
    private void onExitLoggin() {
        Intent it = new Intent(this, LoginActivity.class);
        if (ZZWApplication.mUserInfo != null) {
            // The role has to be read here, before mUserInfo is set to null a few lines below.
            it.putExtra("fromRole", ZZWApplication.mUserInfo.role);
        }
        startActivity(it);
        // The in-memory user and both stored entries are cleared before the tracked activities are
        // closed and LogoutHelper runs.
        ZZWApplication.mUserInfo = null;
        ResponseCache.delData(this, Constants.SHAREDPREFERENCES, "loginresponse");
        ResponseCache.delData(this, Constants.SHAREDPREFERENCES, "approle");
        ZZWApplication.getInstance().exitAllActivity();
        LogoutHelper.logout(this);

    }
}
