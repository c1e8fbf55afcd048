/*
 * Binds CertificationResultsActivity's eight view fields and three click handlers to views found
 * under a root view, and releases them in unbind. The next-step button is looked up once for both
 * its field and jumpActivity. The title back area and the enterprise link get listeners only. Each
 * clicked view is held in a field so unbind can detach its listener, and unbind throws if called
 * after the bindings were cleared.
 */
package com.lordemex.zzw.engineer.my.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordemex.zzw.R;

public class CertificationResultsActivity_ViewBinding<T extends CertificationResultsActivity> implements Unbinder {
  protected T target;

  private View view2131297991;

  private View view2131297360;

  private View view2131297891;

  @UiThread
  public CertificationResultsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type makes these lookups fail with the field description,
    // so the layout must contain every bound id.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    target.mLaySuccess = Utils.findRequiredViewAsType(source, R.id.lay_back_success, "field 'mLaySuccess'", LinearLayout.class);
    target.mLayfail = Utils.findRequiredViewAsType(source, R.id.lay_back_fail, "field 'mLayfail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next_upload, "field 'mTvNextUpload' and method 'jumpActivity'");
    target.mTvNextUpload = Utils.castView(view, R.id.tv_next_upload, "field 'mTvNextUpload'", TextView.class);
    view2131297991 = view;
    // Debounced so rapid repeat taps cannot run jumpActivity, and thus backFinish, twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpActivity(p0);
      }
    });
    target.mImageBackResult = Utils.findRequiredViewAsType(source, R.id.image_back_is_ic, "field 'mImageBackResult'", ImageView.class);
    target.mTvBackResult = Utils.findRequiredViewAsType(source, R.id.tv_back_result, "field 'mTvBackResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // No field is bound for this view; it only triggers jumpPerfectInfor.
    view = Utils.findRequiredView(source, R.id.tv_enterprise_jump, "method 'jumpPerfectInfor'");
    view2131297891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpPerfectInfor();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;
    target.mLaySuccess = null;
    target.mLayfail = null;
    target.mTvNextUpload = null;
    target.mImageBackResult = null;
    target.mTvBackResult = null;

    // Detaching listeners stops the views from keeping the target reachable through the anonymous
    // listeners.
    view2131297991.setOnClickListener(null);
    view2131297991 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297891.setOnClickListener(null);
    view2131297891 = null;

    this.target = null;
  }
}
