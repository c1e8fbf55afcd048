/*
 * Lets the user pay an order amount against a project deposit passed in the launching intent. The
 * text watcher splits the typed input into a part charged to the deposit (payDeposit) and a
 * remainder still to pay (actuallyAmount). The confirm button reads those two fields. A positive
 * remainder opens PayDialog; otherwise changePay asks for the pay password, or shows a prompt to
 * set one when the cached login says none exists. Six typed characters send preOrder through
 * PayPresenter, and its outcome arrives in showResult or fail; both success paths toast, send the
 * mybid.update and mywork.update broadcasts and close every activity registered through
 * addEnterActivity.
 */
package com.lordemex.zzw.enterprise.order.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.PayDialog;
import com.lordemex.zzw.commnon.dialog.PromptDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.commnon.widget.PasswordInputView;
import com.lordemex.zzw.enterprise.mine.view.PayPwdSettingsActivity;
import com.lordemex.zzw.enterprise.mode.PreOrderResponse;
import com.lordemex.zzw.enterprise.pay.presenter.PayPresenter;
import com.lordemex.zzw.enterprise.pay.view.IViewBind.IPayActivity;
import com.zentevex.commonlibrary.log.LogUtil;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;
import com.zentevex.commonlibrary.utils.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 支付订单
 */
