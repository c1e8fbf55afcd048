/*
 * Cashier screen for paying a project's deposit: it shows the price from the launching Intent and
 * opens a PayDialog for that order. The dialog reports back through onSelectDialogButtonClick.
 * Only the expected request and result pair opens TrusteeshipActivity with the same order id. Both
 * price and orderId come only from the Intent, so openActivity is the launch path that supplies
 * them.
 */
package com.lordemex.zzw.enterprise.demand.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.PayDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.zentevex.commonlibrary.utils.StringUtils;

/**
 * 收银台：支付项目托管金（保证金），成功后进入托管成功页
 */
public class CashierActivity extends BaseActivity implements PayDialog.DialogButtonClickListener {

    /**
     * Request code passed into PayDialog and checked again in the callback, so results from other
     * dialogs are ignored.
     */
    private static final int PAY_REQUEST = 30024;
    /**
     * Used twice: as the trade type given to PayDialog, and as the result code that counts as
     * success.
     */
    private static final int TRADE_DEPOSIT = 5;
    private String price;
    private String orderId;

    public static void openActivity(Activity activity, String price, String orderId) {
        Intent intent = new Intent(activity, CashierActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreateEqually(Bundle bundle) throws BaseException {
        super.onCreateEqually(bundle);
        setCustomContentView(R.layout.activity_cashier);
        setCustomTitle("收银台");
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setHomePage();
        ZZWApplication.getInstance().addEnterActivity(this);
        price = getIntent().getStringExtra("price");
        orderId = getIntent().getStringExtra("orderId");
        ((TextView) findViewById(R.id.tv_cashier_price)).setText(getString(R.string.rmb_symbol) + " " + StringUtils.formatterAmountOne(price));
        findViewById(R.id.btn_cashier_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog on every tap, built from the values read in onCreateEqually.
                new PayDialog(CashierActivity.this, PAY_REQUEST, price, orderId, TRADE_DEPOSIT, "", "").showDialog(CashierActivity.this);
            }
        });
    }

    @Override
    public void onSelectDialogButtonClick(int requestCode, int resultCode) {
        // For example, requestCode 30024 with resultCode 5 opens TrusteeshipActivity; any other
        // pair does nothing, and the user stays on this screen.
        if (requestCode == PAY_REQUEST && resultCode == TRADE_DEPOSIT) {
            Intent intent = new Intent(this, TrusteeshipActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        }
    }
}
