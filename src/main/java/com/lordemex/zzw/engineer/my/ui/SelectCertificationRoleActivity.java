/*
 * Shows the qualification screen, where the user chooses between enterprise and engineer
 * certification. toActivity starts it for result with request code 100. initView styles the title
 * bar, and the two click handlers open the matching certification screen. When a result with
 * request code 100 and result code 200 comes back, this screen passes 200 on to its own caller and
 * closes, so a finished certification unwinds both screens.
 */
package com.lordemex.zzw.engineer.my.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;

/**
 * 资格认证
 */

public class SelectCertificationRoleActivity extends BaseActivity {

    @BindView(R.id.title_title)
    TextView mTvTitle;

    @BindView(R.id.title_left_icon)
    ImageView mImageBack;

    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;

    @OnClick(R.id.re_title_left_icon)
    public void onBack(){
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initView() {
        // Styles the title bar in code: white title text, a white back icon and the title_bar_bg
        // background. The back container is made visible so that onBack can be tapped.
        mTvTitle.setText("资格认证");
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    public static void toActivity(Activity context) {
        Intent intent = new Intent(context, SelectCertificationRoleActivity.class);
        context.startActivityForResult(intent, 100);
    }

    @OnClick(R.id.tv_enterprise_jump)
    public void toEnterpiseJump(View view){
        EnterpriseCertificationActivity.toActivity(this);
    }

    @OnClick(R.id.tv_engineer_jump)
    public void toEngineerJump(View view){
        AuthenticationActivity.toActivity(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result, such as a cancel, leaves this screen open so the user
        // can choose again.
        if (requestCode == 100 && resultCode == 200){
            setResult(200);
            finish();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void receiveEvent(EventBean event) {

    }
}
