/*
 * An EditText that shows a clear icon in its right compound-drawable slot only while it has focus
 * and holds text; tapping that icon area empties the field. The icon is the right drawable given
 * in XML, or a system close icon if none is given. updateClearIcon runs at construction, on every
 * text change and on every focus change, so this class controls the right slot.
 */
package com.lordemex.zzw.commnon.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点击清空
 */
public class EditTextWithClear extends EditText {

    private Drawable mClearDrawable;

    public EditTextWithClear(Context context) {
        this(context, null);
    }

    public EditTextWithClear(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithClear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of getCompoundDrawables is the right drawable.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            // The fallback icon needs explicit bounds because setCompoundDrawables uses the
            // drawable's own bounds. At a 40px text size it becomes 48x48.
            mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs for typed and programmatic changes alike, including the setText("") issued
                // by a tap on the icon.
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reads the live slot, so while the icon is hidden (null) every touch goes to normal
        // EditText handling.
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        if (mClearDrawable == null) {
            return;
        }
        Drawable[] d = getCompoundDrawables();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // The left, top and bottom drawables are passed through unchanged.
        setCompoundDrawables(d[0], d[1], show ? mClearDrawable : null, d[3]);
    }
}
