/*
 * Edits one profile text field and returns the new text to the caller through setResult. The
 * "updateType" extra chooses the mode: 0 nickname, 4 detailed address, 5 personal summary in a
 * separate multi-line editor, 6 years of work. Each mode has its own title, hint and length limit.
 * The right title button checks the shown editor is non-empty and returns result code 1 with
 * "name" and "updateType", while cancel returns RESULT_CANCELED. The BasicInfoPresenter callback
 * showInfoModifyResult returns the same extras, also writes nickName, weChat, qq or email into
 * ZZWApplication.mUserInfo, and caches that object.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.mine.presenter.BasicInfoPresenter;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IBasicInfoView;
import com.lordemex.zzw.enterprise.mode.AvatarUploadResponse;
import com.lordemex.zzw.enterprise.mode.FileUploadResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

public class NickNameModifyActivity extends BaseActivity implements View.OnClickListener, IBasicInfoView {
    private TextView mCancelTxt;
    private TextView mSaveTxt;
    private EditText nameEdt, summaryEdt;
    private String TAG = getClass().getSimpleName();
    private Context mContext;
    private ImageView deleteBtn;
    private BasicInfoPresenter mPresenter;
    private int updateType;
    private String content;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_nick_name_modify);
        // Each extra is read only when present. Otherwise updateType stays 0 (nickname mode) and
        // content stays null.
        if (getIntent().getSerializableExtra("updateType") != null) {
            updateType = getIntent().getIntExtra("updateType", 0);
        }
        if (getIntent().getSerializableExtra("content") != null) {
            content = getIntent().getStringExtra("content");
        }

        setRightTitle(R.string.save);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setHomePage();
        mPresenter = new BasicInfoPresenter(this, this);


        mContext = this;
        initView();
    }

    @Override
    protected void onRightTitleClick() {
        super.onRightTitleClick();
        Intent it = new Intent();
        // Each mode checks only the editor it shows: mode 5 checks summaryEdt, the others check
        // nameEdt. Any other updateType, such as 1 to 3, skips the check and returns directly.
        if (updateType == 0 && TextUtils.isEmpty(nameEdt.getText().toString())) {
            ToastMakeUtils.showToast(this, "昵称不能为空");
        } else if (updateType == 4 && TextUtils.isEmpty(nameEdt.getText().toString())) {
            ToastMakeUtils.showToast(this, "请输入地址");
        } else if (updateType == 6 && TextUtils.isEmpty(nameEdt.getText().toString())) {
            ToastMakeUtils.showToast(this, "请输入工作年限");
        } else if (updateType == 5 && TextUtils.isEmpty(summaryEdt.getText().toString())) {
            ToastMakeUtils.showToast(this, "请输入个人简介");
        } else {
            if (updateType == 5) {
                it.putExtra("name", summaryEdt.getText().toString());
            } else {
                it.putExtra("name", nameEdt.getText().toString());

            }
            it.putExtra("updateType", updateType);
            // The result code is 1, not RESULT_OK, so the caller must test for 1 to read "name"
            // and "updateType".
            setResult(1, it);
            finish();

        }

    }

    private void initView() {
        mCancelTxt = (TextView) findViewById(R.id.tv_name_modify_cancel);
        mCancelTxt.setOnClickListener(this);
        summaryEdt = (EditText) findViewById(R.id.edt_summary);
        mSaveTxt = (TextView) findViewById(R.id.tv_name_modify_save);
        mSaveTxt.setOnClickListener(this);

        deleteBtn = (ImageView) findViewById(R.id.iv_name_modify_delete);
        deleteBtn.setOnClickListener(this);

        nameEdt = (EditText) findViewById(R.id.edt_real_name);

        // Example: updateType 6 keeps nameEdt, switches it to number input and caps it at 2
        // characters, so at most 99 years can be typed.
        if (updateType == 0) {
            setCustomTitle("昵称");
            nameEdt.setHint("请输入您的昵称");
            Utils.setEditTextFocus(nameEdt);
            nameEdt.setText(content);
            nameEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        } else if (updateType == 4) {
            setCustomTitle("详细地址");
            nameEdt.setHint("请输入您的详细地址");
            nameEdt.setText(content);
            Utils.setEditTextFocus(nameEdt);
            nameEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        } else if (updateType == 5) {
            // Summary mode swaps which row is visible: the summary container appears and the name
            // row is hidden.
            findViewById(R.id.rl_real_summary).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_real_name).setVisibility(View.GONE);
            setCustomTitle("个人简介");
            summaryEdt.setText(content);
            Utils.setEditTextFocus(summaryEdt);
            summaryEdt.setHint("详细编写个人简介，如毕业院校，工作年限，项目经历等，让企业更加了解你，增加中标几率。");
            summaryEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(800)});
        } else if (updateType == 6) {
            setCustomTitle("工作年限");
            nameEdt.setText(content);
            Utils.setEditTextFocus(nameEdt);
            nameEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
            nameEdt.setHint("请输入工作年限");
            nameEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        }

        // The delete icon tracks nameEdt only. It shows while nameEdt has text and becomes
        // INVISIBLE, keeping its space, when the field is empty.
        nameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (nameEdt.getText().length() > 0) {
                    deleteBtn.setVisibility(View.VISIBLE);
                } else {
                    deleteBtn.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Cancel returns RESULT_CANCELED with no data; delete clears only nameEdt, not the summary
        // editor.
        switch (view.getId()) {
            case R.id.tv_name_modify_cancel:
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            case R.id.iv_name_modify_delete:
                nameEdt.setText("");
                break;
        }
    }


    @Override
    public void showFileUploadResult(Boolean isSuccess, FileUploadResponse result) {


    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void showInfoModifyResult(Boolean isSuccess, String result) {
        // On failure nothing happens and the screen stays open.
        if (isSuccess) {
            Log.i(TAG, "modify user info success");
            Intent it = new Intent();
            if (updateType == 5) {
                it.putExtra("name", summaryEdt.getText().toString());

            } else {
                it.putExtra("name", nameEdt.getText().toString());
            }
            it.putExtra("updateType", updateType);
            setResult(1, it);
            // Only modes 0 to 3 change the in-memory user info. The whole object is then written
            // to the cache under "loginresponse" before the screen closes.
            if (updateType == 0) {
                ZZWApplication.mUserInfo.nickName = nameEdt.getText().toString();
            } else if (updateType == 1) {
                ZZWApplication.mUserInfo.weChat = nameEdt.getText().toString();

            } else if (updateType == 2) {
                ZZWApplication.mUserInfo.qq = nameEdt.getText().toString();
            } else if (updateType == 3) {
                ZZWApplication.mUserInfo.email = nameEdt.getText().toString();
            }
            ResponseCache.saveData(mContext, Constants.SHAREDPREFERENCES,
                    "loginresponse", ZZWApplication.mUserInfo);
            finish();
        }
    }

    @Override
    public void showAvatarUploadResult(Boolean isSuccess, AvatarUploadResponse result) {

    }
}
