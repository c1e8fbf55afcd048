/*
 * Shows a consultation's header (author, avatar, label, date, reward, text) and an edit box, then
 * submits the entered text through ConsultationPresenter in one of two modes. When role is "0" and
 * isMyAdvice is true, the screen is a reply form limited to 200 characters and submits through
 * insterReply. Otherwise it edits the consultation's supplement, limited to 300 characters,
 * through updateConsultDetail. The presenter calls back showHomeResult(PartConsult), which either
 * finishes at once with the returned content or, in reply mode, waits for the confirm dialog's
 * positive button. A TextWatcher enforces the shared INPUT_MAX_LENGTH and keeps the counter label
 * current.
 */
package com.lordemex.zzw.enterprise.advice.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.ConfirmDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.commnon.widget.RoundImageView;
import com.lordemex.zzw.enterprise.advice.view.IViewBind.IConsultationActivity;
import com.lordemex.zzw.enterprise.home.presenter.ConsultationPresenter;
import com.lordemex.zzw.enterprise.mode.PartConsult;
import com.lordemex.zzw.enterprise.mode.PublishConsultResponse;
import com.lordemex.zzw.enterprise.mode.QueryPartConsultResponse;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;
import com.zentevex.commonlibrary.utils.DateUtil;

public class AddAdviceActivity extends BaseActivity implements IConsultationActivity, ConfirmDialog.DialogButtonClickListener {


