/*
 * Screen for requesting a service charge from a chat contact, or for showing an earlier charge as
 * a bill. Either toActivity overload passes the launch data as intent extras. setViewData copies
 * them into friendId, timerStr, money and reason, then shows either the input form or the bill
 * details. onSureGetMoney checks the amount and reason and sends them through mChatPresenter,
 * which initView creates. The presenter reports back through the IChatView callbacks: a successful
 * send opens a confirmation dialog, and that dialog's callback sets result 8 and closes the
 * screen.
 */
package com.lordemex.zzw.engineer.message.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.utils.ShowImageUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.engineer.message.DialogFragment.SureSuccessDailogFragment;
import com.lordemex.zzw.enterprise.message.DialogFragment.PayServiceDailogFragment;
import com.lordemex.zzw.enterprise.message.Inter.IBackClickListener;
import com.lordemex.zzw.enterprise.message.presenter.IChatPresenter;
import com.lordemex.zzw.enterprise.message.presenter.impl.ChatPresenterImpl;
import com.lordemex.zzw.enterprise.message.view.IChatView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;

import java.io.File;

/**
 * Implements IChatView so the presenter can report loading, errors and send results here, and
 * IBackClickListener so the confirmation dialog can call back into onClickListener.
 */
public class ServiceChargeActivity extends BaseActivity implements IChatView, IBackClickListener {
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_left_icon)
    ImageView mImageBack;
    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;
    @BindView(R.id.title_right_icon)
    ImageView mImageRightIcon;
    @BindView(R.id.re_title_left_icon)
    RelativeLayout mReTitleLef;
    @BindView(R.id.edt_input_how_much_money_service_charge)
    EditText mEdtInputMoney;
    @BindView(R.id.edt_input_how_much_money_reaseon)
    EditText mEdtReason;
    @BindView(R.id.image_serive_charge_header)
    ImageView mImageSeriveChageHeader;
    @BindView(R.id.tv_service_charge_name)
    TextView mTvSeriveChargeName;
    @BindView(R.id.tv_service_chage_enterprise)
    TextView mTvServiceChageEnterPise;
    @BindView(R.id.tv_sure_get_money)
    TextView mTvSureIsShow;
    @BindView(R.id.tv_serivce_charge_hit)
    TextView mTvSerivceChargeHit;
    @BindView(R.id.tv_serivce_charge_create_timer)
    TextView mTvCreateTimer;
    @BindView(R.id.layout_serivce_charge_detail)
    LinearLayout mTvSerivceChargeDetail;
    @BindView(R.id.layout_serivce_charge)
    LinearLayout mTvSerivceCharge;
    @BindView(R.id.tv_serivce_charge_create_reason)
    TextView mTvReason;
    @BindView(R.id.rel_content)
    LinearLayout relContent;
    @BindView(R.id.ll_login_root)
    LinearLayout llLoginRoot;
    private IChatPresenter mChatPresenter;
    private String friendId = "";
    /**
     * Passed unchanged to sendChat as the message type of every charge this screen sends.
     */
    private String type = "13";
    private boolean isPay;
    private static final String IS_PAY = "is_pay";
    /**
     * These three start empty and are filled from intent extras when present; money and reason
     * then feed the send.
     */
    private String timerStr = "";
    private String money = "";
    private String reason = "";

    @OnClick(R.id.re_title_left_icon)
    public void onBack() {
        finish();
    }


    /**
     * The amount typed by the user replaces money only when the trimmed input is non-empty;
     * otherwise money keeps its earlier value, such as a create_money extra.
     */
    @OnClick(R.id.tv_sure_get_money)
    public void onSureGetMoney() {
        if (mEdtInputMoney != null) {
            if (!TextUtils.isEmpty(mEdtInputMoney.getText().toString().trim())) {
                money = mEdtInputMoney.getText().toString().trim();
            }
        }
        // Double.parseDouble throws NumberFormatException on an empty string or on any value that is
        // still not a number after Utils.subZeroAndDot. Such input is rejected with a toast.
        double moneyNumber;
        try {
            moneyNumber = Double.parseDouble(Utils.subZeroAndDot(money));
        } catch (NumberFormatException e) {
            ToastUtil.showLongToast("亲，金额格式不正确!");
            return;
        }
        // A negative amount opens the pay-service dialog and sends nothing.
        if (moneyNumber < 0) {
            showSureDialog();
            return;
        }
        // Typed reason text is always required, even when reason already holds a value from the
        // intent.
        if (TextUtils.isEmpty(mEdtReason.getText().toString().trim())) {
            ToastUtil.showLongToast("亲，理由不能为空!");
            return;
        }
        // A reason received as an extra takes precedence, so the typed text is used only when no
        // reason was passed in.
        if (TextUtils.isEmpty(reason)) {
            reason = mEdtReason.getText().toString().trim();
        }
        // The trimmed money string is sent, not the parsed double, so typed "12.50" goes out as
        // "12.50".
        mChatPresenter.sendChat(friendId, type, money, new File(""), reason, "0");


    }

    /**
     * Opens the empty request form. Request code 8 matches the setResult(8) in onClickListener.
     */
    public static void toActivity(Activity context, String userId, String friendName, String friendUrl) {
        Intent intent = new Intent(context, ServiceChargeActivity.class);
        intent.putExtra("friend_id", userId);
        intent.putExtra("friend_name", friendName);
        intent.putExtra("friend_url", friendUrl);
        context.startActivityForResult(intent, 8);
    }

    /**
     * Opens the bill view for an existing charge. Passing both timer and money non-empty is what
     * selects the detail layout in setViewData.
     */
    public static void toActivity(Activity context, String friendId, String timer, String money, String reason, String friendName, String friendUrl, boolean isPay) {
        Intent intent = new Intent(context, ServiceChargeActivity.class);
        intent.putExtra("friend_id", friendId);
        intent.putExtra("create_timer", timer);
        intent.putExtra("create_money", money);
        intent.putExtra("create_reason", reason);
        intent.putExtra("friend_name", friendName);
        intent.putExtra("friend_url", friendUrl);
        intent.putExtra(IS_PAY, isPay);
        context.startActivityForResult(intent, 8);
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_charge;
    }

    /**
     * Runs on every global layout of root and scrolls root so that subView stays visible while a
     * soft keyboard covers the lower part of the window.
     */
    private void keepLoginBtnNotOver(final View root, final View subView){
        root. getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                //比较Activity根布局与当前布局的大小
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                // Height of the root view below the visible frame, which is the part covered by
                // the keyboard or system bars.
                int rootInvisibleHeight = root.getRootView().getHeight() - r.bottom;

                if(rootInvisibleHeight > 200){
                    //大小超过200时，一般为显示虚拟键盘事件
                    int srollHeight = rootInvisibleHeight - (root.getHeight() - subView.getHeight()) - Utils.getNavigationBarHeight(root.getContext()) ;
                    // Example: hidden height 820, root height 1700, subView height 1200 and
                    // navigation bar 100 give 820 - 500 - 100 = 220, so root scrolls up by 220. A
                    // result of zero or less leaves the scroll position unchanged.
                    if(srollHeight>0){
                        root.scrollTo(0,srollHeight);
                    }
                }else{
                    //大小小于200时，为不显示虚拟键盘或虚拟键盘隐藏
                    root.scrollTo(0,0);
                }

            }
        });
    }


    @Override
    protected void initView() {
        mTvTitle.setText("收服务费");
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        mReTitleLef.setVisibility(View.VISIBLE);
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
        mChatPresenter = new ChatPresenterImpl(this, this);
        keepLoginBtnNotOver(llLoginRoot,relContent);

        // Any touch on the root closes the keyboard. Returning false leaves the event unconsumed,
        // so child views still receive it.
        llLoginRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Utils.closeKeyboard(ServiceChargeActivity.this);
                return false;
            }
        });

    }


    private void setViewData() {
        String url = getIntent().getStringExtra("friend_url");
        ShowImageUtils.showImageViewYuan(this, mImageSeriveChageHeader, url);
        String name = getIntent().getStringExtra("friend_name");
        friendId = getIntent().getStringExtra("friend_id");
        Intent intent = getIntent();
        // The hasExtra checks keep the empty defaults when the short toActivity overload was used.
        if (intent.hasExtra("create_timer")) {
            timerStr = intent.getStringExtra("create_timer");
        }
        if (intent.hasExtra("create_money")) {
            money = intent.getStringExtra("create_money");
        }

        if (intent.hasExtra("create_reason")) {
            reason = intent.getStringExtra("create_reason");
            mTvReason.setText(reason);
        }

        // Detail mode needs both a creation time and an amount. Otherwise the input form is shown
        // with the contact's name.
        if (!TextUtils.isEmpty(timerStr) && !TextUtils.isEmpty(money)) {
            mTvCreateTimer.setText(timerStr);
            mTvSerivceChargeDetail.setVisibility(View.VISIBLE);
            mTvServiceChageEnterPise.setVisibility(View.VISIBLE);
            mTvServiceChageEnterPise.setText("¥" + Utils.doubleToString(Double.valueOf(money)));
            // The paid flag is read only in detail mode, so isPay stays false for the input form.
            isPay = intent.getBooleanExtra(IS_PAY, false);
            if (isPay) {
                mTvSureIsShow.setVisibility(View.GONE);
                mTvSerivceChargeHit.setText("已支付");
            } else {
                mTvSureIsShow.setVisibility(View.GONE);
                mTvSureIsShow.setText("再次发送");
                mTvSureIsShow.setEnabled(true);
                mTvSerivceChargeHit.setText("未支付");
            }
            // Status text is green when paid and orange-red when unpaid.
            int i = isPay ? Color.parseColor("#00cc9b") : Color.parseColor("#ff3c00");
            mTvSerivceChargeHit.setTextColor(i);
            mTvTitle.setText("账单详情");
            mTvSeriveChargeName.setText(name);
        } else {
            mTvSerivceCharge.setVisibility(View.VISIBLE);
            mTvSeriveChargeName.setText("向");
            mTvServiceChageEnterPise.setText(name);
        }
    }

    @Override
    protected void initData() {
        bindView();
        setViewData();
    }

    /**
     * Keeps the send button enabled only while the amount field has text. Clearing the field
     * disables it again.
     */
    private void bindView() {
        mEdtInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mTvSureIsShow.setEnabled(true);
                } else {
                    mTvSureIsShow.setEnabled(false);
                }
            }
        });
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
        initLoading();
        showLoading();
    }

    @Override
    public void onHideLoading() {
        closeLoading();
    }

    /**
     * Only the loading indicator is closed. The error text is not shown to the user.
     */
    @Override
    public void onError(String error) {
        closeLoading();
    }

    @Override
    public void onSuccess(MessageResponse message) {

    }

    @Override
    public void onGetChatListSuccess(MessageResponse message) {

    }

    @Override
    public void onUploadSuccess(MessageResponse message) {

    }

    @Override
    public void onSendSuccess(MessageResponse message) {
        // The dialog opens only when the response reports success, so a failed send leaves the
        // screen unchanged.
        if (message.isSuccess()) {
            showDialog();
        }

    }

    @Override
    public void onGetUserInfoSuccess(MessageResponse message) {

    }


    private void showDialog() {
        // Passes this activity as the listener, so dismissing the dialog lands in onClickListener.
        SureSuccessDailogFragment sureSuccessDailogFragment=new SureSuccessDailogFragment(this);
        sureSuccessDailogFragment.show(this, "sure_tag");
    }

    private void showSureDialog() {
        PayServiceDailogFragment payServiceDailogFragment = new PayServiceDailogFragment();
        payServiceDailogFragment.show(this);
    }

    /**
     * Cancel and confirm are handled the same way and the tag is ignored. Both return result 8 to
     * the caller that used request code 8.
     */
    @Override
    public void onClickListener(boolean isCancel, int tag) {
        setResult(8);
        finish();
    }
}
