/*
 * Sets or changes a six-digit payment password through two entries on one PasswordInputView. The
 * first six digits are captured in mNewPwdString and the field is cleared. Next then compares the
 * second entry and, on a match, passes Sha1.getSha1 values to PasswdModifyPresenter:
 * payPasswdModify when "flag" is 0, otherwise payPasswdReset. For a first-time setup, a successful
 * showResult marks payPassword true in the shared user info, caches it and broadcasts
 * "com.hhdw.member.setpaypwd". When "from" is 2 or 3, it also returns the new password's digest to
 * the caller.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.widget.PasswordInputView;
import com.lordemex.zzw.enterprise.mine.presenter.PasswdModifyPresenter;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IPasswdModifyView;
import com.lordemex.zzw.enterprise.mode.PayPwdCheckResult;
import com.zentevex.commonlibrary.utils.ResponseCache;

public class PayPwdSettingsActivity extends BaseActivity
        implements View.OnClickListener, IPasswdModifyView {

    private PasswordInputView mPwdEdt;
    private TextView mInputTips;
    private Button mNextBtn;

    /**
     * Null until the first six-digit entry completes, and the watcher uses it to tell which round
     * is in progress. Only the watcher assigns it, so after a mismatch it keeps the first entry
     * and the user re-enters only the confirmation.
     */
    private String mNewPwdString = null;
    private String mConfirmPwdSting = null;
    private String TAG = getClass().getSimpleName();
    private String mOldPwd = null;
    /**
     * 0 means modify using the "old_pwd" extra. Any other value means reset, and "phoneNubmer" and
     * "smsverifycode" are read instead.
     */
    private int mFlag = 0;
    private String mMemberNo;
    private String mSmsVerifycode;
    /**
     * Only the values 2 and 3 make showResult return the new password digest.
     */
    private int mFrom;

    /**
     * The presenter object in Android MVP.
     */
    private PasswdModifyPresenter mPresenter;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);

        setCustomContentView(R.layout.activity_pay_pwd_settings_identify);
        setHomePage();
        initView();
        mPresenter = new PasswdModifyPresenter(this, this);
    }
    
    private void initView() {
        mInputTips = (TextView) findViewById(R.id.tv_pay_pwd_set_tips);
        mPwdEdt = (PasswordInputView) findViewById(R.id.piv_pay_password);
        mPwdEdt.addTextChangedListener(textWatcher);
        mNextBtn = (Button) findViewById(R.id.btn_pay_pwd_next);
        mNextBtn.setOnClickListener(this);
        // The title depends on whether the cached user already has a payment password.
        if (ZZWApplication.mUserInfo.payPassword) {
            setCustomTitle(R.string.pay_pwd_modify);
        } else {
            setCustomTitle(R.string.pay_pwd_set);
        }
        setLeftTitleIcon(R.mipmap.ic_back_write);
        Intent it = getIntent();
        mFlag = it.getIntExtra("flag", 0);
        mFrom = it.getIntExtra("from", 0);
        if (mFlag == 0) {
            mOldPwd = it.getStringExtra("old_pwd");
        } else {
            mMemberNo = it.getStringExtra("phoneNubmer");
            mSmsVerifycode = it.getStringExtra("smsverifycode");
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
            Log.i(TAG, "beforeTextChanged, length:" + mPwdEdt.getText().toString().length());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
            Log.i(TAG, "onTextChanged, length:" + mPwdEdt.getText().toString().length()
                    + ", count:" + count);
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i(TAG, "afterTextChanged, length:" + mPwdEdt.getText().toString().length());
            // Only the first round is handled here. Once mNewPwdString is set, later edits are
            // ignored until Next is pressed.
            if (mNewPwdString == null) { // Need to input new password
                if (mPwdEdt.getText().toString().length() == 6) {
                    mNewPwdString = mPwdEdt.getText().toString();
                    mNextBtn.setVisibility(View.VISIBLE);
                    mInputTips.setText(R.string.input_pay_pwd_again);
                    Log.i(TAG, "afterTextChanged, new password entered");
                    // Clearing the editable fires this watcher again with length 0. That pass does
                    // nothing because mNewPwdString is already set.
                    s.delete(0, s.length());
                }
            }
        }
    };
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.btn_pay_pwd_next:
            mConfirmPwdSting = mPwdEdt.getText().toString();
            // The confirmation must equal the first entry exactly, so tapping Next after only five
            // digits also fails here.
            if (!mConfirmPwdSting.equals(mNewPwdString)) {
                ToastMakeUtils.showToast(this, getResources().getString(R.string.pay_pwd_not_same));
                return;
            }
            if (mFlag == 0) {
                // Without an "old_pwd" extra, the old-password argument is null rather than a
                // digest.
                if (mOldPwd == null) {
                    mPresenter.payPasswdModify(this, Sha1.getSha1(mNewPwdString), null);
                } else {
                    mPresenter.payPasswdModify(this, Sha1.getSha1(mNewPwdString), Sha1.getSha1(mOldPwd));
                }
            } else {
                mPresenter.payPasswdReset(this, Sha1.getSha1(mNewPwdString));
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void showResult(Boolean isSuccess, String result) {
        Log.i(TAG, "showResult, isSuccess:" + isSuccess);
        if (isSuccess) {
            // payPassword still false means this was a first-time setup, so the flag, the cache
            // and the broadcast are updated; a modify only shows a toast.
            if (!ZZWApplication.mUserInfo.payPassword) {
                switch (mFrom) {
                case 2:
                case 3:
                    Intent intent = new Intent();
                    intent.putExtra("pay_pwd", Sha1.getSha1(mNewPwdString));
                    // -1 is the value of Activity.RESULT_OK.
                    setResult(-1, intent);
                    break;
                default:
                    break;
                }
                ToastMakeUtils.showToast(this,
                        getResources().getString(R.string.pay_pwd_set_success));
                ZZWApplication.mUserInfo.payPassword = true;
                ResponseCache.saveData(this, 
                        Constants.SHAREDPREFERENCES,
                        "loginresponse", ZZWApplication.mUserInfo);
                //广播通知支付密码已设置
                Intent itBroadcast = new Intent();
                itBroadcast.setAction("com.hhdw.member.setpaypwd");
                sendBroadcast(itBroadcast);
            } else {
                ToastMakeUtils.showToast(this, 
                        getResources().getString(R.string.pay_pwd_modify_success));
            }
            finish();
        }
    }
    
    @Override
    public void showPwdError(String error) {
        
    }

    @Override
    public void showPayPwdCheckResult(PayPwdCheckResult result) {
        
    }

}
