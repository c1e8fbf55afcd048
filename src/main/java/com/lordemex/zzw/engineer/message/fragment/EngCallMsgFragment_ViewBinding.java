/*
 * Binds EngCallMsgFragment's tab strip, pager and banner fields to views looked up by id in the
 * given root view, and clears them again on unbind.
 */
package com.lordemex.zzw.engineer.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordemex.zzw.R;

public class EngCallMsgFragment_ViewBinding<T extends EngCallMsgFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EngCallMsgFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The required lookups throw if a view is missing or has the wrong type, so the layout must
    // contain all three ids.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTab, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_contains_call, "field 'mViewPager'", ViewPager.class);
    target.mNoNetShow = Utils.findRequiredView(source, R.id.in_top, "field 'mNoNetShow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mNoNetShow = null;

    this.target = null;
  }
}
