/*
 * Binds a SerivceNumberActivity's list, empty-state panel and title-bar views into its fields and
 * routes taps on the back area to onBack, then clears all of it in unbind. Each lookup throws if
 * its id is absent or of the wrong type, so the layout must carry all ten ids. Unbind may run
 * once; the second call throws.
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

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lordemex.zzw.R;

public class SerivceNumberActivity_ViewBinding<T extends SerivceNumberActivity> implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already undone.
   */
  protected T target;

  /**
   * The back area, kept only so unbind can detach its listener; the activity has no field for it.
   */
  private View view2131297360;

  @UiThread
  public SerivceNumberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPullRefresh = Utils.findRequiredViewAsType(source, R.id.lrv_msg_list, "field 'mPullRefresh'", LRecyclerView.class);
    // No type is checked here because mNoData is a plain View; any view with this id fits.
    target.mNoData = Utils.findRequiredView(source, R.id.incl_no_data_show, "field 'mNoData'");
    target.mNotxt = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mNotxt'", TextView.class);
    target.mImageNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'mImageNoData'", ImageView.class);
    target.mReRepeatShow = Utils.findRequiredViewAsType(source, R.id.re_repeat, "field 'mReRepeatShow'", RelativeLayout.class);
    target.mTvRepeat = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'mTvRepeat'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    view2131297360 = view;
    // Debounced, so a quick double tap on back calls onBack, and sends the close event, once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPullRefresh = null;
    target.mNoData = null;
    target.mNotxt = null;
    target.mImageNoData = null;
    target.mReRepeatShow = null;
    target.mTvRepeat = null;
    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;

    // Detach before dropping the reference, since this field is the only handle to that view here.
    view2131297360.setOnClickListener(null);
    view2131297360 = null;

    this.target = null;
  }
}
