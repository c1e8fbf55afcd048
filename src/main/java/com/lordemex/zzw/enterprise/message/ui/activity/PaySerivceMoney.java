/*
 * Shows one service-fee payment request and lets the user pay it through PayDialog. The launch
 * extras fill the screen and set the fields that submitPay later hands to the dialog: friend id,
 * amount, trade id and name. A paid request is shown as "已支付" with the pay button hidden. A
 * successful payment arrives either as getResult code 0 or as bus event 9000. Both paths run
 * payBackFinish, which sets result 9 for the caller and closes the screen.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordemex.base.common.Util.NetworkUtils;
import com.lordemex.base.common.Util.SpbuidlerUtil;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.dialog.PayDialog;
import com.lordemex.zzw.commnon.utils.ShowImageUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;

public class PaySerivceMoney extends BaseActivity implements PayDialog.DialogButtonClickListener, PayDialog.IDialogPayResult{
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_left_icon)
    ImageView mImageBack;
    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;
    @BindView(R.id.tv_unpay_txt)
    TextView mTvUnPayText;
    @BindView(R.id.tv_pay_red_paper_money)
    TextView mTvPayRedPaperMoney;
    @BindView(R.id.tv_pay_red_paper_user_name)
    TextView mTvUserName;
    @BindView(R.id.image_pay_red_paper_head)
    ImageView mTvFriendHeader;
    @BindView(R.id.tv_serivce_charge_create_timer_pay)
    TextView mTvCreateTimer;
    @BindView(R.id.tv_pay_reason)
    TextView mTvPayReason;
    @BindView(R.id.tv_submit_pay)
    TextView mTvSubmitPay;
    private String friendId = "";  //朋友id
    private String money = ""; //付款金额
    private String friendName = "";  //朋友名字
    /**
     * Trade id from the TRADE_ID extra; it stays empty when the extra is absent and is passed to
     * PayDialog unchanged.
     */
    private String tradeId ="";
    @OnClick(R.id.tv_submit_pay)
    public void submitPay() {
        // Already-paid requests ignore the click; the button is also hidden in that state, so this
        // guard only matters if it is ever shown again.
        if (!isPay) {
            if (NetworkUtils.isNetworkConnected(this)) {
                // This activity is both the button listener and the result callback, so the
                // payment outcome comes back through getResult; the two numeric arguments are
                // passed through as they are.
                PayDialog dlg = new PayDialog(this, 30024,
                        money, friendId, tradeId, 9, friendName, this);
                dlg.showDialog(this);
            } else {
                ToastUtil.showLongToast("当前网络不可用，请检查一下网络！");
            }
        }
    }
    @OnClick(R.id.re_title_left_icon)
    public void onBack(){
        finish();
    }
    //上一个页面传值用的键
    private static final String STATUS ="status";
    private static String IS_PAY = "is_pay";
    private static String TRADE_ID = "trade_id";
    /**
     * Read from the IS_PAY extra in initData, defaulting to false; it controls the paid layout and
     * blocks submitPay.
     */
    private boolean isPay;
    /**
     * Starts the screen for a result with request code 9; a completed payment answers with result
     * code 9 from payBackFinish. The extra keys here must match the ones read in initData.
     */
    public static void toActivity(Activity context, String friend_id, String friend_name, String friend_url, String create_serivce_timer,
                                  String create_service_name, String create_service_money,boolean is_pay,String rade_id,int status) {
        Intent intent = new Intent(context, PaySerivceMoney.class);
        intent.putExtra("friend_id", friend_id);
        intent.putExtra("create_timer", create_serivce_timer);
        intent.putExtra("create_money", create_service_money);
        intent.putExtra("create_reason", create_service_name);
        intent.putExtra("friend_name", friend_name);
        intent.putExtra("friend_url", friend_url);
        intent.putExtra(IS_PAY,is_pay);
        intent.putExtra(TRADE_ID,rade_id);
        intent.putExtra(STATUS,status);
        context.startActivityForResult(intent, 9);
    }


    @Override
    protected int getBarColor() {
        return 0;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_serivce_money;
    }

    @Override
    protected void initView() {
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if(intent.hasExtra(STATUS)){
            int status = intent.getIntExtra(STATUS,0);
            // Status 1 picks the bill-detail title and any other value picks the pay title, but an
            // unpaid request resets the title to the pay text further down. So "账单详情" only stays
            // when status is 1 and is_pay is true.
            switch (status) {
                case 1:
                    mTvTitle.setText("账单详情");
                    break;
                default:
                    mTvTitle.setText("支付服务费");
                    break;
            }
        }else{
            mTvTitle.setText("支付服务费");
        }
        //得到发起朋友的Id
        if(intent.hasExtra("friend_id")){
            friendId = intent.getStringExtra("friend_id");
        }
        //得到发起时间
        if(intent.hasExtra("create_timer")){
            String creatTimer = intent.getStringExtra("create_timer");
            mTvCreateTimer.setText(creatTimer);
        }
        //得到发起金额
        if(intent.hasExtra("create_money")){
            // Because the amount is parsed with Double.valueOf, an extra holding text that is not
            // a number, or holding null, throws here. For example, "12.5" is shown as a small "¥"
            // followed by the formatted number in the larger size.
            money = intent.getStringExtra("create_money");
            SpannableStringBuilder sp = SpbuidlerUtil.getInstance().append(SpbuidlerUtil.setAppend(this, "¥", R.color.black_33, 34))
                    .append(SpbuidlerUtil.setAppend(this, Utils.doubleToString(Double.valueOf(money)), R.color.black_33, 60));
            mTvPayRedPaperMoney.setText(sp);
        }
        //报修事项
        if(intent.hasExtra("create_reason")){
            String reason = intent.getStringExtra("create_reason");
            mTvPayReason.setText(reason);
        }
        //得到发起人
        if(intent.hasExtra("friend_name")){
            friendName = intent.getStringExtra("friend_name");
            mTvUserName.setText(friendName);
        }
        //得到发起各个人头像
        if(intent.hasExtra("friend_url")){
            String url = intent.getStringExtra("friend_url");
            ShowImageUtils.showImageViewYuan(this,mTvFriendHeader,url);
        }
        //得到交易id
        if(intent.hasExtra(TRADE_ID)){
            tradeId = intent.getStringExtra(TRADE_ID);
        }
        // Runs after every extra is read, so a paid request overrides the button visibility no
        // matter what the other extras held.
        isPay = intent.getBooleanExtra(IS_PAY,false);
        if(isPay){
            mTvUnPayText.setText("已支付");
            mTvSubmitPay.setVisibility(View.GONE);
        }else{
            mTvTitle.setText("支付服务费");
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(EventBean event) {
        switch (event.getCode()) {
            // Bus code 9000 finishes the screen as paid, the same way as a successful getResult;
            // other codes are ignored.
            case 9000:
                payBackFinish();
            break;
        }
    }
    @Override
    public void onSelectDialogButtonClick(int requestCode, int resultCode) {

    }
    /**
     * Marks the request as paid, returns result code 9 to the activity that started this one, and
     * closes the screen.
     */
    private void payBackFinish() {
        mTvUnPayText.setText("已支付");
        mTvSubmitPay.setVisibility(View.GONE);
        setResult(9);
        finish();
    }
    @Override
    public void getResult(int code, String resultInfo) {
        // Only code 0 counts as success; any other code leaves the screen open so the user can try
        // again.
        if (code == 0) {
            payBackFinish();
        }
    }
}
