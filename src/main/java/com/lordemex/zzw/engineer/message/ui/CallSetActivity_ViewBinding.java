/*
 * Wires a CallSetActivity's views and click handlers by id from a source view, and undoes that
 * wiring later. The constructor looks up each required view under source and stores typed
 * references in the activity's fields. It attaches click listeners that forward to the activity:
 * the title's right text to onSubmit, six phone amount labels to seletedPhoneMoney, six vedio
 * amount labels to seledtedVedioMoney, the back area to onBack and two preview labels to
 * onPreview. Each clickable view is also kept in a private field so unbind can detach its
 * listener. unbind must be called at most once, after construction.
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

/**
 * The type parameter lets a subclass of CallSetActivity be bound with the same field assignments.
 * The target is held until unbind clears it, and that null also marks the binding as released.
 */
public class CallSetActivity_ViewBinding<T extends CallSetActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a second call and throws.
   */
  protected T target;

  /**
   * These private view fields exist only so unbind can remove the listeners set in the
   * constructor. The back and preview views have no matching field on the activity, so this is the
   * only place they are kept.
   */
  private View titleRightView;

  private View phoneHundredView;

  private View phoneFortyView;

  private View phoneTwentyView;

  private View phoneTenView;

  private View phoneFiveView;

  private View phoneOneView;

  private View vedioHundredView;

  private View vedioFortyView;

  private View vedioTwentyView;

  private View vedioTenView;

  private View vedioFiveView;

  private View vedioOneView;

  private View backView;

  private View vedioPreviewView;

  private View phoenPreviewView;

  /**
   * Must run on the UI thread. Every lookup is required: if source has no view with one of the
   * ids, or the view is not of the requested class, the butterknife Utils call throws
   * IllegalStateException and binding stops partway. The error message names the field or method
   * in the quoted description.
   */
  @UiThread
  public CallSetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    // view is reused for each clickable control: it is looked up once, cast into the activity
    // field, stored in the matching private field, then given its listener.
    View view;
    // Looked up with the untyped finder because the same View object is needed both for the typed
    // field and for setting the click listener.
    view = Utils.findRequiredView(source, R.id.title_right_txt, "field 'mTvTitleRight' and method 'onSubmit'");
    target.mTvTitleRight = Utils.castView(view, R.id.title_right_txt, "field 'mTvTitleRight'", TextView.class);
    titleRightView = view;
    // A DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so rapid taps on save do not run onSubmit back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.mBtnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'mBtnSwitch'", SwitchButton.class);
    target.mLayoutSwitchShow = Utils.findRequiredViewAsType(source, R.id.layout_switch_show, "field 'mLayoutSwitchShow'", LinearLayout.class);
    target.mEdtPhoneMoney = Utils.findRequiredViewAsType(source, R.id.edt_input_money_phone_money, "field 'mEdtPhoneMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_call_set_phone_hundred, "field 'mTvPhoneHundred' and method 'seletedPhoneMoney'");
    target.mTvPhoneHundred = Utils.castView(view, R.id.tv_call_set_phone_hundred, "field 'mTvPhoneHundred'", TextView.class);
    phoneHundredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed cast to TextView, since seletedPhoneMoney takes a TextView.
        // castView above has already required these views to be TextViews, so the six phone labels
        // share one handler that receives the tapped label as its argument.
        target.seletedPhoneMoney(Utils.<TextView>castParam(p0, "doClick", 0, "seletedPhoneMoney", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_set_phone_forty, "field 'mTvPhoneForty' and method 'seletedPhoneMoney'");
    target.mTvPhoneForty = Utils.castView(view, R.id.tv_call_set_phone_forty, "field 'mTvPhoneForty'", TextView.class);
    phoneFortyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedPhoneMoney(Utils.<TextView>castParam(p0, "doClick", 0, "seletedPhoneMoney", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_set_phone_twenty, "field 'mTvPhoneTwenty' and method 'seletedPhoneMoney'");
    target.mTvPhoneTwenty = Utils.castView(view, R.id.tv_call_set_phone_twenty, "field 'mTvPhoneTwenty'", TextView.class);
    phoneTwentyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedPhoneMoney(Utils.<TextView>castParam(p0, "doClick", 0, "seletedPhoneMoney", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_set_phone_ten, "field 'mTvPhoneTen' and method 'seletedPhoneMoney'");
    target.mTvPhoneTen = Utils.castView(view, R.id.tv_call_set_phone_ten, "field 'mTvPhoneTen'", TextView.class);
    phoneTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedPhoneMoney(Utils.<TextView>castParam(p0, "doClick", 0, "seletedPhoneMoney", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_set_phone_five, "field 'mTvPoneFive' and method 'seletedPhoneMoney'");
    target.mTvPoneFive = Utils.castView(view, R.id.tv_call_set_phone_five, "field 'mTvPoneFive'", TextView.class);
    phoneFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedPhoneMoney(Utils.<TextView>castParam(p0, "doClick", 0, "seletedPhoneMoney", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_set_phone_one, "field 'mTvPhoneOne' and method 'seletedPhoneMoney'");
    target.mTvPhoneOne = Utils.castView(view, R.id.tv_call_set_phone_one, "field 'mTvPhoneOne'", TextView.class);
    phoneOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seletedPhoneMoney(Utils.<TextView>castParam(p0, "doClick", 0, "seletedPhoneMoney", 0));
      }
    });
    target.mEdtVedioMoney = Utils.findRequiredViewAsType(source, R.id.edt_input_number_vedio_money, "field 'mEdtVedioMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_call_set_vedio_hundred, "field 'mTvVedioHundred' and method 'seledtedVedioMoney'");
    target.mTvVedioHundred = Utils.castView(view, R.id.tv_call_set_vedio_hundred, "field 'mTvVedioHundred'", TextView.class);
    vedioHundredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the phone labels, the vedio labels pass the clicked View uncast, because
        // seledtedVedioMoney accepts a View.
        target.seledtedVedioMoney(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_set_vedio_forty, "field 'mTvVedioForty' and method 'seledtedVedioMoney'");
    target.mTvVedioForty = Utils.castView(view, R.id.tv_call_set_vedio_forty, "field 'mTvVedioForty'", TextView.class);
    vedioFortyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seledtedVedioMoney(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_set_vedio_twenty, "field 'mTvVedioTwenty' and method 'seledtedVedioMoney'");
    target.mTvVedioTwenty = Utils.castView(view, R.id.tv_call_set_vedio_twenty, "field 'mTvVedioTwenty'", TextView.class);
    vedioTwentyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seledtedVedioMoney(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_set_vedio_ten, "field 'mTvVedioTen' and method 'seledtedVedioMoney'");
    target.mTvVedioTen = Utils.castView(view, R.id.tv_call_set_vedio_ten, "field 'mTvVedioTen'", TextView.class);
    vedioTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seledtedVedioMoney(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_set_vedio_five, "field 'mTvVedioFive' and method 'seledtedVedioMoney'");
    target.mTvVedioFive = Utils.castView(view, R.id.tv_call_set_vedio_five, "field 'mTvVedioFive'", TextView.class);
    vedioFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seledtedVedioMoney(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_set_vedio_one, "field 'mTvVedioOne' and method 'seledtedVedioMoney'");
    target.mTvVedioOne = Utils.castView(view, R.id.tv_call_set_vedio_one, "field 'mTvVedioOne'", TextView.class);
    vedioOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seledtedVedioMoney(p0);
      }
    });
    // The back area gets a handler but no activity field; onBack is called with no argument.
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Both preview labels share onPreview and pass the clicked view, so onPreview receives which
    // of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tv_vedio_preview, "method 'onPreview'");
    vedioPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreview(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phoen_preview, "method 'onPreview'");
    phoenPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreview(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are cleared first so the activity holds no view references after unbinding.
    // The back and preview views were never stored on the activity, so only their private fields
    // are cleared below.
    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;
    target.mTvTitleRight = null;
    target.mBtnSwitch = null;
    target.mLayoutSwitchShow = null;
    target.mEdtPhoneMoney = null;
    target.mTvPhoneHundred = null;
    target.mTvPhoneForty = null;
    target.mTvPhoneTwenty = null;
    target.mTvPhoneTen = null;
    target.mTvPoneFive = null;
    target.mTvPhoneOne = null;
    target.mEdtVedioMoney = null;
    target.mTvVedioHundred = null;
    target.mTvVedioForty = null;
    target.mTvVedioTwenty = null;
    target.mTvVedioTen = null;
    target.mTvVedioFive = null;
    target.mTvVedioOne = null;

    // Each listener is removed before its field is dropped. The listeners capture target, so
    // leaving them on the views would keep the activity reachable from the view tree.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    phoneHundredView.setOnClickListener(null);
    phoneHundredView = null;
    phoneFortyView.setOnClickListener(null);
    phoneFortyView = null;
    phoneTwentyView.setOnClickListener(null);
    phoneTwentyView = null;
    phoneTenView.setOnClickListener(null);
    phoneTenView = null;
    phoneFiveView.setOnClickListener(null);
    phoneFiveView = null;
    phoneOneView.setOnClickListener(null);
    phoneOneView = null;
    vedioHundredView.setOnClickListener(null);
    vedioHundredView = null;
    vedioFortyView.setOnClickListener(null);
    vedioFortyView = null;
    vedioTwentyView.setOnClickListener(null);
    vedioTwentyView = null;
    vedioTenView.setOnClickListener(null);
    vedioTenView = null;
    vedioFiveView.setOnClickListener(null);
    vedioFiveView = null;
    vedioOneView.setOnClickListener(null);
    vedioOneView = null;
    backView.setOnClickListener(null);
    backView = null;
    vedioPreviewView.setOnClickListener(null);
    vedioPreviewView = null;
    phoenPreviewView.setOnClickListener(null);
    phoenPreviewView = null;

    // Cleared last; this is the value that the null check at the start of unbind tests.
    this.target = null;
  }
}
