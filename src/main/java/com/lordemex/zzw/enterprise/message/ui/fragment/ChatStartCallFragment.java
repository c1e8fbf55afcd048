/*
 * Shows the payment-success screen before a call: the callee's name, a round avatar and text
 * saying whether the call is voice or video, all read from fragment arguments keyed by
 * CallPhoneActivity constants. Tapping the call button hands the call type back to the host
 * activity, which must implement CallBackValue.
 */
package com.lordemex.zzw.enterprise.message.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.fragment.BaseFragment;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.utils.ShowImageUtils;
import com.lordemex.zzw.enterprise.message.Inter.CallBackValue;
import com.lordemex.zzw.enterprise.message.ui.activity.CallPhoneActivity;

/**
  *   支付成功
  */
public class ChatStartCallFragment extends BaseFragment {
  private CallBackValue callBackValue;//回调传值
  @BindView(R.id.tv_chat_user_name)
  TextView mTvChatUserName;
  @BindView(R.id.image_chat_user_head)
  ImageView mImageUserHead;//用户头像
  @BindView(R.id.tv_pay_success_text)
  TextView mTvPaySuccessText;//呼出类型
  /**
   * Call type read from the arguments; 1 reads as voice in the text, and any other value reads as
   * video.
   */
  private int call_type;
  @Override
  protected int getLayoutId() {
    return R.layout.fragment_chat_user_start_call;
  }


  @Override
  protected void initView() {
    //获取传值
    callBackValue = (CallBackValue) getActivity();
    // initView needs the arguments bundle set at creation and a host that implements
    // CallBackValue, or the cast and the reads fail.
    String testStr = getResources().getString(R.string.pay_success_star_call);
    call_type = getArguments().getInt(CallPhoneActivity.CALL_TYPE);
    String url = getArguments().getString(CallPhoneActivity.USER_HEAD);
    ShowImageUtils.showImageViewYuan(getActivity(), mImageUserHead, url);
    // Example: call_type 1 puts "语音" into the pay_success_star_call format string, and 2 puts
    // "视频".
    mTvPaySuccessText.setText(String.format(testStr, call_type == 1 ? "语音" : "视频"));
    mTvChatUserName.setText(getArguments().getString(CallPhoneActivity.PHONE_NINAME));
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

  @Override
  protected void lazyLoad() {

  }

  /**
   *   呼叫电话
   */
  @OnClick(R.id.tv_chat_call_phone)
  public void onChatCallPhone() {
    // Passes the stored call type and 0 to the host; callBackValue is set in initView, which must
    // run first.
    callBackValue.callType(call_type , 0);
  }
}
