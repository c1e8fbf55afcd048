/*
 * Runs a paid voice or video consultation screen through four stages chosen by tabFragment: pick a
 * package and pay, wait after payment, start or continue a call, and finished. initView reads the
 * peer's id, name, avatar and unit price from the launch extras, plus an optional product id and
 * status. fromDetatil then picks the first stage, and getHasExtra fills in the three price tiers.
 * Clicks go to ChatCallPresenterImpl, whose replies come back through the onSuccess overloads
 * keyed by a tag, while call and payment events arrive through receiveEvent. A one-thread
 * scheduled executor ticks each second and posts to the handler, which updates the remaining-time
 * text on the UI thread and closes the service when the count ends.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ObsaLor.LoggerUtil;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lordemex.base.common.Util.SpbuidlerUtil;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.event.EventBusUtil;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.PayDialog;
import com.lordemex.zzw.commnon.utils.ShowImageUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.enterprise.message.DialogFragment.BeforFinishOrderDailogRragment;
import com.lordemex.zzw.enterprise.message.DialogFragment.CancelCallOrderDailogRragment;
import com.lordemex.zzw.enterprise.message.Inter.IBackClickListener;
import com.lordemex.zzw.enterprise.message.presenter.impl.ChatCallPresenterImpl;
import com.lordemex.zzw.enterprise.message.view.IChatCallView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.lordemex.zzw.voip.service.VoipCallAction;
import com.zentevex.commonlibrary.utils.NetUtil;
import com.zentevex.commonlibrary.utils.ResponseCache;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 语音/视频咨询
 */
public class CallPhoneActivity extends BaseActivity implements PayDialog.DialogButtonClickListener, PayDialog.IDialogPayResult, IBackClickListener,IChatCallView {

    /**
     * Intent extra keys shared by the launch helpers and by initView, fromDetatil and getHasExtra;
     * a key changed on one side only would silently yield default values on the other.
     */
    public static String CALL_TYPE = "call_type";
    public static String PHONE_NINAME = "phone_niname";
    public static String PRODUCT_ID = "productId";
    public static String FRIEND_ID = "friendId";
    public static String USER_HEAD = "user_head";
    public static String PAY_MONEY = "pay_money";
    public static String STATUS = "status";
    public static String TIMER = "timer";
    /**
     * Sent back by onBack; onActivityResult also treats this code from a child screen as the
     * signal to hide the evaluate link.
     */
    private static final int RESULT_CODE = 200;
    /**
     * Stage ids for tabFragment; TAG_ONE doubles as the audio call type, and any other call_type
     * is treated as video.
     */
    public static final int TAG_ONE = 1;
    public static final int TAG_TWO = 2;
    /**
     * Action codes sent as the second argument of sendConsumeProduct: "1" for a hang-up without a
     * connection, for offline and for the remaining-time query, "2" on connect, and "4" on a
     * hang-up after connecting and at the end of the countdown.
     */
    private static final String ACTION_TAG_ONE = "1";
    private static final String ACTION_TAG_TWO = "2";
    private static final String ACTION_TAG_FOUR = "4";

