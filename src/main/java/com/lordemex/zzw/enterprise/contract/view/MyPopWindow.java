/*
 * A popup with three options that reports the tapped one to a listener as result code 1, 2 or 3,
 * together with the request code given at construction, and then dismisses itself. The constructor
 * inflates the layout, sizes the window and wires the buttons; showPopupWindow then toggles it
 * below an anchor view.
 */
package com.lordemex.zzw.enterprise.contract.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lordemex.zzw.R;

public class MyPopWindow extends PopupWindow {

    public interface DialogButtonClickListener {
        public void onConfirmDialogButtonClick(int requestCode, int resultCode);
    }
    private int mReqCode;
    private View conentView;

    /**
     * Each click handler reports the requestCode parameter captured from this constructor.
     */
    public MyPopWindow(final Activity context, final int requestCode, final DialogButtonClickListener listener) {
        mReqCode = requestCode;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.layout_mypopwin, null);
        context.getWindowManager().getDefaultDisplay().getHeight();
        // Width is half the display width plus 40 pixels, e.g. a 1080 pixel wide display gives
        // 580.
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(w / 2 + 40);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Being focusable with outside touch enabled and a background drawable set, the window is
        // dismissed by taps outside it.
        setOutsideTouchable(true);
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0000000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview);
        // 三个选项分别以结果码1、2、3回调
        conentView.findViewById(R.id.option1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                listener.onConfirmDialogButtonClick(requestCode, 1);
                MyPopWindow.this.dismiss();
            }
        });
        conentView.findViewById(R.id.option2).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                listener.onConfirmDialogButtonClick(requestCode, 2);
                MyPopWindow.this.dismiss();
            }
        });
        conentView.findViewById(R.id.option3).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                listener.onConfirmDialogButtonClick(requestCode, 3);
                MyPopWindow.this.dismiss();
            }
        });
    }

    /**
     * Calling this while the popup is showing dismisses it, so repeated taps on one anchor toggle
     * it; the x offset is half the anchor's layout width and y is 5 pixels.
     */
    public void showPopupWindow(View parent) {

        if (!this.isShowing()) {
            this.showAsDropDown(parent, parent.getLayoutParams().width / 2, 5);
        } else {
            this.dismiss();
        }
    }
}
