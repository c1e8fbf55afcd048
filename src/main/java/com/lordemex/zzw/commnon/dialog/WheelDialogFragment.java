/*
 * Bottom wheel picker shown as a DialogFragment and configured entirely through its argument
 * Bundle. newInstance creates the fragment reflectively and attaches the args; onCreate applies
 * the style and cancelable setting. onCreateView fills the three labels and the wheel, keeps the
 * selected string in mValue and forwards changes and left/right clicks to the listener. onStart
 * sizes the window as a full-width bottom sheet. The listener is a plain field set by
 * setWheelDialogListener, so it is not restored after recreation, and clicks do nothing until it
 * is set again.
 */
package com.lordemex.zzw.commnon.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.widget.WheelViewBank;

import java.util.Arrays;

/**
 * 底部滚轮选择框。参数：dialog_wheel(String[]) 选项，dialog_left/dialog_center/dialog_right 文字，
 * dialog_back 返回键能否关闭，dialog_cancelable，dialog_cancelable_touch_out_side
 */
public class WheelDialogFragment extends DialogFragment {

    public interface OnWheelDialogListener {
        void onClickLeft(DialogFragment dialog, String value);

        void onClickRight(DialogFragment dialog, String value);

        void onValueChanged(DialogFragment dialog, String value);
    }

    private OnWheelDialogListener mListener;
    /**
     * Holds the last selected item's text and is sent with both button clicks; stays "" when the
     * list is empty.
     */
    private String mValue = "";

    /**
     * cls needs a public no-argument constructor; reflection failures are rethrown as
     * IllegalArgumentException.
     */
    public static <T extends DialogFragment> T newInstance(Class<T> cls, Bundle args) {
        try {
            T fragment = cls.newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setWheelDialogListener(OnWheelDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before DialogFragment builds its dialog, which is why it sits in
        // onCreate; theme 0 keeps the default theme for the style.
        setStyle(STYLE_NO_TITLE, 0);
        // Null args become an empty Bundle, so every option falls back to its default, e.g.
        // cancelable true.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        setCancelable(args.getBoolean("dialog_cancelable", true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle args = getArguments() != null ? getArguments() : new Bundle();
        View view = inflater.inflate(R.layout.dialog_wheel, container, false);
        TextView left = view.findViewById(R.id.wheel_dialog_left);
        TextView center = view.findViewById(R.id.wheel_dialog_center);
        TextView right = view.findViewById(R.id.wheel_dialog_right);
        left.setText(args.getString("dialog_left", ""));
        center.setText(args.getString("dialog_center", ""));
        right.setText(args.getString("dialog_right", ""));

        String[] items = args.getStringArray("dialog_wheel");
        if (items == null) {
            items = new String[0];
        }
        // mValue starts as the first item, so pressing a button without scrolling returns it.
        if (items.length > 0) {
            mValue = items[0];
        }
        WheelViewBank wheel = view.findViewById(R.id.wheel_dialog_wheel);
        wheel.setOffset(1);
        wheel.setItems(Arrays.asList(items));
        wheel.setOnWheelViewListener(new WheelViewBank.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                mValue = item;
                if (mListener != null) {
                    mListener.onValueChanged(WheelDialogFragment.this, item);
                }
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickLeft(WheelDialogFragment.this, mValue);
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickRight(WheelDialogFragment.this, mValue);
                }
            }
        });

        // Relies on DialogFragment having created its dialog before onCreateView, which it does
        // when shown as a dialog.
        getDialog().setCanceledOnTouchOutside(args.getBoolean("dialog_cancelable_touch_out_side", true));
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, for both down and up events, only when
                // dialog_back is false; every other key passes through.
                return keyCode == KeyEvent.KEYCODE_BACK && !args.getBoolean("dialog_back", true);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied each time the fragment starts: white background, full width, content height,
        // anchored to the bottom.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
