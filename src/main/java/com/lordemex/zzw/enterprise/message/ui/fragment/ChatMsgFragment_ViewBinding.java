/*
 * Connects ChatMsgFragment's annotated fields to views in its inflated layout and routes taps on
 * the register/login text to repetLogin. The constructor fills every field and fails if a required
 * view id is absent. unbind must be called once after the views go away, to clear the fields and
 * detach the listener.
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

public class ChatMsgFragment_ViewBinding<T extends ChatMsgFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View repetLoginView;

  @UiThread
  public ChatMsgFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPullRefresh = Utils.findRequiredViewAsType(source, R.id.lrv_msg_list, "field 'mPullRefresh'", LRecyclerView.class);
    target.mNoData = Utils.findRequiredView(source, R.id.incl_no_data_show, "field 'mNoData'");
    target.mImagePhoto = Utils.findRequiredViewAsType(source, R.id.image_no_data, "field 'mImagePhoto'", ImageView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_txt_message_no_data, "field 'mTvText'", TextView.class);
    // One lookup serves both the mTvLoginTxt field and the repetLogin click target.
    view = Utils.findRequiredView(source, R.id.tv_message_register_or_login, "field 'mTvLoginTxt' and method 'repetLogin'");
    target.mTvLoginTxt = Utils.castView(view, R.id.tv_message_register_or_login, "field 'mTvLoginTxt'", TextView.class);
    repetLoginView = view;
    // The debouncing listener drops a tap that follows another too closely, so a double tap cannot
    // start repetLogin twice.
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
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPullRefresh = null;
    target.mNoData = null;
    target.mImagePhoto = null;
    target.mTvText = null;
    target.mTvLoginTxt = null;
    target.mNoNetShow = null;

    repetLoginView.setOnClickListener(null);
    repetLoginView = null;

    this.target = null;
  }
}
