/*
 * Collects an engineer's name, identity number, bank card number and reserved phone number, and
 * submits them through an IAuthenticationUploadPresenter. When a MessageResponse extra is passed
 * in, the form is prefilled from it. Each row opens WriteSaveActivity, and onActivityResult stores
 * the returned text in the matching string field, then checks again whether the submit button may
 * be enabled. The presenter reports back through the IEnterpriseCertificationView callbacks, and
 * both success and error open CertificationResultsActivity under request code 100. That screen's
 * result code decides whether this form redisplays its values or finishes with result 200.
 */
package com.lordemex.zzw.engineer.my.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ObsaLor.LoggerUtil;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.engineer.my.presenter.IAuthenticationUploadPresenter;
import com.lordemex.zzw.engineer.my.presenter.impl.AuthenticationUploadPresenterImpl;
import com.lordemex.zzw.engineer.my.view.IEnterpriseCertificationView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

public class AuthenticationActivity extends BaseActivity implements IEnterpriseCertificationView {

    @BindView(R.id.tv_engineer_name)
    TextView mTvName;
    @BindView(R.id.tv_engineer_id_no)
    TextView mTvIdentityNo;
    @BindView(R.id.tv_engineer_bank_number)
    TextView mTvBanckNumber;
    @BindView(R.id.tv_engineer_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.lay_show_fail)
    LinearLayout mLayFail;
    @BindView(R.id.tv_submit_authen)
    TextView mTvSubmitAuthen;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;
    @BindView(R.id.title_left_icon)
    ImageView mImageBack;

    /**
     * These are the four values sent on submit. They start as empty strings rather than null, but
     * onActivityResult may later store null if an editing screen returns an Intent without a
     * CONTENTS extra.
     */
    private String realName = "", bankcard = "", cardNo = "", mobile = "";
    /**
     * Intent extra holding the MessageResponse used to prefill the form; only the two-argument
     * toActivity sets it.
     */
    public static final String RESPONSE_KEY = "response_key";

    /**
     * Extra key read from each editing screen's result Intent in cases 1 to 4 of onActivityResult.
     */
    public static final String CONTENTS = "contents";

    @OnClick(R.id.re_title_left_icon)
    public void onBack() {
        finish();
    }

    /**
     * Each row passes its current value so editing starts from it. The numbers 1 to 4 match the
     * onActivityResult cases that update name, identity number, bank card and phone respectively.
     */
    @OnClick({R.id.lay_engineer_jump, R.id.lay_engineer_id_no_jump, R.id.lay_engineer_bank_number_jump, R.id.lay_engineer_phone_number_jump})
    public void clickItemJump(View view) {
        switch (view.getId()) {
            case R.id.lay_engineer_jump:
                WriteSaveActivity.toActivity(AuthenticationActivity.this, realName, 1, 2);
                break;
            case R.id.lay_engineer_id_no_jump:
                WriteSaveActivity.toActivity(AuthenticationActivity.this, cardNo, 2, 2);
                break;
            case R.id.lay_engineer_bank_number_jump:
                WriteSaveActivity.toActivity(AuthenticationActivity.this, bankcard, 3, 2);
                break;
            case R.id.lay_engineer_phone_number_jump:
                WriteSaveActivity.toActivity(AuthenticationActivity.this, mobile, 4, 2);
                break;
        }
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }


    @Override
    protected void initView() {
        mTvTitle.setText("实名认证");
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
        // Without this extra nothing is prefilled and isEmptyEnabled is not called here, so the
        // submit button keeps its layout state until the first result arrives.
        if (getIntent().hasExtra(RESPONSE_KEY)) {
            // The cast assumes the extra is a MessageResponse. A response field that is null or
            // empty leaves the matching value as the empty string and its row unchanged.
            MessageResponse response = (MessageResponse) getIntent().getSerializableExtra(RESPONSE_KEY);
            if (!TextUtils.isEmpty(response.name)) {
                realName = response.name;
                mTvName.setText(realName);
                mTvName.setTextColor(Color.parseColor("#afb8c2"));
            }
            if (!TextUtils.isEmpty(response.idNo)) {
                cardNo = response.idNo;
                mTvIdentityNo.setText(cardNo);
                mTvIdentityNo.setTextColor(Color.parseColor("#afb8c2"));
            }
            if (!TextUtils.isEmpty(response.cardNo)) {
                bankcard = response.cardNo;
                mTvBanckNumber.setText(bankcard);
                mTvBanckNumber.setTextColor(Color.parseColor("#afb8c2"));
            }
            if (!TextUtils.isEmpty(response.reservedPhonenumber)) {
                mobile = response.reservedPhonenumber;
                mTvPhoneNumber.setText(mobile);
                mTvPhoneNumber.setTextColor(Color.parseColor("#afb8c2"));
            }
            // The failure banner is shown whenever a previous response is passed in, whatever its
            // fields contain.
            mLayFail.setVisibility(View.VISIBLE);
            isEmptyEnabled();
        }
    }

    @Override
    protected void initData() {
        // submitAuthen dereferences this presenter, so it must be assigned before the submit
        // button can be clicked.
        mEnterpriseCertificationPresenter = new AuthenticationUploadPresenterImpl(this, this);
    }

