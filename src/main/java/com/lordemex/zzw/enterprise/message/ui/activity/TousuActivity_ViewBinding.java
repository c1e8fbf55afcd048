/*
 * Binds TousuActivity's input box, submit button, counter and title bar views to their ids in a
 * given root. Clicks are routed to submit, onShowInput and onBack. The constructor throws if any
 * required id is missing or has another view type. The three clickable views are kept in fields so
 * unbind can remove their listeners. unbind then nulls the activity fields and target, so a second
 * call throws IllegalStateException.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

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

public class TousuActivity_ViewBinding <T extends  TousuActivity> implements Unbinder {

    protected T target;

    private View view2131298133;
    private View view2131297453;
    private View view2131297360;

    @UiThread
    public TousuActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mEdtInputContent = Utils.findRequiredViewAsType(source, R.id.edt_input_content_tousu, "field 'mEdtInputContent'", EditText.class);
        // The submit view serves both as the mBtnSubmit field and as the click source for submit.
        View view = Utils.findRequiredView(source, R.id.tv_submit_tousu, "field 'mBtnSubmit' and method 'submit'");
        target.mBtnSubmit = Utils.castView(view, R.id.tv_submit_tousu, "field 'mBtnSubmit'", TextView.class);
        view2131298133 = view;
        // Debounced, so a quick double tap does not send the complaint twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
        target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
        target.mTvWordsNumber = Utils.findRequiredViewAsType(source, R.id.tv_tousu_words_number, "field 'mTvWordsNumber'", TextView.class);
        // The root area is bound only for its click, which toggles the keyboard; it gets no field
        // in the activity.
        view = Utils.findRequiredView(source, R.id.rl_root, "method 'onShowInput'");
        view2131297453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowInput();
            }
        });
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

        target.mEdtInputContent = null;
        target.mBtnSubmit = null;
        target.mTvTitle = null;
        target.mImageBack = null;
        target.mRlayRoot = null;
        target.mTvWordsNumber = null;

        // Listeners come off before the references are dropped, so no click reaches an unbound
        // activity.
        view2131298133.setOnClickListener(null);
        view2131298133 = null;
        view2131297453.setOnClickListener(null);
        view2131297453 = null;
        view2131297360.setOnClickListener(null);
        view2131297360 = null;

        this.target = null;
    }
}
