/*
 * Binds EngCallOrderFragment's list, empty-state panel, image, text and login button to views
 * looked up by id, and routes clicks on the login button to repetLogin. unbind reverses this: it
 * nulls the fields, detaches the click listener and refuses to run twice.
 */
package com.lordemex.zzw.engineer.message.fragment;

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

public class EngCallOrderFragment_ViewBinding<T extends EngCallOrderFragment> implements Unbinder {
  protected T target;

  private View repetLoginView;

  @UiThread
  public EngCallOrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_msg_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.mInNoDataShow = Utils.findRequiredView(source, R.id.incl_no_data_show, "field 'mInNoDataShow'");
    target.mImagePhoto = Utils.findRequiredViewAsType(source, R.id.image_no_data, "field 'mImagePhoto'", ImageView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_txt_message_no_data, "field 'mTvText'", TextView.class);
    // One lookup serves both the field and the click listener, and the view is kept so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_message_register_or_login, "field 'mTvLoginTxt' and method 'repetLogin'");
    target.mTvLoginTxt = Utils.castView(view, R.id.tv_message_register_or_login, "field 'mTvLoginTxt'", TextView.class);
    repetLoginView = view;
    // The debouncing listener drops a click that arrives right after another, so rapid taps do not
    // repeat repetLogin.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repetLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mInNoDataShow = null;
    target.mImagePhoto = null;
    target.mTvText = null;
    target.mTvLoginTxt = null;

    // Detaching the listener drops its reference to the fragment.
    repetLoginView.setOnClickListener(null);
    repetLoginView = null;

    this.target = null;
  }
}
