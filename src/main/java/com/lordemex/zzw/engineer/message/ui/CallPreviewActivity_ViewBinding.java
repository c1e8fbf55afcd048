/*
 * Connects CallPreviewActivity's annotated fields and its back-click method to views found under a
 * root view, and later undoes the link. The constructor assigns each required view to the target
 * and attaches a click listener that calls onBack. Unbind nulls those fields, detaches the
 * listener and clears the target, so it can succeed only once.
 */
package com.lordemex.zzw.engineer.message.ui;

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

public class CallPreviewActivity_ViewBinding<T extends CallPreviewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach its click listener.
   */
  private View reTitleLeftIconView;

  @UiThread
  public CallPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent or has another view type, and names
    // the field in the error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    target.mTvMoneyOne = Utils.findRequiredViewAsType(source, R.id.tv_call_phone_money_one, "field 'mTvMoneyOne'", TextView.class);
    target.mTvMoneyTwo = Utils.findRequiredViewAsType(source, R.id.tv_call_phone_money_two, "field 'mTvMoneyTwo'", TextView.class);
    target.mTvMoneyThree = Utils.findRequiredViewAsType(source, R.id.tv_call_phone_money_three, "field 'mTvMoneyThree'", TextView.class);
    reTitleLeftIconView = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    // The debouncing listener ignores rapid repeat taps, so onBack is not triggered twice in quick
    // succession.
    reTitleLeftIconView.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;
    target.mTvMoneyOne = null;
    target.mTvMoneyTwo = null;
    target.mTvMoneyThree = null;

    reTitleLeftIconView.setOnClickListener(null);
    reTitleLeftIconView = null;

    this.target = null;
  }
}
