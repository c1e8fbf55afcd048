/*
 * Binds the message-center fragment's views. The constructor looks up the view pager and the two
 * tab TextViews by id and assigns them to the target's fields. It also attaches debouncing click
 * listeners that pass the clicked TextView to target.tabSelected. unbind() reverses this once by
 * nulling the fields and detaching the listeners; a second call throws IllegalStateException.
 */
package com.lordemex.zzw.engineer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordemex.zzw.R;

public class EngMsgCenterFragment_ViewBinding<T extends EngMsgCenterFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can remove the click listener. Both tabs route to the same tabSelected
   * method, which receives the clicked view as its argument.
   */
  private View tvTabLeftView;

  private View tvTabRightView;

  @UiThread
  public EngMsgCenterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_msg_center, "field 'mViewPager'", ViewPager.class);
    // findRequiredView throws when the id is absent from the layout. The description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_tab_meesage_left, "field 'mTvTabLeft' and method 'tabSelected'");
    target.mTvTabLeft = Utils.castView(view, R.id.tv_tab_meesage_left, "field 'mTvTabLeft'", TextView.class);
    tvTabLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabSelected(Utils.<TextView>castParam(p0, "doClick", 0, "tabSelected", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_meesage_right, "field 'mTvTabRight' and method 'tabSelected'");
    target.mTvTabRight = Utils.castView(view, R.id.tv_tab_meesage_right, "field 'mTvTabRight'", TextView.class);
    tvTabRightView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mTvTabLeft = null;
    target.mTvTabRight = null;

    tvTabLeftView.setOnClickListener(null);
    tvTabLeftView = null;
    tvTabRightView.setOnClickListener(null);
    tvTabRightView = null;

    this.target = null;
  }
}
