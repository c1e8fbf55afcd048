/*
 * Binds the three title-bar views of a SerivceDetailActivity into its fields and clears them in
 * unbind. No click handlers are wired, so it keeps no view references of its own. Unbind may run
 * only once; a second call throws.
 */
package com.lordemex.zzw.engineer.message.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.zzw.R;

public class SerivceDetailActivity_ViewBinding<T extends SerivceDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SerivceDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if title_title is absent or not a TextView, so the layout must contain all three ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;

    this.target = null;
  }
}
