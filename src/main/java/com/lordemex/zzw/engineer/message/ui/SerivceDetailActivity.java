/*
 * Shows a plain service detail screen: initView styles the shared title bar with the title 服务详情 in
 * white, a white back icon and the title_bar_bg background, and shows the back area. It loads no
 * data and handles no events.
 */
package com.lordemex.zzw.engineer.message.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;

public class SerivceDetailActivity extends BaseActivity {

    @BindView(R.id.title_title)
    TextView mTvTitle;

    @BindView(R.id.title_left_icon)
    ImageView mImageBack;

    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;


    @Override
    protected int getBarColor() {
        return 0;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_serivce_detail;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initView() {

        mTvTitle.setText("服务详情");

        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);

        mTvTitle.setTextColor(Color.parseColor("#ffffff"));

        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);

        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);


    }

    @Override
    protected void initData() {

    }


    @Override
    protected void receiveEvent(EventBean event) {

    }

    /**
     * Starts with no flags, so context should be an Activity; a non-activity context needs
     * FLAG_ACTIVITY_NEW_TASK, which SerivceNumberActivity.toActivity sets.
     */
    public static void toActivity(Context context){
        Intent intent = new Intent(context, SerivceDetailActivity.class);
        context.startActivity(intent);
    }

}
