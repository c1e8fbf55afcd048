/*
 * Yes/no call confirmation that reports (false, tag) for cancel and (true, tag) for sure to the
 * listener passed to its constructor, then dismisses itself.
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
public class CallDailogRragment extends DialogFragment {
    /**
     * Defaults to 0 and changes only through show; it is not kept in instance state.
     */
    private int tag = 0;

    public CallDailogRragment(IBackClickListener mBackClickListener) {
        this.mBackClickListener = mBackClickListener;
    }

    private IBackClickListener mBackClickListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dailog_fragment_sure_call, container);
        view.findViewById(R.id.tv_call_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so the constructor's listener must be non-null or
                // the click throws NullPointerException.
                mBackClickListener.onClickListener(false, tag);
                dismiss();
            }
        });
        view.findViewById(R.id.tv_call_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBackClickListener.onClickListener(true, tag);
                dismiss();
            }
        });
        return view;
    }

    public void show(Activity context, int tag) {
        // Stored before showing under the fragment tag "call", so both buttons report this value.
        this.tag = tag;
        show(context.getFragmentManager(), "call");
    }
}
