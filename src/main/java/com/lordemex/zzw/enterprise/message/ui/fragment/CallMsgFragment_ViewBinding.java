/*
 * Looks up the six views CallMsgFragment needs, failing with an exception that names the field if
 * one is missing, and wires the register/login text view to repetLogin. unbind nulls those fields
 * and removes the listener, after which the fragment must not use them.
 */
package com.lordemex.zzw.enterprise.message.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lordemex.zzw.R;

public class CallMsgFragment_ViewBinding<T extends CallMsgFragment> implements Unbinder {
  protected T target;

  private View tvMessageRegisterOrLoginView;

  @UiThread
  public CallMsgFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mPullRefresh = Utils.findRequiredViewAsType(source, R.id.lrv_msg_list, "field 'mPullRefresh'", LRecyclerView.class);
    target.mNoData = Utils.findRequiredView(source, R.id.incl_no_data_show, "field 'mNoData'");
    target.mImagePhoto = Utils.findRequiredViewAsType(source, R.id.image_no_data, "field 'mImagePhoto'", ImageView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_txt_message_no_data, "field 'mTvText'", TextView.class);
    View view;
    // One lookup serves both the mTvLoginTxt field and the click handler, so the view is found
    // once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_message_register_or_login, "field 'mTvLoginTxt' and method 'repetLogin'");
    target.mTvLoginTxt = Utils.castView(view, R.id.tv_message_register_or_login, "field 'mTvLoginTxt'", TextView.class);
    tvMessageRegisterOrLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repetLogin();
      }
    });
    target.mNoNetShow = Utils.findRequiredView(source, R.id.in_top, "field 'mNoNetShow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared as the final step, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPullRefresh = null;
    target.mNoData = null;
    target.mImagePhoto = null;
    target.mTvText = null;
    target.mTvLoginTxt = null;
    target.mNoNetShow = null;

    tvMessageRegisterOrLoginView.setOnClickListener(null);
    tvMessageRegisterOrLoginView = null;

    this.target = null;
  }
}
