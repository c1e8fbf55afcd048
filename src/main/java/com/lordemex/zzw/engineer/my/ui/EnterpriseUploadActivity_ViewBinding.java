/*
 * Connects the enterprise upload screen's views to its fields and click handlers, and later undoes
 * that wiring. The constructor looks up each view by id in the source view and casts it into the
 * matching field on the target. It also gives the three upload images, the three delete images,
 * the submit text and the back area a DebouncingOnClickListener, which forwards to uploadImage,
 * delImages, submitUpload or onBack on the target. Each clickable view is also kept in a private
 * field so that unbind can detach its listener. unbind works once: it nulls the target's fields,
 * removes the listeners and drops the target.
 */
package com.lordemex.zzw.engineer.my.ui;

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

public class EnterpriseUploadActivity_ViewBinding<T extends EnterpriseUploadActivity> implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as cleared, so a second unbind throws.
   */
  protected T target;

  /**
   * These view fields exist only so unbind can remove each listener. The three upload views share
   * uploadImage, so that handler must tell them apart by the view it receives.
   */
  private View businessLicenceUploadView;

  private View identityFaceUploadView;

  private View identityBackUploadView;

  private View delBusinessView;

  private View delIdentityFaceView;

  private View delIdentityBackView;

  private View submitUploadView;

  private View backView;

  /**
   * Must run on the UI thread after the target's layout is in place. findRequiredView throws if an
   * id is absent from source, and castView throws if the view has another type; the description
   * string names the field and method in that error.
   */
  @UiThread
  public EnterpriseUploadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
    target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
    // The view is fetched once as a plain View and then cast, so the same reference serves both
    // the field and the listener registration.
    view = Utils.findRequiredView(source, R.id.image_business_licence_upload, "field 'mBusinsessLicenceUpload' and method 'uploadImage'");
    target.mBusinsessLicenceUpload = Utils.castView(view, R.id.image_business_licence_upload, "field 'mBusinsessLicenceUpload'", ImageView.class);
    businessLicenceUploadView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a rapid double tap reaches uploadImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_identity_face_upload, "field 'mIdentityFaceUpload' and method 'uploadImage'");
    target.mIdentityFaceUpload = Utils.castView(view, R.id.image_identity_face_upload, "field 'mIdentityFaceUpload'", ImageView.class);
    identityFaceUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_identity_back_upload, "field 'mIdentityBackUpload' and method 'uploadImage'");
    target.mIdentityBackUpload = Utils.castView(view, R.id.image_identity_back_upload, "field 'mIdentityBackUpload'", ImageView.class);
    identityBackUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImage(p0);
      }
    });
    // The three delete images all route to delImages with the tapped view, so that handler decides
    // which picture to remove.
    view = Utils.findRequiredView(source, R.id.image_del_business, "field 'mImageDelBusiness' and method 'delImages'");
    target.mImageDelBusiness = Utils.castView(view, R.id.image_del_business, "field 'mImageDelBusiness'", ImageView.class);
    delBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delImages(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_del_identity_face, "field 'mImageDelIdentityFace' and method 'delImages'");
    target.mImageDelIdentityFace = Utils.castView(view, R.id.image_del_identity_face, "field 'mImageDelIdentityFace'", ImageView.class);
    delIdentityFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delImages(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_del_identity_back, "field 'mImageDelIdentityBack' and method 'delImages'");
    target.mImageDelIdentityBack = Utils.castView(view, R.id.image_del_identity_back, "field 'mImageDelIdentityBack'", ImageView.class);
    delIdentityBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delImages(p0);
      }
    });
    // The submit text is both stored as a field and bound to submitUpload, so the activity can
    // change its look while clicks still reach the handler.
    view = Utils.findRequiredView(source, R.id.tv_submit_upload, "field 'mTvSubmitUpload' and method 'submitUpload'");
    target.mTvSubmitUpload = Utils.castView(view, R.id.tv_submit_upload, "field 'mTvSubmitUpload'", TextView.class);
    submitUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitUpload(p0);
      }
    });
    // The back area is bound only for its click; it has no field on the target, so unbind just
    // clears its listener.
    view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
    backView = view;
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
    // this.target is nulled at the end of unbind, so a repeat call throws here instead of calling
    // setOnClickListener on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImageBack = null;
    target.mRlayRoot = null;
    target.mBusinsessLicenceUpload = null;
    target.mIdentityFaceUpload = null;
    target.mIdentityBackUpload = null;
    target.mImageDelBusiness = null;
    target.mImageDelIdentityFace = null;
    target.mImageDelIdentityBack = null;
    target.mTvSubmitUpload = null;

    // Listeners are removed before the view references are dropped; each anonymous listener
    // captures the target, so this stops the views from still pointing at the activity.
    businessLicenceUploadView.setOnClickListener(null);
    businessLicenceUploadView = null;
    identityFaceUploadView.setOnClickListener(null);
    identityFaceUploadView = null;
    identityBackUploadView.setOnClickListener(null);
    identityBackUploadView = null;
    delBusinessView.setOnClickListener(null);
    delBusinessView = null;
    delIdentityFaceView.setOnClickListener(null);
    delIdentityFaceView = null;
    delIdentityBackView.setOnClickListener(null);
    delIdentityBackView = null;
    submitUploadView.setOnClickListener(null);
    submitUploadView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
