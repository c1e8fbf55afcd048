/*
 * Connects a PublishInforMationActivity to its layout. The constructor finds the grid and the text
 * field by id and stores them in the activity's fields. It then hooks two clicks, one to
 * onCancelPic and one to uploadImages. Each clicked view is kept in a field so that unbind can
 * later detach its listener. unbind must be called at most once, and only after the constructor.
 */
package com.lordemex.zzw.engineer.my.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.widget.GridViewForScrollView;

public class PublishInforMationActivity_ViewBinding<T extends PublishInforMationActivity> implements Unbinder {
  protected T target;

  private View view2131297783;

  private View view2131298062;

  @UiThread
  public PublishInforMationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_list, "field 'mGridView'", GridViewForScrollView.class);
    target.mEdtInfor = Utils.findRequiredViewAsType(source, R.id.edt_publish_infor, "field 'mEdtInfor'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel_pic, "method 'onCancelPic'");
    view2131297783 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on submit leads to one
    // uploadImages call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_infor_submit, "method 'uploadImages'");
    view2131298062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImages(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails fast here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGridView = null;
    target.mEdtInfor = null;

    view2131297783.setOnClickListener(null);
    view2131297783 = null;
    view2131298062.setOnClickListener(null);
    view2131298062 = null;

    this.target = null;
  }
}
