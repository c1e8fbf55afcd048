/*
 * Shows a full-width bottom sheet with one to three option rows and a cancel row, and reports
 * which row was tapped. The constructor chosen decides which option texts are set, and showDialog
 * hides rows 2 and 3 whenever their text is null. Each row's click calls the listener with the
 * request code and a fixed index, then dismisses the dialog. A tap outside the sheet closes it
 * without any callback.
 */
package com.lordemex.zzw.commnon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.zzw.R;

/**
 * 自定义对话框
 */
public class SelectDialog {

	/**
	 * Callback for option rows and the cancel row; the option index is 1, 2 or 3 for the rows, 0
	 * for cancel.
	 */
	public interface DialogButtonClickListener {
		/**
		 * 不同选项对应的按钮回调
		 * @param requestCode 请求码
		 * @param optionIndex :1,2,3分别对应各选项,0对应取消按钮
		 */
		public void onSelectDialogButtonClick(int requestCode, int optionIndex);
	}

	private Context mContext;
	private int mReqCode;
	private String mOption1Str = null;
	private String mOption2Str = null;
	/**
	 * Set by the six-argument constructor only; its row is hidden while it is null.
	 */
	private String mOption3Str = null;
	private String mCancelStr = null;
	private Dialog dlg = null;
	private TextView mOption1Btn = null;
	private TextView mOption2Btn = null;
	private TextView mOption3Btn = null;
	private TextView mCancelBtn = null;
	private LinearLayout mOption2Layout;
	private LinearLayout mOption3Layout;

	/**
	 * Single-option form: the second option text stays null, and its row is hidden in
	 * showDialog.
	 */
	public SelectDialog(Context context, int requestCode, String option1Str, String cancelStr) {
		mContext = context;
		mReqCode = requestCode;
		mOption1Str = option1Str;
		mCancelStr = cancelStr;
	}

	public SelectDialog(Context context, int requestCode, String option1Str, String option2Str, String cancelStr) {
		mContext = context;
		mReqCode = requestCode;
		mOption1Str = option1Str;
		mOption2Str = option2Str;
		mCancelStr = cancelStr;
	}

	public SelectDialog(Context context, int requestCode, String option1Str, String option2Str, String option3Str, String cancelStr) {
		mContext = context;
		mReqCode = requestCode;
		mOption1Str = option1Str;
		mOption2Str = option2Str;
		mOption3Str = option3Str;
		mCancelStr = cancelStr;
	}

	public void showDialog(final DialogButtonClickListener listener) {
		dlg = new Dialog(mContext, R.style.BottomDialog);
		View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_selector, null);
		dlg.setContentView(root);
		// The root was inflated without a parent, so it has layout params only because
		// setContentView ran above; reading them before that call would return null.
		ViewGroup.LayoutParams p = root.getLayoutParams();
		// Stretches the sheet to the full screen width in pixels, for example 1080 on a display
		// 1080 pixels wide.
		p.width = mContext.getResources().getDisplayMetrics().widthPixels;
		root.setLayoutParams(p);
		Window windows = dlg.getWindow();
		windows.setGravity(Gravity.BOTTOM);
		// Closing by an outside touch never reaches the listener, so callers cannot rely on index
		// 0 for every dismissal.
		dlg.setCanceledOnTouchOutside(true);
		windows.setWindowAnimations(R.style.BottomDialog_Animation); //添加动画
		// The sheet is shown before its views are filled in; the texts and visibilities below are
		// set on the sheet while it is already visible.
		dlg.show();
		mOption1Btn = (TextView)root.findViewById(R.id.tv_dialog_option1);
		mOption1Btn.setText(mOption1Str);
		mOption2Btn = (TextView)root.findViewById(R.id.tv_dialog_option2);
		mOption2Btn.setText(mOption2Str);
		mOption2Layout = (LinearLayout) root.findViewById(R.id.ll_dialog_option2);
		// Null text hides the whole row; the click listener bound below is still attached, but a
		// gone row cannot be tapped.
		if (mOption2Str == null) {
			mOption2Layout.setVisibility(View.GONE);
		}
		mOption3Btn = (TextView)root.findViewById(R.id.tv_dialog_option3);
		mOption3Btn.setText(mOption3Str);
		mOption3Layout = (LinearLayout) root.findViewById(R.id.ll_dialog_option3);
		if (mOption3Str == null) {
			mOption3Layout.setVisibility(View.GONE);
		}
		mCancelBtn = (TextView)root.findViewById(R.id.tv_dialog_cancel);
		mCancelBtn.setText(mCancelStr);

		// 为按钮绑定事件监听器
		root.findViewById(R.id.ll_dialog_option1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Indexes 1 to 3 follow the rows and 0 is cancel; the listener runs before
				// dismiss, so the dialog is still open while the callback runs.
				listener.onSelectDialogButtonClick(mReqCode, 1);
				dlg.dismiss();
			}
		});

		root.findViewById(R.id.ll_dialog_option2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onSelectDialogButtonClick(mReqCode, 2);
				dlg.dismiss();
			}
		});

		root.findViewById(R.id.ll_dialog_option3).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onSelectDialogButtonClick(mReqCode, 3);
				dlg.dismiss();
			}
		});

		root.findViewById(R.id.ll_dialog_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onSelectDialogButtonClick(mReqCode, 0);
				dlg.dismiss();
			}
		});
	}
}
