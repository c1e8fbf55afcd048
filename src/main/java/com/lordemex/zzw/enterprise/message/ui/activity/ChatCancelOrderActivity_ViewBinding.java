/*
 * Binds ChatCancelOrderActivity's title bar, head image and user name views to its fields. It also
 * wires three controls to the activity's toServiceExplain, BackChat and onBack methods through
 * debouncing click listeners. Those three views are kept here so unbind can detach their
 * listeners, clear the activity's fields and drop its reference to the activity, after which a
 * second unbind throws.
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

public class ChatCancelOrderActivity_ViewBinding<T extends ChatCancelOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind; backChatView and reTitleLeftIconView have no matching field on the
   * activity.
   */
  private View imageRightOtherView;

  private View backChatView;

  private View reTitleLeftIconView;

  @UiThread
  public ChatCancelOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    target.mImageRightIcon = Utils.findRequiredViewAsType(source, R.id.title_right_icon, "field 'mImageRightIcon'", ImageView.class);
    // One lookup serves both the mImageRight field and the toServiceExplain listener. If the id is
    // missing, the exception's description names both.
    View view = Utils.findRequiredView(source, R.id.title_right_icon_other, "field 'mImageRight' and method 'toServiceExplain'");
    target.mImageRight = Utils.castView(view, R.id.title_right_icon_other, "field 'mImageRight'", ImageView.class);
    imageRightOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toServiceExplain();
      }
    });
    target.mImageHead = Utils.findRequiredViewAsType(source, R.id.image_chat_cancel_order_head, "field 'mImageHead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_chat_cancel_order_user_name, "field 'mTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chat_cancel_order_back_chat, "method 'BackChat'");
    backChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BackChat();
      }
    });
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
    // A null target means unbind already ran, so a repeat call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;
    target.mImageRightIcon = null;
    target.mImageRight = null;
    target.mImageHead = null;
    target.mTvUserName = null;

    // Each listener captured target, so removing it keeps a view that outlives this binding from
    // holding the activity.
    imageRightOtherView.setOnClickListener(null);
    imageRightOtherView = null;
    backChatView.setOnClickListener(null);
    backChatView = null;
    reTitleLeftIconView.setOnClickListener(null);
    reTitleLeftIconView = null;


    this.target = null;
  }
}
