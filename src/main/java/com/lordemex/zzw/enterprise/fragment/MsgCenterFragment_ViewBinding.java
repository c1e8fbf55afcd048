/*
 * Binds MsgCenterFragment's views: it finds the pager and both tab TextViews in the source view,
 * stores them on the target, and routes clicks on either tab to tabSelected. Both tabs use
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind reverses all of this and may
 * run only once.
 */
package com.lordemex.zzw.enterprise.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordemex.zzw.R;

public class MsgCenterFragment_ViewBinding<T extends MsgCenterFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listeners after clearing the target's fields.
   */
  private View tabLeftView;

  private View tabRightView;

  @UiThread
  public MsgCenterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_msg_center, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_meesage_left, "field 'mTvTabLeft' and method 'tabSelected'");
    target.mTvTabLeft = Utils.castView(view, R.id.tv_tab_meesage_left, "field 'mTvTabLeft'", TextView.class);
    tabLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a TextView before handing it to tabSelected.
        target.tabSelected(Utils.<TextView>castParam(p0, "doClick", 0, "tabSelected", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_meesage_right, "field 'mTvTabRight' and method 'tabSelected'");
    target.mTvTabRight = Utils.castView(view, R.id.tv_tab_meesage_right, "field 'mTvTabRight'", TextView.class);
    tabRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabSelected(Utils.<TextView>castParam(p0, "doClick", 0, "tabSelected", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mTvTabLeft = null;
    target.mTvTabRight = null;

    // Removing the listeners drops their references to the target fragment.
    tabLeftView.setOnClickListener(null);
    tabLeftView = null;
    tabRightView.setOnClickListener(null);
    tabRightView = null;

    this.target = null;
  }
}
