/*
 * First registration step: the user enters a mobile number, requests an SMS code and may add a
 * recommender number, typed or read from a QR scan. The send label calls AccountPresenter.sendMsg,
 * and showResult keeps the returned id in smsId and starts a 60-second TimeCount that keeps the
 * label unclickable. Next calls validateSms with the stripped numbers, the code and smsId, and a
 * successful showResultOther opens RegisterSetPwdActivity with those values plus role and mToPage.
 * One shared TextWatcher enables Next from the code length and colours the send label from the
 * phone field.
 */
package com.lordemex.zzw.enterprise.account.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zbar.lib.CaptureActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.base.IBaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.commnon.widget.EditTextWithClear;
import com.lordemex.zzw.enterprise.account.presenter.AccountPresenter;
import com.lordemex.zzw.enterprise.mine.view.GXWebViewActivity;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;
import com.zentevex.commonlibrary.utils.StringUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 手机注册界面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, IBaseActivity {

    public String TAG = RegisterActivity.class.getName();

    private AccountPresenter mPresenter;

    private TextView tvSendMsgCode;
    private EditTextWithClear etPhone;
    private EditText etCode;
    private EditTextWithClear etRecomendNo;
    private Button btnNext;
    private RelativeLayout reScan;

    /**
     * The running countdown; it is replaced on every successful send, and the old one is cancelled
     * first so two timers never write the label at once.
     */
    private TimeCount mTimeCount;

    /**
     * Set to false on each tick and to true when the countdown ends.
     */
    private AtomicBoolean isTimeOut = new AtomicBoolean(false);
    /**
     * Stays empty until a send succeeds, so pressing Next before any code request passes an empty
     * id to validateSms.
     */
    private String smsId = "";//短信发送后，返回的短信id

    /**
     * Read from the "toPage" extra with default 0 and forwarded unchanged to the password screen
     * under "mToPage".
     */
    private int mToPage;

    private static final int SCANNIN_GREQUEST_CODE = 1;

    /**
     * Kept as an empty string when the intent has no "role" extra, so the password screen always
     * receives a non-null role from here.
     */
    private String role = "";

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_register);
        setStatusBarColor(R.color.TextWhite);
        setCustomTitle(R.string.register);
        setLeftTitleIcon(R.mipmap.ic_back);
        initView();
        mPresenter = new AccountPresenter(this);
        // A String extra is also Serializable, so this null check guards the getStringExtra read
        // that follows.
        if (getIntent().getSerializableExtra("role") != null) {
            role = getIntent().getStringExtra("role");
        }
        mToPage = getIntent().getIntExtra("toPage", 0);
    }

    private void initView() {
        tvSendMsgCode = (TextView) findViewById(R.id.tv_r_send_message_code);
        etPhone = (EditTextWithClear) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_message_code);
        etRecomendNo = (EditTextWithClear) findViewById(R.id.et_recomend_no);
        btnNext = (Button) findViewById(R.id.tv_next);
        reScan = (RelativeLayout) findViewById(R.id.re_scan);

        tvSendMsgCode.setOnClickListener(this);
        etCode.addTextChangedListener(watcher);
        etPhone.addTextChangedListener(watcher);

        findViewById(R.id.ll_bank_agree).setOnClickListener(this);

        phoneNumAddSpace(etPhone);
        phoneNumAddSpace(etRecomendNo);
        // 下一步
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LiveNetworkMonitor.isConnected(RegisterActivity.this)) {
                    ToastUtil.showShortToast(getString(R.string.now_no_net));
                } else {
                    String verifycode = etCode.getText().toString();
                    // Only the phone and recommender texts go through StringUtils.remove; the code
                    // is sent as typed, together with the type "01" and the id saved by
                    // showResult.
                    mPresenter.validateSms(RegisterActivity.this, StringUtils.remove(etPhone.getText().toString()), verifycode, "01", smsId, StringUtils.remove(etRecomendNo.getText().toString()));
                }
            }
        });
    }


    /**
     * 获取验证码回调
     *
     * @param isSuccess 结果
     * @param result    内容
     */
    @Override
    public void showResult(Boolean isSuccess, String result) {
        // On success the result is the SMS id needed later by validateSms; on failure only the
        // code field is cleared, which makes the watcher disable Next again.
        if (isSuccess) {
            smsId = result;
            if (mTimeCount != null) {
                mTimeCount.cancel();
            }
            // 60,000 ms total with a tick every 1,000 ms; resending cancels the old timer above
            // and restarts the full minute.
            mTimeCount = new TimeCount(60000, 1000);
            mTimeCount.start();
        } else {
            etCode.setText("");
        }
    }

    /**
     * 扫一扫
     *
     * @param view
     */
    public void clickScan(View view) {
        Intent intent = new Intent(RegisterActivity.this, CaptureActivity.class);
        intent.putExtra("scan_type", 1);
        //第二个参数 区别是哪个串码
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bank_agree:
                if (!LiveNetworkMonitor.isConnected(this)) {
                    ToastUtil.showShortToast(getString(R.string.now_no_net));
                } else {
                    Intent intent1 = new Intent(this, GXWebViewActivity.class);
                    intent1.putExtra("url", "http://app.example/protocol/userService.html");
                    intent1.putExtra("title", "用户使用协议");
                    startActivity(intent1);
                }
                break;
            // Checks run in order (network, empty phone, valid mobile) and only the first failure
            // shows a toast; the number is trimmed before each check and before sending.
            case R.id.tv_r_send_message_code:
                if (!LiveNetworkMonitor.isConnected(this)) {
                    ToastUtil.showShortToast(getString(R.string.now_no_net));
                } else {
                    if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                        ToastMakeUtils.showToast(this, getString(R.string
                                .input_null_phone));
                    } else if (!StringUtils.isValidMobile(etPhone.getText().toString().trim())) {
                        ToastMakeUtils.showToast(this, getString(R.string
                                .input_true_phone));
                    } else {
                        sendVerifyCodeRequest(etPhone.getText().toString().trim());
                    }
                }
                break;
        }
    }

    /**
     * 获取验证码
     *
     * @param phoneNubmer
     */
    private void sendVerifyCodeRequest(String phoneNubmer) {
        // "01" is the same type value that the Next button passes to validateSms.
        mPresenter.sendMsg(this, StringUtils.remove(phoneNubmer), "01");
    }

    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            isTimeOut.set(true);
            tvSendMsgCode.setClickable(true);
            tvSendMsgCode.setText(R.string.resend_code);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            isTimeOut.set(false);
            tvSendMsgCode.setClickable(false);
            // Integer division drops the remainder: 59,400 ms left shows "(59秒)", and below 1,000
            // ms it shows "(0秒)".
            tvSendMsgCode.setText("(" + millisUntilFinished / 1000 + "秒)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) {
            // Runs on every pause, including when the scanner or agreement page covers this
            // screen.
            mPresenter.unsubcription();
        }
    }

    /**
     * 验证是否成功
     *
     * @param isSuccess
     * @param result
     */
    @Override
    public void showResultOther(Boolean isSuccess, String result) {
        if (isSuccess) {
            // The phone and recommender are stripped again and the code is passed as typed;
            // RegisterSetPwdActivity reads these four keys plus "role".
            Intent intent = new Intent(this, RegisterSetPwdActivity.class);
            intent.putExtra("phoneNubmer", StringUtils.remove(etPhone.getText().toString()));
            intent.putExtra("verifycode", etCode.getText().toString());
            intent.putExtra("recommendationphn", StringUtils.remove(etRecomendNo.getText().toString()));
            intent.putExtra("mToPage", mToPage);
            intent.putExtra("role", role);
            startActivity(intent);
        } else {
            // Clearing the code fires the watcher, which disables Next until four characters are
            // typed again.
            etCode.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("QR_CODE");
                    if (!TextUtils.isEmpty(result)) {
                        // This keeps only the text after "recommendUserId=". If the marker is
                        // absent, the scanned text is used as it is.
                        int markerIndex = result.indexOf("recommendUserId=");
                        if (markerIndex >= 0) {
                            result = result.substring(markerIndex + "recommendUserId=".length(), result.length());
                        }
                        // Setting the text also fires no watcher, since only the phone and code
                        // fields have one; the focus call moves the cursor to this field.
                        etRecomendNo.setText(result);
                        Utils.setEditTextFocus(etRecomendNo);
                    }
                }
                break;
        }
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
            // Next needs at least four code characters: "123" leaves it grey and disabled, "1234"
            // enables it.
            if (etCode.getText().length() >= 4) {
                btnNext.setEnabled(true);
                btnNext.setBackgroundResource(R.drawable.orange_bg_selector);
                btnNext.setTextColor(getResources().getColor(R.color.TextWhite));
            } else {
                btnNext.setEnabled(false);
                btnNext.setTextColor(getResources().getColor(R.color.grey_8e));
                btnNext.setBackgroundResource(R.drawable.grey_bg_selector);
            }
            // Only the colour changes here; whether the label can be clicked is controlled by
            // TimeCount alone.
            if (etPhone.getText().length() > 0) {
                tvSendMsgCode.setTextColor(getResources().getColor(R.color.blue_ea));
            } else {
                tvSendMsgCode.setTextColor(getResources().getColor(R.color.grey_8e));
            }

        }
    };

}
