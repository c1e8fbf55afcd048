/*
 * Confirmation dialog that shows an amount and reports the user's choice to an IBackClickListener
 * with fixed codes: cancel sends (false, 10), agree sends (true, 11), and either button then
 * dismisses it. The amount set by show is saved in instance state under "money" and read back in
 * onCreateView, so a recreated dialog still displays it.
 */
package com.lordemex.zzw.enterprise.message.DialogFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.enterprise.message.Inter.IBackClickListener;

@SuppressLint("ValidFragment")
public class AddFriendDailogRragment extends DialogFragment {

    private IBackClickListener mBackClickListener;
    private Context mContext;
    /**
     * Starts empty, so the text view shows nothing if the dialog is created without show(Activity,
     * String).
     */
    private String mMoney = "";

    public AddFriendDailogRragment() {
    }

    public AddFriendDailogRragment(IBackClickListener backClickListener) {
        this.mBackClickListener = backClickListener;
    }

    /**
     * A dialog that the system rebuilds gets the screen that showed it back as its listener, and
     * its amount from the saved state.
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
        outState.putString("money", mMoney);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only a recreated dialog has saved state; on a first showing it keeps the amount that
        // show stored.
        if (savedInstanceState != null) {
            mMoney = savedInstanceState.getString("money");
        }
        View view = inflater.inflate(R.layout.dailog_fragment_add_friend, container);
        TextView mTvMoney = (TextView) view.findViewById(R.id.tv_dailog_fragment_add_friend_money);
        String add_friend_dailog_text = getResources().getString(R.string.add_friend_dailog_text);
        mTvMoney.setText(mMoney);
        view.findViewById(R.id.tv_cancel_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener can be null when the dialog was built with the no-argument
                // constructor and its activity does not implement IBackClickListener; the button
                // then only dismisses.
                if (mBackClickListener != null) {
                    mBackClickListener.onClickListener(false, 10);
                }
                dismiss();
            }
        });
        view.findViewById(R.id.tv_agree_pay_add_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackClickListener != null) {
                    mBackClickListener.onClickListener(true, 11);
                }
                dismiss();
            }
        });
        return view;
    }

    public void show(Activity context, String money) {
        mContext = context;
        // The amount must be stored before show, because the view reads mMoney when it is created.
        mMoney = money;
        show(context.getFragmentManager(), "agree");
    }
}
