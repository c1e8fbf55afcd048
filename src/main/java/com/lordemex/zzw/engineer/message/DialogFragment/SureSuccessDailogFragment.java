/*
 * Shows a single-button confirmation dialog that spans the full screen width. Its button reports
 * true and the int tag to an IBackClickListener, then closes the dialog.
 */
package com.lordemex.zzw.engineer.message.DialogFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lordemex.zzw.R;
import com.lordemex.zzw.enterprise.message.Inter.IBackClickListener;

/**
 * Takes its listener through the constructor, or from its screen when the system rebuilds it.
 */
@SuppressLint("ValidFragment")
public class SureSuccessDailogFragment extends DialogFragment {

    private IBackClickListener mBackClickListener;

    public SureSuccessDailogFragment() {
    }

    public SureSuccessDailogFragment(IBackClickListener backClickListener) {
        mBackClickListener = backClickListener;

    }


    /**
     * A dialog that the system rebuilds gets the screen that showed it back as its listener.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (mBackClickListener == null && activity instanceof IBackClickListener) {
            mBackClickListener = (IBackClickListener) activity;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window is shown there, so this overrides its
        // default size: full width, with height fitting the content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Never reassigned in this class, so every callback reports 0.
     */
    private int tag = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dailog_fragment_sure_success, container);
        view.findViewById(R.id.tv_sure_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBackClickListener != null) {
                    // Always reports true; without a listener the click just closes the dialog.
                    mBackClickListener.onClickListener(true, tag);
                }
                dismiss();
            }
        });
        return view;
    }


    /**
     * The String is only the FragmentManager tag the dialog is added under; it does not touch the
     * int tag field.
     */
    public void show(Activity activity, String tag) {
        show(activity.getFragmentManager(), tag);
    }
}
