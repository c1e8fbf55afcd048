/*
 * Shows a two-button confirmation dialog whose title, prompt and button labels come from the
 * constructor arguments, and reports the user's choice to a listener together with the request
 * code. isCenter must be set before showDialog, since it is read only while the views are built.
 * Any text argument left null or empty keeps the corresponding text from the dialog_confirm
 * layout.
 */
package com.lordemex.zzw.commnon.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordemex.zzw.R;

public class ConfirmDialog {

    private Context mContext;
    private int mReqCode;
    private String mMsgStr;
    private String mMsgOk;
    private String mMsgCancel;
    private String mPromptStr;
    private AlertDialog dlg = null;
    private TextView mTitleTxt = null;
    private TextView mPromptTxt = null;
    private TextView mCancelBtn = null;
    private TextView mConfirmBtn = null;

    /**
     * Read once in showDialog; true centres the title text.
     */
    public boolean isCenter;

    public ConfirmDialog(Context context, int requestCode, String msg) {
        mContext = context;
        mReqCode = requestCode;
        mMsgStr = msg;
    }

    public ConfirmDialog(Context context, int requestCode, String msg, String mMsgOk) {
        mContext = context;
        mReqCode = requestCode;
        mMsgStr = msg;
        this.mMsgOk = mMsgOk;
    }

    public ConfirmDialog(Context context, int requestCode, String msg, String mMsgOk, String mMsgCancel) {
        mContext = context;
        mReqCode = requestCode;
        mMsgStr = msg;
        this.mMsgOk = mMsgOk;
        this.mMsgCancel = mMsgCancel;
    }

    /**
     * The only constructor that takes a prompt; note that the prompt comes before msg in the
     * argument order.
     */
    public ConfirmDialog(Context context, int requestCode, String mPromptStr, String msg, String mMsgOk, String mMsgCancel) {
        mContext = context;
        mReqCode = requestCode;
        this.mPromptStr = mPromptStr;
        mMsgStr = msg;
        this.mMsgOk = mMsgOk;
        this.mMsgCancel = mMsgCancel;
    }

    public interface DialogButtonClickListener {
        void onConfirmDialogButtonClick(int reqCode, boolean isOK);
    }

    private View contentView;

    public void showDialog(final DialogButtonClickListener listener) {
        dlg = new AlertDialog.Builder(mContext, R.style.DialogStyle).create();
        // show() comes before setContentView so that the custom view replaces the layout
        // AlertDialog installs on first show.
        dlg.show();
        contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm,null);
        dlg.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.9);
        contentView.setLayoutParams(layoutParams);
        mTitleTxt = (TextView) contentView.findViewById(R.id.tv_confirm_dialog_title);
        if (isCenter){
            mTitleTxt.setGravity(Gravity.CENTER);
        }

        mPromptTxt = (TextView) contentView.findViewById(R.id.tv_confirm_dialog_prompt);
        mCancelBtn = (TextView) contentView.findViewById(R.id.tv_confirm_dialog_cancel);
        mConfirmBtn = (TextView) contentView.findViewById(R.id.tv_confirm_dialog_ok);


        if (!TextUtils.isEmpty(mMsgStr)) {
            mTitleTxt.setText(mMsgStr);
        }
        // The prompt line and its divider are revealed only for a non-empty prompt.
        if (!TextUtils.isEmpty(mPromptStr)) {
            mPromptTxt.setText(mPromptStr + "");
            mPromptTxt.setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.iv_line).setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mMsgOk)) {
            mConfirmBtn.setText(mMsgOk + "");
        }
        if (!TextUtils.isEmpty(mMsgCancel)) {
            mCancelBtn.setText(mMsgCancel + "");
        }

        // Request code 30025 gives a single-button form: the success image and divider are shown
        // and cancel is hidden, so the buttons can only report true.
        if(mReqCode == 30025){
            contentView.findViewById(R.id.iv_commit_success).setVisibility(View.VISIBLE);
            mCancelBtn.setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_line).setVisibility(View.VISIBLE);
        }
        // Each button reports to the listener before dismissing; closing the dialog any other way
        // sends nothing.
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmDialogButtonClick(mReqCode, true);
                dlg.dismiss();
            }
        });

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmDialogButtonClick(mReqCode, false);
                dlg.dismiss();
            }
        });
    }

}
