/*
 * Connects a WriteSaveActivity to its layout. The constructor finds six views by id (the title bar
 * parts, the clear icon, the text field and the right-hand title text) and stores them in the
 * activity. It then routes clicks on the back container to onBack. The clear icon and the save
 * text get their click listeners from the activity itself, so only the back view is kept here to
 * have its listener removed.
 */
package com.lordemex.zzw.engineer.my.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordemex.zzw.R;

public class WriteSaveActivity_ViewBinding<T extends WriteSaveActivity> implements Unbinder {
    protected T target;

    private View view2131297360;


    @UiThread
    public WriteSaveActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
        target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
        target.mImageDel = Utils.findRequiredViewAsType(source, R.id.image_del_write, "field 'mImageDel'", ImageView.class);
        target.mEdtWrite = Utils.findRequiredViewAsType(source, R.id.edt_write_contents, "field 'mEdtWrite'", EditText.class);
        target.mTvTitleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'mTvTitleRightTxt'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.re_title_left_icon, "method 'onBack'");
        view2131297360 = view;
        // Rapid repeat taps on back are dropped by the debouncing listener, so finish is not
        // requested twice in quick succession.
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
        // A second unbind fails here, because the first already nulled target and the view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTitle = null;
        target.mImageBack = null;
        target.mRlayRoot = null;
        target.mImageDel = null;
        target.mEdtWrite = null;
        target.mTvTitleRightTxt = null;

        view2131297360.setOnClickListener(null);
        view2131297360 = null;

        this.target = null;
    }
}
