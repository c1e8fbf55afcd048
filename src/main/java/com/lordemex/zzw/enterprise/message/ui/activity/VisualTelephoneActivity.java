/*
 * Shows a screen whose only behaviour is a styled title bar with a working back button. toActivity
 * opens it with no extras, and onBack closes it.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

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
 * 可视电话页面
 **/

public class VisualTelephoneActivity extends BaseActivity  {

    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_left_icon)
    ImageView mImageBack;
    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;

    public static void toActivity(Activity context){
        Intent intent=new Intent(context,VisualTelephoneActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.re_title_left_icon)
    public void onBack(){
        finish();
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visual_telephone;
    }

    @Override
    protected void initView() {
        // The back area is made visible and the title bar gets white text on the title_bar_bg
        // drawable, the same styling TousuActivity uses.
        mTvTitle.setText(R.string.visual_telephone);
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void receiveEvent(EventBean event) {

    }
}
