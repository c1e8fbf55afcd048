/*
 * Verifies a phone number by SMS code for one of three flows chosen by the sms_type extra:
 * resetting the login password, resetting the pay password, or confirming a new bank card. The
 * user first asks AccountPresenter for a code. Its success callback showResult stores the returned
 * smsId and starts a 60-second resend countdown. The code is then checked through validateSms,
 * either from the next button in the bank-card flow or automatically once four characters are
 * typed in the other flows. showResultOther receives that check and opens the matching password
 * screen or asks BankPresenter to add the card. mSmsType drives the title, the visible controls
 * and the two-digit type code sent with every request.
 */
package com.lordemex.zzw.enterprise.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.base.IBaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.listener.OnCusDialogInterface;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.account.presenter.AccountPresenter;
import com.lordemex.zzw.enterprise.mine.presenter.BankPresenter;
import com.lordemex.zzw.enterprise.mine.view.GXWebViewActivity;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IBankView;
import com.lordemex.zzw.enterprise.mine.view.PayPwdSettingsActivity;
import com.lordemex.zzw.enterprise.mode.AddBankCardResponse;
import com.lordemex.zzw.enterprise.mode.BankCardListResponse;
import com.lordemex.zzw.enterprise.mode.BankResponse;
import com.zentevex.commonlibrary.log.LogUtil;
import com.zentevex.commonlibrary.utils.StringUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Function：重置密码 / 手机验证页面
 */
public class ResetPwdActivity extends BaseActivity implements View.OnClickListener, IBaseActivity, IBankView {
    private EditText etPhoneNum, etCode;
    private Button btnNext;
    private TextView tvSendMsgCode;
    private AccountPresenter mPresenter;
    private TimeCount mTimeCount;
    /**
     * Only TimeCount writes this: true when the countdown finishes, false on every tick.
     */
    private AtomicBoolean isTimeOut = new AtomicBoolean(false);//判断是否读秒倒计时结束(AtomicBoolean原子操作类)
    private BankPresenter bankPresenter;

