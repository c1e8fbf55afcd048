/*
 * Binds the wait-audit screen's title views into fields of an EnterpriseWaitAuditActivity and
 * routes two clicks to its onBack and onBackHome methods. The constructor finds every view in the
 * given source view before anything else runs. unbind undoes the same work in the same order and
 * then marks the binding as spent. Each binding instance is meant to be unbound exactly once.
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

public class EnterpriseWaitAuditActivity_ViewBinding <T extends EnterpriseWaitAuditActivity> implements Unbinder {

    /**
     * Holds the bound activity until unbind; a null value means the bindings are already cleared,
     * and unbind relies on this.
     */
    protected T target;

    /**
     * Kept only so that unbind can detach the onBack listener from this same view.
     */
    private View view2131297360;

    private View viewBackHome;

    @UiThread
    public EnterpriseWaitAuditActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the layout lacks the id or the view has another
        // type, so a layout change shows up here rather than as a later null.
        target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
        target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
        view2131297360 = view;
        // DebouncingOnClickListener ignores rapid repeated taps, so onBack is not run twice for
        // one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onBackHome'");
        viewBackHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackHome();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails loudly here instead of dereferencing the views that were
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImageBack = null;
        target.mRlayRoot = null;
        target.mTvTitle = null;

        // Clearing the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the activity.
        view2131297360.setOnClickListener(null);
        view2131297360 = null;
        viewBackHome.setOnClickListener(null);
        viewBackHome = null;

        this.target = null;
    }
}
