/*
 * Shows the call-service explanation page. It styles the shared title bar with white text, a white
 * back icon, no right icon and the title_bar_bg background, then loads a bundled HTML asset into
 * the WebView. BaseActivity supplies the layout through getLayoutId() and calls initView() and
 * initData(). The activity turns off event-bus registration, and its receiveEvent() does nothing.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;

/**
 * 通话服务说明
 */
public class ServiceExplainActivity extends BaseActivity {

    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_left_icon)
    ImageView mImageBack;
    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;
    @BindView(R.id.title_right_icon)
    ImageView mImageRightIcon;
    @BindView(R.id.we_bview)
    WebView webView;

    /**
     * No extras are needed because the page content is fixed.
     */
    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ServiceExplainActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_explain;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("服务说明");
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        // Hidden with GONE rather than INVISIBLE, so the right icon takes up no space in the title
        // bar.
        mImageRightIcon.setVisibility(View.GONE);
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
    }

    @Override
    protected void initData() {
        webView.loadUrl("file:///android_asset/service_explain.html");
    }

    /**
     * The handler is bound to the re_title_left_icon view, not to the title_left_icon image bound
     * above, so taps are taken on that view.
     */
    @OnClick(R.id.re_title_left_icon)
    public void onBack() {
        finish();
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void receiveEvent(EventBean event) {
    }
}