    /**
     * 0:表示重置密码; 1:表示重置交易密码; 2:表示添加银行卡
     */
    private int mSmsType = 0;
    /**
     * Replaced by showResult on each successful send, so validateSms always passes the id of the
     * latest send.
     */
    private String smsId = "";
    private LinearLayout ll_next_btn;
    /**
     * Filled from the intent only when the matching extra is present, otherwise left null;
     * realName, idNumber and bankNumber are forwarded to addBankCard after the code passes.
     */
    private String realName;
    private String idNumber;
    private String bankNumber;
    private String openBank;
    private String phoneNumber;
    private CheckBox checkBox1;
    private TextView tv_check_out;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_register);
        setLeftTitleIcon(R.mipmap.ic_back);
        setStatusBarColor(R.color.TextWhite);
        // Registering here lets exitEnterAllActivity in addBankCardSuccess close this screen
        // together with the others registered the same way.
        ZZWApplication.getInstance().addEnterActivity(this);
        initView();
        mPresenter = new AccountPresenter(this);
        bankPresenter = new BankPresenter(this);
        if (getIntent().getSerializableExtra("realName") != null) {
            realName = getIntent().getStringExtra("realName");
        }
        if (getIntent().getSerializableExtra("idNumber") != null) {
            idNumber = getIntent().getStringExtra("idNumber");
        }
        if (getIntent().getSerializableExtra("bankNumber") != null) {
            bankNumber = getIntent().getStringExtra("bankNumber");
        }
        if (getIntent().getSerializableExtra("openBank") != null) {
            openBank = getIntent().getStringExtra("openBank");
        }
        if (getIntent().getSerializableExtra("phoneNumber") != null) {
            phoneNumber = getIntent().getStringExtra("phoneNumber");
        }
        // A missing extra falls back to 0, the login-password reset flow.
        mSmsType = getIntent().getIntExtra("sms_type", 0);
        if (mSmsType == 1) {
            setCustomTitle(R.string.reset_pay_pwd);
            // Hiding the next-button row switches loginWatcher into auto-verify mode, where a
            // four-character code is submitted without a button press.
            ll_next_btn.setVisibility(View.GONE);
        } else if (mSmsType == 2) {
            setCustomTitle(R.string.phone_check);
            // Only the bank flow shows the agreement row and checkbox, and tv_next requires the
            // box to be ticked only while it is visible.
            findViewById(R.id.ll_bank_agree).setVisibility(View.VISIBLE);
            tv_check_out.setText("同意");
            checkBox1.setVisibility(View.VISIBLE);
        } else {
            setCustomTitle(R.string.reset_pwd);
            ll_next_btn.setVisibility(View.GONE);
        }
        findViewById(R.id.ll_bank_agree).setOnClickListener(this);
    }

    private void initView() {

        etPhoneNum = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_message_code);
        ll_next_btn = (LinearLayout) findViewById(R.id.ll_next_btn);
        btnNext = (Button) findViewById(R.id.tv_next);
        // The row starts visible here; onCreateEqually hides it again for types 0 and 1, so only
        // the bank flow keeps it.
        findViewById(R.id.ll_next_btn).setVisibility(View.VISIBLE);
        tv_check_out = (TextView) findViewById(R.id.tv_check_out);
        btnNext.setOnClickListener(this);
        tvSendMsgCode = (TextView) findViewById(R.id.tv_r_send_message_code);
        checkBox1 = (CheckBox) findViewById(R.id.iv_check_out);
        etPhoneNum.addTextChangedListener(loginWatcher);
        etCode.addTextChangedListener(loginWatcher);
        tvSendMsgCode.setOnClickListener(this);
        // Every later read of this field goes through StringUtils.remove before it is validated or
        // sent.
        phoneNumAddSpace(etPhoneNum);
        findViewById(R.id.ll_bank_agree).setVisibility(View.GONE);
        findViewById(R.id.re_check_code).setVisibility(View.GONE);
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bank_agree:
                //用户使用协议
                Intent intent = new Intent(this, GXWebViewActivity.class);
                intent.putExtra("url", "http://app.example/app/protocol/userService.html");
                intent.putExtra("title", "用户使用协议");
                startActivity(intent);
                break;
            // Checks run in order: empty phone, invalid phone, then the unticked agreement; only
            // when all pass is the code sent for validation.
            case R.id.tv_next:
                if (TextUtils.isEmpty(etPhoneNum.getText().toString().trim())) {
                    ToastMakeUtils.showToast(this, getString(R.string.input_null_phone));
                } else {
                    if (!StringUtils.isValidMobile(StringUtils.remove(etPhoneNum.getText().toString().trim()))) {
                        ToastMakeUtils.showToast(this, getString(R.string.input_true_phone));
                    } else {
                        if (checkBox1.getVisibility() == View.VISIBLE && !checkBox1.isChecked()) {
                            ToastMakeUtils.showToast(this, "请选择环境网用户协议");
                        } else {
                            String verifycode = etCode.getText().toString();
                            //3-重置交易密码验证码
                            //4-添加银行卡验证码
                            String type;
                            if (mSmsType == 1) {
                                type = "03";
                            } else if (mSmsType == 2) {
                                // Disabled to block repeat submissions while the check runs;
                                // fail() or a successful showResultOther turns it back on.
                                btnNext.setEnabled(false);
                                type = "04";
                            } else {
                                type = "02";
                            }
                            mPresenter.validateSms(this, StringUtils.remove(etPhoneNum.getText().toString()),
                                    verifycode, type, smsId, "");
                        }
                    }
                }
                break;
            case R.id.tv_r_send_message_code:
                if (TextUtils.isEmpty(etPhoneNum.getText().toString().trim())) {
                    ToastMakeUtils.showToast(this, getString(R.string.input_null_phone));
                } else {
                    if (!StringUtils.isValidMobile(StringUtils.remove(etPhoneNum.getText().toString().trim()))) {
                        ToastMakeUtils.showToast(this, getString(R.string.input_true_phone));
                    } else {
                        String phone = StringUtils.remove(etPhoneNum.getText().toString().trim());
                        LogUtil.d("jsh", "phone:" + phone);
                        // For types 0 and 1, when a logged-in user's phone is known, the entered
                        // number must match it; the break leaves the switch so no code is
                        // requested. The bank flow (type 2) accepts any valid number.
                        if (mSmsType == 1) {
                            if (ZZWApplication.mUserInfo != null && !TextUtils.isEmpty(ZZWApplication.mUserInfo.phoneNumber)) {
                                if (!phone.equals(ZZWApplication.mUserInfo.phoneNumber)) {
                                    ToastMakeUtils.showToast(this, "请输入您注册时的手机号");
                                    break;
                                }
                            }
                        } else if (mSmsType != 2) {
                            if (ZZWApplication.mUserInfo != null && !TextUtils.isEmpty(ZZWApplication.mUserInfo.phoneNumber)) {
                                if (!phone.equals(ZZWApplication.mUserInfo.phoneNumber)) {
                                    ToastMakeUtils.showToast(this, "请输入您注册时的手机号");
                                    break;
                                }
                            }
                        }
                        sendVerifyCodeRequest(phone);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Uses the same type mapping as validateSms: 0 → "02", 1 → "03", 2 → "04".
     */
    private void sendVerifyCodeRequest(String phoneNumber) {
        if (mSmsType == 1) { // 重置交易密码验证码
            mPresenter.sendMsg(this, phoneNumber, "03");
        } else if (mSmsType == 2) {//添加银行卡
            mPresenter.sendMsg(this, phoneNumber, "04");
        } else {//重置密码
            mPresenter.sendMsg(this, phoneNumber, "02");
        }
    }


    @Override
    public void fail(String statusCode) {
        // Undoes the disable done when a bank-flow validation starts.
        btnNext.setEnabled(true);
    }

    @Override
    public void showResult(Boolean isSuccess, String data) {
        if (isSuccess) {
            // The returned data becomes the smsId that is later passed to validateSms.
            smsId = data;
            if (mTimeCount != null) {
                // Without the cancel, a resend would leave two timers writing the same label.
                mTimeCount.cancel(); //重新发送验证码时，取消之前的倒计时
            }

            // 60,000 ms total with 1,000 ms ticks, so the label counts down about one second at a
            // time.
            mTimeCount = new TimeCount(60 * 1000, 1000);
            mTimeCount.start();

        } else {
            // A failed send clears any typed code.
            etCode.setText("");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) {
            // Releases the presenter's subscriptions whenever the screen leaves the foreground.
            mPresenter.unsubcription();
        }

    }

    @Override
    public void showBankCardList(BankCardListResponse cardListResponse) {

    }

    @Override
    public void showBank(BankResponse bankResponse) {

    }

    @Override
    public void addBankCardSuccess(AddBankCardResponse response) {
        // The broadcast action is sent before the registered activity stack is closed, so it goes
        // out even though this screen is about to finish.
        Utils.showDialog(this, "", "实名绑卡成功", "确定", null, new OnCusDialogInterface() {
            @Override
            public void onConfirmClick() {
                Intent intent = new Intent();
                intent.setAction("member.add.bank.card");
                sendBroadcast(intent);
                ZZWApplication.getInstance().exitEnterAllActivity();
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    @Override
    public void deleteBankCardSuccess(String response) {

    }

    /**
     * Drives the resend label: it is unclickable while ticking and restored to the resend text
     * when time runs out.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕
            isTimeOut.set(true);
            tvSendMsgCode.setClickable(true);
            tvSendMsgCode.setText(R.string.resend_code);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程
            isTimeOut.set(false);//判断是否读秒倒计时结束
            tvSendMsgCode.setClickable(false);// 防止重复点击
            // Integer division truncates, for example 59,400 ms left shows "(59秒)".
            tvSendMsgCode.setText("(" + millisUntilFinished / 1000 + "秒)");
        }
    }

    /**
     * Both input fields share this watcher, so each keystroke in either field re-evaluates the
     * same state.
     */
    TextWatcher loginWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // A visible row means the bank flow: here the watcher only styles and enables the next
            // button. A hidden row means flows 0 and 1, which submit automatically.
            if (ll_next_btn.getVisibility() == View.VISIBLE) {
                if (etPhoneNum.getText().length() > 0
                        && etCode.getText().length() > 0) {
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundResource(R.drawable.orange_bg_selector);
                    btnNext.setTextColor(getResources().getColor(
                            R.color.TextWhite));

                } else {
                    // The next button stays disabled until both the phone and the code fields hold
                    // text.
                    btnNext.setEnabled(false);
                    btnNext.setTextColor(getResources().getColor(
                            R.color.grey_ce));
                    btnNext.setBackgroundResource(R.drawable.grey_bg_selector);
                }
                // Only the colour changes here; whether the label can be clicked is controlled by
                // TimeCount.
                if (etPhoneNum.getText().length() > 0) {
                    tvSendMsgCode.setTextColor(getResources().getColor(
                            R.color.blue_05));
                } else {
                    tvSendMsgCode.setTextColor(getResources().getColor(
                            R.color.grey_8e));
                }
            } else {
                // It fires only when the code length is exactly four, so a fifth character does
                // not resubmit. Deleting a character and typing it again does resubmit.
                if (etPhoneNum.getText().length() > 0
                        && etCode.getText().length() == 4) {
                    String verifycode = etCode.getText().toString();

                    //3-重置交易密码验证码
                    //4-添加银行卡验证码
                    String type;
                    if (mSmsType == 1) {
                        type = "03";
                    } else if (mSmsType == 2) {
                        btnNext.setEnabled(false);
                        type = "04";
                    } else {
                        type = "02";
                    }
                    mPresenter.validateSms(ResetPwdActivity.this, StringUtils.remove(etPhoneNum.getText().toString()),
                            verifycode, type, smsId, "");
                }
            }
        }
    };

    /**
     * Handles the validateSms result. Types 1 and 0 carry the phone and code forward and finish
     * this screen. Type 2 stays here and binds the card, ending in addBankCardSuccess.
     */
    @Override
    public void showResultOther(Boolean isSuccess, String data) {
        if (isSuccess) {
            if (mSmsType == 1) {
                Intent intent = new Intent(ResetPwdActivity.this, PayPwdSettingsActivity.class);
                intent.putExtra("flag", 1);
                // The extra key is spelled "phoneNubmer", the same spelling ResetPwdOneActivity
                // reads.
                intent.putExtra("phoneNubmer", StringUtils.remove(etPhoneNum.getText().toString().trim()));
                intent.putExtra("smsverifycode", etCode.getText().toString().trim());
                startActivity(intent);
                finish();
            } else if (mSmsType == 2) {
                btnNext.setEnabled(true);

                bankPresenter.addBankCard(ResetPwdActivity.this, bankNumber,
                        realName, idNumber,StringUtils.remove(etPhoneNum.getText().toString().trim()), true);
            }else {//重置密码
                Intent intent = new Intent(ResetPwdActivity.this, ResetPwdOneActivity.class);
                intent.putExtra("phoneNubmer", StringUtils.remove(etPhoneNum.getText().toString().trim()));
                intent.putExtra("smsverifycode", etCode.getText().toString().trim());
                startActivity(intent);
                finish();
            }
        } else {
            // Clearing the code after a failed check drops its length below four, which re-arms
            // the auto-submit in flows 0 and 1.
            etCode.setText("");
        }
    }
}
