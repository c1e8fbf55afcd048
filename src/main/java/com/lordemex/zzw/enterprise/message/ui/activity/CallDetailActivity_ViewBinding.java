/*
 * Connects CallDetailActivity's annotated fields and click handlers to views in its layout, and
 * undoes that on unbind. The constructor looks up each id in source, casts it and assigns the
 * field, then attaches debounced click listeners that call toNextActivity, toServiceExplain and
 * onBack. The three clickable views are kept here so unbind can detach their listeners. After
 * unbind every field is null, and a second unbind throws.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordemex.zzw.R;

public class CallDetailActivity_ViewBinding<T extends CallDetailActivity> implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View mTvAnserJumpView;

  private View mImageRightView;

  /**
   * Only this class holds the back button view, because the activity has no field for it, yet its
   * listener must still be removed.
   */
  private View mReTitleLeftIconView;

  @UiThread
  public CallDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, and the quoted description names the field in
    // the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    target.mImageRightIcon = Utils.findRequiredViewAsType(source, R.id.title_right_icon, "field 'mImageRightIcon'", ImageView.class);
    target.mImageHead = Utils.findRequiredViewAsType(source, R.id.image_call_head_detail, "field 'mImageHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_call_detail_name, "field 'mTvName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_call_detail_status, "field 'mTvStatus'", TextView.class);
    target.mPullRefresh = Utils.findRequiredViewAsType(source, R.id.rv_detail_list, "field 'mPullRefresh'", RecyclerView.class);
    target.mTvDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_call_detail_money, "field 'mTvDetailMoney'", TextView.class);
    target.mTvDetailPayTimer = Utils.findRequiredViewAsType(source, R.id.tv_call_detail_pay_timer, "field 'mTvDetailPayTimer'", TextView.class);
    target.mTvDetailStartTimer = Utils.findRequiredViewAsType(source, R.id.tv_call_detail_start_timer, "field 'mTvDetailStartTimer'", TextView.class);
    target.mTvDetaipStopTimer = Utils.findRequiredViewAsType(source, R.id.tv_call_detail_stop_timer, "field 'mTvDetaipStopTimer'", TextView.class);
    // One lookup serves both the field and the click method, so the description names both.
    view = Utils.findRequiredView(source, R.id.tv_jixu_answer_jump_call_detail, "field 'mTvAnserJump' and method 'toNextActivity'");
    target.mTvAnserJump = Utils.castView(view, R.id.tv_jixu_answer_jump_call_detail, "field 'mTvAnserJump'", TextView.class);
    mTvAnserJumpView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // processed, across all its listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNextActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_icon_other, "field 'mImageRight' and method 'toServiceExplain'");
    target.mImageRight = Utils.castView(view, R.id.title_right_icon_other, "field 'mImageRight'", ImageView.class);
    mImageRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toServiceExplain();
      }
    });
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    mReTitleLeftIconView = view;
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
    // A repeated unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;
    target.mImageRightIcon = null;
    target.mImageHead = null;
    target.mTvName = null;
    target.mTvStatus = null;
    target.mPullRefresh = null;
    target.mTvDetailMoney = null;
    target.mTvDetailPayTimer = null;
    target.mTvDetailStartTimer = null;
    target.mTvDetaipStopTimer = null;
    target.mTvAnserJump = null;
    target.mImageRight = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    mTvAnserJumpView.setOnClickListener(null);
    mTvAnserJumpView = null;
    mImageRightView.setOnClickListener(null);
    mImageRightView = null;
    mReTitleLeftIconView.setOnClickListener(null);
    mReTitleLeftIconView = null;

    this.target = null;
  }
}
