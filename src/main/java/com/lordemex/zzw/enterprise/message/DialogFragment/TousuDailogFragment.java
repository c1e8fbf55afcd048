/*
 * Single-button notice dialog: pressing tv_sure reports (false, 100) to an IBackClickListener and
 * then dismisses the dialog.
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
public class TousuDailogFragment extends DialogFragment {
    /**
     * The no-argument constructor lets the system recreate the dialog, after which onAttach
     * supplies the listener.
     */
    public TousuDailogFragment() {
    }

    public TousuDailogFragment(IBackClickListener backClickListener) {
        this.mBackClickListener = backClickListener;
    }

    /**
     * Null when the dialog is built with the no-argument constructor, until onAttach finds an
     * activity that implements IBackClickListener.
     */
    private IBackClickListener mBackClickListener;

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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dailog_fragment_tousu, container);
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values false and 100 are fixed, so a listener shared with other dialogs can
                // use 100 to tell this one apart. With no listener the button only dismisses.
                if (mBackClickListener != null) {
                    mBackClickListener.onClickListener(false, 100);
                }
                dismiss();
            }
        });
        return view;
    }

    public void show(Activity context) {

        // Shown under the fragment tag "sure", the same tag that PayServiceDailogFragment and
        // BeforFinishOrderDailogRragment use.
        show(context.getFragmentManager(), "sure");
    }
}
