/*
 * Connects EnterpriseCertificationActivity's annotated fields and click methods to the views in a
 * given root view. The constructor looks up each required view by id, casts it to the field's type
 * and installs debounced click listeners that call nextUpload, onBack or clickJump. It keeps each
 * clicked view in its own field so that unbind can later detach the listeners, null out the
 * activity's view fields and drop the target. unbind may run only once per binding.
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

public class EnterpriseCertificationActivity_ViewBinding<T extends EnterpriseCertificationActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a second unbind is refused.
   */
  protected T target;

  /**
   * Each of these fields holds one clickable view so its listener can be removed in unbind.
   */
  private View view2131297991;

  private View view2131297360;

  private View view2131296917;

  private View view2131296909;

  private View view2131296920;

  private View view2131296919;

  @UiThread
  public EnterpriseCertificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'mTvName'", TextView.class);
    target.mTvBusinessLicenseNo = Utils.findRequiredViewAsType(source, R.id.tv_business_license_no, "field 'mTvBusinessLicenseNo'", TextView.class);
    target.mTvLegalPersonName = Utils.findRequiredViewAsType(source, R.id.tv_legal_person_name, "field 'mTvLegalPersonName'", TextView.class);
    target.mTvLegaPersonCard = Utils.findRequiredViewAsType(source, R.id.tv_lega_person_card, "field 'mTvLegaPersonCard'", TextView.class);
    target.mTvShowFailHit = Utils.findRequiredViewAsType(source, R.id.lay_show_fail, "field 'mTvShowFailHit'", LinearLayout.class);
    // The next button is both a bound field and a click target, so one lookup serves both: first
    // it is cast for the field, then it gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_next_upload, "field 'mTvNextUpload' and method 'nextUpload'");
    target.mTvNextUpload = Utils.castView(view, R.id.tv_next_upload, "field 'mTvNextUpload'", TextView.class);
    view2131297991 = view;
    // DebouncingOnClickListener passes on a click to doClick only when no other click is in
    // flight, which stops double taps from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextUpload(p0);
      }
    });
    // The back container has a click listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // All four row containers route to the same clickJump, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.lay_enterprise_jump, "method 'clickJump'");
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_business_license_jump, "method 'clickJump'");
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_legal_person_name_jump, "method 'clickJump'");
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_legal_person_card_jump, "method 'clickJump'");
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run; the exception makes a second call fail loudly
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;
    target.mTvName = null;
    target.mTvBusinessLicenseNo = null;
    target.mTvLegalPersonName = null;
    target.mTvLegaPersonCard = null;
    target.mTvShowFailHit = null;
    target.mTvNextUpload = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    view2131297991.setOnClickListener(null);
    view2131297991 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;

    this.target = null;
  }
}
