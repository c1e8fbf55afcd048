/*
 * Shows the user's wallet screen, with the balance and the good-faith deposit, plus rows for
 * recharge, bank cards, deposit and withdrawal. onCreate reads the role extra and builds the
 * views. The balance is loaded through MinePresenter on every onResume and whenever an
 * ACCOUNT_RECEIVER broadcast arrives, and showBalanceListResult fills the views and keeps the
 * balance and binding values that onClick later forwards. A withdrawal tap checks the cached user
 * status and pay-password flag first, and the dialogs it opens report their button taps to
 * onAlertDialogButtonClick by request code.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.PromptDialog;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.engineer.my.ui.EnterpriseCertificationActivity;
import com.lordemex.zzw.engineer.my.ui.SelectCertificationRoleActivity;
import com.lordemex.zzw.enterprise.mine.presenter.MinePresenter;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IFragmentMineView;
import com.lordemex.zzw.enterprise.mode.AccountBalanceListResponse;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;
import com.zentevex.commonlibrary.utils.ResponseCache;

/**
 * 我的账户
 */

public class MyAccountActivity extends BaseActivity implements View.OnClickListener, IFragmentMineView
        , PromptDialog.DialogButtonClickListener {
    /**
     * Broadcast action the inner receiver listens for; any broadcast with it makes the screen
     * reload the balance.
     */
    public static final String ACCOUNT_RECEIVER = "recharege.update";
    private TextView tvBalance;
    private TextView tvGoodFaithStatus;
    private MinePresenter minePresenter;
    private ReceiveBroadRecharege receiveBroadCast;
    /**
     * Taken from the "role" extra; "0" shows the deposit row in initView and sends dialog code 1
     * to role selection instead of enterprise certification.
     */
    public String role;
    /**
     * Last balance string from showBalanceListResult; it is null until the first result arrives,
     * and it is passed to the withdrawal screen as walletBalance.
     */
    private String change;
    /**
     * Created empty in onCreate and handed unchanged to EnterpriseCertificationActivity.
     */
    private MessageResponse messageResponse;
    public static final int ACTIVITY_REQ_CODE_PAY_PWD_SETTING = 1004;
    /**
     * Binding value from the latest balance result, forwarded as the "binding" extra when opening
     * withdrawal.
     */
    private String binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        // The activity is passed both as context and as the view callback, so presenter results
        // come back to showBalanceListResult.
        minePresenter = new MinePresenter(this, this);
        if (getIntent().getSerializableExtra("role") != null) {
            role = getIntent().getStringExtra("role");
        }

        messageResponse = new MessageResponse();
        // Both calls need the layout set above for findViewById. Role must already be read because
        // initView decides row visibility from it.
        setHeadTitle();
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is reloaded after returning from recharge,
        // withdrawal or any other screen.
        minePresenter.getUserAccountList(false);
    }


    private void initView() {
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        tvGoodFaithStatus = (TextView) findViewById(R.id.tv_good_faith_status);
        findViewById(R.id.rl_recharge).setOnClickListener(this);
        findViewById(R.id.rl_bank_card).setOnClickListener(this);
        findViewById(R.id.rl_wipe_cache).setOnClickListener(this);
        findViewById(R.id.rl_put_forward).setOnClickListener(this);

        receiveBroadCast = new ReceiveBroadRecharege();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACCOUNT_RECEIVER);
        // Registered once per onCreate and unregistered in onDestroy, so the receiver only lives
        // as long as this activity.
        registerReceiver(receiveBroadCast, intentFilter);
        // The deposit row and its divider line are made visible only for role "0"; other roles
        // keep the layout's own visibility.
        if ("0".equals(role)) {
            findViewById(R.id.rl_wipe_cache).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_wipe_cache_line).setVisibility(View.VISIBLE);
        }
    }

    private void setHeadTitle() {
        TextView title = (TextView) findViewById(R.id.title_title);
        title.setTextColor(getResources().getColor(R.color.TextWhite));
        TextView right = (TextView) findViewById(R.id.title_right_txt);
        ImageView back = (ImageView) findViewById(R.id.title_left_icon);
        title.setText(R.string.my_accoutn_tilte);
        right.setText(R.string.bill);
        back.setImageResource(R.mipmap.ic_back_write);
        right.setVisibility(View.VISIBLE);
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_titile_line).setVisibility(View.GONE);
        findViewById(R.id.re_title_left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.title_right_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right-hand title text opens the bill list.
                BillActivity.toActivity(MyAccountActivity.this);
            }
        });

    }

    // Activity startActivity  Activity参数
    public static void openActivity(Activity context, String roleFlag) {
        // Started for a result with request code 10, so the calling activity gets a result
        // callback when this screen finishes.
        Intent intent = new Intent(context, MyAccountActivity.class);
        intent.putExtra("role", roleFlag);
        context.startActivityForResult(intent, 10);
    }

    // Activity startActivity  Context参数
    public static void openActivity(Context context, String roleFlag) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        intent.putExtra("role", roleFlag);
        // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TOP removes activities
        // above an existing instance in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void showResult(Boolean isSuccess, String tag) {

    }

    @Override
    public void showBalanceListResult(Boolean isSuccess, AccountBalanceListResponse result) {//查询余额
        if (result != null) {
            if (!TextUtils.isEmpty(result.balance)) {
                // Balances of seven or more characters, e.g. "1234.56", switch the text to size
                // 61; shorter ones keep the layout's size.
                if (result.balance.length() >= 7) {
                    tvBalance.setTextSize(61);
                }
            }
            tvBalance.setText(result.balance);
            change = result.balance;
            binding = result.binding;
            // The new balance is copied into the shared user info and saved under "loginresponse",
            // so the cached login data carries the latest balance.
            ZZWApplication.mUserInfo.balance = result.balance;
            ResponseCache.saveData(this, Constants.SHAREDPREFERENCES, "loginresponse", ZZWApplication.mUserInfo);   //余额缓存
            // The deposit amount is shown only when it is non-empty and parses above zero; "" or
            // "0.00" shows the unpaid text instead.
            if (!TextUtils.isEmpty(result.cashDeposit) && CharacterOperationUtils.getDoubleumber(result.cashDeposit) > 0) {
                tvGoodFaithStatus.setText(result.cashDeposit);
            } else {
                tvGoodFaithStatus.setText(getString(R.string.unpaid));
            }
        }
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiveBroadCast != null) {
            unregisterReceiver(receiveBroadCast);
        }
    }

    /**
     * Inner receiver registered in initView; each ACCOUNT_RECEIVER broadcast reruns the account
     * query, so the balance updates while the screen is open.
     */
    public class ReceiveBroadRecharege extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //充值成功刷新余额
                minePresenter.getUserAccountList(false);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_recharge:                     //充值
                Intent intent = new Intent(this, RechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_bank_card:                   //银行卡
                BankListActivity.openActivity(this, role);
                break;
            case R.id.rl_wipe_cache:                   //保证金
                Intent intent2 = new Intent(this, GoodFaithMarginActivity.class);
                String cash = "0.00";
                // The label is compared with a literal string. When it differs, the shown text is
                // forwarded as the amount, e.g. "500.00"; otherwise "0.00" is sent.
                if (!"未缴纳".equals(tvGoodFaithStatus.getText().toString())) {
                    cash = tvGoodFaithStatus.getText().toString();
                }
                intent2.putExtra("cashDeposit", cash);
                startActivity(intent2);
                break;
            case R.id.rl_put_forward:                  //提现
                // An empty status or status "1" leads to the certification prompt with code 1.
                // Statuses "2" and "4" show an information dialog with no callback, and any other
                // status goes on to the pay-password check.
                if (!TextUtils.isEmpty(ZZWApplication.mUserInfo.status)
                        && !"1".equals(ZZWApplication.mUserInfo.status)) {
                    if ("2".equals(ZZWApplication.mUserInfo.status)) {

                        Utils.showDialog(this, "", getString(R.string.real_name_authentication),
                                getString(R.string.sure),
                                "",
                                null);
                    } else if ("4".equals(ZZWApplication.mUserInfo.status)) {

                        Utils.showDialog(this, "", getString(R.string.no_bank_title5),
                                getString(R.string.sure),
                                "",
                                null);
                    } else {
                        // With no pay password set, a PromptDialog with code 30003 is shown; its
                        // button lands in onAlertDialogButtonClick, which opens the pay-password
                        // settings.
                        if (!ZZWApplication.mUserInfo.payPassword) {
                            PromptDialog dlg = new PromptDialog(this, 30003,
                                    getResources().getString(R.string.no_pay_pwd),
                                    getResources().getString(R.string.goto_set));
                            dlg.setCloseable(true);
                            dlg.showDialog(this);
                        } else {
                            // The stored balance is multiplied by 100 through getRmbMultiply and
                            // compared with zero; a non-negative result opens withdrawal with the
                            // binding and the balance.
                            if (CharacterOperationUtils.getRmbMultiply(change, "100") >= 0.0) {          //传参
                                Intent intent1 = new Intent(this, WithdrawalsActivity.class);
                                intent1.putExtra("binding", binding);
                                intent1.putExtra("walletBalance", change);
                                startActivity(intent1);
                            } else {
                                // Otherwise a toast shows the minimum-withdrawal text, formatted
                                // with 100.
                                ToastMakeUtils.showToast(this, String.format(getResources().
                                        getString(R.string.min_withdrawals_sum), String.valueOf(100)));
                            }
                        }
                    }
                } else {
                    // Request code 1 here is the one matched in onAlertDialogButtonClick to route
                    // to certification.
                    PromptDialog dlg = new PromptDialog(this, 1,
                            getResources().getString(R.string.no_bank_title4),
                            getResources().getString(R.string.go_renzheng));
                    dlg.setCloseable(true);
                    dlg.setCancelable(false);
                    dlg.showDialog(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAlertDialogButtonClick(int requestCode) {
        // Codes match the requestCode given to each PromptDialog. In this class only 1 and 30003
        // are created, by the withdrawal checks; cases 4, 30001 and 30006 route requests created
        // elsewhere.
        switch (requestCode) {
            case 1:
                if ("0".equals(role)) {
                    SelectCertificationRoleActivity.toActivity(this);
                } else {
                    EnterpriseCertificationActivity.toActivity(this, messageResponse);
                }
                break;
            case 4:

                EnterpriseCertificationActivity.toActivity(this, messageResponse);

                break;
            case 30003:            //跳转--设置支付密码
                Intent intent5 = new Intent(this, PayPwdSettingsActivity.class);
                // The "from" extra of 2 goes to the settings screen, which is started for a result
                // with ACTIVITY_REQ_CODE_PAY_PWD_SETTING.
                intent5.putExtra("from", 2);
                startActivityForResult(intent5,ACTIVITY_REQ_CODE_PAY_PWD_SETTING);
                break;
            case 30001:
            case 30006:
                //跳入身份证绑定页
                Intent it1 = new Intent(this, UserIdVerifyActivity.class);
                startActivity(it1);
                break;
            default:
                break;
        }
    }
}
