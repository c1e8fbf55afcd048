/*
 * Preview screen that is opened with an amount string. It sets up the title bar with white text, a
 * back icon and a background drawable. It then shows that amount multiplied by 10, 30 and 60, each
 * followed by 元.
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
import butterknife.OnClick;

import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;

public class CallPreviewActivity extends BaseActivity {

    public static final String MONEY_KEY="money_key";
    public static final String TYPE_KEY="type_key";

    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_left_icon)
    ImageView mImageBack;
    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;
    @BindView(R.id.tv_call_phone_money_one)
    TextView mTvMoneyOne;
    @BindView(R.id.tv_call_phone_money_two)
    TextView mTvMoneyTwo;
    @BindView(R.id.tv_call_phone_money_three)
    TextView mTvMoneyThree;

    /**
     * 跳转页面
     *
     * @param context 上下文
     */
    public static void toActivity(Context context, String money) {
        // The amount travels as a string extra under MONEY_KEY, and initData reads it back and
        // parses it.
        Intent intent = new Intent(context, CallPreviewActivity.class);
        intent.putExtra(MONEY_KEY,money);
        context.startActivity(intent);

    }

    /**
     * Clicking the title's left-icon area closes this screen.
     */
    @OnClick({R.id.re_title_left_icon})
    public void onBack() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_call_preview;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("通话套餐预览");
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        // The left-icon container is not a bound field, so it is looked up directly and made
        // visible here.
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);

    }

    @Override
    protected void initData() {
        String money=getIntent().getStringExtra(MONEY_KEY);
        // Double.valueOf throws if the extra is missing or is not a number. Example: "2.5" gives
        // 25.0, 75.0 and 150.0.
        double priceOneNub = Double.valueOf(money) * 10;
        double priceTwoNub = Double.valueOf(money) * 30;
        double priceThreeNub = Double.valueOf(money) * 60;
        // Joining a double to a string keeps its decimal form, so 25 shows as "25.0元", and very
        // large amounts switch to exponent notation.
        mTvMoneyOne.setText(priceOneNub+"元");
        mTvMoneyTwo.setText(priceTwoNub+"元");
        mTvMoneyThree.setText(priceThreeNub+"元");


    }

    @Override
    protected boolean isRegisterEventBus() {
        // This screen opts out of EventBus registration, and its receiveEvent is left empty.
        return false;
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected void receiveEvent(EventBean eventBean) {

    }
}
