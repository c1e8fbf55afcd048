/*
 * Builds and shows a non-cancelable AlertDialog from a layout, filling the title, prompt and
 * button labels from the texts given at construction. It reports the pressed button, with the
 * request code, through DialogButtonClickListener. getInstance keeps one shared object, which it
 * replaces whenever a different context is passed. Callers set the public isLogin flag before
 * showDialog, because it is read only while the views are being filled. Either button calls the
 * listener first, then dismisses the dialog, then clears ForceExitReceiver.deviceLoginDialog.
 */
package com.lordemex.zzw.commnon.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.receiver.ForceExitReceiver;

public class DeviceLoginDialog {

    /**
     * Each showDialog call overwrites this with a newly created dialog.
     */
    public AlertDialog dlg=null;
    private View contentView;
    private TextView mTitleTxt;
    private TextView mPromptTxt;
    private TextView mCancelBtn = null;
    private TextView mConfirmBtn = null;
    private Context mContext;
    /**
     * Defaults to false, which hides the second title view when the dialog is shown.
     */
    public boolean isLogin;
    private String mMsgStr;
    private int mReqCode;
    private String mMsgOk;
    private String mMsgCancel;
    private String mPromptStr;

    private static DeviceLoginDialog instance;

    public DeviceLoginDialog(Context context, int reqCode, String promptStr,
                             String msgStr, String msgOk, String msgCancel) {
        mContext = context;
        mReqCode = reqCode;
        mPromptStr = promptStr;
        mMsgStr = msgStr;
        mMsgOk = msgOk;
        mMsgCancel = msgCancel;
    }

    /**
     * The first call for a context fixes every argument; later calls with that same context return
     * that same object and ignore their own code and texts.
     */
    public static DeviceLoginDialog getInstance(Context context, int reqCode, String promptStr,
                                                String msgStr, String msgOk, String msgCancel) {
        // The check uses reference inequality, so two distinct Context objects always produce a
        // fresh instance.
        if (instance == null || instance.mContext != context) {
            instance = new DeviceLoginDialog(context, reqCode, promptStr, msgStr, msgOk, msgCancel);
        }
        return instance;
    }


    public void showDialog(final DialogButtonClickListener listener) {
        dlg = new AlertDialog.Builder(mContext, R.style.DialogStyle).create();
        dlg.setCancelable(false);
        // The dialog is shown before setContentView because AlertDialog installs its own content
        // when it is first shown, which would otherwise replace the custom layout.
        dlg.show();

        contentView = LayoutInflater.from(mContext).inflate(R.layout.device_login_dialog,null); //将创建的对话框布局作为内容视图
        dlg.setContentView(contentView);
        // These params come from the window after setContentView; for example, a 1080-pixel-wide
        // screen gives a width of 972 pixels.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        DisplayMetrics dm=mContext.getResources().getDisplayMetrics();
        layoutParams.width = (int) (dm.widthPixels*0.90);
        contentView.setLayoutParams(layoutParams);

        mTitleTxt = (TextView)contentView.findViewById(R.id.tv_confirm_dialog_title);
        if(!isLogin){
            contentView.findViewById(R.id.tv_confirm_dialog_title1).setVisibility(View.GONE);
        }
        mPromptTxt = (TextView)contentView.findViewById(R.id.tv_confirm_dialog_prompt);
        mCancelBtn = (TextView)contentView.findViewById(R.id.tv_confirm_dialog_cancel);
        mConfirmBtn = (TextView)contentView.findViewById(R.id.tv_confirm_dialog_ok);

        // Any empty or null text leaves the layout's default text in place.
        if (!TextUtils.isEmpty(mMsgStr)) {
            mTitleTxt.setText(mMsgStr);
        }
        if (!TextUtils.isEmpty(mPromptStr)) {
            mPromptTxt.setText(mPromptStr + "");
            // The prompt view is made visible only when a prompt text exists; otherwise the
            // layout's own visibility stays.
            mPromptTxt.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mMsgOk)) {
            mConfirmBtn.setText(mMsgOk + "");
        }
        if (!TextUtils.isEmpty(mMsgCancel)) {
            mCancelBtn.setText(mMsgCancel + "");
        }
        // this request code shows the success icon and only a confirm button
        if(mReqCode == 30025){
            contentView.findViewById(R.id.iv_commit_success).setVisibility(View.VISIBLE);
            mCancelBtn.setVisibility(View.GONE);
        }


        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener throws NullPointerException on click, and in that case the
                // dialog is not dismissed.
                listener.onConfirmDialogButtonClick(mReqCode, true);
                dlg.dismiss();
                // Both buttons clear this static reference, so the receiver sees no pending dialog
                // after any choice.
                ForceExitReceiver.deviceLoginDialog = null;
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onConfirmDialogButtonClick(mReqCode, false);
                dlg.dismiss();
                ForceExitReceiver.deviceLoginDialog = null;
            }
        });
    }

    /**
     * isClickConfirm is true for the confirm button and false for the cancel button.
     */
    public interface DialogButtonClickListener {
        void onConfirmDialogButtonClick(int requestCode, boolean isClickConfirm);
    }
}
