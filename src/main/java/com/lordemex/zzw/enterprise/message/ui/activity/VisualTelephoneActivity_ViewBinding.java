/*
 * Binds the title bar views of a VisualTelephoneActivity into its fields and sends taps on the
 * left-icon container to its onBack method, while unbind undoes all of this and may run only once.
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

public class VisualTelephoneActivity_ViewBinding<T extends VisualTelephoneActivity> implements Unbinder {
  protected T target;

  private View reTitleLeftIconView;

  @UiThread
  public VisualTelephoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    View view;
    // The click is bound to the re_title_left_icon container, not to the mImageBack icon, and the
    // debouncing listener drops rapid repeat taps so onBack does not fire twice.
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    reTitleLeftIconView = view;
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
    // The last step below clears target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;

    reTitleLeftIconView.setOnClickListener(null);
    reTitleLeftIconView = null;

    this.target = null;
  }
}
