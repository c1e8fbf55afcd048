/*
 * Shows a two-button dialog on a reused layout and retitles its texts in code. Each button reports
 * a boolean and an int tag to an IBackClickListener and then closes the dialog. The caller sets
 * the tag through show(Activity, int). The tag survives recreation: it is written to the saved
 * state and read back when the view is built.
 */
package com.lordemex.zzw.engineer.message.DialogFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.enterprise.message.Inter.IBackClickListener;

/**
 * Takes its listener through the constructor, or from its screen when the system rebuilds it.
 */
@SuppressLint("ValidFragment")
public class SavePhotoDailogRragment extends DialogFragment {

    private IBackClickListener mBackClickListener;
    /**
     * Handed back unchanged with every click. It is 0 until show(Activity, int) sets it, and it is
     * restored from the saved state after recreation.
     */
    private int tag = 0;
    /**
     * The no-argument constructor lets the system recreate the dialog; onAttach then supplies the
     * listener.
     */
    public SavePhotoDailogRragment() {
    }

    public SavePhotoDailogRragment(IBackClickListener backClickListener) {
        mBackClickListener = backClickListener;

    }

    /**
     * A dialog that the system rebuilds gets the screen that showed it back as its listener, and
     * its tag from the saved state.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (mBackClickListener == null && activity instanceof IBackClickListener) {
            mBackClickListener = (IBackClickListener) activity;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key "tag" must match the one read in onCreateView, or a rebuilt dialog reports 0.
        outState.putInt("tag", tag);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Drops the default title bar. It sits at the top because window features must be
        // requested before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (savedInstanceState != null) {
            tag = savedInstanceState.getInt("tag");
        }
        // Reuses the cancel-order layout, then overwrites its title, both button labels and their
        // colours below.
        View view = inflater.inflate(R.layout.dailog_fragment_cancel_call_order, container);
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        textView.setText("将此次编辑保留吗?");
        TextView againCall = (TextView) view.findViewById(R.id.tv_agian_wait);
        againCall.setText("不保留");
        againCall.setTextColor(Color.parseColor("#555555"));

        TextView callCancel = (TextView) view.findViewById(R.id.tv_call_cancel_order);
        callCancel.setText("保留");
        callCancel.setTextColor(Color.parseColor("#00cc9b"));
        // The tv_agian_wait button reports false with the current tag; the other button reports
        // true.
        view.findViewById(R.id.tv_agian_wait).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, for example after the no-argument constructor on a screen that
                // is not an IBackClickListener, a click only closes the dialog.
                if (mBackClickListener != null) {
                    mBackClickListener.onClickListener(false,tag);
                }
                dismiss();
            }
        });
        view.findViewById(R.id.tv_call_cancel_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBackClickListener != null) {
                    mBackClickListener.onClickListener(true,tag);
                }
                dismiss();
            }
        });
        return view;
    }


    public void show(Activity activity, int tag) {
        // The tag is set before show so it is in place when the view is built and when state is
        // saved. The fragment is added under the fixed tag "cancel".
        this.tag = tag;
        show(activity.getFragmentManager(), "cancel");
    }
}
