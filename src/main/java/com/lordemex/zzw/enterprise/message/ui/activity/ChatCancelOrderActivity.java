/*
 * Shows an order-cancel screen. It fills the title, user name and round head image from intent
 * extras, then asks a presenter to cancel the product whose id was passed in. The presenter
 * answers through the IChatDetailView callbacks below, which show or hide loading or, on error,
 * close the screen. Leaving through a back control returns TAG_RESULT_CODE to the caller that
 * started the screen with TAG_REQUEST_CODE.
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
import com.lordemex.zzw.commnon.utils.ShowImageUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.enterprise.message.presenter.IChatCallDetailPresenter;
import com.lordemex.zzw.enterprise.message.presenter.impl.ICahtCallDetailPresenterImpl;
import com.lordemex.zzw.enterprise.message.view.IChatDetailView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;

/**
 * 聊天取消问诊界面
 */

public class ChatCancelOrderActivity extends BaseActivity implements IChatDetailView {

    /**
     * Created in initData, with this activity passed in twice. The activity receives the
     * presenter's results through the IChatDetailView methods below.
     */
    private IChatCallDetailPresenter mChatCallDetailPresenter;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_left_icon)
    ImageView mImageBack;
    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;
    @BindView(R.id.title_right_icon)
    ImageView mImageRightIcon;
    @BindView(R.id.title_right_icon_other)
    ImageView mImageRight;
    @BindView(R.id.image_chat_cancel_order_head)
    ImageView mImageHead;
    @BindView(R.id.tv_chat_cancel_order_user_name)
    TextView mTvUserName;

    @OnClick(R.id.title_right_icon_other)
    public void toServiceExplain() {
        ServiceExplainActivity.toActivity(this);
    }

    @OnClick(R.id.tv_chat_cancel_order_back_chat)
    public void BackChat() {
        closeActivity();
    }

    /**
     * Both back controls end here and report TAG_RESULT_CODE (3) to the caller. Only onError
     * reports RESULT_CANCELED instead.
     */
    private void closeActivity() {
        setResult(TAG_RESULT_CODE);
        finish();
    }

    @OnClick(R.id.re_title_left_icon)
    public void onBack() {
        closeActivity();
    }

    /**
     * The caller matches these in onActivityResult: request code 1 identifies this screen, and
     * result code 3 means it was left through a back control.
     */
    public static final int TAG_REQUEST_CODE = 1;
    public static final int TAG_RESULT_CODE = 3;

    /**
     * Takes an Activity because it needs startActivityForResult. The extra keys are
     * CallPhoneActivity's constants, so both screens must agree on them.
     */
    public static void toActivity(Activity context, int call_type, String headUrl, String niname, String product_id) {
        Intent intent = new Intent(context, ChatCancelOrderActivity.class);
        intent.putExtra(CallPhoneActivity.CALL_TYPE, call_type);
        intent.putExtra(CallPhoneActivity.USER_HEAD, headUrl);
        intent.putExtra(CallPhoneActivity.PHONE_NINAME, niname);
        intent.putExtra(CallPhoneActivity.PRODUCT_ID, product_id);
        context.startActivityForResult(intent, TAG_REQUEST_CODE);
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_cancel_order;
    }

    @Override
    protected void initView() {
        mTvUserName.setText(getIntent().getStringExtra(CallPhoneActivity.PHONE_NINAME));
        // A missing CALL_TYPE extra defaults to 1. A value of 1 shows the call_consult title, and
        // any other value, for example 2, shows visual_telephone.
        int call_type = getIntent().getIntExtra(CallPhoneActivity.CALL_TYPE, 1);
        mTvTitle.setText(call_type == 1 ? R.string.call_consult :R.string.visual_telephone);
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mImageRight.setVisibility(View.VISIBLE);
        mImageRight.setBackgroundResource(R.mipmap.ic_serive_explain);
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
        String url = getIntent().getStringExtra(CallPhoneActivity.USER_HEAD);
        ShowImageUtils.showImageViewYuan(this, mImageHead, url);
    }

    @Override
    protected void initData() {
        String product_id = getIntent().getStringExtra(CallPhoneActivity.PRODUCT_ID);
        mChatCallDetailPresenter = new ICahtCallDetailPresenterImpl(this, this);
        // Starts the cancel request as the screen loads. A missing PRODUCT_ID extra gives null,
        // which is passed on as it is.
        mChatCallDetailPresenter.cancelProduct(product_id);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void receiveEvent(EventBean event) {

    }

    @Override
    public void onShowLoading() {
        showLoading();
    }

    @Override
    public void onHideLoading() {
        closeLoading();
    }

    @Override
    public void onError(String error) {
        // An error hides the loading indicator, shows the error to the user and closes the screen
        // without the cancelled-order result.
        closeLoading();
        ToastUtil.showShortToast(error);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onSuccess(MessageResponse message) {
        // Success only hides the loading indicator; the screen stays open until the user leaves
        // it.
        onHideLoading();
    }
}