    @OnClick(R.id.tv_submit_authen)
    public void submitAuthen(View view) {
        // The argument order is name, bank card, identity number, phone, which differs from the
        // order of the rows on screen.
        mEnterpriseCertificationPresenter.authenticationUpload(realName, bankcard, cardNo, mobile);
    }

    private IAuthenticationUploadPresenter mEnterpriseCertificationPresenter;

    @Override
    public void onShowLoading() {
        initLoading();
        showLoading();
    }

    @Override
    public void onHideLoading() {
        closeLoading();
    }

    /**
     * The error text is ignored; every failure opens the result screen with status 1, which that
     * screen shows as failed certification.
     */
    @Override
    public void onError(String error) {
        CertificationResultsActivity.toActivity(AuthenticationActivity.this, 1);
    }

    @Override
    public void onSuccess(MessageResponse response) {
        // Only message code "0" is handled; any other code shows nothing and leaves the form as it
        // is. Integer.valueOf therefore always yields 0 here, which the result screen treats as
        // success.
        if ("0".equals(response.msgCode)) {
            if (!TextUtils.isEmpty(response.getMsg())) {
                ToastUtil.showLongToast(response.getMsg());
            }
            CertificationResultsActivity.toActivity(AuthenticationActivity.this, Integer.valueOf(response.msgCode));
            if (ZZWApplication.mUserInfo != null) {
                LoginResponse userInfo;
                userInfo = ZZWApplication.mUserInfo;

                // An empty status from the server is stored as "2"; otherwise the returned status
                // is copied. The submitted values then replace the cached user's details, and the
                // whole object is written back under the "loginresponse" key.
                if (TextUtils.isEmpty(response.status)) userInfo.status = "2";
                else userInfo.status = response.status;

                userInfo.name = realName;
                userInfo.reservedPhonenumber = mobile;
                userInfo.cardNo = bankcard;
                userInfo.idNo = cardNo;

                ResponseCache.saveData(this, Constants.SHAREDPREFERENCES, "loginresponse", userInfo);
            }
        }
    }

    @Override
    public void onUpdateSuccess(MessageResponse response) {
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Request code 100 lets the caller pick out this screen's result; this screen ends with 200
     * after the result screen returns any code other than 200.
     */
    public static void toActivity(Activity context) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        context.startActivityForResult(intent, 100);
    }

    public static void toActivity(Activity context, MessageResponse response) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra(RESPONSE_KEY, response);
        context.startActivityForResult(intent, 100);
    }


    /**
     * Enables submit only when all four values are non-empty. TextUtils.isEmpty also treats null
     * as empty, so a null returned by an editing screen disables the button. Example: name,
     * identity and bank card filled but phone "" gives disabled.
     */
    private void isEmptyEnabled() {
        if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(bankcard) && !TextUtils.isEmpty(cardNo) && !TextUtils.isEmpty(mobile)) {
            mTvSubmitAuthen.setEnabled(true);
        } else {
            mTvSubmitAuthen.setEnabled(false);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoggerUtil.i("onActivityResult requestCode==>" + requestCode + "---resultCode->" + resultCode);
        // Request code 100 is the result screen and 1 to 4 are the editing screens. isEmptyEnabled
        // runs after every branch, including codes not listed here.
        switch (requestCode) {
            // returned from the certification result screen
            case 100:
                // The result screen returns 200 after a failed certification when the user chooses
                // to go back, so the rows are redrawn with the stored values in the prefilled
                // colour. Any other code, such as 300 after success or 0 when that screen was
                // closed from its title back area without a result, makes this screen finish with
                // 200 for its own caller.
                if (resultCode == 200) {
                    mTvName.setText(realName);
                    mTvName.setTextColor(Color.parseColor("#afb8c2"));

                    mTvIdentityNo.setText(cardNo);
                    mTvIdentityNo.setTextColor(Color.parseColor("#afb8c2"));

                    mTvBanckNumber.setText(bankcard);
                    mTvBanckNumber.setTextColor(Color.parseColor("#afb8c2"));

                    mTvPhoneNumber.setText(mobile);
                    mTvPhoneNumber.setTextColor(Color.parseColor("#afb8c2"));
                } else {
                    setResult(200);
                    finish();
                }
                break;
            case 1:
                // A null Intent keeps the old value. Edited values are drawn in a darker colour
                // than prefilled ones.
                if (data != null) {
                    realName = data.getStringExtra(CONTENTS);
                    mTvName.setText(realName);
                    mTvName.setTextColor(Color.parseColor("#555555"));
                }
                break;
            case 2:
                if (data != null) {
                    cardNo = data.getStringExtra(CONTENTS);
                    mTvIdentityNo.setText(cardNo);
                    mTvIdentityNo.setTextColor(Color.parseColor("#555555"));
                }
                break;
            case 3:
                if (data != null) {
                    bankcard = data.getStringExtra(CONTENTS);
                    mTvBanckNumber.setText(bankcard);
                    mTvBanckNumber.setTextColor(Color.parseColor("#555555"));
                }
                break;
            case 4:
                if (data != null) {
                    mobile = data.getStringExtra(CONTENTS);
                    mTvPhoneNumber.setText(mobile);
                    mTvPhoneNumber.setTextColor(Color.parseColor("#555555"));
                }
                break;
        }
        isEmptyEnabled();
    }

    @Override
    protected void receiveEvent(EventBean event) {
    }
}
