/*
 * Yes/no dialog that returns a caller-chosen int tag with the answer to an IBackClickListener:
 * cancel sends (false, tag), sure sends (true, tag), and both buttons then dismiss. The tag is
 * saved under "tag" and restored in onCreateView, so a recreated dialog reports the same value.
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
public class BeforFinishOrderDailogRragment extends DialogFragment {
    /**
     * Defaults to 1 when the dialog is shown without show(Activity, int).
     */
    private int tag = 1;

    public BeforFinishOrderDailogRragment() {
    }

    public BeforFinishOrderDailogRragment(IBackClickListener mBackClickListener) {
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
        // Saved state exists only after recreation, so only then does it override the field.
        if (savedInstanceState != null) {
            tag = savedInstanceState.getInt("tag");
        }
        View view = inflater.inflate(R.layout.dailog_fragment_befor_finish_order, container);
        view.findViewById(R.id.tv_call_cancel_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener, possible after the no-argument constructor with an activity
                // that is not a listener, leaves the button only dismissing.
                if (mBackClickListener != null) {
                    mBackClickListener.onClickListener(false, tag);
                }
                dismiss();
            }
        });
        view.findViewById(R.id.tv_call_sure_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackClickListener != null) {
                    mBackClickListener.onClickListener(true, tag);
                }
                dismiss();
            }
        });
        return view;
    }

    public void show(Activity context, int tag) {
        // Set before show so that onCreateView and onSaveInstanceState both see it. One listener
        // can tell several dialogs apart by the tag each returns.
        this.tag = tag;
        show(context.getFragmentManager(), "sure");
    }
}
