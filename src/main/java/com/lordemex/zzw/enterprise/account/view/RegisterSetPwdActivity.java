/*
 * Second registration step: receives the phone number, verification code, recommender number and
 * role from RegisterActivity and asks for a password typed twice. Confirm checks the network, then
 * checkData (6 to 28 characters after trimming, both entries equal), then calls
 * AccountPresenter.register. A successful showResult opens LoginActivity with the phone number and
 * finishes this screen; a failure clears both password fields. One TextWatcher keeps the confirm
 * button and the two clear buttons in step with the fields.
 */
package com.lordemex.zzw.enterprise.account.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.base.IBaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.enterprise.account.presenter.AccountPresenter;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;
import com.zentevex.commonlibrary.utils.StringUtils;

/**
 * 注册设置密码界面
 */
public class RegisterSetPwdActivity extends BaseActivity implements View.OnClickListener, IBaseActivity {

    private String TAG = RegisterSetPwdActivity.class.getName();

    private Button btnConfirm;
    private TextView tvService;
    private EditText etInputPwd;
    private EditText etConfirmPwd;
    private RelativeLayout reScan;
    private RelativeLayout reClearPwd;
    private RelativeLayout reClearConfirmPwd;

    private AccountPresenter mAccountPresenter;

    /**
     * Filled from intent extras in onCreateEqually and left null when an extra is missing;
     * register receives them as they are.
     */
    private String phoneNubmer;
    private String verifycode;
    private String recommendationphn;

    private static final int SCANNIN_GREQUEST_CODE = 1;
    private String role;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_register_set_pwd);
        setCustomTitle(R.string.register_set_pwd);
        setLeftTitleIcon(R.mipmap.ic_back);
        setStatusBarColor(R.color.TextWhite);
        initView();
        mAccountPresenter = new AccountPresenter(this);
        // Each extra is read only when present and run through StringUtils.remove again; role is
        // copied without that step.
        if (getIntent().getSerializableExtra("phoneNubmer") != null) {
            phoneNubmer = StringUtils.remove(getIntent().getStringExtra("phoneNubmer"));
        }
        if (getIntent().getSerializableExtra("verifycode") != null) {
            verifycode = StringUtils.remove(getIntent().getStringExtra("verifycode"));

        }
        if (getIntent().getSerializableExtra("recommendationphn") != null) {
            recommendationphn = StringUtils.remove(getIntent().getStringExtra("recommendationphn"));
        }
        if (getIntent().getSerializableExtra("role") != null) {
            role = getIntent().getStringExtra("role");
        }
    }

    private void initView() {
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        tvService = (TextView) findViewById(R.id.tv_service_agree);
        etInputPwd = (EditText) findViewById(R.id.et_input_pwd);
        etConfirmPwd = (EditText) findViewById(R.id.et_confim_pwd);
        reClearPwd = (RelativeLayout) findViewById(R.id.re_clear_pwd);
        reClearConfirmPwd = (RelativeLayout) findViewById(R.id.re_clear_confim_pwd);
        btnConfirm.setOnClickListener(this);
        tvService.setOnClickListener(this);
        etInputPwd.addTextChangedListener(watcher);
        etConfirmPwd.addTextChangedListener(watcher);
    }

    /**
     * 清除密码
     *
     * @param view
     */
    public void clearPwd(View view) {
        // Clearing the text fires the watcher, which hides this clear button and disables Confirm.
        etInputPwd.setText("");
    }

    /**
     * 清除确认密码
     *
     * @param view
     */
    public void clearPwdConfirm(View view) {
        etConfirmPwd.setText("");
    }

    /**
     * 扫一扫
     *
     * @param view
     */
    public void clickScan(View view) {
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("QR_CODE");
                    if (!TextUtils.isEmpty(result)) {
                        if (result.contains("invitecode=")) {
                            result = result.substring(result.indexOf("invitecode=") + "invitecode=".length(), result.length());
                        }
                    }

                }
                break;
        }

    }

    /**
     * 判断数据
     *
     * @return
     */
    private boolean checkData() {
        boolean isValidate = true;
        String pwd = etInputPwd.getText().toString().trim();
        // Length counts the trimmed text and both ends are inclusive: 5 characters fail, 6 and 28
        // pass, 29 fail; only the first failing check shows a toast.
        if (pwd.length() < 6 || pwd.length() > 28) {
            ToastMakeUtils.showToast(RegisterSetPwdActivity.this, getString(R.string.hin_input_pwd));
            isValidate = false;
        } else if (!etInputPwd.getText().toString().trim().equals(etConfirmPwd.getText().toString().trim())) {
            ToastMakeUtils.showToast(RegisterSetPwdActivity.this, getString(R.string
                    .pwd_validate));
            isValidate = false;
        }
        return isValidate;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm://提交
                if (!LiveNetworkMonitor.isConnected(this)) {
                    ToastUtil.showShortToast(getString(R.string.now_no_net));
                } else {
                    if (checkData()) {
                        // The untrimmed text is sent, so spaces at either end that checkData
                        // ignored are part of the password passed to register.
                        String passwd = etInputPwd.getText().toString();
                        mAccountPresenter.register(this, phoneNubmer, passwd, recommendationphn, role, verifycode, "", "");
                    }
                }
                break;
        }
    }


    /**
     * 注册结果回调
     *
     * @param result
     */
    @Override
    public void showResult(Boolean isSuccess, String result) {
        if (isSuccess) {
            ToastMakeUtils.showToast(RegisterSetPwdActivity.this, getString(R.string.register_msg_success));
            Intent intent = new Intent(RegisterSetPwdActivity.this, LoginActivity.class);
            // CLEAR_TOP closes any activities above an existing LoginActivity in the task, and
            // finish() removes this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("fromActivity", "Login");
            intent.putExtra("phoneNumber", phoneNubmer);
            startActivity(intent);
            finish();
        } else {
            // Clearing both fields makes the watcher disable Confirm and hide both clear buttons.
            etConfirmPwd.setText("");
            etInputPwd.setText("");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAccountPresenter != null) {
            mAccountPresenter.unsubcription();
        }
    }

    @Override
    public void showResultOther(Boolean isSuccess, String result) {

    }


    //根据EditText输入框做textchange监听
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable edit) {
            // Confirm uses the raw length while the clear buttons use the trimmed one, so a field
            // holding only spaces enables Confirm but shows no clear button.
            if (etInputPwd.getText().length() > 0 && etConfirmPwd.getText().length() > 0) {
                btnConfirm.setEnabled(true);
                btnConfirm.setBackgroundResource(R.drawable.orange_bg_selector);
                btnConfirm.setTextColor(getResources().getColor(R.color.TextWhite));
            } else {
                btnConfirm.setEnabled(false);
                btnConfirm.setBackgroundResource(R.drawable.grey_bg_selector);
                btnConfirm.setTextColor(getResources().getColor(R.color.grey_8e));
            }

            if (etInputPwd != null && etInputPwd.getText().toString().trim().length() > 0) {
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

}
