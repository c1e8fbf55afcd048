/*
 * Binds ChatStartCallFragment's name, avatar and status views, and makes the call button invoke
 * onChatCallPhone through a debouncing click listener. Each required lookup fails at construction
 * if its id is missing from the layout.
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

import com.lordemex.zzw.R;

public class ChatStartCallFragment_ViewBinding<T extends ChatStartCallFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener; the call button has no matching field in the
   * fragment.
   */
  private View chatCallPhoneView;

  @UiThread
  public ChatStartCallFragment_ViewBinding(final T target, View source) {
    this.target = target;


    target.mTvChatUserName = Utils.findRequiredViewAsType(source, R.id.tv_chat_user_name, "field 'mTvChatUserName'", TextView.class);
    target.mImageUserHead = Utils.findRequiredViewAsType(source, R.id.image_chat_user_head, "field 'mImageUserHead'", ImageView.class);
    target.mTvPaySuccessText = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_text, "field 'mTvPaySuccessText'", TextView.class);
    // Looked up only as a click target, which is why the fragment gets no field for it.
    View view = Utils.findRequiredView(source, R.id.tv_chat_call_phone, "method 'onChatCallPhone'");
    chatCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatCallPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run once; the null target check makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvChatUserName = null;
    target.mImageUserHead = null;
    target.mTvPaySuccessText = null;

    // Removing the listener stops late taps from reaching a fragment whose views have been
    // cleared.
    chatCallPhoneView.setOnClickListener(null);
    chatCallPhoneView = null;

    this.target = null;
  }
}
