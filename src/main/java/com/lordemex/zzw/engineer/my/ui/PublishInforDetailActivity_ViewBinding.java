/*
 * Binds the post-detail screen's seven views by id into the activity's fields and sends clicks on
 * the title-bar back area to onBack. unbind reverses this once: it nulls those fields, removes the
 * back listener and drops the target, and a second call throws.
 */
package com.lordemex.zzw.engineer.my.ui;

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

public class PublishInforDetailActivity_ViewBinding<T extends PublishInforDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its listener, because the back area has no field on the
   * activity.
   */
  private View backView;

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view has another type;
   * the quoted string names the field in that error.
   */
  @UiThread
  public PublishInforDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    target.mImageHeader = Utils.findRequiredViewAsType(source, R.id.iamge_header, "field 'mImageHeader'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContengs = Utils.findRequiredViewAsType(source, R.id.tv_contents, "field 'mTvContengs'", TextView.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    backView = view;
    // The debouncing listener ignores repeat taps until the main thread re-enables clicks, so a
    // double tap calls onBack once.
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
    // A null target means unbind already ran; without this check the second call would fail on the
    // nulled backView instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;
    target.mImageHeader = null;
    target.mTvName = null;
    target.mTvContengs = null;
    target.mTvTimer = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
