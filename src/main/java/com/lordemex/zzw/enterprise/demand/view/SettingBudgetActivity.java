/*
 * Collects a budget and a deposit for a project whose name, type, description, area, id and images
 * arrive as intent extras, and publishes it through EngineerPresenter. Two text watchers rewrite
 * each amount field as the user types, cutting the decimals to two digits and, when there is no
 * dot, the digits to maxLen. The go button checks that both amounts are above zero, stores them in
 * budgetPrice and depositPrice and calls releaseProject. The presenter answers through the
 * IEngineerActivity callbacks, and a non-null EngineerDynamicResponse opens SettingBudgetActivity1
 * with those amounts and the returned order. The skip link calls exitEnterAllActivity and then
 * opens TenderDetailActivity with projectId.
 */
package com.lordemex.zzw.enterprise.demand.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.mode.EngineerDynamicResponse;
import com.lordemex.zzw.enterprise.mode.LabesResponse;
import com.lordemex.zzw.enterprise.order.view.TenderDetailActivity;
import com.lordemex.zzw.enterprise.qyengineer.presenter.EngineerPresenter;
import com.lordemex.zzw.enterprise.qyengineer.view.IViewBind.IEngineerActivity;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;
import com.zentevex.commonlibrary.utils.StringUtils;

import java.util.ArrayList;

/**
 * 设置预算和定金
 */
public class SettingBudgetActivity extends BaseActivity implements IEngineerActivity {
    private EditText etBudget, etDepositPrice;
    private EngineerPresenter engineerPresenter;

    private String proName;//项目名称
    private String proType;//项目类型
    private String proDesc;//项目描述
    private String budgetPrice;//预算金额
    private String depositPrice;//定金金额
    private String area;//项目地址
    private String projectId;
    private ArrayList<String> images;//项目描述图片

