/*
 * Shows a bottom-styled dialog in which the user types an amount to add to an existing deposit,
 * shown with the currency symbol. A TextWatcher writes the entered text and a recomputed total
 * into shared fields on every edit and refreshes the total label. The confirm handler reads those
 * fields: it rejects a non-positive amount with a toast and leaves the dialog open. Otherwise it
 * passes the total (type 0) or the added amount (other types) to the listener and dismisses.
 * Cancel always reports an empty string and false.
 */
package com.lordemex.zzw.commnon.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;
import com.zentevex.commonlibrary.utils.StringUtils;

public class IncreaseRewardDialog {
    private Dialog dlg = null;
    private View contentView;
    private Context mContext;
    private int mReqCode;
    private TextView tvAddSj;
    private TextView tvTotalSj;

    private TextView mTvTotalAmount;
    private EditText etAddAmount;
    private TextView mTvtDeposit;
    /**
     * This is the base amount; it is shown in both labels when the dialog opens and is added to
     * the typed amount on every edit.
     */
    private String desposit;
    /**
     * This is null until the user first edits the amount field, and it is read by the confirm
     * handler.
     */
    private String addAmount;
    /**
     * Type 0 is the default. Type 1 relabels the two caption views and hides the current-budget
     * row. Type also decides which amount confirm reports.
     */
    private int type;

    private String totalAmount;

    private String projectId;

    private TextView mCancelBtn = null;
    private TextView mConfirmBtn = null;
    DialogButtonClickListener listener = null;

    /**
     * Sets only the context and request code, so type stays 0 and the deposit stays null.
     */
    public  IncreaseRewardDialog(Context context,int reqCode,String msg) {
        mContext = context;
        mReqCode = reqCode;
    }

    public  IncreaseRewardDialog(Context context,int reqCode,String projectId, String desposit,int type) {
        mContext = context;
        mReqCode = reqCode;
        this.projectId = projectId;
        this.desposit = desposit;
        this.type = type;
    }

    public void showDialog(final DialogButtonClickListener listener) {

        // As in the other dialogs, the content is set after show, and the width is then fixed at
        // 90 percent of the screen.
        dlg = new Dialog(mContext,R.style.BottomDialog);
        this.listener = listener;
        dlg.show();
        contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_increase_reward, null); //将创建的对话框布局作为内容视图

        dlg.setContentView(contentView);

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        layoutParams.width = (int) (dm.widthPixels*0.90);
        contentView.setLayoutParams(layoutParams);


        mCancelBtn = (TextView) contentView.findViewById(R.id.tv_confirm_dialog_cancel);
        mConfirmBtn = (TextView) contentView.findViewById(R.id.tv_confirm_dialog_ok);

        mTvtDeposit = (TextView) contentView.findViewById(R.id.tv_deposit);
        mTvTotalAmount = (TextView) contentView.findViewById(R.id.tv_total_amount);
        etAddAmount = (EditText) contentView.findViewById(R.id.et_add_amount);
        tvAddSj = (TextView) contentView.findViewById(R.id.tv_add_sj);
        tvTotalSj = (TextView) contentView.findViewById(R.id.tv_total_sj);
        if(type == 1){
            tvAddSj.setText("托管金额");
            tvTotalSj.setText("托管总额");
            contentView.findViewById(R.id.ll_current_yusuan).setVisibility(View.GONE);
        }
        // Before any input, the total label and the deposit label show the same formatted deposit.
        mTvTotalAmount.setText(mContext.getString(R.string.rmb_symbol)+ StringUtils.formatterAmountOne(desposit));
        etAddAmount.addTextChangedListener(mTextWatcher);
        mTvtDeposit.setText(mContext.getString(R.string.rmb_symbol)+ StringUtils.formatterAmountOne(desposit));
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext must be an Activity, because the toast call casts it and would
                // otherwise throw ClassCastException.
                if(CharacterOperationUtils.getDoubleumber(addAmount) <= 0){
                    if(type == 0){
                        ToastMakeUtils.showToast((Activity) mContext,"请填写增加预算");
                    }else{
                        ToastMakeUtils.showToast((Activity) mContext,"请填写托管金额");
                    }
                }else{
                    // type 0 reports the new total, otherwise only the added amount
                    if(type == 0){
                        // totalAmount was computed by the watcher on the last edit, so it matches
                        // the addAmount that was just checked.
                        listener.onConfirmDialogButtonClick(mReqCode,totalAmount, true);
                    }else{
                        listener.onConfirmDialogButtonClick(mReqCode,addAmount, true);
                    }
                    dlg.dismiss();
                }

            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel skips validation and sends an empty amount with false.
                listener.onConfirmDialogButtonClick(mReqCode,"",false);
                dlg.dismiss();
            }
        });
    }
    /**
     * onTextChanged stores the new text, and afterTextChanged, which runs later for the same edit,
     * turns it into addAmount and totalAmount.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            temp = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            addAmount = temp.toString();
            // The empty-string prefix turns whatever getRmbAdd returns into the String that the
            // listener later receives.
            totalAmount = "" + CharacterOperationUtils.getRmbAdd(desposit,addAmount);
            mTvTotalAmount.setText(mContext.getString(R.string.rmb_symbol)+StringUtils.formatterAmountOne(totalAmount));

        }
    };

    public interface DialogButtonClickListener {
        /**
         * The second argument carries the total for type 0, the added amount for other types, or
         * an empty string on cancel.
         */
        void onConfirmDialogButtonClick(int mReqCode, String totalAmount, boolean isClickConfirm);
    }
}
