/*
 * Screen that only shows a titled header with a back button and loads no data. toActivity starts
 * it without extras or a result. The bar color, layout and initView follow the same BaseActivity
 * pattern as the other screens here, and event-bus handling is turned off.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.content.Context;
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

public class ReEngineerActivity extends BaseActivity {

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
    /**
     * Any Context can start it, because no result is expected.
     */
    public static void toActivity(Context mContext){
        Intent intent =new Intent(mContext,ReEngineerActivity.class);
        mContext.startActivity(intent);
    }
    @Override
    protected int getBarColor() {
        return 0;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_re_engineer;
    }
    @Override
    protected void initView() {
        // Sets the title text, shows the back icon's container and applies the white-on-bar style
        // used by the sibling screens.
        mTvTitle.setText("推荐工程");
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning false opts this screen out of the event bus, so receiveEvent is left empty.
        return false;
    }

    @Override
    protected void receiveEvent(EventBean event) {

    }
}
