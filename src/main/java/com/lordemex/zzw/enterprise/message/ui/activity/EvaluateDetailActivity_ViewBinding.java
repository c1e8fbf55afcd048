/*
 * Connects EvaluateDetailActivity's view fields to the views in its layout and wires the back
 * control to the activity's onBack method. The constructor looks up each view by resource id under
 * the given source view and stores it on the target. It fails if any id is missing or has the
 * wrong type. unbind reverses all of this: it nulls every field, detaches the click listener and
 * drops the target, so the constructor must run first and unbind may run only once per binding.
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

/**
 * The type parameter lets the same binding serve EvaluateDetailActivity or any subclass, whose
 * inherited fields are written directly.
 */
public class EvaluateDetailActivity_ViewBinding<T extends EvaluateDetailActivity> implements Unbinder {
  /**
   * Held from construction until unbind; a null value is the marker that bindings were already
   * cleared.
   */
  protected T target;

  /**
   * Keeps the back control so unbind can remove its listener, which captures the target activity.
   */
  private View view2131297360;

  /**
   * Expects the activity and the root view of its layout. findRequiredViewAsType throws, naming
   * the field from the description string, when an id is absent or the view cannot be cast. Every
   * id listed below must therefore exist in the layout.
   */
  @UiThread
  public EvaluateDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_order_detial_level, "field 'mTvLevel'", TextView.class);
    target.mImageHeader = Utils.findRequiredViewAsType(source, R.id.img_item_message_header, "field 'mImageHeader'", ImageView.class);
    target.mTvDetialNiname = Utils.findRequiredViewAsType(source, R.id.tv_order_detial_niname, "field 'mTvDetialNiname'", TextView.class);
    target.mTvDetialTimer = Utils.findRequiredViewAsType(source, R.id.tv_order_detial_timer, "field 'mTvDetialTimer'", TextView.class);
    target.mTvEvaluateDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_detail_content, "field 'mTvEvaluateDetailContent'", TextView.class);
    // The fifteen star fields for service, speed and quality are all bound as TextView, so the
    // activity must declare them with a type that a TextView can be assigned to.
    target.mImageService_1 = Utils.findRequiredViewAsType(source, R.id.image_evaluate_star_service_1, "field 'mImageService_1'", TextView.class);
    target.mImageService_2 = Utils.findRequiredViewAsType(source, R.id.image_evaluate_star_service_2, "field 'mImageService_2'", TextView.class);
    target.mImageService_3 = Utils.findRequiredViewAsType(source, R.id.image_evaluate_star_service_3, "field 'mImageService_3'", TextView.class);
    target.mImageService_4 = Utils.findRequiredViewAsType(source, R.id.image_evaluate_star_service_4, "field 'mImageService_4'", TextView.class);
    target.mImageService_5 = Utils.findRequiredViewAsType(source, R.id.image_evaluate_star_service_5, "field 'mImageService_5'", TextView.class);
    target.mImageSudu_1 = Utils.findRequiredViewAsType(source, R.id.image_evaluate_star_finish_sudu_1, "field 'mImageSudu_1'", TextView.class);
    target.mImageSudu_2 = Utils.findRequiredViewAsType(source, R.id.image_evaluate_star_finish_sudu_2, "field 'mImageSudu_2'", TextView.class);
    target.mImageSudu_3 = Utils.findRequiredViewAsType(source, R.id.image_evaluate_star_finish_sudu_3, "field 'mImageSudu_3'", TextView.class);
    target.mImageSudu_4 = Utils.findRequiredViewAsType(source, R.id.image_evaluate_star_finish_sudu_4, "field 'mImageSudu_4'", TextView.class);
    target.mImageSudu_5 = Utils.findRequiredViewAsType(source, R.id.image_evaluate_star_finish_sudu_5, "field 'mImageSudu_5'", TextView.class);
    target.mImageGood_1 = Utils.findRequiredViewAsType(source, R.id.image_evaluate_star_finish_good_1, "field 'mImageGood_1'", TextView.class);
    target.mImageGood_2 = Utils.findRequiredViewAsType(source, R.id.image_evaluate_star_finish_good_2, "field 'mImageGood_2'", TextView.class);
    target.mImageGood_3 = Utils.findRequiredViewAsType(source, R.id.image_evaluate_star_finish_good_3, "field 'mImageGood_3'", TextView.class);
    target.mImageGood_4 = Utils.findRequiredViewAsType(source, R.id.image_evaluate_star_finish_good_4, "field 'mImageGood_4'", TextView.class);
    target.mImageGood_5 = Utils.findRequiredViewAsType(source, R.id.image_evaluate_star_finish_good_5, "field 'mImageGood_5'", TextView.class);
    // The back click is taken on re_title_left_icon, a different id from the title_left_icon image
    // bound to mImageBack above.
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    view2131297360 = view;
    // DebouncingOnClickListener ignores a further click delivered before the first has been
    // processed, so a quick double tap calls onBack once.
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
    // A second unbind call ends here, because the last step of the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;
    target.mTvLevel = null;
    target.mImageHeader = null;
    target.mTvDetialNiname = null;
    target.mTvDetialTimer = null;
    target.mTvEvaluateDetailContent = null;
    target.mImageService_1 = null;
    target.mImageService_2 = null;
    target.mImageService_3 = null;
    target.mImageService_4 = null;
    target.mImageService_5 = null;
    target.mImageSudu_1 = null;
    target.mImageSudu_2 = null;
    target.mImageSudu_3 = null;
    target.mImageSudu_4 = null;
    target.mImageSudu_5 = null;
    target.mImageGood_1 = null;
    target.mImageGood_2 = null;
    target.mImageGood_3 = null;
    target.mImageGood_4 = null;
    target.mImageGood_5 = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the activity reachable.
    view2131297360.setOnClickListener(null);
    view2131297360 = null;

    // Cleared last, after every field and the listener, so the guard above trips on any repeat
    // call.
    this.target = null;
  }
}
