/*
 * Shows a dialog where the user picks one of five close reasons, or types one, and then asks
 * OrderPresenter to close the project with that reason. showDialog must run first, because it
 * builds the dialog, the presenter and the click handlers, and stores the caller's listener. Each
 * reason row and its checkbox keep the five boxes mutually exclusive and keep closeMsg in step
 * with whichever box is checked. Confirm sends closeMsg together with projectId. The outcome is
 * handled by the IOrderView methods at the end, which report to the listener and dismiss the
 * dialog.
 */
package com.lordemex.zzw.commnon.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.enterprise.mode.ProjectDetailResponse;
import com.lordemex.zzw.enterprise.mode.ProjectOrderResponse;
import com.lordemex.zzw.enterprise.order.presenter.OrderPresenter;
import com.lordemex.zzw.enterprise.order.view.IViewBind.IOrderView;

/**
 * Implements IOrderView so that it can be handed to OrderPresenter as the view that handles the
 * close request's outcome.
 */
public class CloseDemandDialog implements IOrderView {

    private Context mContext;
    private int mReqCode;
    private AlertDialog dlg = null;
    private TextView mCancelBtn = null;
    private TextView mConfirmBtn = null;
    private View contentView;
    private CheckBox checkBox1;
    private CheckBox checkBox2;
    private CheckBox checkBox3;
    private CheckBox checkBox4;
    private CheckBox checkBox5;
    private EditText editText;
    private String projectId;

    private OrderPresenter orderPresenter;

    /**
     * Reason text sent with the close request; an empty value means no reason is chosen, and
     * confirm rejects it with a toast.
     */
    private String closeMsg = "";

    /**
     * Stores only the context and request code; projectId is left unset with this constructor.
     */
    public CloseDemandDialog(Context context, int requestCode, String msg) {
        mContext = context;
        mReqCode = requestCode;
    }

    /**
     * The only constructor that sets projectId, which is the id passed to the close request on
     * confirm.
     */
    public CloseDemandDialog(Context context, int requestCode, String projectId, String msg) {
        mContext = context;
        mReqCode = requestCode;
        this.projectId = projectId;
    }

    public CloseDemandDialog(Context context, int requestCode, String msg, String mMsgOk, String mMsgCancel) {
        this.mContext = context;
        this.mReqCode = requestCode;
    }

