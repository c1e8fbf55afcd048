/*
 * Binds the call-phone screen's views to fields of a CallPhoneActivity and routes taps on its
 * controls to the activity's handler methods, using Butter Knife helpers. The constructor looks up
 * each view by id under the given root view and stores it in the target's fields. For each
 * clickable view it also installs a debouncing listener that calls the matching method on the
 * target. Views that carry a listener are kept in this object's own fields. unbind uses them to
 * detach those listeners, clear the target's view fields and drop the target, and it can run only
 * once.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordemex.zzw.R;

public class CallPhoneActivity_ViewBinding<T extends CallPhoneActivity> implements Unbinder {
  /**
   * The activity being bound. The constructor sets it, and unbind resets it to null; unbind then
   * treats a null value here as proof that it already ran.
   */
  protected T target;

  /**
   * Each private View field below holds a view that has a click listener, kept so unbind can
   * remove that listener. Some of these views, such as the back and jump controls, have no
   * matching field on the activity at all.
   */
  private View layCallPhoneOneView;

  private View layCallPhoneTwoView;

  private View layCallPhoneThreeView;

  private View submitPayView;

  private View imageRightOtherView;

  private View chatCallCancelOrderView;

  private View chatFinishSerivceView;

  private View pingJiaJumpView;

  private View reTitleLeftIconView;

  private View serviceExplainView;

  private View chatCallPhoneView;

  private View jiXuAnswerCallView;

  private View toushuJumpView;

  private View callDetailJumpView;

  private View jiXuAnswerJumpView;

  private View backHomeView;

  /**
   * Runs on the main thread, and every id must resolve under source. If a required view is missing
   * or has the wrong type, the lookup throws, and the description text such as "field 'mTvTitle'"
   * names the field or method that needed it. So a layout change that drops or retypes any of
   * these ids breaks binding for the whole screen.
   */
  @UiThread
  public CallPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    target.mImageRightIcon = Utils.findRequiredViewAsType(source, R.id.title_right_icon, "field 'mImageRightIcon'", ImageView.class);
    // No cast is made here, so a view of any type with this id is accepted for the line fields.
    target.mLineWait = Utils.findRequiredView(source, R.id.v_call_phone_line_wait, "field 'mLineWait'");
    target.mImageCallPhoneWait = Utils.findRequiredViewAsType(source, R.id.image_call_phone_wait, "field 'mImageCallPhoneWait'", ImageView.class);
    target.mCallPhoneLineFinish = Utils.findRequiredView(source, R.id.v_call_phone_line_finish, "field 'mCallPhoneLineFinish'");
    target.mImageCallPonePhoneFinish = Utils.findRequiredViewAsType(source, R.id.image_call_phone_finish, "field 'mImageCallPonePhoneFinish'", ImageView.class);
    target.mImageCallPhoneFinishOrder = Utils.findRequiredViewAsType(source, R.id.image_call_phone_finish_order, "field 'mImageCallPhoneFinishOrder'", ImageView.class);
    target.mTvCallPhoneLineFinishOrder = Utils.findRequiredView(source, R.id.v_call_phone_line_finish_order, "field 'mTvCallPhoneLineFinishOrder'");
    target.mTvChatUserName = Utils.findRequiredViewAsType(source, R.id.tv_chat_user_name, "field 'mTvChatUserName'", TextView.class);
    target.mImageUserHead = Utils.findRequiredViewAsType(source, R.id.image_chat_user_head, "field 'mImageUserHead'", ImageView.class);
    // The view is fetched once and used three ways: cast for the field, remembered for unbind, and
    // given a listener. The description names both the field and the method because a missing id
    // breaks both.
    View view = Utils.findRequiredView(source, R.id.lay_call_phone_one, "field 'mLayCallPhoneOne' and method 'selectedItem'");
    target.mLayCallPhoneOne = Utils.castView(view, R.id.lay_call_phone_one, "field 'mLayCallPhoneOne'", LinearLayout.class);
    layCallPhoneOneView = view;
    // All three package rows call selectedItem and pass the tapped view as p0. The activity can
    // therefore tell the rows apart only by the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedItem(p0);
      }
    });
    // Each row's time and money text views have no listener, so this object does not keep them.
    target.mTvCallPhoneTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_call_phone_time_one, "field 'mTvCallPhoneTimeOne'", TextView.class);
    target.mTvCallPhoneMoneyOne = Utils.findRequiredViewAsType(source, R.id.tv_call_phone_money_one, "field 'mTvCallPhoneMoneyOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_call_phone_two, "field 'mLayCallPhoneTwo' and method 'selectedItem'");
    target.mLayCallPhoneTwo = Utils.castView(view, R.id.lay_call_phone_two, "field 'mLayCallPhoneTwo'", LinearLayout.class);
    layCallPhoneTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedItem(p0);
      }
    });
    target.mTvCallPhoneTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_call_phone_time_two, "field 'mTvCallPhoneTimeTwo'", TextView.class);
    target.mTvCallPhoneMoneyTwo = Utils.findRequiredViewAsType(source, R.id.tv_call_phone_money_two, "field 'mTvCallPhoneMoneyTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_call_phone_three, "field 'mLayCallPhoneThree' and method 'selectedItem'");
    target.mLayCallPhoneThree = Utils.castView(view, R.id.lay_call_phone_three, "field 'mLayCallPhoneThree'", LinearLayout.class);
    layCallPhoneThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedItem(p0);
      }
    });
    target.mTvCallPhoneTimeThree = Utils.findRequiredViewAsType(source, R.id.tv_call_phone_time_three, "field 'mTvCallPhoneTimeThree'", TextView.class);
    target.mTvCallPhoneMoneyThree = Utils.findRequiredViewAsType(source, R.id.tv_call_phone_money_three, "field 'mTvCallPhoneMoneyThree'", TextView.class);
    target.mTvCallNiname = Utils.findRequiredViewAsType(source, R.id.tv_call_niname, "field 'mTvCallNiname'", TextView.class);
    // The pay control calls nowPay with no argument. Because the listener debounces, a second tap
    // that arrives before the first has been processed is dropped rather than calling nowPay
    // twice.
    view = Utils.findRequiredView(source, R.id.tv_now_pay_call_phone, "field 'mSubmitPay' and method 'nowPay'");
    target.mSubmitPay = Utils.castView(view, R.id.tv_now_pay_call_phone, "field 'mSubmitPay'", TextView.class);
    submitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nowPay();
      }
    });
    // This control and tv_service_explain further down both call toServiceExplain, so two
    // different views reach the same handler.
    view = Utils.findRequiredView(source, R.id.title_right_icon_other, "field 'mImageRight' and method 'toServiceExplain'");
    target.mImageRight = Utils.castView(view, R.id.title_right_icon_other, "field 'mImageRight'", ImageView.class);
    imageRightOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toServiceExplain();
      }
    });
    target.mInSelectedPayCall = Utils.findRequiredView(source, R.id.in_selected_pay_call, "field 'mInSelectedPayCall'");
    target.mInAllFinishCall = Utils.findRequiredView(source, R.id.in_all_finish_call, "field 'mInAllFinishCall'");
    target.mRlNowCall = Utils.findRequiredViewAsType(source, R.id.rl_now_call, "field 'mRlNowCall'", RelativeLayout.class);
    target.mLayStartCall = Utils.findRequiredViewAsType(source, R.id.lay_start_call, "field 'mLayStartCall'", LinearLayout.class);
    target.mLayFinishCall = Utils.findRequiredViewAsType(source, R.id.lay_finish_call, "field 'mLayFinishCall'", RelativeLayout.class);
    target.mTvPaySuccessText = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_text, "field 'mTvPaySuccessText'", TextView.class);
    target.mTvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_show_call_timer, "field 'mTvCallTime'", TextView.class);
    target.mTvTimerShow = Utils.findRequiredViewAsType(source, R.id.tv_taocan_timer_show, "field 'mTvTimerShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chat_call_cancel_order, "field 'mTvChatCallCancelOrder' and method 'onCancelOrder'");
    target.mTvChatCallCancelOrder = Utils.castView(view, R.id.tv_chat_call_cancel_order, "field 'mTvChatCallCancelOrder'", TextView.class);
    chatCallCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelOrder();
      }
    });
    target.mTvChatCallCancelOrderHit = Utils.findRequiredViewAsType(source, R.id.tv_chat_call_cancel_order_hit, "field 'mTvChatCallCancelOrderHit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chat_finish_serivce, "field 'mTvChatFinishSerivce' and method 'onFinishSerive'");
    target.mTvChatFinishSerivce = Utils.castView(view, R.id.tv_chat_finish_serivce, "field 'mTvChatFinishSerivce'", TextView.class);
    chatFinishSerivceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishSerive();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pingjia_jump, "field 'mTvPingJiaShow' and method 'onPingjiaJump'");
    target.mTvPingJiaShow = Utils.castView(view, R.id.tv_pingjia_jump, "field 'mTvPingJiaShow'", TextView.class);
    pingJiaJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPingjiaJump();
      }
    });
    // From here on, views are bound only for their click handlers. The activity gets no field for
    // them, and this object's field is the only reference kept to each one.
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    reTitleLeftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_explain, "method 'toServiceExplain'");
    serviceExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toServiceExplain();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_call_phone, "method 'onChatCallPhone'");
    chatCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatCallPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jixu_answer_call, "method 'onAnswerCall'");
    jiXuAnswerCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toushu_jump, "method 'onToushuJump'");
    toushuJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToushuJump();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_detail_jump, "method 'onDetailJump'");
    callDetailJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailJump();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jixu_answer_jump, "method 'onJiXuAnswerJump'");
    jiXuAnswerJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJiXuAnswerJump();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onBackHome'");
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackHome();
      }
    });
  }

  /**
   * Undoes every binding the constructor made, and subclasses that override it must call through.
   * A second call finds target already null and throws IllegalStateException, so each binding must
   * be unbound exactly once.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, so its fields can be cleared through it before
    // this.target itself is reset at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields stops it from holding the view tree. Activity code that
    // touches these fields after unbind will see null.
    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;
    target.mImageRightIcon = null;
    target.mLineWait = null;
    target.mImageCallPhoneWait = null;
    target.mCallPhoneLineFinish = null;
    target.mImageCallPonePhoneFinish = null;
    target.mImageCallPhoneFinishOrder = null;
    target.mTvCallPhoneLineFinishOrder = null;
    target.mTvChatUserName = null;
    target.mImageUserHead = null;
    target.mLayCallPhoneOne = null;
    target.mTvCallPhoneTimeOne = null;
    target.mTvCallPhoneMoneyOne = null;
    target.mLayCallPhoneTwo = null;
    target.mTvCallPhoneTimeTwo = null;
    target.mTvCallPhoneMoneyTwo = null;
    target.mLayCallPhoneThree = null;
    target.mTvCallPhoneTimeThree = null;
    target.mTvCallPhoneMoneyThree = null;
    target.mTvCallNiname = null;
    target.mSubmitPay = null;
    target.mImageRight = null;
    target.mInSelectedPayCall = null;
    target.mInAllFinishCall = null;
    target.mRlNowCall = null;
    target.mLayStartCall = null;
    target.mLayFinishCall = null;
    target.mTvPaySuccessText = null;
    target.mTvCallTime = null;
    target.mTvTimerShow = null;
    target.mTvChatCallCancelOrder = null;
    target.mTvChatCallCancelOrderHit = null;
    target.mTvChatFinishSerivce = null;
    target.mTvPingJiaShow = null;

    // Each anonymous listener captured target, so leaving one in place would keep the activity
    // reachable through its view. Each listener is removed before the matching field is nulled,
    // because once the field is null the view can no longer be reached.
    layCallPhoneOneView.setOnClickListener(null);
    layCallPhoneOneView = null;
    layCallPhoneTwoView.setOnClickListener(null);
    layCallPhoneTwoView = null;
    layCallPhoneThreeView.setOnClickListener(null);
    layCallPhoneThreeView = null;
    submitPayView.setOnClickListener(null);
    submitPayView = null;
    imageRightOtherView.setOnClickListener(null);
    imageRightOtherView = null;
    chatCallCancelOrderView.setOnClickListener(null);
    chatCallCancelOrderView = null;
    chatFinishSerivceView.setOnClickListener(null);
    chatFinishSerivceView = null;
    pingJiaJumpView.setOnClickListener(null);
    pingJiaJumpView = null;
    reTitleLeftIconView.setOnClickListener(null);
    reTitleLeftIconView = null;
    serviceExplainView.setOnClickListener(null);
    serviceExplainView = null;
    chatCallPhoneView.setOnClickListener(null);
    chatCallPhoneView = null;
    jiXuAnswerCallView.setOnClickListener(null);
    jiXuAnswerCallView = null;
    toushuJumpView.setOnClickListener(null);
    toushuJumpView = null;
    callDetailJumpView.setOnClickListener(null);
    callDetailJumpView = null;
    jiXuAnswerJumpView.setOnClickListener(null);
    jiXuAnswerJumpView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;


    // This is done last, so a later unbind call fails the null check above instead of running on
    // fields that are already cleared.
    this.target = null;
  }
}
