/*
 * Withdraws wallet balance to a bank card. onCreateEqually reads the balance and binding-state
 * extras, initView wires the layout, and initData asks BankPresenter for the card list. That list
 * comes back in showBankCardList, which fills the card row and the wheel in the slide-up chooser.
 * The withdraw button runs the checks in onClick, possibly going through the pay-password screens
 * handled in onActivityResult. gotoPay then shows a password dialog whose watcher submits through
 * WithdrawalsPresenter, success arrives in showResult, and a receiver registered in initData and
 * removed in onDestroy reloads the cards when one is added.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.PromptDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.commnon.widget.PasswordInputView;
import com.lordemex.zzw.commnon.widget.WheelViewBank;
import com.lordemex.zzw.enterprise.mine.presenter.BankPresenter;
import com.lordemex.zzw.enterprise.mine.presenter.WithdrawalsPresenter;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IBankView;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IWithdrawalsView;
import com.lordemex.zzw.enterprise.mode.AddBankCardResponse;
import com.lordemex.zzw.enterprise.mode.BankCardListResponse;
import com.lordemex.zzw.enterprise.mode.BankResponse;
import com.lordemex.zzw.enterprise.mode.CommonResponse;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;
import com.zentevex.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现页面
 */
public class WithdrawalsActivity extends BaseActivity implements IWithdrawalsView, IBankView, View.OnClickListener, PromptDialog.DialogButtonClickListener {

