/*
 * Binds ServiceExplainActivity's title bar views and web view to their ids in a given root and
 * wires the back area to onBack; unbind clears all of it. Each lookup fails at construction if the
 * id is missing or the view has another type. The back view is held in a field only so unbind can
 * remove its listener. unbind can run once, since it nulls target and a second call throws
 * IllegalStateException.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordemex.zzw.R;

public class ServiceExplainActivity_ViewBinding <T extends  ServiceExplainActivity> implements Unbinder {

    protected T target;

    private View view2131297360;

    @UiThread
    public ServiceExplainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
        target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
        target.mImageRightIcon = Utils.findRequiredViewAsType(source, R.id.title_right_icon, "field 'mImageRightIcon'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.we_bview, "field 'webView'", WebView.class);
        // Only the back area gets a click handler; the other views are bound as fields only.
        View view;
        view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
        view2131297360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTitle = null;
        target.mImageBack = null;
        target.mRlayRoot = null;
        target.mImageRightIcon = null;
        target.webView = null;

        // Removing the listener stops the view from calling onBack on an unbound activity.
        view2131297360.setOnClickListener(null);
        view2131297360 = null;

        this.target = null;
    }
}
