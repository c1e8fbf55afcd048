/*
 * Connects PaySerivceMoney's annotated fields and click methods to the views of its inflated
 * layout. The constructor looks up each view by id and assigns it to the matching field. It also
 * attaches click listeners that call submitPay and onBack. unbind undoes all of this, and the two
 * saved view references exist so the listeners can be removed then.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordemex.zzw.R;

public class PaySerivceMoney_ViewBinding<T extends PaySerivceMoney> implements Unbinder {
  protected T target;

  /**
   * Holds the pay button so unbind can clear its listener.
   */
  private View view2131298131;

  /**
   * Holds the back-icon container so unbind can clear its listener.
   */
  private View view2131297360;

  @UiThread
  public PaySerivceMoney_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing from
    // the layout or the view has a different type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    target.mTvUnPayText = Utils.findRequiredViewAsType(source, R.id.tv_unpay_txt, "field 'mTvUnPayText'", TextView.class);
    target.mTvPayRedPaperMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_red_paper_money, "field 'mTvPayRedPaperMoney'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_pay_red_paper_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvFriendHeader = Utils.findRequiredViewAsType(source, R.id.image_pay_red_paper_head, "field 'mTvFriendHeader'", ImageView.class);
    target.mTvCreateTimer = Utils.findRequiredViewAsType(source, R.id.tv_serivce_charge_create_timer_pay, "field 'mTvCreateTimer'", TextView.class);
    target.mTvPayReason = Utils.findRequiredViewAsType(source, R.id.tv_pay_reason, "field 'mTvPayReason'", TextView.class);
    // The pay button is needed twice, once for the mTvSubmitPay field and once for the submitPay
    // click, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_submit_pay, "field 'mTvSubmitPay' and method 'submitPay'");
    target.mTvSubmitPay = Utils.castView(view, R.id.tv_submit_pay, "field 'mTvSubmitPay'", TextView.class);
    view2131298131 = view;
    // The debouncing listener drops repeated taps that come in quick succession, so one burst of
    // taps opens only one PayDialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;
    target.mTvUnPayText = null;
    target.mTvPayRedPaperMoney = null;
    target.mTvUserName = null;
    target.mTvFriendHeader = null;
    target.mTvCreateTimer = null;
    target.mTvPayReason = null;
    target.mTvSubmitPay = null;

    // The listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    view2131298131.setOnClickListener(null);
    view2131298131 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;

    this.target = null;
  }
}