    private String TAG = getClass().getSimpleName();
    private RelativeLayout mBankCardSelect;
    private ViewGroup mBankCardChooseLayout;
    /**
     * Last non-empty card list received, indexed by sIndex when a chooser selection is confirmed;
     * it stays null if only empty lists have arrived.
     */
    private BankCardListResponse mBankCardList;
    private TextView mBankCardNo, mBankCardType, mBalanceTxt, mLessWithdrawalsTxt, mWithdrawalsNow, mWithdrawalsAll;
    /**
     * mBalance holds the wallet balance string from the intent and caps the withdrawal amount;
     * binding holds the card-binding state that decides whether the bind prompt appears.
     */
    private String mBankCardId, mBalance, binding;
    private ImageView mBankLogo;
    private TextView mBankName;
    private BankPresenter mBankPresenter;
    private WithdrawalsPresenter mPresenter;
    private PasswordInputView passwordText;
    private WheelViewBank mWheelView;
    private Dialog dialog;
    private Context mContext;
    /**
     * Zero-based position in mBankCardList.dataList of the card picked in the wheel; it is read
     * only when the complete button is tapped.
     */
    private int sIndex = 0;
    private EditText mWithdrawalsSum;
    public static final int REQUEST_CODE_PAY_PWD_SETTING = 10001;
    public static final int REQUEST_CODE_PAY_PWD_VERIFY = 10002;
    /**
     * Set by showBankCardList; when true the withdraw button routes to password verification and
     * then the bank list instead of the payment dialog.
     */
    private boolean mNoCard = false;
    /**
     * Last pay password, either typed in the password dialog or returned by a password screen; it
     * is passed to WithdrawalsPresenter.withdrawals.
     */
    private String mPayPwd;
    /**
     * Full number of the selected card; only its last four digits are shown, masked, here and on
     * the success page.
     */
    private String bankcardno;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_withdrawals);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setHomePage();
        setCustomTitle(getString(R.string.withdrawals_title));
        // Each extra is read only when present, so mBalance and binding stay null if the caller
        // omitted them.
        if (getIntent().getSerializableExtra("walletBalance") != null) {
            mBalance = getIntent().getStringExtra("walletBalance");
        }

        if (getIntent().getSerializableExtra("binding") != null) {
            binding = getIntent().getStringExtra("binding");
        }
        initView();
        initData();
        // mContext is set after initData but still before any withdrawals call, since those run
        // only from later clicks, password results or watcher events.
        mContext=this;
    }

    private BroadcastReceiver mBroadcastReceiver = null;

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the receiver registered in initData does not
        // outlive the activity.
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);

        }
        super.onDestroy();
    }

    private void initView() {
        mBankCardSelect = (RelativeLayout) findViewById(R.id.rl_bank_card_select);
        mBankCardChooseLayout = (ViewGroup) findViewById(R.id.ui_bank_choose_layout);

        mBankLogo = (ImageView) findViewById(R.id.iv_withdraw_bank_logo);
        mBankName = (TextView) findViewById(R.id.tv_withdraw_bank_name);
        mBankCardNo = (TextView) findViewById(R.id.tv_withdraw_bank_card_no);
        mBankCardType = (TextView) findViewById(R.id.tv_withdraw_bank_card_type);
        mWithdrawalsSum = (EditText) findViewById(R.id.edt_withdrawals_sum);
        mBalanceTxt = (TextView) findViewById(R.id.tv_withdrawals_balance);
        mLessWithdrawalsTxt = (TextView) findViewById(R.id.tv_withdrawals_prompt);
        mWithdrawalsAll = (TextView) findViewById(R.id.tv_withdrawals_all);
        mWithdrawalsNow = (TextView) findViewById(R.id.btn_withdrawals_now);
        // The balance string is parsed to a double and formatted as money for display.
        mBalanceTxt.setText(StringUtils.formatMoney(CharacterOperationUtils.getDoubleumber(mBalance)));
        mBankCardSelect.setOnClickListener(this);
        mWithdrawalsAll.setOnClickListener(this);
        mWithdrawalsNow.setOnClickListener(this);
        // When the caller marks the card as not bound, a non-cancelable prompt with request code
        // 30025 is shown; its button is handled in onAlertDialogButtonClick, which opens password
        // verification.
        if ("未绑卡".equals(binding)) {
            PromptDialog dlg = new PromptDialog(this, 30025, getResources().getString(R.string.no_bank_title3), getResources().getString(R.string.goto_bind_card));
            dlg.setCloseable(true);
            dlg.setCancelable(false);
            dlg.showDialog(this);
        }

    }

    /**
     * 初始化数据
     */
    private void initData() {
        mBankPresenter = new BankPresenter(this);
        mPresenter = new WithdrawalsPresenter(this);
        // The initial card-list load passes true, while the refresh triggered by the broadcast
        // below passes false.
        mBankPresenter.getBankCardList(this, true);

        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    // Reloads the card list whenever a broadcast says a bank card was added, so
                    // the card row and chooser show the new card.
                    if (intent.getAction().equals("member.add.bank.card")) {
                        mBankPresenter.getBankCardList(WithdrawalsActivity.this, false);
                    }
                }
            }
        };
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("member.add.bank.card");
        registerReceiver(mBroadcastReceiver, iFilter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_bank_card_select:
                // Passing false slides the chooser up from the bottom of the screen and makes it
                // visible.
                dismissPopup(false);
                break;
            case R.id.tv_withdrawals_all:
                // Integer division followed by multiplication rounds the balance down to a whole
                // multiple of 100. For example, an integer balance of 356 fills in 300, which also
                // satisfies the 100 minimum checked below.
                mWithdrawalsSum.setText((CharacterOperationUtils.geIntNumber(mBalance) / 100 * 100) + "");

                break;
            case R.id.tv_cancel:
                dismissPopup(true);
                break;
            case R.id.tv_complete:
                // Copies the card at sIndex into the card row and mBankCardId, then hides the
                // chooser. This listener is attached only by initChooseBankCard, which runs only
                // for a non-empty list.
                String logoUrl = mBankCardList.dataList.get(sIndex).logoUrl;
                Glide.with(this).load(logoUrl).into(mBankLogo);
                mBankName.setText(mBankCardList.dataList.get(sIndex).bankName);
                bankcardno = mBankCardList.dataList.get(sIndex).bankCardNumber;
                mBankCardNo.setText("●●●● ●●●● ●●●● " + bankcardno.substring(bankcardno.length() - 4));
                mBankCardId = mBankCardList.dataList.get(sIndex).bankId;
                dismissPopup(true);
                break;
            // Checks run in order: network, positive amount, not above the balance, at least 100;
            // each failure shows a message and stops. For example, 50 against a balance of 1000
            // passes the first three and fails on the minimum.
            case R.id.btn_withdrawals_now:
                //判断网络
                if (!LiveNetworkMonitor.isConnected(this)) {
                    ToastUtil.showShortToast(getString(R.string.now_no_net));
                    return;
                }
                //判断提现额度
                int withdrawalsSum = CharacterOperationUtils.geIntNumber(mWithdrawalsSum.getText().toString());
                if (withdrawalsSum <= 0) {
                    ToastMakeUtils.showToast(this, getResources().getString(R.string.input_cash_amount));
                    return;
                }
                if (withdrawalsSum > CharacterOperationUtils.geIntNumber(mBalance)) {
                    ToastMakeUtils.showToast(this, getResources().getString(R.string.not_enough_balance));
                    return;
                }
                if (withdrawalsSum < 100) {
                    ToastMakeUtils.showToast(this, "提现金额不能小于100元");
                    return;
                }
                //判断支付密码
                if (!ZZWApplication.mUserInfo.payPassword) {
                    //没有设置过密码,跳转到设置密码页面，
                    Intent it = new Intent(this, PayPwdSettingsActivity.class);
                    // Without a pay password the user is sent to set one; the result returns to
                    // onActivityResult under REQUEST_CODE_PAY_PWD_SETTING.
                    it.putExtra("from", 2);
                    startActivityForResult(it, REQUEST_CODE_PAY_PWD_SETTING);
                    return;
                }
                // With a password but no card, verification is requested first, and a successful
                // result opens the bank list.
                if (mNoCard) {
                    //没有卡  拿走验证密码的接口
                    Intent it = new Intent(this, PayPwdSettingsIdentifyActivity.class);
                    it.putExtra("from", 2);
                    startActivityForResult(it, REQUEST_CODE_PAY_PWD_VERIFY);
                    return;
                }
                gotoPay();
                break;
        }

    }

    private void gotoPay() {
        //输入密码弹窗提现
        dialog = Utils.setDialog(this, R.layout.pay_pwd_frame, 0.8, 0);
        // The dialog uses the pay-password layout at a 0.8 size factor. The watcher attached below
        // does the submitting, so the close button just dismisses the dialog without submitting.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        passwordText = (PasswordInputView) dialog.findViewById(R.id.passwordText);
        passwordText.addTextChangedListener(watcher);
        ImageView mCloseBtn = (ImageView) dialog.findViewById(R.id.iv_cancel);
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //重新设置布局
        TextView withdrawalsTxt = (TextView) dialog.findViewById(R.id.tv_business_tag);
        // The shared pay-password layout is relabelled for withdrawal and shows the entered amount
        // formatted.
        View rechargeLayout = dialog.findViewById(R.id.rl_recharge_name);
        rechargeLayout.setVisibility(View.VISIBLE);
        withdrawalsTxt.setText(getResources().getString(R.string.withdrawals_title));
        withdrawalsTxt.setTextColor(getResources().getColor(R.color.black_0b));
        TextView amount = (TextView) dialog.findViewById(R.id.tv_amount);
        amount.setText(StringUtils.formatterAmountOne(mWithdrawalsSum.getText().toString()));
    }

    /**
     * Called by the presenter after a successful withdrawal. The open password dialog is
     * cancelled, the success page gets the bank name with last four digits and the raw entered
     * amount, and the success action is broadcast after finishing.
     */
    @Override
    public void showResult(CommonResponse response) {
        //体现成功页面
        if (dialog != null) {
            dialog.cancel();
        }
        Intent it = new Intent(this, WithdrawalsSuccessActivity.class);
        it.putExtra("card_no", mBankName.getText().toString() + " " + getResources().getString(R.string.last_digits) + bankcardno.substring(bankcardno.length() - 4));
        it.putExtra("cash_sum", mWithdrawalsSum.getText().toString());
        startActivity(it);
        finish();
        Intent itBroadcast = new Intent();
        itBroadcast.setAction("member.withdrawals.success");
        sendBroadcast(itBroadcast);
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void showBank(BankResponse result) {

    }

    @Override
    public void addBankCardSuccess(AddBankCardResponse result) {

    }

    @Override
    public void deleteBankCardSuccess(String result) {

    }

    @Override
    public void showBankCardList(BankCardListResponse result) {
        // A null or empty list hides the card row and sets mNoCard, leaving mBankCardList and
        // bankcardno unchanged.
        if (result.dataList == null || result.dataList.size() <= 0) {
            //没有卡
            mBankCardSelect.setVisibility(View.GONE);
            mNoCard = true;
            return;
        }
        mBankCardList = result;
        // The first card becomes the default selection, matching the initial sIndex of 0.
        mBankCardId = result.dataList.get(0).bankId;
        String logoUrl = result.dataList.get(0).logoUrl;
        Glide.with(this).load(logoUrl).into(mBankLogo);
        mBankName.setText(result.dataList.get(0).bankName);
        bankcardno = result.dataList.get(0).bankCardNumber;
        mBankCardNo.setText("●●●● ●●●● ●●●● " + bankcardno.substring(bankcardno.length() - 4));

        mBankCardType.setVisibility(View.VISIBLE);
        mBankCardSelect.setVisibility(View.VISIBLE);
        initChooseBankCard(result);
        mNoCard = false;
    }

    /**
     * 初始化银行卡选择框
     */
    private void initChooseBankCard(BankCardListResponse data) {
        // Tapping the chooser's background while it is visible slides the chooser away.
        mBankCardChooseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBankCardChooseLayout.getVisibility() == View.VISIBLE) {
                    dismissPopup(true);
                }
            }
        });
        mWheelView = (WheelViewBank) findViewById(R.id.wv_bank);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < data.dataList.size(); i++) {
            String actno = data.dataList.get(i).bankCardNumber;
            // Each wheel item is the bank name, the deposit-card label and the last four digits in
            // parentheses.
            String itemString = data.dataList.get(i).bankName + getResources().getString(R.string.save_deposit_card) + "(" + actno.substring(actno.length() - 4) + ")";
            list.add(itemString);
        }
        // With offset 1 the wheel reports indices shifted by one, so the listener subtracts 1:
        // picking the first card gives selectedIndex 1 and sIndex 0.
        mWheelView.setOffset(1);
        mWheelView.setItems(list);
        mWheelView.setOnWheelViewListener(new WheelViewBank.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                WithdrawalsActivity.this.sIndex = selectedIndex - 1;
            }
        });
        findViewById(R.id.tv_complete).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }


    /**
     * true animates the chooser down by one screen height over 300 ms and hides it; false animates
     * it up from below over the same time and shows it.
     */
    private void dismissPopup(boolean isDismiss) {
        if (isDismiss) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, Utils.getScreenHeight(this));
            translateAnimation.setDuration(300);
            mBankCardChooseLayout.startAnimation(translateAnimation);
            mBankCardChooseLayout.setVisibility(View.GONE);
        } else {
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, Utils.getScreenHeight(this), 0);
            translateAnimation.setDuration(300);
            mBankCardChooseLayout.startAnimation(translateAnimation);
            mBankCardChooseLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // After a password is set, the returned pay_pwd is used directly. With no card the
            // bank list opens; otherwise the withdrawal is submitted with the amount and card
            // already on screen, skipping the password dialog.
            case REQUEST_CODE_PAY_PWD_SETTING:
                if (resultCode == RESULT_OK) {
                    //设置密码成功后直接跳转到提现
                    mPayPwd = data.getStringExtra("pay_pwd");
                    if (mNoCard) {
                        startActivity(new Intent(this, BankListActivity.class));
                        break;
                    }
                    mPresenter.withdrawals(mContext, mWithdrawalsSum.getText().toString(),
                            mBankName.getText().toString(), "", bankcardno, mPayPwd);
                }
                break;
            // After verification the bank list opens; adding a card there sends the broadcast that
            // reloads the list here.
            case REQUEST_CODE_PAY_PWD_VERIFY:
                if (resultCode == RESULT_OK) {
                    //验证密码成功后跳转到银行卡列表
                    mPayPwd = data.getStringExtra("pay_pwd");
                    Intent it = new Intent(this, BankListActivity.class);
                    startActivity(it);
                }
                break;
        }
    }

    @Override
    public void onAlertDialogButtonClick(int requestCode) {
        switch (requestCode) {
            // -1 finishes this page. 30025 is the request code of the not-bound prompt from
            // initView and starts password verification.
            case -1:
                //直接结束自己
                finish();
                break;
            case 30025:
                Intent it = new Intent(this, PayPwdSettingsIdentifyActivity.class);
                it.putExtra("from", 2);
                startActivityForResult(it, REQUEST_CODE_PAY_PWD_VERIFY);
                break;
        }
    }

    /**
     * Attached to the password field in gotoPay. Every change copies the text into mPayPwd, and
     * once the text is exactly six characters long the withdrawal is submitted.
     */
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String pw = passwordText.getText().toString();
            mPayPwd = pw;
            if (pw.length() == 6) {
                mPresenter.withdrawals(mContext, mWithdrawalsSum.getText().toString(),
                        mBankName.getText().toString(), "", bankcardno, mPayPwd);
            }
        }
    };
}
