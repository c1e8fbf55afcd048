/*
 * Bottom-sheet payment dialog: showDialog builds the view and lets the user pick balance, Alipay
 * or WeChat. On confirm, the order fields go to PayPresenter.sendRedPaperOrder with mPayView as
 * its callback. The answer arrives at onPaid or fail. Balance payments finish in-app and notify
 * both listeners, while Alipay and WeChat hand the returned order info to the external app or a
 * URL. All public constructors delegate to one private constructor and then fill tradeId and/or
 * shopId, whose argument order differs between overloads. mContext must be an Activity, because
 * the toasts cast it.
 */
package com.lordemex.zzw.commnon.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.widget.PasswordInputView;
import com.lordemex.zzw.enterprise.mode.PreOrderResponse;
import com.lordemex.zzw.enterprise.pay.presenter.PayPresenter;
import com.lordemex.zzw.enterprise.pay.view.IViewBind.IPayActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zentevex.commonlibrary.utils.StringUtils;

/**
 * 统一支付框：显示金额，选择余额/支付宝/微信，余额支付需输入 6 位支付密码，经 pay.do 下单。
 * payType 即 pay.do 的 tradeType：0 充值，1 红包，2 语音套餐，3 咨询悬赏，4 视频套餐，
 * 5 项目预算，7 加好友，8 保证金，9 服务费，5000 项目款。
 * 余额支付成功后回调 IDialogPayResult.getResult(0, msg) 与
 * DialogButtonClickListener.onSelectDialogButtonClick(requestCode, payType)；失败回调 getResult(-1, msg)。
 */
public class PayDialog {

    public interface DialogButtonClickListener {
        void onSelectDialogButtonClick(int requestCode, int resultCode);
    }

    public interface IDialogPayResult {
        void getResult(int code, String result);
    }

    /**
     * These strings are sent to the presenter as the payment mode.
     */
    private static final String PAY_MODE_BALANCE = "0";
    private static final String PAY_MODE_ALIPAY = "1";
    private static final String PAY_MODE_WECHAT = "2";

    /**
     * 同时从项目保证金中抵扣的金额（pay.do 的 platformPrice）
     */
    public String platformPrice;

    private Context mContext;
    private int mReqCode;
    private String mPrice;
    /**
     * Default to "" so overloads that never set them send an empty string; the first overload may
     * still store a null shopId.
     */
    private String mTradeId = "";
    private String mShopId = "";
    private int mPayType;
    private String mFriendName;
    private IDialogPayResult mPayResult;
    private DialogButtonClickListener mListener;
    private Dialog mDialog;
    private PasswordInputView mPasswordView;
    /**
     * Balance by default; the radio listener overwrites this when showDialog makes its first
     * check.
     */
    private String mPayMode = PAY_MODE_BALANCE;

    /**
     * @param tradeId 订单/咨询/项目/套餐 id
     * @param shopId  收款人 id（可空）
     */
    public PayDialog(Context context, int requestCode, String price, String tradeId, int payType,
                     String friendName, String shopId) {
        // This overload has no result callback, so only the DialogButtonClickListener hears of
        // success, and a failure only clears the password box.
        this(context, requestCode, price, payType, friendName, null);
        mTradeId = tradeId;
        mShopId = shopId;
    }

    public PayDialog(Context context, int requestCode, String price, String tradeId, int payType,
                     IDialogPayResult payResult, String friendName) {
        this(context, requestCode, price, payType, friendName, payResult);
        mTradeId = tradeId;
    }

    /**
     * 付给好友 shopId 的服务费，tradeId 为该笔账单
     */
    public PayDialog(Context context, int requestCode, String price, String shopId, String tradeId,
                     int payType, String friendName, IDialogPayResult payResult) {
        this(context, requestCode, price, payType, friendName, payResult);
        mShopId = shopId;
        mTradeId = tradeId;
    }

    /**
     * 付给 shopId（如红包给好友）
     */
    public PayDialog(Context context, int requestCode, String price, String shopId, int payType,
                     String friendName, IDialogPayResult payResult) {
        this(context, requestCode, price, payType, friendName, payResult);
        mShopId = shopId;
    }

    /**
     * 付给 shopId（如加好友费）
     */
    public PayDialog(Context context, int requestCode, String price, String shopId, int payType,
                     IDialogPayResult payResult) {
        this(context, requestCode, price, payType, "", payResult);
        mShopId = shopId;
    }

    /**
     * Only stores fields; nothing is shown until showDialog runs.
     */
    private PayDialog(Context context, int requestCode, String price, int payType, String friendName,
                      IDialogPayResult payResult) {
        mContext = context;
        mReqCode = requestCode;
        mPrice = price;
        mPayType = payType;
        mFriendName = friendName;
        mPayResult = payResult;
    }

    public void showDialog(DialogButtonClickListener listener) {
        mListener = listener;
        // A new Dialog is built on every call. Calling twice creates a second dialog and rebinds
        // mListener, and mDialog then points at the latest one.
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay, null);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        // White background, full width, content height and bottom gravity give the bottom-sheet
        // look.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        TextView business = view.findViewById(R.id.pay_dialog_business);
        String name = businessName();
        // The heading is the business name plus the friend when one is given, e.g. payType 1 with
        // friend "A" shows "发红包 - A".
        business.setText(TextUtils.isEmpty(mFriendName) ? name : name + " - " + mFriendName);
        ((TextView) view.findViewById(R.id.pay_dialog_amount)).setText("¥ " + StringUtils.formatterAmountOne(mPrice));