    private static final int TAG_DIALOG_ONE = 0X0001;
    private static final int TAG_DIALOG_TWO = 0X0002;
    @BindView(R.id.tv_call_niname)
    TextView mTvCallNiname;
    /**
     * Overwritten in initView with a default of 0 when the extra is missing, and 0 takes the video
     * branch everywhere.
     */
    public int call_type = TAG_ONE;
    public final static int TAG_THREE = 3;
    public final static int TAG_FOUR = 4;
    @BindView(R.id.tv_show_call_timer)
    TextView mTvCallTime;
    @BindView(R.id.title_left_icon)
    ImageView mImageBack;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_right_icon)
    ImageView mImageRightIcon;
    @BindView(R.id.title_right_icon_other)
    ImageView mImageRight;

    @BindView(R.id.image_chat_user_head)
    ImageView mImageUserHead;
    private Context mContext;
    @BindView(R.id.lay_call_phone_one)
    LinearLayout mLayCallPhoneOne;
    @BindView(R.id.lay_call_phone_two)
    LinearLayout mLayCallPhoneTwo;
    @BindView(R.id.lay_call_phone_three)
    LinearLayout mLayCallPhoneThree;

    @BindView(R.id.tv_call_phone_time_one)
    TextView mTvCallPhoneTimeOne;
    @BindView(R.id.tv_call_phone_time_two)
    TextView mTvCallPhoneTimeTwo;
    @BindView(R.id.tv_call_phone_time_three)
    TextView mTvCallPhoneTimeThree;

    @BindView(R.id.tv_call_phone_money_one)
    TextView mTvCallPhoneMoneyOne;
    @BindView(R.id.tv_call_phone_money_two)
    TextView mTvCallPhoneMoneyTwo;
    @BindView(R.id.tv_call_phone_money_three)
    TextView mTvCallPhoneMoneyThree;


    @BindView(R.id.image_call_phone_wait)
    ImageView mImageCallPhoneWait;
    @BindView(R.id.v_call_phone_line_wait)
    View mLineWait;

    @BindView(R.id.v_call_phone_line_finish)
    View mCallPhoneLineFinish;
    @BindView(R.id.image_call_phone_finish)
    ImageView mImageCallPonePhoneFinish;

    @BindView(R.id.v_call_phone_line_finish_order)
    View mTvCallPhoneLineFinishOrder;
    @BindView(R.id.image_call_phone_finish_order)
    ImageView mImageCallPhoneFinishOrder;

    private ChatCallPresenterImpl chatCallPresenter;
    @BindView(R.id.tv_chat_call_cancel_order)
    TextView mTvChatCallCancelOrder;
    @BindView(R.id.tv_chat_finish_serivce)
    TextView mTvChatFinishSerivce;
    @BindView(R.id.tv_chat_call_cancel_order_hit)
    TextView mTvChatCallCancelOrderHit;
    @BindView(R.id.in_selected_pay_call)
    View mInSelectedPayCall;
    @BindView(R.id.in_all_finish_call)
    View mInAllFinishCall;
    @BindView(R.id.rl_now_call)
    RelativeLayout mRlNowCall;
    @BindView(R.id.lay_finish_call)
    RelativeLayout mLayFinishCall;
    @BindView(R.id.lay_start_call)
    LinearLayout mLayStartCall;
    @BindView(R.id.tv_pay_success_text)
    TextView mTvPaySuccessText;
    @BindView(R.id.tv_chat_user_name)
    TextView mTvChatUserName;
    @BindView(R.id.tv_now_pay_call_phone)
    TextView mSubmitPay;
    @BindView(R.id.tv_taocan_timer_show)
    TextView mTvTimerShow;
    @BindView(R.id.tv_pingjia_jump)
    TextView mTvPingJiaShow;
    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;

    /**
     * Peer data read from the launch extras; mProductId is replaced by the order id in onSuccess
     * once an order is created.
     */
    private String frindName = "";
    private String friendId = "";
    private String userHead = "";
    private String mProductId = "";

    /**
     * Unit price from PAY_MONEY; each tier price is this times 10, 30 or 60. For example, 2.5
     * gives selectMoney "25.0" for the first tier.
     */
    private double numberMoney = 0;
    private int status = 0;
    private String selectMoney = "0";
    /**
     * Remaining service time in seconds, as reported by the server; each handler tick decrements
     * it, and the call is started with it as its length.
     */
    private int totalTimer = 0;

    /**
     * Package size sent with the purchase. It is static, so the last selection carries over to the
     * next instance of this screen in the same process.
     */
    private static String duration = "10";
    private ScheduledThreadPoolExecutor exec;


    /**
     * Counts one-second ticks since startTimer; it is reset to 0 when a countdown starts and when
     * it reaches the target length.
     */
    private long time;

    /**
     * Makes tag 2 replies start the countdown at most once, until killTimer sets this flag back to
     * true.
     */
    private boolean isStartTime = true;
    /**
     * Set when a call connects and cleared on the following hang-up, so that the hang-up reports
     * action "4" rather than "1".
     */
    private boolean isPhone = false;
    /**
     * Built while the activity is constructed, so it uses that thread's looper and runs on the UI
     * thread, which lets the executor's ticks change views through it.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {

                // End of the countdown: stop ticking, broadcast event 6000, and report action "4"
                // with tag 6. The reply to tag 6 shows the finished stage.
                case 5:
                    if (exec != null)
                        exec.shutdown();
                    EventBusUtil.sendEvent(new EventBean<Integer>(6000));
                    chatCallPresenter.sendConsumeProduct(mProductId, ACTION_TAG_FOUR, 6);
                    break;
                case 6:
                    // The post-decrement passes the value before the tick. With totalTimer 120,
                    // the text shows 00:02:00 and the field becomes 119, which showOrder then
                    // checks.
                    update(totalTimer--);
                    break;
            }
        }
    };

    /**
     * Hides all three progress steps; the show methods below turn them back on one pair at a time
     * as the stages advance.
     */
    private void hideStartEngieer() {
        mLineWait.setVisibility(View.GONE);
        mImageCallPhoneWait.setVisibility(View.GONE);
        mCallPhoneLineFinish.setVisibility(View.GONE);
        mImageCallPonePhoneFinish.setVisibility(View.GONE);
        mTvCallPhoneLineFinishOrder.setVisibility(View.GONE);
        mImageCallPhoneFinishOrder.setVisibility(View.GONE);
    }

    private void showStartEngieer() {
        mLineWait.setVisibility(View.VISIBLE);
        mImageCallPhoneWait.setVisibility(View.VISIBLE);
    }

    private void showfinishEngineer() {
        mCallPhoneLineFinish.setVisibility(View.VISIBLE);
        mImageCallPonePhoneFinish.setVisibility(View.VISIBLE);
    }

    private void showfinishOrder() {
        mTvCallPhoneLineFinishOrder.setVisibility(View.VISIBLE);
        mImageCallPhoneFinishOrder.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the screen with no product id, so fromDetatil opens the package selection stage.
     */
    public static void toActivity(Activity context, String niname, String friendId, int call_type, String head, String money) {
        Intent intent = new Intent(context, CallPhoneActivity.class);
        intent.putExtra(CallPhoneActivity.CALL_TYPE, call_type);
        intent.putExtra(CallPhoneActivity.PHONE_NINAME, niname);
        intent.putExtra(CallPhoneActivity.FRIEND_ID, friendId);
        intent.putExtra(CallPhoneActivity.USER_HEAD, head);
        intent.putExtra(CallPhoneActivity.PAY_MONEY, money);
        context.startActivity(intent);
    }

    /**
     * Starts nothing; it only sets these extras as the given activity's result with code 1000.
     */
    public static void setResult(Activity context, String niname, String friendId, int call_type, String head, String money) {
        Intent intent = new Intent(context, CallPhoneActivity.class);
        intent.putExtra(CallPhoneActivity.CALL_TYPE, call_type);
        intent.putExtra(CallPhoneActivity.PHONE_NINAME, niname);
        intent.putExtra(CallPhoneActivity.FRIEND_ID, friendId);
        intent.putExtra(CallPhoneActivity.USER_HEAD, head);
        intent.putExtra(CallPhoneActivity.PAY_MONEY, money);
        context.setResult(1000, intent);
    }

    /**
     * Resumes an existing order. The status picks the stage in fromDetatil, and request code 10
     * lets the caller receive the result.
     */
    public static void toActivity(Activity context, String niname, String friendId, int call_type, String head, String productId, int status) {
        Intent intent = new Intent(context, CallPhoneActivity.class);
        intent.putExtra(CallPhoneActivity.CALL_TYPE, call_type);
        intent.putExtra(CallPhoneActivity.PHONE_NINAME, niname);
        intent.putExtra(CallPhoneActivity.FRIEND_ID, friendId);
        intent.putExtra(CallPhoneActivity.USER_HEAD, head);
        intent.putExtra(CallPhoneActivity.PRODUCT_ID, productId);
        intent.putExtra(CallPhoneActivity.STATUS, status);
        context.startActivityForResult(intent, 10);
    }

    /**
     * Returns RESULT_CODE to the caller before closing.
     */
    @OnClick(R.id.re_title_left_icon)
    public void onBack() {
        setResult(RESULT_CODE);
        finish();
    }

    /**
     * Sets the price and size for the tapped tier and enables only that tier's texts. For example,
     * a unit price of 2 on the middle tier gives selectMoney "60.0" and duration "30".
     */
    @OnClick({R.id.lay_call_phone_one, R.id.lay_call_phone_three, R.id.lay_call_phone_two})
    public void selectedItem(View view) {
        switch (view.getId()) {
            case R.id.lay_call_phone_one:
                selectMoney = numberMoney * 10 + "";
                duration = "10";
                setViewItem(mTvCallPhoneTimeOne, mTvCallPhoneMoneyOne, mLayCallPhoneOne, true, true, R.drawable.bond_bg_selector);
                setViewItem(mTvCallPhoneTimeTwo, mTvCallPhoneMoneyTwo, mLayCallPhoneTwo, false, false, R.drawable.bg_corner_green);
                setViewItem(mTvCallPhoneTimeThree, mTvCallPhoneMoneyThree, mLayCallPhoneThree, false, false, R.drawable.bg_corner_green);

                break;
            case R.id.lay_call_phone_three:
                selectMoney = numberMoney * 60 + "";
                duration = "60";
                setViewItem(mTvCallPhoneTimeOne, mTvCallPhoneMoneyOne, mLayCallPhoneOne, false, false, R.drawable.bg_corner_green);
                setViewItem(mTvCallPhoneTimeTwo, mTvCallPhoneMoneyTwo, mLayCallPhoneTwo, false, false, R.drawable.bg_corner_green);
                setViewItem(mTvCallPhoneTimeThree, mTvCallPhoneMoneyThree, mLayCallPhoneThree, true, true, R.drawable.bond_bg_selector);
                break;
            case R.id.lay_call_phone_two:
                selectMoney = numberMoney * 30 + "";
                duration = "30";
                setViewItem(mTvCallPhoneTimeOne, mTvCallPhoneMoneyOne, mLayCallPhoneOne, false, false, R.drawable.bg_corner_green);
                setViewItem(mTvCallPhoneTimeTwo, mTvCallPhoneMoneyTwo, mLayCallPhoneTwo, true, true, R.drawable.bond_bg_selector);
                setViewItem(mTvCallPhoneTimeThree, mTvCallPhoneMoneyThree, mLayCallPhoneThree, false, false, R.drawable.bg_corner_green);
                break;
        }
    }

    /**
     * The enabled flags drive the text state and the drawable marks the selected background; the
     * three tiers are always updated together so that exactly one looks chosen.
     */
    private void setViewItem(TextView tvOne, TextView tvTwo, LinearLayout layout, boolean isTvOne, boolean isTvTwo, int drawable) {
        tvOne.setEnabled(isTvOne);
        tvTwo.setEnabled(isTvTwo);
        layout.setBackgroundResource(drawable);
    }

    /**
     * Creates an order with the current tier; the presenter answers through
     * onSuccess(MessageResponse), which opens the payment dialog.
     */
    @OnClick({R.id.tv_now_pay_call_phone})
    public void nowPay() {
        chatCallPresenter.getBuyProduct(friendId, call_type + "", duration, selectMoney);
    }

    /**
     * Builds a label from a grey engineer caption, a space and the peer name in dark text.
     */
    private void setCallName() {
        SpannableStringBuilder sp = SpbuidlerUtil.getInstance().append(SpbuidlerUtil.setAppend(this, getString(R.string.chat_engineer_name), R.color.color_a4a7ac))
                .append(SpbuidlerUtil.setAppend(this, " ", R.color.color_a4a7ac))
                .append(SpbuidlerUtil.setAppend(this, frindName, R.color.black_33));
        mTvCallNiname.setText(sp);
    }

    @OnClick({R.id.re_title_right_icon_other, R.id.re_title_right_icon})
    public void toServiceExplain() {
        ServiceExplainActivity.toActivity(this);
    }

    /**
     * Asks whether the peer can take a call; the answer arrives in onSuccess(boolean).
     */
    @OnClick({R.id.tv_chat_call_phone})
    public void onChatCallPhone() {
        chatCallPresenter.queryCallSwitch(friendId);
    }

    /**
     * The dialog reports back through onClickListener with tag 1.
     */
    @OnClick({R.id.tv_chat_call_cancel_order})
    public void onCancelOrder() {
        CancelCallOrderDailogRragment cancelCallOrderDailogRragment = new CancelCallOrderDailogRragment(this);
        cancelCallOrderDailogRragment.show(this, 1);
    }

    /**
     * The dialog reports back through onClickListener with tag 2.
     */
    @OnClick({R.id.tv_chat_finish_serivce})
    public void onFinishSerive() {
        BeforFinishOrderDailogRragment cancelCallOrderDailogRragment = new BeforFinishOrderDailogRragment(this);
        cancelCallOrderDailogRragment.show(this, 2);
    }

    /**
     * Request code 1 goes back to the package selection stage. For any other request, a
     * RESULT_CODE result hides the evaluate link.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1 == requestCode) {
            tabFragment(1);
        } else if (resultCode == RESULT_CODE) {
            mTvPingJiaShow.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_phone;
    }

    /**
     * The presenter must exist before fromDetatil, because stage 3 queries the server right away.
     * getHasExtra runs last so that it fills the price views of whichever stage was chosen.
     */
    @Override
    protected void initView() {
        mContext = this;
        call_type = getIntent().getIntExtra(CALL_TYPE, 0);
        frindName = getIntent().getStringExtra(PHONE_NINAME);
        friendId = getIntent().getStringExtra(FRIEND_ID);

        if (getIntent().hasExtra(USER_HEAD)) {
            userHead = getIntent().getStringExtra(USER_HEAD);
        }
        mTvTitle.setText(call_type == TAG_ONE ? "语音咨询" : "视频咨询");
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mImageRight.setBackgroundResource(R.mipmap.ic_serive_explain);
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
        chatCallPresenter = new ChatCallPresenterImpl(this, this);
        fromDetatil();
        getHasExtra();
    }

    /**
     * Saves the avatar URL to shared preferences when one is present. PAY_MONEY must be empty or
     * numeric, since Double.valueOf throws on other text. An empty value gives a price of 0, which
     * leaves the pay button disabled. onJiXuAnswerJump calls this again to reset the tiers.
     */
    private void getHasExtra() {
        if (!TextUtils.isEmpty(userHead)) {
            ResponseCache.saveData(this, Constants.SHAREDPREFERENCES, "vip_friend_url", userHead);
        }
        if (getIntent().hasExtra(PAY_MONEY)) {
            String money = getIntent().getStringExtra(PAY_MONEY);
            double number = 0;
            if (!TextUtils.isEmpty(money)) {
                number = Double.valueOf(money);
            }
            LoggerUtil.i("money==>" + money);
            numberMoney = number;
            selectMoney = numberMoney * 10 + "";
            mTvCallPhoneMoneyOne.setText(numberMoney * 10 + "元");
            mTvCallPhoneMoneyTwo.setText(numberMoney * 30 + "元");
            mTvCallPhoneMoneyThree.setText(numberMoney * 60 + "元");

            mSubmitPay.setEnabled(number > 0);
        }
    }


    /**
     * An empty product id means a new purchase (stage 1). Otherwise status 1 maps to stage 2,
     * status 2 to stage 3, and anything else to the finished stage 4.
     */
    private void fromDetatil() {

        if (getIntent().hasExtra(PRODUCT_ID)) {
            mProductId = getIntent().getStringExtra(PRODUCT_ID);
        }
        if (getIntent().hasExtra(STATUS)) {
            status = getIntent().getIntExtra(STATUS, 0);
        }
        if (TextUtils.isEmpty(mProductId)) {
            tabFragment(TAG_ONE);
        } else if (!TextUtils.isEmpty(mProductId)) {
            int i = 4;
            if (status == 1) {
                i = 2;
            } else if (status == 2) {
                i = 3;
            } else {
                i = 4;
            }
            tabFragment(i);
            // Only stage 3 asks for the remaining time; its tag 2 reply sets totalTimer and starts
            // the countdown.
            if (i == TAG_THREE) {

                chatCallPresenter.sendConsumeProduct(mProductId, ACTION_TAG_ONE, 2);
            }
        }

    }

    /**
     * Runs on the executor thread, so it only counts and posts messages. The first tick fires at
     * once, then one every 1000 ms. For length 603, ticks 1 to 602 post 6 and tick 603 posts 5 and
     * resets the count. The handler stops the executor on 5, and killTimer stops it as well.
     */
    private void startTimer(int length) {
        LoggerUtil.i("开始倒计时");
        mTvTimerShow.setVisibility(View.VISIBLE);
        // Shows the end date computed from the current totalTimer, which the tag 2 reply has just
        // set.
        mTvTimerShow.setText("套餐截止时间 :" + getTimerStr(totalTimer));
        time = 0;
        exec = new ScheduledThreadPoolExecutor(1);
        exec.scheduleAtFixedRate(new Runnable() {

            @Override
            public void run() {
                time++;
                if (time == length) {
                    handler.sendEmptyMessage(5);
                    time = 0;
                } else {
                    handler.sendEmptyMessage(6);
                }
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }


    //请求相机和录音权限
    private void judgePermission() {
        // Below API 23, permissions are granted at install, so the call starts directly.
        if (Build.VERSION.SDK_INT >= 23) {

            RxPermissions rxPermissions = new RxPermissions(this);
            // requestEach emits once per permission; the call starts once, when the microphone is granted.
            rxPermissions.requestEach("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted && "android.permission.RECORD_AUDIO".equals(permission.name)) {
                                voipCallAction();
                            }
                        }
                    });


        } else {
            voipCallAction();
        }
    }

    /**
     * 发起音视频通话
     */
    private void voipCallAction() {
        // An empty peer id only shows a toast. Otherwise the call is placed with totalTimer as its
        // allowed length.
        if (TextUtils.isEmpty(friendId)) {
            Toast.makeText(this, "参数为空!", Toast.LENGTH_LONG).show();
        } else if (call_type == TAG_ONE) {
            VoipCallAction.startAudioVideoCall(mContext, AVChatType.AUDIO, friendId, frindName, userHead, totalTimer);
        } else {
            VoipCallAction.startAudioVideoCall(mContext, AVChatType.VIDEO, friendId, frindName, userHead, totalTimer);
        }
    }


    @Override
    protected void initData() {

    }

    /**
     * Returning true makes the base class deliver bus events to receiveEvent.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Call events report only when a product id exists, except code 2002, which reports even
     * without one. A hang-up after a connection reports action "4" with tag 4 to refresh the
     * timer. A hang-up without a connection reports action "1" with tag 1 and shows stage 3.
     */
    @Override
    protected void receiveEvent(EventBean event) {
        switch (event.getCode()) {
            case 2000://接受咨询挂断广播
                if (!TextUtils.isEmpty(mProductId)) {

                    if (isPhone) {
                        chatCallPresenter.sendConsumeProduct(mProductId, ACTION_TAG_FOUR, 4);
                        isPhone = false;
                    } else {
                        chatCallPresenter.sendConsumeProduct(mProductId, ACTION_TAG_ONE, 1);
                        tabFragment(TAG_THREE);
                    }
                }
                LoggerUtil.i("挂断=============================>");
                break;
            case 2001://接受咨询接通广播
                if (!TextUtils.isEmpty(mProductId)) {
                    LoggerUtil.i("接通=============================>");
                    isPhone = true;
                    chatCallPresenter.sendConsumeProduct(mProductId, ACTION_TAG_TWO, 2);
                    tabFragment(TAG_THREE);
                }

                break;

            case 2002://接受咨询不在线广播
                chatCallPresenter.sendConsumeProduct(mProductId, ACTION_TAG_ONE, 1);
                tabFragment(TAG_THREE);
                LoggerUtil.i("不在线或者消息=============================>");
                break;
            case 3000://支付完成广播

                tabFragment(TAG_TWO);
                break;
        }
    }

    /**
     * TAG_TWO shows the panel for calling now, TAG_THREE the panel for starting a call, and
     * TAG_FOUR the finished panel with all progress steps; any other tag changes nothing.
     */
    private void tabFragment(int tag) {
        switch (tag) {
            case TAG_ONE:
                setCallName();
                hideStartEngieer();
                  SpannableStringBuilder  sp = SpbuidlerUtil.getInstance().append(SpbuidlerUtil.setAppend(this, getString(R.string.chat_engineer_name), R.color.color_a4a7ac))
                            .append(SpbuidlerUtil.setAppend(this, " ", R.color.color_a4a7ac))
                            .append(SpbuidlerUtil.setAppend(this, frindName, R.color.black_33));
                    mTvCallNiname.setText(sp);
                mInSelectedPayCall.setVisibility(View.VISIBLE);
                mInAllFinishCall.setVisibility(View.GONE);
                mImageRight.setVisibility(View.GONE);
                break;
            case TAG_TWO:
                mRlNowCall.setVisibility(View.VISIBLE);
                mLayFinishCall.setVisibility(View.GONE);
                mLayStartCall.setVisibility(View.GONE);
                mImageRight.setVisibility(View.VISIBLE);
                headerView();
                showStartEngieer();
                break;
            case TAG_THREE:
                mRlNowCall.setVisibility(View.GONE);
                mLayFinishCall.setVisibility(View.GONE);
                mLayStartCall.setVisibility(View.VISIBLE);
                mImageRight.setVisibility(View.VISIBLE);
                headerView();
                showStartEngieer();
                break;
            case TAG_FOUR:

                mRlNowCall.setVisibility(View.GONE);
                mLayFinishCall.setVisibility(View.VISIBLE);
                mLayStartCall.setVisibility(View.GONE);
                mImageRight.setVisibility(View.VISIBLE);

                headerView();
                showStartEngieer();
                showfinishEngineer();
                showfinishOrder();
                break;
        }
    }

    /**
     * Switches from the selection layout to the order layout and fills the avatar, name and
     * payment text. The format string gets the word for voice or video.
     */
    private void headerView() {
        String testStr = getResources().getString(R.string.pay_success_star_call);
        ShowImageUtils.showImageViewYuan(this, mImageUserHead, userHead);
        mTvPaySuccessText.setText(String.format(testStr, call_type == TAG_ONE ? "语音" : "视频"));
        mTvChatUserName.setText(frindName);
        mInSelectedPayCall.setVisibility(View.GONE);
        mInAllFinishCall.setVisibility(View.VISIBLE);

    }

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onHideLoading() {
    }

    @Override
    public void onError(String error) {
    }

    /**
     * Reply to getBuyProduct. A non-empty product id is kept and a payment dialog opens for
     * selectMoney, with 2 for audio or 4 for video. The dialog's result arrives in getResult.
     */
    @Override
    public void onSuccess(MessageResponse message) {
        if (!TextUtils.isEmpty(message.productId)) {
            mProductId = message.productId;
            PayDialog dlg = new PayDialog(this, 30024, selectMoney, message.productId, (call_type == TAG_ONE ? 2 : 4), this, "");
            dlg.showDialog(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("log", "onStart");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("log", "onRestart");

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("log", "onPause");
    }

    /**
     * The tag equals the third argument of sendConsumeProduct. remainderDuration must be numeric
     * wherever it is parsed, because Integer.valueOf throws on other text.
     */
    @Override
    public void onSuccess(MessageResponse message, int tag) {
        switch (tag) {
            case 1:
                if (message.isSuccess()) {
                    totalTimer = Integer.valueOf(message.remainderDuration);
                    freashTimer(message.remainderDuration);
                }
                break;
            case 2:
                totalTimer = Integer.valueOf(message.remainderDuration);
                if (isStartTime) {
                    LoggerUtil.d("startTime===>" + message.remainderDuration);
                    // The countdown runs three ticks beyond the reported time. For 600 seconds it
                    // posts 602 updates before the final message.
                    startTimer(Integer.valueOf(message.remainderDuration) + 3);
                    isStartTime = false;
                }
                break;
            // Refreshes the display only; unlike tag 1, the success flag is not checked.
            case 4:
                totalTimer = Integer.valueOf(message.remainderDuration);
                freashTimer(message.remainderDuration);


                break;
            // Both tags end the service: the timer is stopped and the finished stage is shown.
            case 5:
                tabFragment(TAG_FOUR);
                killTimer();
                break;
            case 6:
                killTimer();
                tabFragment(TAG_FOUR);
                break;
            // Reply to the re-check in outGoingCall: a positive remaining time requests
            // permissions and dials, while zero or less tells the user the package is used up.
            case 8:
                totalTimer = Integer.valueOf(message.remainderDuration);
                if (totalTimer > 0) {
                    judgePermission();
                } else {
                    Toast.makeText(this, "亲，您已消费完套餐，可以继续购买！", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * A true answer leads to outGoingCall; false shows a toast saying the peer is offline.
     */
    @Override
    public void onSuccess(boolean isSwitch) {
        if (isSwitch) {
            outGoingCall();
        } else {
            ToastUtil.showLongToast("对方不在线!");
        }
    }

    /**
     * The executor is shut down but kept, and resetting isStartTime lets a later tag 2 reply start
     * a new countdown.
     */
    private void killTimer() {
        if (exec != null) {
            exec.shutdown();
        }
        isStartTime = true;
    }

    /**
     * An empty value does nothing. For "1800", the end date moves 30 minutes ahead, the remaining
     * text shows 00:30:00, and showOrder shows the cancel controls.
     */
    private void freashTimer(String timer) {
        if (!TextUtils.isEmpty(timer)) {
            mTvTimerShow.setText("套餐截止时间 :" + getTimerStr(Integer.valueOf(timer)));

            int length = Integer.valueOf(timer);
            if (length > 0) {
                mTvCallTime.setText("通话剩余时间 : " + showtimecount(length * 1000));
            }
            showOrder(Integer.valueOf(timer));
        }
    }

    /**
     * Receives the pre-decrement value, so the last tick with 1 left still prints 00:00:01. Values
     * of 0 or less leave the text unchanged.
     */
    private void update(int startTimer) {
        if (startTimer > 0) {
            mTvCallTime.setText("通话剩余时间 : " + showtimecount(startTimer * 1000));
        }

        showOrder(Integer.valueOf(totalTimer));
    }

    /**
     * Converts milliseconds to HH:MM:SS. For 3723000, the hours are 1, the minutes 2 and the
     * seconds 3, giving "01:02:03". Each field keeps its last two digits, so at 360000000 ms (100
     * hours) and above it returns zeros instead.
     */
    public String showtimecount(long time) {
        if (time >= 360000000) {
            return "00:00:00";
        }
        String timecount = "";
        long hourc = 0;
        long minuec = 0;
        long secc = 0;
        hourc = time / 3600000;
        String hour = "0" + hourc;
        hour = hour.substring(hour.length() - 2, hour.length());

        minuec = (time - hourc * 3600000) / (60000);
        String minue = "0" + minuec;
        minue = minue.substring(minue.length() - 2, minue.length());

        secc = (time - hourc * 3600000 - minuec * 60000) / 1000;
        String sec = "0" + secc;
        sec = sec.substring(sec.length() - 2, sec.length());
        timecount = hour + ":" + minue + ":" + sec;
        return timecount;
    }

    /**
     * Adds whole minutes only, so 125 seconds moves the date 2 minutes ahead. The result is in the
     * device's local time.
     */
    private String getTimerStr(int lenght) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MINUTE, lenght / 60);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = sdf.format(now.getTimeInMillis());
        return dateStr;
    }

    /**
     * 600, 1800 and 3600 equal the 10, 30 and 60 tier sizes in seconds. These values show the
     * cancel button and its hint, and every other value shows the finish-service button.
     */
    private void showOrder(int timer) {
        LoggerUtil.i("remainderDuration==>" + timer);
        switch (timer) {
            case 600:
            case 1800:
            case 3600:
                mTvChatCallCancelOrder.setVisibility(View.VISIBLE);
                mTvChatFinishSerivce.setVisibility(View.GONE);
                mTvChatCallCancelOrderHit.setVisibility(View.VISIBLE);

                break;
            default:
                mTvChatFinishSerivce.setVisibility(View.VISIBLE);
                mTvChatCallCancelOrder.setVisibility(View.GONE);
                mTvChatCallCancelOrderHit.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onSelectDialogButtonClick(int requestCode, int resultCode) {
    }

    /**
     * Code 0 moves to the stage after payment; any other code only shows a failure toast.
     */
    @Override
    public void getResult(int code, String result) {
        if (code == 0) {
            tabFragment(TAG_TWO);

        } else {
            Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Same path as onChatCallPhone: first check whether the peer is reachable, then dial.
     */
    @OnClick({R.id.tv_answer_call_phone})
    public void onAnswerCall() {
        chatCallPresenter.queryCallSwitch(friendId);
    }

    /**
     * With the network up, a positive local time dials at once. Otherwise the server is asked
     * again (tag 8) before the call is given up.
     */
    private void outGoingCall() {
        if (NetUtil.isNetworkAvailable(this)) {
            LoggerUtil.i("onAnswerCall=totalTimer=>"+totalTimer);
            if (totalTimer > 0) {
                judgePermission();
            } else {
                chatCallPresenter.sendConsumeProduct(mProductId, ACTION_TAG_ONE, 8);
            }
        }else {
            Toast.makeText(this, "当前网络不可用，请检查一下网络！", Toast.LENGTH_LONG).show();
        }
    }



    /**
     * For tag 1, answering "not cancel" opens the cancel-order screen and closes this one. For tag
     * 2, "cancel" reports action "5" with tag 6, whose reply shows the finished stage.
     */
    @Override
    public void onClickListener(boolean isCancel, int tag) {
        switch (tag) {
            case 1://咨询单取消
                if (!isCancel) {
                    ChatCancelOrderActivity.toActivity(this, call_type, userHead, frindName, mProductId);
                    finish();
                }
                break;

            case 2://咨询单结束
                if (isCancel) {
                    chatCallPresenter.sendConsumeProduct(mProductId, "5", 6);
                }

                break;
        }
    }

    /**
     * Pending ticks are dropped first so that none touch views after destroy, then the executor is
     * stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        killTimer();
    }

    /**
     * The type passed on is call_type + 1, so audio sends "2" and video sends "3".
     */
    @OnClick({R.id.tv_pingjia_jump})
    public void onPingjiaJump() {
        if (!TextUtils.isEmpty(friendId) && !TextUtils.isEmpty(frindName)) {
            EvaluateActivity.toActivity(this, friendId, frindName, userHead, mProductId, (call_type + 1) + "");
        } else {
            ToastUtil.showLongToast("参数为空!");
        }
    }

    @OnClick({R.id.tv_toushu_call})
    public void onToushuJump() {
        if (TextUtils.isEmpty(friendId)) {
            ToastUtil.showLongToast("参数为空!");
        } else {
            if (NetUtil.isNetworkAvailable(this)){

                TousuActivity.toActivity(this, friendId);
            }else {
                ToastUtil.showLongToast("当前网络不可用，请检查一下网络！");
            }
        }
    }

    /**
     * Opens the call details for the current product with the original status; both peer fields
     * and the network must be available.
     */
    @OnClick({R.id.tv_try_detail})
    public void onDetailJump() {

        if (!TextUtils.isEmpty(friendId) && !TextUtils.isEmpty(frindName)) {
            if (NetUtil.isNetworkAvailable(this)){
                CallDetailActivity.toActivity(this, mProductId, frindName, userHead, call_type, status, 1);
            }else {
                ToastUtil.showLongToast("当前网络不可用，请检查一下网络！");
            }
        } else {
            ToastUtil.showLongToast("参数为空!");
        }

    }

    /**
     * Rebuilds the price tiers from the launch extras and returns to package selection to buy
     * again.
     */
    @OnClick({R.id.tv_jixu_answer})
    public void onJiXuAnswerJump() {
        if (NetUtil.isNetworkAvailable(this)){
            getHasExtra();
            tabFragment(1);
        }else {
            ToastUtil.showLongToast("当前网络不可用，请检查一下网络！");
        }
    }

    /**
     * Closes the screen only while the network is available; otherwise a toast is shown.
     */
    @OnClick(R.id.tv_back_home)
    public void onBackHome() {
        if (NetUtil.isNetworkAvailable(this)){
            finish();
        }else {
            ToastUtil.showLongToast("当前网络不可用，请检查一下网络！");
        }
    }

}
