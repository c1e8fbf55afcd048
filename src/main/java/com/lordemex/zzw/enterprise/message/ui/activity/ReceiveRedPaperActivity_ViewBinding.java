/*
 * Connects ReceiveRedPaperActivity's header, avatar, name, amount and status views, and its
 * back-click method, to the views of its inflated layout. The constructor assigns each field from
 * a required lookup and sends taps on the back container to onBack. unbind nulls the fields and
 * removes that listener. It refuses to run twice.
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

public class ReceiveRedPaperActivity_ViewBinding<T extends ReceiveRedPaperActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View view2131297360;

  @UiThread
  public ReceiveRedPaperActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the field name when the layout lacks the id or the view has
    // another type, so layout changes must keep these ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_titile_line, "field 'mTvLine'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_red_paper_name, "field 'mTvName'", TextView.class);
    target.mImageHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'mImageHead'", ImageView.class);
    target.mTvRedPaperMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_paper_money, "field 'mTvRedPaperMoney'", TextView.class);
    target.mTvRedPaperText = Utils.findRequiredViewAsType(source, R.id.tv_look_red_paper_text, "field 'mTvRedPaperText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    view2131297360 = view;
    // Debounced, so a quick double tap finishes the activity only once.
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
    // Guards against a second unbind, since target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;
    target.mTvLine = null;
    target.mTvName = null;
    target.mImageHead = null;
    target.mTvRedPaperMoney = null;
    target.mTvRedPaperText = null;

    // The listener is cleared before the reference is dropped, so the view no longer holds a
    // callback into the activity.
    view2131297360.setOnClickListener(null);
    view2131297360 = null;

    this.target = null;
  }
}
