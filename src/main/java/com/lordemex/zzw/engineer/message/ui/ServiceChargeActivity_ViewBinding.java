/*
 * Connects ServiceChargeActivity to its layout. The constructor looks up each required view by id
 * in source and stores it in the matching activity field. Two of these views also get click
 * listeners that call onBack and onSureGetMoney, and those views are kept here so their listeners
 * can be removed later. unbind clears every field and both listeners and works once only.
 */
package com.lordemex.zzw.engineer.message.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordemex.zzw.R;

public class ServiceChargeActivity_ViewBinding<T extends ServiceChargeActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back button view so unbind can detach its click listener after the activity field
   * has been cleared.
   */
  private View view2131297360;

  /**
   * Keeps the send button view for the same purpose.
   */
  private View view2131298136;

  @UiThread
  public ServiceChargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // description string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    target.mImageRightIcon = Utils.findRequiredViewAsType(source, R.id.title_right_icon, "field 'mImageRightIcon'", ImageView.class);
    // This view serves both a field and a click method, so it is looked up once and then cast, and
    // the error text names both.
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "field 'mReTitleLef' and method 'onBack'");
    target.mReTitleLef = Utils.castView(view, R.id.re_title_left_icon, "field 'mReTitleLef'", RelativeLayout.class);
    view2131297360 = view;
    // The debouncing listener ignores a click that arrives right after another handled click,
    // which guards against double back or double send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mEdtInputMoney = Utils.findRequiredViewAsType(source, R.id.edt_input_how_much_money_service_charge, "field 'mEdtInputMoney'", EditText.class);
    target.mEdtReason = Utils.findRequiredViewAsType(source, R.id.edt_input_how_much_money_reaseon, "field 'mEdtReason'", EditText.class);
    target.mImageSeriveChageHeader = Utils.findRequiredViewAsType(source, R.id.image_serive_charge_header, "field 'mImageSeriveChageHeader'", ImageView.class);
    target.mTvSeriveChargeName = Utils.findRequiredViewAsType(source, R.id.tv_service_charge_name, "field 'mTvSeriveChargeName'", TextView.class);
    target.mTvServiceChageEnterPise = Utils.findRequiredViewAsType(source, R.id.tv_service_chage_enterprise, "field 'mTvServiceChageEnterPise'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_get_money, "field 'mTvSureIsShow' and method 'onSureGetMoney'");
    target.mTvSureIsShow = Utils.castView(view, R.id.tv_sure_get_money, "field 'mTvSureIsShow'", TextView.class);
    view2131298136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureGetMoney();
      }
    });
    target.mTvSerivceChargeHit = Utils.findRequiredViewAsType(source, R.id.tv_serivce_charge_hit, "field 'mTvSerivceChargeHit'", TextView.class);
    target.mTvCreateTimer = Utils.findRequiredViewAsType(source, R.id.tv_serivce_charge_create_timer, "field 'mTvCreateTimer'", TextView.class);
    target.mTvSerivceChargeDetail = Utils.findRequiredViewAsType(source, R.id.layout_serivce_charge_detail, "field 'mTvSerivceChargeDetail'", LinearLayout.class);
    target.mTvSerivceCharge = Utils.findRequiredViewAsType(source, R.id.layout_serivce_charge, "field 'mTvSerivceCharge'", LinearLayout.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_serivce_charge_create_reason, "field 'mTvReason'", TextView.class);
    target.relContent = Utils.findRequiredViewAsType(source, R.id.rel_content, "field 'relContent'", LinearLayout.class);
    target.llLoginRoot = Utils.findRequiredViewAsType(source, R.id.ll_login_root, "field 'llLoginRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;
    target.mImageRightIcon = null;
    target.mReTitleLef = null;
    target.mEdtInputMoney = null;
    target.mEdtReason = null;
    target.mImageSeriveChageHeader = null;
    target.mTvSeriveChargeName = null;
    target.mTvServiceChageEnterPise = null;
    target.mTvSureIsShow = null;
    target.mTvSerivceChargeHit = null;
    target.mTvCreateTimer = null;
    target.mTvSerivceChargeDetail = null;
    target.mTvSerivceCharge = null;
    target.mTvReason = null;
    target.relContent = null;
    target.llLoginRoot = null;

    // Listeners are removed through the stored view references, because the target fields were
    // already set to null above.
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131298136.setOnClickListener(null);
    view2131298136 = null;
    this.target = null;
  }
}
