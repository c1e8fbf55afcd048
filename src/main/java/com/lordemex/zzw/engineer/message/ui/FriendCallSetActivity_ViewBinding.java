/*
 * Fills a FriendCallSetActivity's view fields from its inflated layout and wires its clicks, then
 * undoes both in unbind. The constructor finds each required view under source, casts it to the
 * field's type and stores it on target. The six views that also get a click handler are kept in
 * this class's fields. Title-right text calls onSubmitSave, the four preset views all call
 * selectedMoney, and the back area calls onBack. Build once on the UI thread, then call unbind at
 * most once: a second call throws.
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

import com.suke.widget.SwitchButton;
import com.lordemex.zzw.R;

public class FriendCallSetActivity_ViewBinding<T extends FriendCallSetActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeat unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; each view field below does the same
   * for its own clickable view.
   */
  private View view2131297643;

  private View view2131298097;

  private View view2131298099;

  private View view2131298098;

  private View view2131298096;

  private View view2131297360;

  @UiThread
  public FriendCallSetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch holder for views that need both a field and a listener: it is cast into the field,
    // saved for unbind, then given the handler.
    View view;
    // Throws at bind time if title_title is missing from source or is not a TextView; the quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right_txt, "field 'mTvTitleRight' and method 'onSubmitSave'");
    target.mTvTitleRight = Utils.castView(view, R.id.title_right_txt, "field 'mTvTitleRight'", TextView.class);
    view2131297643 = view;
    // DebouncingOnClickListener drops further taps until the current one has been dispatched, so a
    // quick double tap calls onSubmitSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitSave();
      }
    });
    target.mBtnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'mBtnSwitch'", SwitchButton.class);
    target.mTvSerivceCahrgeMoney = Utils.findRequiredViewAsType(source, R.id.tv_serivce_charge_money, "field 'mTvSerivceCahrgeMoney'", TextView.class);
    target.mLayoutSwitchShow = Utils.findRequiredViewAsType(source, R.id.layout_switch_show, "field 'mLayoutSwitchShow'", LinearLayout.class);
    target.mEdtMoney = Utils.findRequiredViewAsType(source, R.id.edt_input_money_set, "field 'mEdtMoney'", EditText.class);
    // All four presets share selectedMoney and pass the tapped view as p0, so the activity has to
    // tell them apart by that argument.
    view = Utils.findRequiredView(source, R.id.tv_selected_one, "field 'mSelectedOne' and method 'selectedMoney'");
    target.mSelectedOne = Utils.castView(view, R.id.tv_selected_one, "field 'mSelectedOne'", TextView.class);
    view2131298097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedMoney(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_two, "field 'mSelectedTwo' and method 'selectedMoney'");
    target.mSelectedTwo = Utils.castView(view, R.id.tv_selected_two, "field 'mSelectedTwo'", TextView.class);
    view2131298099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedMoney(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_three, "field 'mSelectedThree' and method 'selectedMoney'");
    target.mSelectedThree = Utils.castView(view, R.id.tv_selected_three, "field 'mSelectedThree'", TextView.class);
    view2131298098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedMoney(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_four, "field 'mSelectedFour' and method 'selectedMoney'");
    target.mSelectedFour = Utils.castView(view, R.id.tv_selected_four, "field 'mSelectedFour'", TextView.class);
    view2131298096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedMoney(p0);
      }
    });
    // The back area has a handler but no field on the activity, so only this class keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    view2131297360 = view;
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
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;
    target.mTvTitleRight = null;
    target.mBtnSwitch = null;
    target.mTvSerivceCahrgeMoney = null;
    target.mLayoutSwitchShow = null;
    target.mEdtMoney = null;
    target.mSelectedOne = null;
    target.mSelectedTwo = null;
    target.mSelectedThree = null;
    target.mSelectedFour = null;

    // Listeners are detached before the references are dropped, since these fields are this
    // class's only handles on the clickable views.
    view2131297643.setOnClickListener(null);
    view2131297643 = null;
    view2131298097.setOnClickListener(null);
    view2131298097 = null;
    view2131298099.setOnClickListener(null);
    view2131298099 = null;
    view2131298098.setOnClickListener(null);
    view2131298098 = null;
    view2131298096.setOnClickListener(null);
    view2131298096 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;

    this.target = null;
  }
}
