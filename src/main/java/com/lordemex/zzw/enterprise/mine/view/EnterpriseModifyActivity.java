/*
 * Edits one enterprise text field and hands the edited value back to the screen that started it,
 * as an activity result. The caller chooses the field with the int extra updateType and supplies
 * the current text as enterPriseValue. onCreateEqually reads both extras before initView, because
 * initView picks the title and hint from updateType and pre-fills the box. The right title button
 * returns result code 1 with the trimmed text, and the cancel link returns code 0 with no data.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;

public class EnterpriseModifyActivity extends BaseActivity implements View.OnClickListener{
    private Context mContext;
    private String TAG = getClass().getSimpleName();

    private TextView mCancelTxt;
    private TextView mSaveTxt;
    private EditText nameEdt;
    private ImageView deleteBtn;

    private int updateType; // 0 : 企业全称; 1 : 企业简称; 2 : 详细地址.
    private String enterPriseValue;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_enterprise_modify);

        // The extra is read only when present, so a missing updateType leaves the field at its
        // default 0, which is the full-name mode.
        if(getIntent().getSerializableExtra("updateType") != null){
            updateType = getIntent().getIntExtra("updateType", 0);
        }
        if(getIntent().getSerializableExtra("enterPriseValue") != null){
            enterPriseValue = getIntent().getStringExtra("enterPriseValue");
        }

        setRightTitle(R.string.save);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setHomePage();
        mContext = this;
        initView();
    }

    @Override
    protected void onRightTitleClick() {
        super.onRightTitleClick();

        // The caller gets "name" trimmed (for example "  abc " becomes "abc") and updateType
        // echoed back, so it knows which of the three values to replace.
        Intent it = new Intent();
        it.putExtra("name", nameEdt.getText().toString().trim());
        it.putExtra("updateType", updateType);
        setResult(1, it);
        finish();
    }

    private void initView(){
        mCancelTxt = (TextView) findViewById(R.id.tv_name_modify_cancel);
        mCancelTxt.setOnClickListener(this);

        mSaveTxt = (TextView) findViewById(R.id.tv_name_modify_save);
        mSaveTxt.setOnClickListener(this);

        deleteBtn = (ImageView) findViewById(R.id.iv_name_modify_delete);
        deleteBtn.setOnClickListener(this);

        nameEdt = (EditText) findViewById(R.id.edt_real_name);
        // Any updateType other than 0, 1 or 2 leaves the title and hint unset, but the box is
        // still pre-filled below.
        if(updateType == 0){
            setCustomTitle("企业全称");
            nameEdt.setHint("营业执照上的商铺名称");
        }
        else if(updateType == 1){
            setCustomTitle("企业简称");
            nameEdt.setHint("APP上显示的名称");
        }
        else if(updateType == 2){
            setCustomTitle("详细地址");
            nameEdt.setHint("请输入您的企业的详细地址");
        }
        nameEdt.setText(enterPriseValue);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_name_modify_delete:
                // This only empties the box; nothing is returned to the caller until save or
                // cancel.
                nameEdt.setText("");
                break;
            case R.id.tv_name_modify_cancel:
                // 0 is the value of Activity.RESULT_CANCELED, and no Intent is attached, so the
                // caller receives no text.
                setResult(0);
                finish();
                break;
        }
    }
}
