/*
 * Lets the user set a reward amount for an existing consultation, named by the consultId extra,
 * and then pay it. The amount is kept as text in the rewards field. Either one of six preset tiles
 * or the amount field's TextWatcher writes it, and setEnabled reads it to turn the pay button on
 * or off. Pressing pay sends consultId and rewards through
 * ConsultationPresenter.updateConsultDetail. A non-null PartConsult reply opens a PayDialog under
 * request code 30024, and a positive result from that dialog returns RESULT_OK to the caller and
 * closes the page.
 */
package com.lordemex.zzw.enterprise.advice.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.PayDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.advice.view.IViewBind.IConsultationActivity;
import com.lordemex.zzw.enterprise.home.presenter.ConsultationPresenter;
import com.lordemex.zzw.enterprise.mode.PartConsult;
import com.lordemex.zzw.enterprise.mode.PublishConsultResponse;
import com.lordemex.zzw.enterprise.mode.QueryPartConsultResponse;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;
import com.zentevex.commonlibrary.utils.StringUtils;

/**
 * 发起悬赏页:支付悬赏
 */

public class PayRewardActivity extends BaseActivity implements View.OnClickListener, IConsultationActivity, PayDialog.DialogButtonClickListener {
    private Button btnPayReward;
    private EditText etRewardAmount;
    private RelativeLayout btnOffeReward1, btnOffeReward2, btnOffeReward3, btnOffeReward4, btnOffeReward5, btnOffeReward6;
    private ImageView ivReward1, ivReward2, ivReward3, ivReward4, ivReward5, ivReward6;
    private TextView tvZxPrompt;
    /**
     * rewards holds the chosen amount as text and is read by setEnabled, the pay click and the
     * PayDialog, so every input path must write it. consultId and rewardTitle stay null when their
     * extras are absent.
     */
    private String rewards, consultId, rewardTitle;
    private ConsultationPresenter consultationPresenter;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_pay_reward);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        ZZWApplication.getInstance().addActivity(PayRewardActivity.this);
        setHomePage();
        // Each extra is read only when present, so a missing consultId stays null and is handed to
        // the presenter as null.
        if (getIntent().getSerializableExtra("consultId") != null) {
            consultId = getIntent().getStringExtra("consultId");
        }
        if (getIntent().getSerializableExtra("rewardTitle") != null) {
            rewardTitle = getIntent().getStringExtra("rewardTitle");
        }
        setCustomTitle(rewardTitle);
        consultationPresenter = new ConsultationPresenter(PayRewardActivity.this);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        tvZxPrompt = (TextView) findViewById(R.id.tv_promt);
        btnPayReward = (Button) findViewById(R.id.btn_release_advice);
        etRewardAmount = (EditText) findViewById(R.id.et_reward_amount);
        btnOffeReward1 = (RelativeLayout) findViewById(R.id.btn_offer_reward1);
        btnOffeReward2 = (RelativeLayout) findViewById(R.id.btn_offer_reward2);
        btnOffeReward3 = (RelativeLayout) findViewById(R.id.btn_offer_reward3);
        btnOffeReward4 = (RelativeLayout) findViewById(R.id.btn_offer_reward4);
        btnOffeReward5 = (RelativeLayout) findViewById(R.id.btn_offer_reward5);
        btnOffeReward6 = (RelativeLayout) findViewById(R.id.btn_offer_reward6);
        ivReward1 = (ImageView) findViewById(R.id.iv_reward1);
        ivReward2 = (ImageView) findViewById(R.id.iv_reward2);
        ivReward3 = (ImageView) findViewById(R.id.iv_reward3);
        ivReward4 = (ImageView) findViewById(R.id.iv_reward4);
        ivReward5 = (ImageView) findViewById(R.id.iv_reward5);
        ivReward6 = (ImageView) findViewById(R.id.iv_reward6);
        btnOffeReward1.setOnClickListener(PayRewardActivity.this);
        btnOffeReward2.setOnClickListener(PayRewardActivity.this);
        btnOffeReward3.setOnClickListener(PayRewardActivity.this);
        btnOffeReward4.setOnClickListener(PayRewardActivity.this);
        btnOffeReward5.setOnClickListener(PayRewardActivity.this);
        btnOffeReward6.setOnClickListener(PayRewardActivity.this);
        etRewardAmount.addTextChangedListener(mTextWatcher2);
        String strZx = "付费咨询更高效！悬赏越多，回复效率与质量越高！";
        SpannableStringBuilder sty = new SpannableStringBuilder(strZx);
        // The first span colours the four characters from index 8 up to 12. The second runs from
        // 15 to length−1 = 22, so the closing exclamation mark at index 22 keeps the default
        // colour.
        sty.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3c00")), 8, 12, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        sty.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3c00")), 15, strZx.length() - 1, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        tvZxPrompt.setText(sty);
        findViewById(R.id.btn_release_advice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check is stricter than setEnabled. For example, "0.5" enables the button
                // because it is above 0, but it is rejected here with a toast, so only amounts of
                // at least 1 reach the presenter.
                if (CharacterOperationUtils.getDoubleumber(rewards) < 1) {
                    ToastMakeUtils.showToast(PayRewardActivity.this, "自定义金额必须大于1元");
                } else {
                    // The presenter's reply arrives in showHomeResult(PartConsult), which opens
                    // the payment dialog.
                    consultationPresenter.updateConsultDetail(PayRewardActivity.this, consultId, rewards, "", true);
                }
            }
        });
    }

    //限制输入金额:整数部分最多8位,小数点后最多两位
    TextWatcher mTextWatcher2 = new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the whole current text rather than the changed range, splits it at the first
            // dot, and rewrites the field only when the text breaks the limits. For "123.456"
            // there are three decimals, so subStrValue becomes ".45", isAppend stays false, and
            // the field is set to "123.45". For "123456789" there is no dot and there are nine
            // integer digits, so the field is cut to "12345678".
            Editable editable = etRewardAmount.getText();
            String strValue = editable.toString();
            String subIntValue;
            boolean isAppend = false;
            String subStrValue = "";

            if (StringUtils.isNotEmpty(strValue)) {
                //如果由小数点
                if (strValue.contains(".")) {
                    int index = strValue.indexOf(".");
                    subIntValue = strValue.substring(0, index);
                    // With at most two decimals the whole fraction, dot included, is kept and
                    // isAppend marks the text as acceptable. Otherwise only the dot and the first
                    // two decimals are kept.
                    if (strValue.substring(index + 1, strValue.length()).length() <= 2) {
                        subStrValue = strValue.substring(index, strValue.length());
                        isAppend = true;
                    } else {
                        subStrValue = strValue.substring(index, index + 3);
                    }
                } else {
                    subIntValue = strValue;
                }
                // The eight-digit cut below is reached only when the text has no dot. When there
                // is a dot, this branch and the next one only shorten the decimals and keep the
                // integer part as typed.
                if (subIntValue.length() > 8 && !isAppend) {
                    if (!isAppend && strValue.contains(".")) {
                        int index = strValue.indexOf(".");
                        // setText here runs this watcher again. On the second pass the text has at
                        // most two decimals, so isAppend is set and no further setText happens,
                        // which ends the repetition.
                        etRewardAmount.setText(strValue.substring(0, index) + subStrValue);
                    } else {
                        etRewardAmount.setText(strValue.substring(0, 8));
                    }
                } else if (!isAppend && strValue.contains(".")) {
                    int index = strValue.indexOf(".");
                    etRewardAmount.setText(strValue.substring(0, index) + subStrValue);
                }
                Utils.setEditTextFocus(etRewardAmount);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every change, including the setText calls from onTextChanged and the
            // clearing done by the preset tiles, so rewards always mirrors the field at that
            // moment. setOffferReWard then removes any tile highlight, so typing a custom amount
            // deselects the presets.
            String inpuStr = etRewardAmount.getText().toString();
            rewards = inpuStr;
            setEnabled();
            setOffferReWard();
        }
    };

    @Override
    public void onClick(View v) {
        // Each tile first clears the field, which runs the watcher: it sets rewards to "" and
        // un-highlights every tile. The highlight, tick image and preset amount must therefore be
        // applied after setText or they would be wiped. For example, tapping tile 3 leaves the
        // field empty, rewards at "66" and the pay button enabled.
        switch (v.getId()) {
            case R.id.btn_offer_reward1:
                etRewardAmount.setText("");
                btnOffeReward1.setBackgroundResource(R.drawable.reward_bg_true_selector);
                ivReward1.setVisibility(View.VISIBLE);
                rewards = "20";
                setEnabled();
                break;
            case R.id.btn_offer_reward2:
                etRewardAmount.setText("");
                btnOffeReward2.setBackgroundResource(R.drawable.reward_bg_true_selector);
                ivReward2.setVisibility(View.VISIBLE);
                rewards = "50";
                setEnabled();
                break;
            case R.id.btn_offer_reward3:
                etRewardAmount.setText("");
                btnOffeReward3.setBackgroundResource(R.drawable.reward_bg_true_selector);
                ivReward3.setVisibility(View.VISIBLE);
                rewards = "66";
                setEnabled();
                break;
            case R.id.btn_offer_reward4:
                etRewardAmount.setText("");
                btnOffeReward4.setBackgroundResource(R.drawable.reward_bg_true_selector);
                ivReward4.setVisibility(View.VISIBLE);
                rewards = "88";
                setEnabled();
                break;
            case R.id.btn_offer_reward5:
                etRewardAmount.setText("");
                btnOffeReward5.setBackgroundResource(R.drawable.reward_bg_true_selector);
                ivReward5.setVisibility(View.VISIBLE);
                rewards = "100";
                setEnabled();
                break;
            case R.id.btn_offer_reward6:
                etRewardAmount.setText("");
                btnOffeReward6.setBackgroundResource(R.drawable.reward_bg_true_selector);
                ivReward6.setVisibility(View.VISIBLE);
                rewards = "200";
                setEnabled();
                break;
            default:
                break;
        }
    }

    /**
     * 切换背景颜色
     */
    private void setOffferReWard() {

        // Puts all six tiles back on the unselected background and hides all six tick images. A
        // tile click highlights its own tile again afterwards.
        btnOffeReward1.setBackgroundResource(R.drawable.reward_bg_selector);
        btnOffeReward2.setBackgroundResource(R.drawable.reward_bg_selector);
        btnOffeReward3.setBackgroundResource(R.drawable.reward_bg_selector);
        btnOffeReward4.setBackgroundResource(R.drawable.reward_bg_selector);
        btnOffeReward5.setBackgroundResource(R.drawable.reward_bg_selector);
        btnOffeReward6.setBackgroundResource(R.drawable.reward_bg_selector);

        ivReward1.setVisibility(View.GONE);
        ivReward2.setVisibility(View.GONE);
        ivReward3.setVisibility(View.GONE);
        ivReward4.setVisibility(View.GONE);
        ivReward5.setVisibility(View.GONE);
        ivReward6.setVisibility(View.GONE);
    }

    /**
     * 设置按钮是否可点
     */
    private void setEnabled() {
        // The pay button is enabled and shown in white text only when the parsed amount is above
        // zero; otherwise it is disabled and greyed.
        if (CharacterOperationUtils.getDoubleumber(rewards) > 0) {
            btnPayReward.setTextColor(getResources().getColor(R.color.TextWhite));
            btnPayReward.setEnabled(true);
        } else {
            btnPayReward.setTextColor(getResources().getColor(R.color.write_80));
            btnPayReward.setEnabled(false);
        }
    }

    @Override
    public void showHomeResult(PartConsult response) {
        if (response != null) {
            PayDialog dlg = new PayDialog(PayRewardActivity.this, 30024, rewards, consultId, 3,
                    "", "");
            dlg.showDialog(PayRewardActivity.this);
        }
    }

    @Override
    public void showHomeResult(PublishConsultResponse response) {

    }

    @Override
    public void showHomeResult(QueryPartConsultResponse response) {

    }

    /**
     * On failure nothing changes; the page stays open with its current amount.
     */
    @Override
    public void fail(String msg) {
    }

    @Override
    public void onSelectDialogButtonClick(int requestCode, int resultCode) {
        // Only a positive resultCode under the payment dialog's code 30024 closes the page with
        // RESULT_OK. Any other result leaves the user on this page.
        if (30024 == requestCode) {
            if (resultCode > 0) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
