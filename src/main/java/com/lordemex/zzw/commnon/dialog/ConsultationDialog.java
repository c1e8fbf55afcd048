/*
 * Shows a bottom-styled selection dialog and reports which of its two action buttons was tapped,
 * as option 1 or 2, together with the request code. showDialog builds, sizes, animates and shows
 * the dialog, and each button reports to the listener and then dismisses it. Closing the dialog by
 * touching outside it sends no callback.
 */
package com.lordemex.zzw.commnon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.zzw.R;

public class ConsultationDialog {

    private Context mContext;
    private int mReqCode;
    private String mOption1Str = null, mOption2Str = null, mOption3Str = null, mCancelStr = null;

    private Dialog dlg = null;
    private TextView mOption1Btn = null;
    private TextView mOption2Btn = null;
    private TextView mOption3Btn = null;
    private TextView mCancelBtn = null;
    private LinearLayout mOption2Layout;
    private LinearLayout mOption3Layout;

    public ConsultationDialog(Context context, int requestCode) {
        mContext = context;
        mReqCode = requestCode;
    }

    public ConsultationDialog(Context context, int requestCode, String option1, String cancelString) {
        mContext = context;
        mReqCode = requestCode;
        mOption1Str = option1;
        mCancelStr = cancelString;
    }

    public ConsultationDialog(Context context, int requestCode, String option1, String option2,
                              String cancelString) {
        mContext = context;
        mReqCode = requestCode;
        mOption1Str = option1;
        mOption2Str = option2;
        mCancelStr = cancelString;
    }

    public ConsultationDialog(Context context, int requestCode, String option1, String option2, String option3,
                              String cancelString) {
        mContext = context;
        mReqCode = requestCode;
        mOption1Str = option1;
        mOption2Str = option2;
        mOption3Str = option3;
        mCancelStr = cancelString;
    }

    public void showDialog(final DialogButtonClickListener listener) {
        // This is a plain Dialog rather than an AlertDialog, so the content view can be set before
        // show().
        dlg = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_consulation_selector, null);
        dlg.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The width is 90% of the screen width; for example, 720 px gives 648 px.
        layoutParams.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.9);
        contentView.setLayoutParams(layoutParams);
        dlg.setCanceledOnTouchOutside(true);
        dlg.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dlg.show();

        // btn_ignore reports option 1 and btn_offer_reward reports option 2; these are the only
        // values passed to onSelectDialogButtonClick.
        contentView.findViewById(R.id.btn_ignore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectDialogButtonClick(mReqCode, 1);
                dlg.dismiss();
            }
        });
        contentView.findViewById(R.id.btn_offer_reward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectDialogButtonClick(mReqCode, 2);
                dlg.dismiss();
            }
        });
    }

    /**
     * option is 1 or 2, as set by the two button handlers in showDialog.
     */
    public interface DialogButtonClickListener {
        void onSelectDialogButtonClick(int reqCode, int option);
    }

}
