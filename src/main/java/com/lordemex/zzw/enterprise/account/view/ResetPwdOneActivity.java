/*
 * Second step of the login-password reset. It receives the phone number and verified SMS code from
 * the intent, lets the user type a new password twice, and submits it through
 * AccountPresenter.pwdSet. loginWatcher enables the commit button only while both fields hold at
 * least six characters, and it shows each field's clear control while that field has text. On
 * click, checkData enforces the 6–28 length range and equality before the request, and a
 * successful showResult toasts and closes the screen.
 */
package com.lordemex.zzw.enterprise.account.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.base.IBaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.enterprise.account.presenter.AccountPresenter;
import com.zentevex.commonlibrary.utils.StringUtils;

/**
 * <p/>  重置密码界面一
 */
public class ResetPwdOneActivity extends BaseActivity implements View.OnClickListener, IBaseActivity {
    public EditText etPwd;
    public EditText etConfirmPwd;
    private TextView tvCommit;
    private String phoneNubmer;//手机号
    private String smsverifycode;//验证码
    private AccountPresenter mPresenter;
    private RelativeLayout reMsgCode, reConfirmPwd, reClearPwd, reClearConfirmPwd;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_reset_pwd);
        setCustomTitle(R.string.reset_pwd);
        setLeftTitleIcon(R.mipmap.ic_back);
        setStatusBarColor(R.color.TextWhite);
        initView();
        mPresenter = new AccountPresenter(this);


        // Both extras pass through StringUtils.remove, and the keys match the "phoneNubmer" and
        // "smsverifycode" spellings that ResetPwdActivity writes.
        if (getIntent().getSerializableExtra("phoneNubmer") != null) {
            phoneNubmer = StringUtils.remove(getIntent().getStringExtra("phoneNubmer"));
        }
        if (getIntent().getSerializableExtra("smsverifycode") != null) {
            smsverifycode = StringUtils.remove(getIntent().getStringExtra("smsverifycode"));
        }
    }

    private void initView() {
        tvCommit = (TextView) findViewById(R.id.tv_comfirm);
        reMsgCode = (RelativeLayout) findViewById(R.id.re_msg_code);
        reConfirmPwd = (RelativeLayout) findViewById(R.id.re_confim_pwd);
        etPwd = (EditText) findViewById(R.id.et_set_pwd);
        etConfirmPwd = (EditText) findViewById(R.id.et_confirm_pwd);
        tvCommit.setText(R.string.commit);
        reClearPwd = (RelativeLayout) findViewById(R.id.re_set_clear_pwd);
        reClearConfirmPwd = (RelativeLayout) findViewById(R.id.re_set_clear_confim_pwd);
        etPwd.addTextChangedListener(loginWatcher);
        etConfirmPwd.addTextChangedListener(loginWatcher);
        // Clicks are handled on the ll_next_btn container, not on tvCommit itself.
        findViewById(R.id.ll_next_btn).setOnClickListener(this);
    }

    /**
     * 清除密码
     */
    public void clearPwd(View v) {
        // The View parameter lets this serve as a click handler; clearing the field fires
        // loginWatcher, which hides the clear control and disables commit.
        etPwd.setText("");
    }

    /**
     * 清除确认密码
     */
    public void clearPwdConfirm(View v) {
        etConfirmPwd.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_next_btn:
                if (checkData()) {
                    String pwd = etPwd.getText().toString();
                    // checkData measures the trimmed text, but the untrimmed text is sent, so any
                    // surrounding spaces are kept.
                    mPresenter.pwdSet(this, phoneNubmer, pwd);
                }
                break;
        }

    }

    /**
     * 校验密码是否输入正确
     */
    private boolean checkData() {
        boolean isValidate = true;
        /**
         * 判断密码长度
         */
        String pwd = etPwd.getText().toString().trim();
        // Inclusive range on the trimmed text: 5 characters is rejected, while 6 and 28 pass.
        if (!(pwd.length() >= 6 && pwd.length() <= 28)) {
            ToastMakeUtils.showToast(ResetPwdOneActivity.this, getString(R.string.input_pwd));
            isValidate = false;
        } else {//判断密码和确认密码是否一致
            // The equality check runs only after the length check passes, so at most one toast
            // appears per click.
            if (!(etPwd.getText().toString().trim().equals(etConfirmPwd.getText().toString().trim()))) {
                ToastMakeUtils.showToast(ResetPwdOneActivity.this, getString(R.string.pwd_validate));
                isValidate = false;
            }
        }
        return isValidate;
    }

    @Override
    public void showResult(Boolean isSuccess, String data) {
        if (isSuccess) {
            ToastMakeUtils.showToast(this, getString(R.string.reset_pwd_success));
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mPresenter != null){
            mPresenter.unsubcription();
        }
    }

    TextWatcher loginWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // These are raw lengths, not trimmed ones, so six spaces enable the button even though
            // checkData will reject them.
            if (etPwd.getText().length() >= 6 && etConfirmPwd.getText().length() >= 6) {
                tvCommit.setEnabled(true);
                tvCommit.setBackgroundResource(R.drawable.orange_bg_selector);
                tvCommit.setTextColor(getResources().getColor(R.color.TextWhite));
            } else {
                tvCommit.setEnabled(false);
                tvCommit.setTextColor(getResources().getColor(R.color.grey_cc));
                tvCommit.setBackgroundResource(R.drawable.grey_bg_selector);
            }
            // Each clear control tracks only its own field's trimmed text.
            if (etPwd != null && etPwd.getText().toString().trim().length() > 0) {
                reClearPwd.setVisibility(View.VISIBLE);
            } else {
                reClearPwd.setVisibility(View.GONE);
            }
            if (etConfirmPwd != null && etConfirmPwd.getText().toString().trim().length() > 0) {
                reClearConfirmPwd.setVisibility(View.VISIBLE);
            } else {
                reClearConfirmPwd.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void showResultOther(Boolean isSuccess, String data) {

    }
}