    public void showDialog(final DialogButtonClickListener listener) {
        // dlg, orderPresenter and listener are all assigned here, so every handler and callback
        // below relies on showDialog having run first.
        dlg = new AlertDialog.Builder(mContext, R.style.DialogStyle).create();
        orderPresenter = new OrderPresenter(this);
        this.listener = listener;
        // The content is set after show() because AlertDialog installs its own layout when it is
        // first shown, and that would replace a view set earlier.
        dlg.show();
        contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_close_demand,null);
        dlg.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The dialog is sized to 90% of the screen width, truncated to int; for example, 1080 px
        // gives 972 px.
        layoutParams.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.9);
        contentView.setLayoutParams(layoutParams);
        mCancelBtn = (TextView) contentView.findViewById(R.id.tv_confirm_dialog_cancel);
        mConfirmBtn = (TextView) contentView.findViewById(R.id.tv_confirm_dialog_ok);
        checkBox1 = (CheckBox) contentView.findViewById(R.id.checkbox_close1);
        checkBox2 = (CheckBox) contentView.findViewById(R.id.checkbox_close2);
        checkBox3 = (CheckBox) contentView.findViewById(R.id.checkbox_close3);
        checkBox4 = (CheckBox) contentView.findViewById(R.id.checkbox_close4);
        checkBox5 = (CheckBox) contentView.findViewById(R.id.checkbox_close5);
        editText = (EditText) contentView.findViewById(R.id.et_other_desc);

        // Tapping the first reason row clears the other four boxes and toggles box 1, and a second
        // tap on a checked row unchecks it and empties closeMsg. Rows 2 to 4 follow the same
        // pattern, each with its own fixed reason text.
        contentView.findViewById(R.id.re_close1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox2.setChecked(false);
                checkBox3.setChecked(false);
                checkBox4.setChecked(false);
                checkBox5.setChecked(false);
                if(checkBox1.isChecked()){
                    checkBox1.setChecked(false);
                    closeMsg = "";
                }else{
                    // setChecked(true) also fires the box's change listener below, which sets the
                    // same reason and clears the typed text.
                    checkBox1.setChecked(true);
                    closeMsg = "不需要该需求了";
                    editText.setText("");
                }
            }
        });
        // Direct taps on the box land here. Unchecking the other boxes fires their listeners,
        // which set closeMsg to empty, so the reason must be assigned after those calls for it to
        // stick.
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    closeMsg = "不需要该需求了";
                    editText.setText("");
                }else{
                    // Unchecking the box empties closeMsg, since it held that box's reason.
                    closeMsg = "";
                }
            }
        });
        contentView.findViewById(R.id.re_close2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox1.setChecked(false);
                checkBox3.setChecked(false);
                checkBox4.setChecked(false);
                checkBox5.setChecked(false);
                if(checkBox2.isChecked()){
                    checkBox2.setChecked(false);
                    closeMsg = "";
                }else{
                    checkBox2.setChecked(true);
                    closeMsg = "我一直找不到合适的工程师";
                    editText.setText("");
                }
            }
        });
        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBox1.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    closeMsg = "我一直找不到合适的工程师";
                    editText.setText("");
                }else{
                    closeMsg = "";
                }
            }
        });
        contentView.findViewById(R.id.re_close3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox2.setChecked(false);
                checkBox1.setChecked(false);
                checkBox4.setChecked(false);
                checkBox5.setChecked(false);
                if(checkBox3.isChecked()){
                    checkBox3.setChecked(false);
                    closeMsg = "";
                }else{
                    checkBox3.setChecked(true);
                    closeMsg = "我通过其它渠道已经解决了";
                    editText.setText("");
                }
            }
        });
        checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBox2.setChecked(false);
                    checkBox1.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox5.setChecked(false);
                    closeMsg = "我通过其它渠道已经解决了";
                    editText.setText("");
                }else{
                    closeMsg = "";
                }
            }
        });
        contentView.findViewById(R.id.re_close4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox2.setChecked(false);
                checkBox3.setChecked(false);
                checkBox1.setChecked(false);
                checkBox5.setChecked(false);
                if(checkBox4.isChecked()){
                    checkBox4.setChecked(false);
                    closeMsg = "";
                }else{
                    checkBox4.setChecked(true);
                    closeMsg = "要重新发布需求";
                    editText.setText("");
                }
            }
        });
        checkBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox1.setChecked(false);
                    checkBox5.setChecked(false);
                    closeMsg = "要重新发布需求";
                    editText.setText("");
                }else{
                    closeMsg = "";
                }
            }
        });
        // The fifth row is the free-text reason. Checking it copies whatever is typed at that
        // moment, and unlike rows 1 to 4 it does not clear the edit text.
        contentView.findViewById(R.id.re_close5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox2.setChecked(false);
                checkBox3.setChecked(false);
                checkBox4.setChecked(false);
                checkBox1.setChecked(false);
                if(checkBox5.isChecked()){
                    checkBox5.setChecked(false);
                    closeMsg = "";
                }else{
                    checkBox5.setChecked(true);
                    closeMsg = editText.getText().toString();
                }
            }
        });
        checkBox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                    checkBox1.setChecked(false);
                    closeMsg = editText.getText().toString();
                }else{
                    closeMsg = "";
                }
            }
        });


        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is read again here because it may have changed after box 5 was
                // checked. With box 5 unchecked the text is ignored and the chosen fixed reason
                // stays.
                if(!TextUtils.isEmpty(editText.getText().toString())){
                    if(checkBox5.isChecked()){
                        closeMsg = editText.getText().toString();
                    }
                }

                if(TextUtils.isEmpty(closeMsg)){
                    // The cast requires mContext to be an Activity; any other Context throws
                    // ClassCastException.
                    ToastMakeUtils.showToast((Activity) mContext, "原因描述不能为空");
                }else{
                    // Confirm does not dismiss the dialog itself;
                    // showHomeResult(ProjectDetailResponse) and fail below do that after reporting
                    // to the listener.
                    orderPresenter.getCloseProject(mContext, projectId, closeMsg, "0", true);
                }

            }
        });

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports false with the request code and closes without sending any
                // request.
                listener.onConfirmDialogButtonClick(mReqCode, false);
                dlg.dismiss();
            }
        });

        // Clearing these window flags lets the edit text take focus and the soft keyboard attach
        // to it, and the input mode asks for the keyboard to be shown.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Assigned in showDialog; each callback that reports to it assumes showDialog has already run.
     */
    DialogButtonClickListener listener = null;

    public interface DialogButtonClickListener {
        void onConfirmDialogButtonClick(int reqCode, boolean isOK);
    }

    /**
     * Left empty: the project-order result is not used by this dialog.
     */
    @Override
    public void showHomeResult(ProjectOrderResponse response) {

    }

    @Override
    public void showHomeResult(ProjectDetailResponse response) {
        // On success, shows a toast, reports true with the request code and closes.
        ToastMakeUtils.showToast((Activity) mContext, "需求关闭成功");
        listener.onConfirmDialogButtonClick(mReqCode, true);
        dlg.dismiss();
    }

    @Override
    public void fail(String msg) {
        // On failure, reports false and closes; msg itself is not shown to the user.
        listener.onConfirmDialogButtonClick(mReqCode, false);
        dlg.dismiss();
    }
}
