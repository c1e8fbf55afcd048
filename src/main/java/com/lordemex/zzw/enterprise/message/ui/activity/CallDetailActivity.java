/*
 * Shows one call order fetched by product id and decides what the user can do next with it.
 * initView creates the presenter, which reports back through onSuccess, and the isUserInfo flag
 * tells onSuccess whether a response answers the detail query or the price lookup started by
 * getPrice. The action button checks callSwitch and status, then opens PayDialog, requests the
 * price, or goes straight to CallPhoneActivity. A pay result through getResult or an event with
 * code 3000 marks the order paid and opens the call screen. Fields filled by the detail response,
 * such as seller, price and call type, feed every later step, so the detail query must finish
 * first.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordemex.base.common.Util.TimeUtil;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.dialog.PayDialog;
import com.lordemex.zzw.commnon.utils.ShowImageUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.enterprise.message.adapter.CallDetailAdapter;
import com.lordemex.zzw.enterprise.message.bean.ChatUserBean;
import com.lordemex.zzw.enterprise.message.presenter.IChatCallDetailPresenter;
import com.lordemex.zzw.enterprise.message.presenter.impl.ICahtCallDetailPresenterImpl;
import com.lordemex.zzw.enterprise.message.view.IChatDetailView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;

import java.util.ArrayList;
import java.util.List;

public class CallDetailActivity extends BaseActivity implements PayDialog.DialogButtonClickListener, PayDialog
        .IDialogPayResult, IChatDetailView {
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_left_icon)
    ImageView mImageBack;
    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;
    @BindView(R.id.title_right_icon)
    ImageView mImageRightIcon;
    @BindView(R.id.image_call_head_detail)
    ImageView mImageHead;
    @BindView(R.id.tv_call_detail_name)
    TextView mTvName;
    @BindView(R.id.tv_call_detail_status)
    TextView mTvStatus;
    @BindView(R.id.rv_detail_list)
    RecyclerView mPullRefresh;
    @BindView(R.id.tv_call_detail_money)
    TextView mTvDetailMoney;
    @BindView(R.id.tv_call_detail_pay_timer)
    TextView mTvDetailPayTimer;
    @BindView(R.id.tv_call_detail_start_timer)
    TextView mTvDetailStartTimer;
    @BindView(R.id.tv_call_detail_stop_timer)
    TextView mTvDetaipStopTimer;
    @BindView(R.id.tv_jixu_answer_jump_call_detail)
    TextView mTvAnserJump;
    @BindView(R.id.title_right_icon_other)
    ImageView mImageRight;
    /**
     * Shared with CallDetailAdapter; onSuccess clears and refills this same list in place so the
     * adapter keeps seeing it.
     */
    private List<ChatUserBean> detailList = new ArrayList<>();
    private CallDetailAdapter callDetailAdapter;
    private IChatCallDetailPresenter mChatCallDetailPresenter;
    /**
     * Intent extra keys used by the toActivity overloads; initView reads back the product id and
     * whether KEY_REQUEST is present.
     */
    private static final String KEY_NAME = "key_name";
    private static final String KEY_URL = "key_url";
    private static final String CALL_TYPE = "call_type";
    private static final String KEY_STATUS = "key_status";
    private static final String KEY_REQUEST = "key_request";
    private static final String PRODUCT_ID = "productId";
    /**
     * Request code used by the overloads that take no code of their own, and checked in
     * onActivityResult to reload the order.
     */
    private static final int REQUEST_CODE = 10;
    private static final int RESULT_CODE = 200;
    private String name = "";
    private String friendId = "";
    private String headUrl = "";
    private String productId = "";
    private String price = "";
    /**
     * Copied from each detail response, even when the response has no value for it; only the value
     * "1" lets toNextActivity act.
     */
    private String callSwitch;
    /**
     * Order status as set by setView, or 1 after a successful payment; setView labels 0 and 4
     * unpaid, 1 paid, 2 in progress, 3 completed and 10 cancelled.
     */
    private int status = 0;
    /**
     * True from toNextActivity's price request until the next onSuccess, which then takes the
     * price branch and clears it.
     */
    private boolean isUserInfo = false;
    /**
     * Set when launched through the overload that passes KEY_REQUEST; the price branch then
     * returns a result and finishes instead of opening a new call screen.
     */
    private boolean isFromCall = false;

    @OnClick(R.id.re_title_left_icon)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.title_right_icon_other)
    public void toServiceExplain() {
        ServiceExplainActivity.toActivity(this);
    }

    /**
     * Parsed from the response type; 1 picks the audio price and pay type 2, and any other value
     * picks the video price and pay type 4.
     */
    private int call_typ;

    /**
     * Starts for result with REQUEST_CODE, passing only the product id; the rest of the order is
     * loaded from the server.
     */
    public static void toActivity(Activity context, String productId) {
        Intent intent = new Intent(context, CallDetailActivity.class);
        intent.putExtra(PRODUCT_ID, productId);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * A plain Context cannot start an activity for result, and outside an Activity the new task
     * flag is needed; CLEAR_TOP closes screens above an existing instance in that task.
     */
    public static void toActivity(Context context, String productId) {
        Intent intent = new Intent(context, CallDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(PRODUCT_ID, productId);
        context.startActivity(intent);
    }

    public static void toActivity(Activity context, String productId, String name, String imagUrl, int callType,
                                  int status) {
        Intent intent = new Intent(context, CallDetailActivity.class);
        intent.putExtra(PRODUCT_ID, productId);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_URL, imagUrl);
        intent.putExtra(CALL_TYPE, callType);
        intent.putExtra(KEY_STATUS, status);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Adding KEY_REQUEST makes isFromCall true, and the caller's own requestCode is used for the
     * result.
     */
    public static void toActivity(Activity context, String productId, String name, String imagUrl, int callType,
                                  int status, int requestCode) {
        Intent intent = new Intent(context, CallDetailActivity.class);
        intent.putExtra(PRODUCT_ID, productId);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_URL, imagUrl);
        intent.putExtra(CALL_TYPE, callType);
        intent.putExtra(KEY_STATUS, status);
        intent.putExtra(KEY_REQUEST, requestCode);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the order when a screen started with request code 10 returns, so the status and
        // price shown are current.
        if (REQUEST_CODE == requestCode) {
            getData();
        }
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_detail;
    }

    /**
     * Example: with callSwitch "1", status 0 opens payment, 3 or 10 fetches the price first, and
     * 1, 2, 4 or any other status opens the call screen at once; any other callSwitch only shows a
     * toast.
     */
    @OnClick(R.id.tv_jixu_answer_jump_call_detail)
    public void toNextActivity() {
        if (!TextUtils.isEmpty(callSwitch) && "1".equals(callSwitch)) {
            if (status == 0) {
                alipay();
            } else if (status == 3 || status == 10) {
                // completed or cancelled: fetch the current price before calling again
                isUserInfo = true;
                getPrice();
            } else {
                toCallActivity();
            }
        } else {
            ToastUtil.showLongToast(getString(R.string.no_open_call_set_hit));
        }
    }

    private void toCallActivity() {
        // Passes the current status, so a status set to 1 after payment reaches the call screen.
        CallPhoneActivity.toActivity(this, name, friendId, call_typ, headUrl, productId, status);
    }

    /**
     * call_typ 1 maps to pay type 2 and anything else to 4; this activity implements the dialog's
     * result interface and receives the outcome in getResult.
     */
    private void alipay() {
        PayDialog dlg = new PayDialog(this, 30024, price, productId, call_typ == 1 ? 2 : 4, this,
                "");
        dlg.showDialog(this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        // The presenter must exist before getData below, which relies on it and on the productId
        // read next.
        mChatCallDetailPresenter = new ICahtCallDetailPresenterImpl(CallDetailActivity.this, this);
        productId = getIntent().getStringExtra(PRODUCT_ID);
        callDetailAdapter = new CallDetailAdapter(this, detailList);
        mPullRefresh.setLayoutManager(new LinearLayoutManager(this));
        mPullRefresh.setAdapter(callDetailAdapter);
        // Only the overload taking a requestCode adds this extra.
        if (getIntent().hasExtra(KEY_REQUEST)) {
            isFromCall = true;
        }
        getData();
    }

    private void getData() {
        // The answer comes back through onSuccess or onError.
        mChatCallDetailPresenter.queryProductDetail(productId);
    }

    @Override
    protected void initData() {

        mTvTitle.setText("通话详单");
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
        mImageRight.setVisibility(View.VISIBLE);
        mImageRight.setBackgroundResource(R.mipmap.ic_serive_explain);
    }

    /**
     * Records the status for toNextActivity and shows its label. It hides the action when the
     * signed-in user is the seller, that is, when userId equals sellerId. Otherwise the button
     * shows the pay prompt for status 0 and the continue prompt for every other status.
     */
    private void setView(int status, String sellerId) {
        this.status = status;
        String statusStr;
        switch (status) {
            case 0:
                statusStr = "未支付";
                break;
            case 1:
                statusStr = "支付完成";
                break;
            case 2:
                statusStr = "进行中";
                break;
            case 3:
                statusStr = "已完成";
                break;
            case 4:
                statusStr = "未支付";
                break;
            case 10:
                statusStr = "订单取消";
                break;
            default:
                statusStr = "未知";
                break;
        }

        mTvStatus.setText(statusStr);

        // Callers must make sure mUserInfo and its userId are set; onSuccess checks both before
        // calling.
        if (ZZWApplication.mUserInfo.userId.equals(sellerId)) {
            mTvAnserJump.setVisibility(View.GONE);
        } else {
            mTvAnserJump.setVisibility(View.VISIBLE);
            mTvAnserJump.setText(status == 0 ? "立即支付" : "继续咨询");
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    @Override
    protected void receiveEvent(EventBean event) {
        // Code 3000 is handled like a successful pay result in getResult.
        switch (event.getCode()) {
            case 3000:
                status = 1;
                toCallActivity();
                break;
        }
    }

    @Override
    public void onShowLoading() {
        initLoading();
        showLoading();
    }

    @Override
    public void onHideLoading() {
        closeLoading();
    }

    @Override
    public void onError(String error) {
        // Only the loading indicator is closed; fields and the list keep their previous values.
        closeLoading();
    }

    @Override
    public void onSuccess(MessageResponse message) {
        // Seller name and image are taken from either kind of response, so the call screen gets
        // the latest ones.
        if (!TextUtils.isEmpty(message.sellerName)) {
            name = message.sellerName;
            mTvName.setText(message.sellerName);
        }
        if (!TextUtils.isEmpty(message.sellerImage)) {
            headUrl = message.sellerImage;
            ShowImageUtils.showImageViewYuan(this, mImageHead, headUrl);
        }
        if (!isUserInfo) {
            // A null or empty list keeps the rows already shown.
            if (message.dataList != null && message.dataList.size() > 0) {
                detailList.clear();
                detailList.addAll(message.dataList);
                callDetailAdapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(message.createTime)) {
                mTvDetailPayTimer.setText(String.format(getResources().getString(R.string.call_detail_pay_timer), message.createTime));
            }
            if (!TextUtils.isEmpty(message.price)) {
                mTvDetailMoney.setText(String.format(getResources().getString(R.string.call_detail_now_money), message.price));
            }
            if (!TextUtils.isEmpty(message.beginTime)) {
                mTvDetailStartTimer.setText(String.format(getResources().getString(R.string.call_detial_start_timer), message.beginTime));
            }
            if (!TextUtils.isEmpty(message.endTime)) {
                // Integer.valueOf throws NumberFormatException when duration is missing or not
                // numeric; the stop time shown comes from TimeUtil combining endTime with that
                // duration.
                mTvDetaipStopTimer.setText(String.format(getResources().getString(R.string.call_detailt_stop_timer),
                        TimeUtil.getTimerAddStr(message.endTime, Integer.valueOf(message.duration))));
            }

            // These fields feed toCallActivity, alipay and getPrice; each is overwritten only by a
            // non-empty value, so a blank field keeps the previous one.
            if (!TextUtils.isEmpty(message.sellerId)) {
                friendId = message.sellerId;
            }
            if (!TextUtils.isEmpty(message.productId)) {
                productId = message.productId;
            }
            if (!TextUtils.isEmpty(message.price)) {
                price = message.price;
            }
            if (!TextUtils.isEmpty(message.type)) {
                call_typ = Integer.valueOf(message.type);
            }
            // These checks cover what setView needs in order to compare the user id with the
            // seller id.
            if (!TextUtils.isEmpty(message.status) && ZZWApplication.mUserInfo != null && !TextUtils.isEmpty
                    (ZZWApplication.mUserInfo.userId) && !TextUtils.isEmpty(message.sellerId)) {
                setView(Integer.valueOf(message.status), message.sellerId);
            }
            callSwitch = message.callSwitch;

        } else {
            // Cleared first so the next response is treated as a detail response again.
            isUserInfo = false;
            String callPrice = "";
            // Example: call_typ 1 with an empty audio price falls through to the video price; if
            // both are empty, callPrice stays empty.
            if (call_typ == 1 && !TextUtils.isEmpty(message.audioCallPrice)) {
                callPrice = message.audioCallPrice;
            } else if (!TextUtils.isEmpty(message.videoCallPrice)) {
                callPrice = message.videoCallPrice;
            }
            // When opened from the call screen, the price goes back as a result and this screen
            // closes; otherwise a new call screen is started.
            if (isFromCall) {
                CallPhoneActivity.setResult(this, name, friendId, call_typ, headUrl, callPrice);
                finish();
            } else {
                CallPhoneActivity.toActivity(this, name, friendId, call_typ, headUrl, callPrice);
            }
        }
    }

    @Override
    public void onSelectDialogButtonClick(int cancel, int ok) {

    }

    @Override
    public void getResult(int produceType, String resultString) {
        // produceType 0 means success here: the order is treated as paid and the call screen
        // opens.
        if (produceType == 0) {
            status = 1;
            toCallActivity();
        } else {
            Toast.makeText(this, "支付失败!", Toast.LENGTH_LONG).show();
        }
    }

    private void getPrice() {
        // Nothing is requested while friendId is empty, which holds until a detail response has
        // supplied a sellerId.
        if (!TextUtils.isEmpty(friendId)) {
            mChatCallDetailPresenter.getUserInfo(friendId);
        }
    }
}
