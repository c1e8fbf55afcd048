/*
 * Shows a received red packet: the sender's avatar, name and amount, plus a status line.
 * toActivity puts these values into the launch intent under the four keys below. initView styles
 * the red header and calls has(), which fills the views from those extras. Nothing is loaded in
 * initData, and event-bus handling is off.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;

public class ReceiveRedPaperActivity extends BaseActivity {

    //上一个页面传值用的键
    private static final String FRIEND_NAME = "friend_name";
    private static final String FRIEND_HEAD = "friend_head";
    private static final String FRIEND_MONEY = "friend_money";
    private static final String FRIEND_STATUS = "friend_status";
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_left_icon)
    ImageView mImageBack;
    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;
    @BindView(R.id.tv_titile_line)
    TextView mTvLine;
    @BindView(R.id.tv_red_paper_name)
    TextView mTvName;
    @BindView(R.id.img_user_head)
    ImageView mImageHead;
    @BindView(R.id.tv_red_paper_money)
    TextView mTvRedPaperMoney;
    @BindView(R.id.tv_look_red_paper_text)
    TextView mTvRedPaperText;

    /**
     * Only filled in has(); it is not read anywhere else in this class.
     */
    private String friendName = "";  //朋友名字
    @OnClick(R.id.re_title_left_icon)
    public void onBack() {
        finish();
    }

    /**
     * Started without a result; status picks the label shown under the amount.
     */
    public static void toActivity(Activity context, String friend_url, String friend_name, String friend_money,int status) {
        Intent intent = new Intent(context, ReceiveRedPaperActivity.class);
        intent.putExtra(FRIEND_HEAD, friend_url);
        intent.putExtra(FRIEND_NAME, friend_name);
        intent.putExtra(FRIEND_MONEY, friend_money);
        intent.putExtra(FRIEND_STATUS,status);
        context.startActivity(intent);
    }
    @Override
    protected int getBarColor() {
        // Returns a color resource whose name matches the hex used for the title bar background in
        // initView.
        return R.color.color_fb4d44;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_red_paper;
    }
    @Override
    protected void initView() {
        mTvTitle.setText(R.string.red_pager_text);
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mRlayRoot.setBackgroundColor(Color.parseColor("#fb4d44"));
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        // Hides the divider under the header so the red bar runs straight into the content.
        mTvLine.setVisibility(View.GONE);
        has();
    }
    /**
     * Loads the avatar cropped to a circle. The default head image shows while it loads, and it
     * fades in over 2000 ms.
     */
    private void GlideYApp(String path, ImageView mImageView) {
        Glide.with(this).load(path).apply(new RequestOptions().circleCrop().placeholder(R.drawable.ic_head_default)) //设置占位符图片
                .transition(new DrawableTransitionOptions().crossFade(2000))
                .into(mImageView);
    }

    //如果包含值
    private void has() {
        Intent intent = getIntent();
        //得到发起各个人头像
        String path = intent.getStringExtra(FRIEND_HEAD);
        // An empty or missing path skips loading, so the placeholder from the layout stays.
        if (!TextUtils.isEmpty(path)) {
            GlideYApp(path, mImageHead);
        }
        //得到名字
        friendName = intent.getStringExtra(FRIEND_NAME);
        if (!TextUtils.isEmpty(friendName)) {
            mTvName.setText(friendName);
        }
        //得到金额
        if (intent.hasExtra(FRIEND_MONEY)) {
            // The amount is shown as "¥ " plus the raw string, with no number formatting; for
            // example "8.88" becomes "¥ 8.88".
            String money = intent.getStringExtra(FRIEND_MONEY);
            mTvRedPaperMoney.setText("¥ " + money);
        }
        if(intent.hasExtra(FRIEND_STATUS)){
            // The default of 1 is never used, because the value is only read when the extra
            // exists. Status 1 shows other_account_txt and any other value, such as 2, shows
            // receive_account_money.
            int status = intent.getIntExtra(FRIEND_STATUS,1);
                mTvRedPaperText.setText(status == 1 ? R.string.other_account_txt :R.string.receive_account_money);
        }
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