    private EditText etAddDesc;
    private TextView tvDescMax;
    /**
     * Static, so every instance shares one limit. onCreateEqually sets it to 200 or 300 and the
     * text watcher reads it on each change, so the value last set by any created instance is the
     * one in force.
     */
    public static int INPUT_MAX_LENGTH = 300;
    private TextView tvName;
    private RoundImageView roundImageView;
    private TextView tvLable;
    private TextView tvDateTime;
    private TextView tvReward;
    private TextView textView;
    private String imageUrl;
    private String name;
    private String labeName;
    private String publishTime;
    private String detail;
    private String detailAdd;
    private String consultId;
    private String rewards;
    private String role;
    private ConsultationPresenter consultationPresenter;
    private boolean isMyAdvice;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_add_advice);
        ZZWApplication.getInstance().addActivity(this);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setHomePage();
        setRightTitle(R.string.commit);

        // Each extra is read only when present, leaving the field null (or false) otherwise.
        // getSerializableExtra works as a presence test here because both strings and the boxed
        // boolean are Serializable.
        if (getIntent().getSerializableExtra("consultId") != null) {
            consultId = getIntent().getStringExtra("consultId");
        }
        if (getIntent().getSerializableExtra("name") != null) {
            name = getIntent().getStringExtra("name");
        }
        if (getIntent().getSerializableExtra("imageUrl") != null) {
            imageUrl = getIntent().getStringExtra("imageUrl");
        }

        if (getIntent().getSerializableExtra("labeName") != null) {
            labeName = getIntent().getStringExtra("labeName");
        }

        if (getIntent().getSerializableExtra("publishTime") != null) {
            publishTime = getIntent().getStringExtra("publishTime");
        }

        if (getIntent().getSerializableExtra("detail") != null) {
            detail = getIntent().getStringExtra("detail");
        }

        if (getIntent().getSerializableExtra("detailAdd") != null) {
            detailAdd = getIntent().getStringExtra("detailAdd");
        }
        if (getIntent().getSerializableExtra("rewards") != null) {
            rewards = getIntent().getStringExtra("rewards");
        }

        if (getIntent().getSerializableExtra("role") != null) {
            role = getIntent().getStringExtra("role");
        }

        if (getIntent().getSerializableExtra("isMyAdvice") != null) {
            isMyAdvice = getIntent().getBooleanExtra("isMyAdvice",false);
        }
        // The presenter and views must exist before the watcher is attached. initView fills the
        // edit box with detailAdd before the watcher is added, so that prefilled text is not
        // truncated or toasted at this point.
        consultationPresenter = new ConsultationPresenter(this);
        initView();
        etAddDesc.addTextChangedListener(mTextWatcher);

        // The counter is written only after the limit is set, using the prefilled length; for
        // example, 12 prefilled characters show 12/200 in reply mode or 12/300 otherwise.
        if("0".equals(role) && isMyAdvice){
            setCustomTitle(getString(R.string.want_answer));
            findViewById(R.id.ll_want_anwser).setVisibility(View.VISIBLE);
            etAddDesc.setHint("认真解答，将增加获得现金红包几率~\n请勿在回复中出现电话、qq、微信等联系方式，否则\n一律删除。");
            INPUT_MAX_LENGTH = 200;
            tvDescMax.setText(etAddDesc.length() + "/" + INPUT_MAX_LENGTH);
        }else{
            setCustomTitle(getString(R.string.add_advice));
            INPUT_MAX_LENGTH = 300;
            tvDescMax.setText(etAddDesc.length() + "/" + INPUT_MAX_LENGTH);
        }

        Utils.setEditTextFocus(etAddDesc);
    }


    /**
     * Starts the screen with request code 1. The caller's onActivityResult receives RESULT_OK and,
     * outside reply mode, the submitted content under the key "content".
     */
    public static void openActivity(Activity context,String consultId,String name,String labeName,String publishTime,
                                    String detail,String detailAdd,String rewards,String imageUrl,String role,boolean isMyAdvice) {
        Intent intent = new Intent(context, AddAdviceActivity.class);
        intent.putExtra("consultId", consultId);
        intent.putExtra("name", name);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("labeName", labeName);
        intent.putExtra("publishTime", publishTime);
        intent.putExtra("detail", detail);
        intent.putExtra("detailAdd", detailAdd);
        intent.putExtra("rewards", rewards);
        intent.putExtra("role", role);
        intent.putExtra("isMyAdvice", isMyAdvice);
        context.startActivityForResult(intent,1);
    }

    @Override
    protected void onRightTitleClick() {
        super.onRightTitleClick();
        // Only reply mode rejects empty input with a toast. The supplement path sends the text
        // even when it is empty, passing an empty string as the second argument.
        if("0".equals(role) && isMyAdvice){
            if (TextUtils.isEmpty(etAddDesc.getText().toString())) {
                ToastMakeUtils.showToast(this, "请输入回复内容");
            } else {
                consultationPresenter.insterReply(this, consultId, etAddDesc.getText().toString(), true);
            }
        }else{
            consultationPresenter.updateConsultDetail(this, consultId, "", etAddDesc.getText().toString(), true);
        }
    }

    private void initView() {
        tvName = (TextView) findViewById(R.id.tv_name);
        roundImageView = (RoundImageView) findViewById(R.id.rimageView);
        tvLable = (TextView) findViewById(R.id.tv_lable);
        tvDateTime = (TextView) findViewById(R.id.tv_date);
        textView = (TextView) findViewById(R.id.text_view);
        etAddDesc = (EditText) findViewById(R.id.et_add_advice);
        tvDescMax = (TextView) findViewById(R.id.tv_desc_max);
        tvReward = (TextView) findViewById(R.id.tv_offer_amount);
        tvName.setText(name);
        // The default head image is shown while loading and also when imageUrl is null.
        Glide.with(this).load(imageUrl).apply(new RequestOptions().placeholder(R.mipmap.ic_head_default)).into(roundImageView);

        // getTimeRange gives a relative time. When that text contains 年前 or 月 and publishTime is
        // non-empty, it is replaced by publishTime parsed as yyyy-MM-dd HH:mm:ss and shown as
        // yyyy年MM月dd日.
        String dateFormatter = DateUtil.getTimeRange(publishTime);
        tvDateTime.setText(dateFormatter);
        if((dateFormatter.contains("年前") || dateFormatter.contains("月")) && !TextUtils.isEmpty(publishTime)){
            tvDateTime.setText(DateUtil.formatterDate(publishTime, "yyyy-MM-dd HH:mm:ss","yyyy年MM月dd日"));
        }
        // The reward text is set only when rewards parses to a number above zero, so "0" or an
        // empty value leaves the layout's default text in place.
        if(!TextUtils.isEmpty(rewards) && CharacterOperationUtils.getDoubleumber(rewards)>0){
           tvReward.setText(getString(R.string.offer_reward)+getString(R.string.renminbi_symbol) +rewards);
        }
        textView.setText(detail);
        etAddDesc.setText(detailAdd);
        tvLable.setText(labeName);
    }


    @Override
    public void showHomeResult(PartConsult response) {
        // A null response does nothing and leaves the screen open. In reply mode the activity
        // finishes only from onConfirmDialogButtonClick, after the dialog with request code 30025
        // is answered. Otherwise it returns the server's content to the caller and finishes
        // immediately.
        if (response != null) {
            if("0".equals(role) && isMyAdvice){
                ConfirmDialog dlg = new ConfirmDialog(this,30025,"提交成功！");
                dlg.isCenter = true;
                dlg.showDialog(this);
            }else{
                ToastMakeUtils.showToast(this, "提交成功！");
                Intent intent = new Intent();
                intent.putExtra("content",response.content);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void showHomeResult(PublishConsultResponse response) {

    }

    @Override
    public void showHomeResult(QueryPartConsultResponse response) {

    }


    @Override
    public void fail(String msg) {

    }

    @Override
    public void onConfirmDialogButtonClick(int requestCode, boolean result) {
        // Only a positive button finishes the screen, and the result intent carries no extras on
        // this path.
        if(result){
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        // When the text exceeds the limit, it is cut to the first INPUT_MAX_LENGTH characters and
        // the cursor is restored, clamped to the new length. For example, with a limit of 200,
        // pasting up to 210 characters with the cursor at the end leaves 200 characters and the
        // cursor at 200. The setText call re-enters this method, which then takes the else branch
        // because the length equals the limit.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Editable editable = etAddDesc.getText();
            int len = editable.length();
            if (len > INPUT_MAX_LENGTH) {
                ToastMakeUtils.showToast(AddAdviceActivity.this, "字符数量超出限制");
                int selEndIndex = Selection.getSelectionEnd(editable);
                String str = editable.toString();
                //截取新字符串
                String newStr = str.substring(0, INPUT_MAX_LENGTH);
                etAddDesc.setText(newStr);
                editable = etAddDesc.getText();
                tvDescMax.setText(newStr.length() + "/" + INPUT_MAX_LENGTH);
                //新字符串的长度
                int newLen = editable.length();
                //旧光标位置超过字符串长度
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length();
                }
                //设置新光标所在的位置
                Selection.setSelection(editable, selEndIndex);
            } else {
                tvDescMax.setText(editable.toString().length() + "/" + INPUT_MAX_LENGTH);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    };

}
