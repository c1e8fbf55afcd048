/*
 * Connects MapActivity's four title-bar fields to their views by resource id and routes clicks on
 * re_title_left_icon to onBack. The constructor fails if any required id is missing or has the
 * wrong type. unbind nulls those fields, removes the click listener and clears the target, after
 * which any further unbind call throws.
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

public class MapActivity_ViewBinding<T extends MapActivity> implements Unbinder {
  protected T target;

  /**
   * Retained so unbind can detach the listener that captures the activity.
   */
  private View view2131297360;

  @UiThread
  public MapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'mTvRight'", TextView.class);
    target.mRlRootTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlRootTitle'", RelativeLayout.class);
    // The click is registered on re_title_left_icon, not on the title_left_icon image held in
    // mImageBack.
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
    // target is set to null at the end of the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mTvRight = null;
    target.mRlRootTitle = null;

    // Detaching the debouncing listener releases its captured reference to target.
    view2131297360.setOnClickListener(null);
    view2131297360 = null;

    this.target = null;
  }
}
