/*
 * Connects RedPaperActivity's fields and click handlers to the views of a given root through
 * ButterKnife, and later undoes it. The constructor looks up each view by id and fails if one is
 * missing or of the wrong type. It stores each view in the matching activity field and attaches
 * click listeners that call selectedPay and onBack. The two clicked views are kept in fields so
 * unbind can detach their listeners. unbind nulls every field it set and the stored target, so a
 * second call throws.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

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

import com.lordemex.zzw.R;

public class RedPaperActivity_ViewBinding <T extends  RedPaperActivity> implements Unbinder {

    /**
     * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
     */
    protected T target;

    private View view2131298132;
    private View view2131297360;

    @UiThread
    public RedPaperActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        target.mImageBack = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'mImageBack'", ImageView.class);
        target.mRlayRoot = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mRlayRoot'", RelativeLayout.class);
        // The submit view is fetched once and serves both as the mTvSubmitRedPaper field and as
        // the click source for selectedPay.
        View view = Utils.findRequiredView(source, R.id.tv_submit_send_red_paper, "field 'mTvSubmitRedPaper' and method 'selectedPay'");
        target.mTvSubmitRedPaper = Utils.castView(view, R.id.tv_submit_send_red_paper, "field 'mTvSubmitRedPaper'", TextView.class);
        view2131298132 = view;
        // The debouncing listener drops a click that follows another too quickly, so a fast double
        // tap does not call selectedPay twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectedPay();
            }
        });
        target.mEdtInputMoney = Utils.findRequiredViewAsType(source, R.id.edt_input_money, "field 'mEdtInputMoney'", EditText.class);
        target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_titile_line, "field 'mTvLine'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_red_paper_name, "field 'mTvName'", TextView.class);
        target.mImageHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'mImageHead'", ImageView.class);
        target.relContent = Utils.findRequiredViewAsType(source, R.id.rel_content, "field 'relContent'", LinearLayout.class);
        target.llLoginRoot = Utils.findRequiredViewAsType(source, R.id.ll_login_root, "field 'llLoginRoot'", LinearLayout.class);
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
        target.mTvSubmitRedPaper = null;
        target.mEdtInputMoney = null;
        target.mTvLine = null;
        target.mTvName = null;
        target.mImageHead = null;
        target.relContent = null;
        target.llLoginRoot = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // into the activity.
        view2131298132.setOnClickListener(null);
        view2131298132 = null;
        view2131297360.setOnClickListener(null);
        view2131297360 = null;

        this.target = null;
    }
}