    /**
     * Shared by both watchers as the number of integer digits kept when the text has no dot, so an
     * entry such as 12345678 becomes 1234567.
     */
    private int maxLen = 7;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_setting_budget);
        setCustomTitle("设置预算和定金");
        ZZWApplication.getInstance().addEnterActivity(this);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        // A String extra is Serializable, so this null check tests whether the key was sent at
        // all. A missing key leaves the field null, and it is still passed on to releaseProject or
        // to the next screen.
        if (getIntent().getSerializableExtra("proName") != null) {
            proName = getIntent().getStringExtra("proName");
        }
        if (getIntent().getSerializableExtra("proType") != null) {
            proType = getIntent().getStringExtra("proType");
        }
        if (getIntent().getSerializableExtra("proDesc") != null) {
            proDesc = getIntent().getStringExtra("proDesc");
        }
        if (getIntent().getSerializableExtra("area") != null) {
            area = getIntent().getStringExtra("area");
        }
        if (getIntent().getSerializableExtra("projectId") != null) {
            projectId = getIntent().getStringExtra("projectId");
        }
        // Cast without a check. It is null when the extra is absent and is passed as it is to
        // releaseProject.
        images = (ArrayList<String>) getIntent().getSerializableExtra("images");
        // The presenter takes this activity as its IEngineerActivity view, so the release result
        // comes back through showHomeResult or fail.
        engineerPresenter = new EngineerPresenter(this);
        setHomePage();
        initView();

    }

    private void initView() {
        etBudget = (EditText) findViewById(R.id.et_budget);
        etDepositPrice = (EditText) findViewById(R.id.et_deposit);
        etBudget.addTextChangedListener(mTextWatcher);
        etDepositPrice.addTextChangedListener(mTextWatcher3);
        findViewById(R.id.btn_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkData()) {
                    budgetPrice = etBudget.getText().toString();
                    depositPrice = etDepositPrice.getText().toString();
                    // The response is handled in showHomeResult(EngineerDynamicResponse), which
                    // opens the next step.
                    engineerPresenter.releaseProject(SettingBudgetActivity.this,
                            projectId, proName, proType, proDesc, budgetPrice, depositPrice, area, images);
                }
            }
        });
        findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // exitEnterAllActivity is called before the tender detail opens, and the detail
                // gets projectId, not an order id returned by a release.
                ZZWApplication.getInstance().exitEnterAllActivity();
                TenderDetailActivity.openActivity(SettingBudgetActivity.this, projectId);
            }
        });
    }

    /**
     * Checks the budget first and stops at the first amount that is not above zero, with a toast
     * naming that field. The text read so far is stored in budgetPrice and depositPrice as it
     * goes, and the click handler then reads both fields again.
     */
    private boolean checkData() {
        boolean isValidate = true;
        budgetPrice = etBudget.getText().toString();
        if (CharacterOperationUtils.getDoubleumber(budgetPrice) <= 0) {
            ToastMakeUtils.showToast(this, "预算金额必须大于0");
            isValidate = false;
            return isValidate;
        }
        depositPrice = etDepositPrice.getText().toString();
        if (CharacterOperationUtils.getDoubleumber(depositPrice) <= 0) {
            ToastMakeUtils.showToast(this, "定金必须大于0");
            isValidate = false;
            return isValidate;
        }
        return isValidate;
    }

    // 限制整数部分最多 maxLen 位、小数部分最多两位
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        // Reads the field itself rather than s and splits it at the first dot. isAppend is true
        // when the decimals already number two or fewer, and in that case the text is left
        // untouched.
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            temp = s;

            Editable editable = etBudget.getText();
            String strValue = editable.toString();
            String subIntValue;
            boolean isAppend = false;
            String subStrValue = "";
            if (StringUtils.isNotEmpty(strValue)) {
                if (strValue.contains(".")) {
                    int temp = strValue.indexOf(".");
                    subIntValue = strValue.substring(0, temp);
                    if (strValue.substring(temp + 1, strValue.length()).length() <= 2) {
                        subStrValue = strValue.substring(temp, strValue.length());
                        isAppend = true;
                    } else {

                        // Keeps the dot and the next two digits, so 12.345 gives .34.
                        subStrValue = strValue.substring(temp, temp + 3);

                    }
                } else {
                    subIntValue = strValue;
                }
                // With no dot, an integer part longer than maxLen is cut to its first maxLen
                // characters, so 12345678 becomes 1234567.
                if (subIntValue.length() > maxLen && !isAppend) {

                    if (!isAppend && strValue.contains(".")) {
                        int temp = strValue.indexOf(".");
                        etBudget.setText(strValue.substring(0, temp) + subStrValue);
                    } else {
                        etBudget.setText(strValue.substring(0, maxLen));
                    }
                } else {
                    // Here the decimals were too long, so 12.345 is rewritten as 12.34. setText
                    // fires this watcher again, and that pass finds two decimals, sets isAppend
                    // and writes nothing, which ends the nesting.
                    if (!isAppend && strValue.contains(".")) {
                        int temp = strValue.indexOf(".");
                        etBudget.setText(strValue.substring(0, temp) + subStrValue);
                    }
                }
                // Runs after every non-empty change, including the nested pass started by setText.
                Utils.setEditTextFocus(etBudget);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Applies the same rules as mTextWatcher to the deposit field, with the same maxLen, so any
     * change to the limits has to be made in both watchers.
     */
    TextWatcher mTextWatcher3 = new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            temp = s;

            Editable editable = etDepositPrice.getText();
            String strValue = editable.toString();
            String subIntValue;
            boolean isAppend = false;
            String subStrValue = "";
            if (StringUtils.isNotEmpty(strValue)) {
                if (strValue.contains(".")) {
                    int temp = strValue.indexOf(".");
                    subIntValue = strValue.substring(0, temp);
                    if (strValue.substring(temp + 1, strValue.length()).length() <= 2) {
                        subStrValue = strValue.substring(temp, strValue.length());
                        isAppend = true;
                    } else {

                        subStrValue = strValue.substring(temp, temp + 3);
                    }
                } else {
                    subIntValue = strValue;
                }
                if (subIntValue.length() > maxLen && !isAppend) {

                    if (!isAppend && strValue.contains(".")) {
                        int temp = strValue.indexOf(".");
                        etDepositPrice.setText(strValue.substring(0, temp) + subStrValue);
                    } else {
                        etDepositPrice.setText(strValue.substring(0, maxLen));
                    }
                } else {
                    if (!isAppend && strValue.contains(".")) {
                        int temp = strValue.indexOf(".");
                        etDepositPrice.setText(strValue.substring(0, temp) + subStrValue);
                    }
                }
                Utils.setEditTextFocus(etDepositPrice);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void showHomeResult(LabesResponse labesResponse) {

    }

    @Override
    public void showHomeResult(EngineerDynamicResponse engineerDynamicResponse) {
        // A null response leaves the user on this screen with no change.
        if (engineerDynamicResponse != null) {
            Intent intent = new Intent(SettingBudgetActivity.this, SettingBudgetActivity1.class);
            // The amounts are the same strings that were sent to releaseProject.
            intent.putExtra("budgetPrice", budgetPrice);
            intent.putExtra("depositPrice", depositPrice);
            // The returned id becomes orderId on the next screen, which passes it to
            // CashierActivity and TenderDetailActivity.
            intent.putExtra("orderNumber", engineerDynamicResponse.orderNumber);
            intent.putExtra("orderId", engineerDynamicResponse.id);
            intent.putExtra("projectName", proName);
            startActivity(intent);
        }
    }

    /**
     * Empty, so a failed release shows nothing on this screen.
     */
    @Override
    public void fail(String errorMsg) {

    }
}