        RadioButton balance = view.findViewById(R.id.pay_dialog_type_balance);
        // The available balance is shown only when user info and a balance string exist; otherwise
        // the layout's own label stays.
        if (ZZWApplication.mUserInfo != null && !TextUtils.isEmpty(ZZWApplication.mUserInfo.balance)) {
            balance.setText("余额支付（可用 ¥" + StringUtils.formatterAmountOne(ZZWApplication.mUserInfo.balance) + "）");
        }
        final View pwdLayout = view.findViewById(R.id.pay_dialog_pwd_layout);
        mPasswordView = view.findViewById(R.id.pay_dialog_password);
        RadioGroup types = view.findViewById(R.id.pay_dialog_types);
        // The listener is registered before types.check below, so the initial check runs it and
        // sets mPayMode and the password row's visibility.
        types.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.pay_dialog_type_alipay) {
                    mPayMode = PAY_MODE_ALIPAY;
                } else if (checkedId == R.id.pay_dialog_type_wechat) {
                    mPayMode = PAY_MODE_WECHAT;
                } else {
                    mPayMode = PAY_MODE_BALANCE;
                }
                pwdLayout.setVisibility(PAY_MODE_BALANCE.equals(mPayMode) ? View.VISIBLE : View.GONE);
            }
        });
        // Recharge hides the balance option and preselects Alipay, so mPayMode starts as "1" and
        // the password row is hidden.
        if (mPayType == 0) {
            // 充值不能用余额
            balance.setVisibility(View.GONE);
            types.check(R.id.pay_dialog_type_alipay);
        } else {
            types.check(R.id.pay_dialog_type_balance);
        }

        view.findViewById(R.id.pay_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        view.findViewById(R.id.pay_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = "";
                // Only balance payment needs the password, and only its length of 6 is checked;
                // other modes send "".
                if (PAY_MODE_BALANCE.equals(mPayMode)) {
                    password = mPasswordView.getText().toString();
                    if (password.length() != 6) {
                        ToastMakeUtils.showToast((Activity) mContext, "请输入6位支付密码");
                        return;
                    }
                }
                // tradeType is payType as text. platformPrice is null unless the caller set the
                // public field before confirming.
                new PayPresenter(mPayView).sendRedPaperOrder(mContext, mTradeId, mPrice, mPayMode,
                        mShopId, String.valueOf(mPayType), password, platformPrice);
            }
        });
        mDialog.show();
    }

    private String businessName() {
        // Maps the pay type to a heading; 6 and any unknown code fall through to the generic "支付".
        switch (mPayType) {
            case 0:
                return "账户充值";
            case 1:
                return "发红包";
            case 2:
                return "购买语音通话";
            case 3:
                return "支付咨询悬赏";
            case 4:
                return "购买视频通话";
            case 5:
                return "支付项目预算";
            case 7:
                return "添加好友";
            case 8:
                return "缴纳保证金";
            case 9:
                return "支付服务费";
            case 5000:
                return "支付项目款";
            default:
                return "支付";
        }
    }

    /**
     * Field initialisers run at construction, but these callbacks use mPasswordView and mDialog,
     * which only showDialog sets.
     */
    private final IPayActivity mPayView = new IPayActivity() {
        @Override
        public void showResult(PreOrderResponse response) {
            onPaid(response);
        }

        @Override
        public void fail(String msg) {
            // A failure clears the password and leaves the dialog open for another try, reporting
            // code -1.
            mPasswordView.setText("");
            if (mPayResult != null) {
                mPayResult.getResult(-1, msg);
            }
        }
    };

    private void onPaid(PreOrderResponse response) {
        // For balance: dismiss, copy the returned balance into the cached user info when present,
        // then getResult(0, msg), then the listener with the request code and payType as
        // resultCode.
        if (PAY_MODE_BALANCE.equals(mPayMode)) {
            mDialog.dismiss();
            if (ZZWApplication.mUserInfo != null && !TextUtils.isEmpty(response.balance)) {
                ZZWApplication.mUserInfo.balance = response.balance;
            }
            if (mPayResult != null) {
                mPayResult.getResult(0, response.getMsg());
            }
            if (mListener != null) {
                mListener.onSelectDialogButtonClick(mReqCode, mPayType);
            }
            return;
        }
        // 支付宝/微信：把下单结果交给第三方完成支付，结果不在此回调
        PreOrderResponse.AliPay info = response.orderInfo;
        // WeChat needs orderInfo with an appid; the remaining fields are copied one-to-one into
        // the PayReq.
        if (PAY_MODE_WECHAT.equals(mPayMode) && info != null && !TextUtils.isEmpty(info.appid)) {
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, info.appid);
            api.registerApp(info.appid);
            // If WeChat is not installed, a toast is shown and the dialog stays open so another
            // method can be picked.
            if (!api.isWXAppInstalled()) {
                ToastMakeUtils.showToast((Activity) mContext, "请先安装微信");
                return;
            }
            PayReq req = new PayReq();
            req.appId = info.appid;
            req.partnerId = info.partnerid;
            req.prepayId = info.prepayid;
            req.nonceStr = info.noncestr;
            req.timeStamp = info.timestamp;
            req.packageValue = info.package1;
            req.sign = info.sign;
            api.sendReq(req);
            // Dismissed only after sendReq; the payment outcome is delivered outside this class.
            mDialog.dismiss();
        } else if (PAY_MODE_ALIPAY.equals(mPayMode) && info != null && !TextUtils.isEmpty(info.url)) {
            // Alipay opens the returned url with ACTION_VIEW.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.url)));
            mDialog.dismiss();
        } else {
            // Any other case, such as no orderInfo or a missing appid or url, shows a toast and
            // keeps the dialog open.
            ToastMakeUtils.showToast((Activity) mContext, "暂不支持该支付方式，请选择其他方式");
        }
    }
}
