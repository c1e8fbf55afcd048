/*
 * Shows the four enterprise text fields (name, business licence number, legal person name and ID
 * card) for real-name certification, and lets the user edit each one on a separate screen. One
 * MessageResponse object holds the form state: initView fills it from the launching intent or
 * creates an empty one, onActivityResult writes each edited value back into it, and the next
 * button hands it on to the upload screen. isEmptyEnabled runs after every change and keeps the
 * next button enabled only while all four fields are non-empty. A 200 result coming back from the
 * upload screen is passed to this screen's caller, and then this screen finishes.
 */
package com.lordemex.zzw.engineer.my.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ObsaLor.LoggerUtil;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.enterprise.mode.MessageResponse;

/**
 * 企业实名认证
 */

public class EnterpriseCertificationActivity extends BaseActivity {

    /**
     * Intent extra key under which the caller may pass a serializable MessageResponse that
     * pre-fills the form.
     */
    public static final String RESPONSE_KEY = "response_key";

    /**
     * Form state shared by every method here; initView sets it before any click can reach it,
     * either from the intent or as a new empty object.
     */
    private MessageResponse messageResponse;

    @OnClick(R.id.re_title_left_icon)
    public void onBack(){
        finish();
    }

    @OnClick(R.id.tv_next_upload)
    public void nextUpload(View view){
        // Passes the form object, with the text fields entered on this screen, to the upload step,
        // which is started with request code 100.
        EnterpriseUploadActivity.toActivity(this,messageResponse);
    }

    public static void toActivity(Activity context){
        Intent intent = new Intent(context,EnterpriseCertificationActivity.class);
        // Request code 100 on the caller's side; this screen reports 200 back through setResult
        // once the upload step has finished.
        context.startActivityForResult(intent,100);
    }

    public static void toActivity(Activity context,MessageResponse messageResponse){
        Intent intent = new Intent(context,EnterpriseCertificationActivity.class);
        intent.putExtra(RESPONSE_KEY,messageResponse);
        context.startActivityForResult(intent,100);
    }

    @OnClick({R.id.lay_enterprise_jump, R.id.lay_business_license_jump, R.id.lay_legal_person_name_jump, R.id.lay_legal_person_card_jump})
    public void clickJump(View view) {
        // Each row opens the edit screen with its current value and a number from 1 to 4. The same
        // number picks the field in onActivityResult's switch, so the two must stay in step, for
        // example 2 for the business licence number.
        switch (view.getId()) {
            case R.id.lay_business_license_jump:
                WriteSaveActivity.toActivity(this,messageResponse.businessLicenseNo,2, 1);
                break;
            case R.id.lay_enterprise_jump:
                WriteSaveActivity.toActivity(this,messageResponse.name,1, 1);
                break;
            case R.id.lay_legal_person_card_jump:
                WriteSaveActivity.toActivity(this,messageResponse.legalPersonIdCard,4, 1);
                break;
            case R.id.lay_legal_person_name_jump:
                WriteSaveActivity.toActivity(this,messageResponse.legalPersonName,3, 1);
                break;
            default:
                break;
        }
    }

    @BindView(R.id.title_title)
    TextView mTvTitle;

    @BindView(R.id.title_left_icon)
    ImageView mImageBack;

    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;

    @BindView(R.id.tv_enterprise_name)
    TextView mTvName;

    @BindView(R.id.tv_business_license_no)
    TextView mTvBusinessLicenseNo;

    @BindView(R.id.tv_legal_person_name)
    TextView mTvLegalPersonName;

    @BindView(R.id.tv_lega_person_card)
    TextView mTvLegaPersonCard;

    /*失败提示*/
    @BindView(R.id.lay_show_fail)
    LinearLayout mTvShowFailHit;
    @BindView(R.id.tv_next_upload)
    TextView mTvNextUpload;

    /**
     * Extra key that holds the edited text when an edit screen returns.
     */
    public static final String CONTENTS = "contents";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent with a matching code overwrites the field, even with a null string,
        // and turns its label to the filled-in colour. resultCode is not checked here.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    messageResponse.name = data.getStringExtra(CONTENTS);
                    mTvName.setText(messageResponse.name);
                    mTvName.setTextColor(Color.parseColor("#555555"));
                    break;
                case 2:
                    messageResponse.businessLicenseNo = data.getStringExtra(CONTENTS);
                    mTvBusinessLicenseNo.setText(messageResponse.businessLicenseNo);
                    mTvBusinessLicenseNo.setTextColor(Color.parseColor("#555555"));
                    break;
                case 3:
                    messageResponse.legalPersonName = data.getStringExtra(CONTENTS);
                    mTvLegalPersonName.setText(messageResponse.legalPersonName);
                    mTvLegalPersonName.setTextColor(Color.parseColor("#555555"));

                    break;
                case 4:
                    messageResponse.legalPersonIdCard = data.getStringExtra(CONTENTS);
                    mTvLegaPersonCard.setText(messageResponse.legalPersonIdCard);
                    mTvLegaPersonCard.setTextColor(Color.parseColor("#555555"));
                    break;
                default:
                    break;
            }
        }
        // A 200 from the upload step is passed up to this screen's own caller, and this screen
        // closes, so the whole chain unwinds in one step.
        if (requestCode == 100){
            LoggerUtil.i(resultCode+"<==resultCode");
            if (resultCode == 200){
                setResult(200);
                finish();
            }
        }
        // Runs after every result, so the next button always reflects the four current field
        // values.
        isEmptyEnabled();
    }

    private void isEmptyEnabled(){
        // All four must be non-empty: for example, a name, licence number and legal person name
        // with an empty ID card still leave the button disabled.
        if (!TextUtils.isEmpty(messageResponse.name)&&
                !TextUtils.isEmpty(messageResponse.businessLicenseNo)
                &&!TextUtils.isEmpty(messageResponse.legalPersonName)
                &&!TextUtils.isEmpty(messageResponse.legalPersonIdCard)){
            mTvNextUpload.setEnabled(true);
        }else{
            mTvNextUpload.setEnabled(false);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected void receiveEvent(EventBean eventBean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_certification;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("企业认证");
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
        if (getIntent().hasExtra(RESPONSE_KEY)) {
            // Each non-empty value replaces the label's placeholder text; empty values keep the
            // layout's default text.
            messageResponse = (MessageResponse) getIntent().getSerializableExtra(RESPONSE_KEY);
            if (!TextUtils.isEmpty(messageResponse.name)) {
                mTvName.setText(messageResponse.name);
            }
            if (!TextUtils.isEmpty(messageResponse.businessLicenseNo)) {
                mTvBusinessLicenseNo.setText(messageResponse.businessLicenseNo);
            }

            if (!TextUtils.isEmpty(messageResponse.legalPersonName)) {
                mTvLegalPersonName.setText(messageResponse.legalPersonName);
            }
            if (!TextUtils.isEmpty(messageResponse.legalPersonIdCard)) {
                mTvLegaPersonCard.setText(messageResponse.legalPersonIdCard);
            }
            isEmptyEnabled();
            // A status of "4" shows the failure hint layout; any other status leaves it at its
            // layout default.
            if (messageResponse != null && !TextUtils.isEmpty(messageResponse.status) && "4".equals(messageResponse.status)) {
                mTvShowFailHit.setVisibility(View.VISIBLE);
            }
        }else {
            // With no extra, an empty object is created so that onActivityResult and clickJump can
            // write into its fields without a null check.
            messageResponse = new MessageResponse();
        }
    }

    @Override
    protected void initData() {

    }

}
