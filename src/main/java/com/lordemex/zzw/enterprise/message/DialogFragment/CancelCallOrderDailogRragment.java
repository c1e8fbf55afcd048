/*
 * Order-cancellation dialog that reports the user's choice, together with a caller-chosen int tag,
 * to an IBackClickListener and then dismisses itself. The tag is saved under "tag" and restored in
 * onCreateView, so a recreated dialog reports the same value.
 */
package com.lordemex.zzw.enterprise.message.DialogFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lordemex.zzw.R;
import com.lordemex.zzw.enterprise.message.Inter.IBackClickListener;

@SuppressLint("ValidFragment")
public class CancelCallOrderDailogRragment extends DialogFragment {
    /**
     * Defaults to 0 when the dialog is shown without show(Activity, int).
     */
    private int tag = 0;

    public CancelCallOrderDailogRragment() {
    }

    public CancelCallOrderDailogRragment(IBackClickListener mBackClickListener) {
        this.mBackClickListener = mBackClickListener;
    }

    private IBackClickListener mBackClickListener;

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
        outState.putInt("tag", tag);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only a recreated dialog carries saved state, which then replaces the default.
        if (savedInstanceState != null) {
            tag = savedInstanceState.getInt("tag");
        }
        View view = inflater.inflate(R.layout.dailog_fragment_cancel_call_order, container);
        view.findViewById(R.id.tv_agian_wait).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_agian_wait reports true, while tv_call_cancel_order below reports false, as
                // it does in BeforFinishOrderDailogRragment. With a null listener the button only
                // dismisses.
                if (mBackClickListener != null) {
                    mBackClickListener.onClickListener(true, tag);
                }
                dismiss();
            }
        });
        view.findViewById(R.id.tv_call_cancel_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackClickListener != null) {
                    mBackClickListener.onClickListener(false, tag);
                }
                dismiss();
            }
        });
        return view;
    }

    public void show(Activity context, int tag) {
        // Stored before showing under the fragment tag "cancel"; onSaveInstanceState keeps it
        // through recreation.
        this.tag = tag;
        show(context.getFragmentManager(), "cancel");
    }
}
