/*
 * Connects AuthenticationActivity's annotated view fields and click methods to views inside a
 * given root view, and undoes that in unbind. The constructor looks up each view by id and assigns
 * the nine view fields on the target. It installs debouncing click listeners on the submit button,
 * the title back area and the four editable rows. Each clicked view is kept in a field only so
 * unbind can remove its listener; unbind clears the target's fields and those listeners and may
 * run once.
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

public class AuthenticationActivity_ViewBinding<T extends AuthenticationActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  private View view2131298130;

  private View view2131297360;

  private View view2131296915;

  private View view2131296914;

  private View view2131296913;

  private View view2131296916;

  @UiThread
  public AuthenticationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its description string if the id is missing from the layout or the
    // view has another type, so the layout and the field types must stay in step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_engineer_name, "field 'mTvName'", TextView.class);
    target.mTvIdentityNo = Utils.findRequiredViewAsType(source, R.id.tv_engineer_id_no, "field 'mTvIdentityNo'", TextView.class);
    target.mTvBanckNumber = Utils.findRequiredViewAsType(source, R.id.tv_engineer_bank_number, "field 'mTvBanckNumber'", TextView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_engineer_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mLayFail = Utils.findRequiredViewAsType(source, R.id.lay_show_fail, "field 'mLayFail'", LinearLayout.class);
    // One lookup serves both the submit field and its click handler, so the cast and the listener
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_submit_authen, "field 'mTvSubmitAuthen' and method 'submitAuthen'");
    target.mTvSubmitAuthen = Utils.castView(view, R.id.tv_submit_authen, "field 'mTvSubmitAuthen'", TextView.class);
    view2131298130 = view;
    // The debouncing listener drops clicks that follow another too closely, which keeps a quick
    // double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitAuthen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The four rows share clickItemJump, which tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.lay_engineer_jump, "method 'clickItemJump'");
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_engineer_id_no_jump, "method 'clickItemJump'");
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_engineer_bank_number_jump, "method 'clickItemJump'");
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_engineer_phone_number_jump, "method 'clickItemJump'");
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;
    target.mTvName = null;
    target.mTvIdentityNo = null;
    target.mTvBanckNumber = null;
    target.mTvPhoneNumber = null;
    target.mLayFail = null;
    target.mTvSubmitAuthen = null;

    // Removing the listeners stops these views from holding the target through the anonymous
    // listener classes.
    view2131298130.setOnClickListener(null);
    view2131298130 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;

    this.target = null;
  }
}
