/*
 * Connects a SelectCertificationRoleActivity to its layout. The constructor looks up the title
 * text, back icon and title bar root by id and writes them into the activity. It then attaches
 * click listeners that call onBack, toEnterpiseJump and toEngineerJump. Every view with a listener
 * is kept in a field so that unbind can detach it. The constructor must run on the UI thread
 * before the activity uses those fields, and unbind clears them again.
 */
package com.lordemex.zzw.engineer.my.ui;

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

public class SelectCertificationRoleActivity_ViewBinding<T extends SelectCertificationRoleActivity> implements Unbinder {
  protected T target;

  private View view2131297360;

  private View view2131297891;

  private View view2131297884;

  @UiThread
  public SelectCertificationRoleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enterprise_jump, "method 'toEnterpiseJump'");
    view2131297891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEnterpiseJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_engineer_jump, "method 'toEngineerJump'");
    view2131297884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEngineerJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;

    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297891.setOnClickListener(null);
    view2131297891 = null;
    view2131297884.setOnClickListener(null);
    view2131297884 = null;

    this.target = null;
  }
}
