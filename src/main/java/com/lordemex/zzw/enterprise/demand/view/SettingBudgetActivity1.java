/*
 * Shows the budget and deposit that SettingBudgetActivity sent after the release, with each amount
 * prefixed by the rmb_symbol string, and the project name. The main button passes the deposit and
 * orderId to CashierActivity. The skip link calls exitEnterAllActivity and then opens
 * TenderDetailActivity for orderId.
 */
package com.lordemex.zzw.enterprise.demand.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.enterprise.order.view.TenderDetailActivity;

/**
 * 设置预算和定金
 */
public class SettingBudgetActivity1 extends BaseActivity {
    private TextView tv_budgetPrice, tv_depositPrice, tvProjectName;
    private Button btnGo3;
    private String budgetPrice;
    private String depositPrice;
    private String orderId, projectName;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_setting_budget1);
        setCustomTitle("设置预算和定金");
        setLeftTitleIcon(R.mipmap.ic_back_write);
        ZZWApplication.getInstance().addEnterActivity(this);
        // Each key is read only when it is present. A missing amount stays null, and string
        // concatenation in initView then shows it as the text null.
        if (getIntent().getSerializableExtra("budgetPrice") != null) {
            budgetPrice = getIntent().getStringExtra("budgetPrice");
        }
        if (getIntent().getSerializableExtra("depositPrice") != null) {
            depositPrice = getIntent().getStringExtra("depositPrice");
        }
        if (getIntent().getSerializableExtra("orderId") != null) {
            orderId = getIntent().getStringExtra("orderId");
        }
        if (getIntent().getSerializableExtra("projectName") != null) {
            projectName = getIntent().getStringExtra("projectName");
        }
        setHomePage();
        initView();
    }

    private void initView() {
        tv_budgetPrice = (TextView) findViewById(R.id.tv_budgetPrice);
        tv_depositPrice = (TextView) findViewById(R.id.tv_depositPrice);
        btnGo3 = (Button) findViewById(R.id.btn_go1);
        tvProjectName = (TextView) findViewById(R.id.tv_project_name);
        tv_budgetPrice.setText(getString(R.string.rmb_symbol) + budgetPrice);
        tv_depositPrice.setText(getString(R.string.rmb_symbol) + depositPrice);
        // The button label embeds the same depositPrice string that the click handler passes to
        // the cashier, so the two always match.
        btnGo3.setText("托管定金" + getString(R.string.rmb_symbol) + depositPrice + "，吸引工程师积极参与");
        tvProjectName.setText(projectName);
        btnGo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // depositPrice is the text as typed on the previous screen after the watcher
                // trimmed it, for example 500.5.
                CashierActivity.openActivity(SettingBudgetActivity1.this, depositPrice, orderId);

            }
        });
        findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZZWApplication.getInstance().exitEnterAllActivity();
                // Uses the orderId returned by the release, while the skip link on the first
                // screen uses projectId.
                TenderDetailActivity.openActivity(SettingBudgetActivity1.this, orderId);
            }
        });
    }
}