public class PayOrderActivity extends BaseActivity implements View.OnClickListener, IPayActivity,PayDialog.DialogButtonClickListener, PromptDialog.DialogButtonClickListener {
    /**
     * Both come from the launching intent and stay null when the extra is absent; deposit feeds
     * the balance text and every split of the input.
     */
    private String projectId, deposit;
    /**
     * Remainder of the input beyond the deposit, kept as text and rewritten on every edit; "0"
     * means the deposit covers the input, so confirming takes the password path instead of
     * PayDialog.
     */
    private String actuallyAmount = "0";
    /**
     * Part of the input charged to the deposit; it is sent as the last preOrder argument and given
     * to PayDialog as platformPrice.
     */
    private String payDeposit = "0";
    private PayPresenter payPresenter;
    private String paypassword;
    private EditText etInputAmount;
    private Button btnConfirmPay;
    private TextView tvDepositBalance, tvProjectDeposit, tvActuallyAmount;
    /**
     * Login data cached under "loginresponse"; its payPassword flag decides whether changePay can
     * ask for a password.
     */
    private LoginResponse mUserInfo;
    /**
     * Password dialog built in changePay; the password watcher cancels it and sets it to null once
     * six characters are entered.
     */
    private Dialog dialog;
    private PasswordInputView passwordText;
    private TextView tvBusiness;
    private TextView tvAmount;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_pay_order);
        // Registers this screen so exitEnterAllActivity can close it together with the other
        // registered screens after a successful payment.
        ZZWApplication.getInstance().addEnterActivity(this);
        setCustomTitle(getString(R.string.pay_ta));
        setLeftTitleIcon(R.mipmap.ic_back_write);
        // Each extra is checked for presence before it is read as a string, so a missing extra
        // leaves its field null.
        if (getIntent().getSerializableExtra("projectId") != null) {
            projectId = getIntent().getStringExtra("projectId");
        }
        if (getIntent().getSerializableExtra("deposit") != null) {
            deposit = getIntent().getStringExtra("deposit");
        }
        payPresenter = new PayPresenter(this);
        setHomePage();
        initView();
    }

    private void initView() {
        // Loaded once on creation; when nothing is cached the default null is kept, and changePay
        // then skips the missing-password check.
        mUserInfo = (LoginResponse) ResponseCache.getDataObject(this,
                Constants.SHAREDPREFERENCES, "loginresponse", null);
        tvActuallyAmount = (TextView) findViewById(R.id.tv_actually_amount);
        tvDepositBalance = (TextView) findViewById(R.id.tv_deposit_balance);
        tvProjectDeposit = (TextView) findViewById(R.id.tv_project_deposit);
        etInputAmount = (EditText) findViewById(R.id.et_input_amount);
        btnConfirmPay = (Button) findViewById(R.id.btn_confirm_pay);
        btnConfirmPay.setOnClickListener(this);
        // Stays disabled until the amount field holds text, as switched in mTextWatcher.
        btnConfirmPay.setEnabled(false);
        // Before the first edit, both the project deposit and the balance show the full deposit.
        tvProjectDeposit.setText(getString(R.string.rmb_symbol) + " " + StringUtils.formatterAmountOne(deposit));
        etInputAmount.addTextChangedListener(mTextWatcher);
        tvDepositBalance.setText(getString(R.string.rmb_symbol) + " " + StringUtils.formatterAmountOne(deposit));
    }

    /**
     * Starts this screen for a result with request code 10; both values travel as string extras
     * that onCreateEqually reads back.
     */
    public static void openActivity(Activity context, String projectId, String deposit) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("deposit", deposit);
        context.startActivityForResult(intent, 10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm_pay:
                // A positive remainder means the deposit does not cover the input, so the
                // remainder goes to PayDialog with the deposit part as platformPrice; a remainder
                // of zero pays from the deposit alone through the password dialog.
                if (CharacterOperationUtils.getDoubleumber(actuallyAmount) > 0) {
                    PayDialog dlg = new PayDialog(this, 10, actuallyAmount, projectId, 5000, "", "");
                    dlg.platformPrice = payDeposit;
                    dlg.showDialog(this);
                } else {
                    changePay();
                }
                break;
        }
    }

    /**
     * Recomputes the split after each edit. A positive result from getSubtract(deposit, input)
     * means the deposit covers the input: the remainder becomes zero, the balance shows that
     * result and the whole input is charged to the deposit. Any other result charges the full
     * deposit, shows a balance of 0.00 and takes the remainder from getSubtract(input, deposit).
     * For example, a first result of 70 shows "¥ 70" as the balance and keeps actuallyAmount at
     * "0".
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String inpuStr = s.toString();
            if (!TextUtils.isEmpty(inpuStr)) {
                double balance = CharacterOperationUtils.getSubtract(deposit, inpuStr);
                if (balance > 0) {
                    actuallyAmount = "0";
                    tvActuallyAmount.setText("0.00");
                    tvDepositBalance.setText(getString(R.string.rmb_symbol) + " " + StringUtils.formatterAmountOne(balance + ""));
                    payDeposit = inpuStr;
                } else {
                    tvDepositBalance.setText("0.00");
                    payDeposit = deposit;
                    actuallyAmount = CharacterOperationUtils.getSubtract(inpuStr, deposit) + "";
                    LogUtil.d("jsh", "acti" + ":" + actuallyAmount);
                    tvActuallyAmount.setText(getString(R.string.rmb_symbol) + " " + actuallyAmount);
                }
                btnConfirmPay.setTextColor(getResources().getColor(R.color.TextWhite));
                btnConfirmPay.setEnabled(true);
            } else {
                // Clearing the field only disables the button and greys its text; actuallyAmount
                // and payDeposit keep their last values.
                btnConfirmPay.setEnabled(false);
                btnConfirmPay.setTextColor(getResources().getColor(R.color.write_80));
            }
        }
    };

    /**
     * Receives the IPayActivity result; any non-null result is treated as a successful payment.
     */
    @Override
    public void showResult(PreOrderResponse result1) {
        // A null result shows nothing; errors are reported to the user in fail.
        if (result1 != null) {
            ToastMakeUtils.showToast(this, "付款成功");
            Intent intent = new Intent();
            // Each action goes out in its own intent, so receivers registered for either action
            // get one broadcast.
            intent.setAction("mybid.update");
            sendBroadcast(intent);
            Intent intent1 = new Intent();
            intent1.setAction("mywork.update");
            sendBroadcast(intent1);
            // Closes every activity registered through addEnterActivity, this one included.
            ZZWApplication.getInstance().exitEnterAllActivity();
        }
    }

    @Override
    public void fail(String msg) {
        ToastMakeUtils.showToast(this, msg);
    }

    /**
     * Runs when the deposit covers the whole input. If the cached login says no pay password is
     * set, it shows a closable prompt with request code 30003 and returns;
     * onAlertDialogButtonClick turns that code into the password settings screen. Otherwise it
     * builds and shows the password dialog.
     */
    private void changePay() {
        if (mUserInfo != null && !mUserInfo.payPassword) {
            PromptDialog dlg = new PromptDialog(this, 30003, this.getString(R.string.no_pay_pwd), getResources().getString(R.string.goto_set));
            dlg.setCloseable(true);
            dlg.showDialog((PromptDialog.DialogButtonClickListener) this);
            return;
        }
        dialog = Utils.setDialog(this, R.layout.pay_pwd_frame, 0.8, 0);
        dialog.findViewById(R.id.rl_recharge_name).setVisibility(View.VISIBLE);

        tvAmount = (TextView) dialog.findViewById(R.id.tv_amount);
        tvBusiness = (TextView) dialog.findViewById(R.id.tv_business_n);
        dialog.show();
        passwordText = (PasswordInputView) dialog.findViewById(R.id.passwordText);
        passwordText.addTextChangedListener(watcher);
        // The amount shown in the dialog is the raw field text, formatted, not the deposit part or
        // the remainder.
        tvAmount.setText(StringUtils.formatterAmountOne(etInputAmount.getText().toString()));
        dialog.findViewById(R.id.re_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Open the keyboard for the password field once the dialog is shown
        Timer timer = new Timer();
        // The task runs once, 100 ms later, on the Timer's own background thread rather than the
        // UI thread.
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) passwordText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(passwordText, 0);
            }
        }, 100);
    }

    /**
     * Submits as soon as the password field holds exactly six characters: it stores the password,
     * calls preOrder with the current remainder, fixed "0" and "5000" arguments and the deposit
     * part, then cancels the dialog. Text of any other length does nothing.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String pw = passwordText.getText().toString();
            if (pw.length() == 6) {
                paypassword = pw;
                payPresenter.preOrder(PayOrderActivity.this, projectId, actuallyAmount, "0", "5000", paypassword, payDeposit);
                // The null check lets a later edit that still has six characters skip cancelling a
                // dialog that is already gone.
                if (dialog != null) {
                    dialog.cancel();
                    dialog = null;
                }
            }
        }
    };

    /**
     * Handles only request code 30003, which comes from the missing-password prompt in changePay.
     */
    @Override
    public void onAlertDialogButtonClick(int requestCode) {
        if (requestCode == 30003) {
            startActivity(new Intent(this, PayPwdSettingsActivity.class));
        }
    }

    /**
     * Handles the PayDialog outcome; only result code 5000 is acted on, with the same toast,
     * broadcasts and activity exit as showResult.
     */
    @Override
    public void onSelectDialogButtonClick(int requestCode, int resultCode) {
        switch (resultCode) {
            case 5000:
                ZZWApplication.getInstance().exitEnterAllActivity();
                ToastMakeUtils.showToast(this, "付款成功");
                Intent intent = new Intent();
                intent.setAction("mybid.update");
                sendBroadcast(intent);
                Intent intent1 = new Intent();
                intent1.setAction("mywork.update");
                sendBroadcast(intent1);
                ZZWApplication.getInstance().exitEnterAllActivity();
                break;
        }
    }
}
