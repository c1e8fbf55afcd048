/*
 * Shows a one-button prompt whose message and button text are fixed at construction. The setters
 * only store options, so they work only if called before showDialog, which reads them once while
 * building the view. showDialog creates and shows the AlertDialog and swaps its window content for
 * the prompt layout. It then binds the button to report the request code and the close icon to
 * report -1, and each click dismisses the dialog.
 */
package com.lordemex.zzw.commnon.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordemex.zzw.R;

/**
 * 自定义提示对话框
 */
public class PromptDialog {

	public interface DialogButtonClickListener {
		public void onAlertDialogButtonClick(int requestCode);
	}

	private Context mContext;
	private int mReqCode;
	private String mMsgStr;
	private String mOptionStr;
	private Drawable mDrawable;
	private int mTextColor;
	private AlertDialog dlg = null;
	private TextView mOptionBtn = null;
	private TextView mMsgTxt = null;
	private ImageView mCloseBtn = null;
	private boolean mCloseable = false;
	private boolean mCancelable = true;

	public PromptDialog(Context context, int requestCode, String msg, String option) {
		mContext = context;
		mReqCode = requestCode;
		mOptionStr = option;
		mMsgStr = msg;
	}

	public void setButtonBgTextColor(Drawable drawable,int textColor){
		mDrawable = drawable;
		mTextColor = textColor;
	}

	public void setCloseable(boolean closeable) {
		mCloseable = closeable;
	}

	public void setCancelable(boolean cancelable){
		mCancelable = cancelable;
	}

	public void showDialog(final DialogButtonClickListener listener) {
		dlg = new AlertDialog.Builder(mContext, R.style.DialogStyle).create();
		// The window content is replaced only after show, because AlertDialog installs its own
		// layout when it is first shown and that would overwrite an earlier replacement.
		dlg.show();
		dlg.setCancelable(mCancelable);
		Window window = dlg.getWindow();
		// 设置窗口的内容页面,dialog_alert.xml文件中定义view内容
		window.setContentView(R.layout.dialog_alert);

		mMsgTxt = (TextView)window.findViewById(R.id.tv_alert_dialog_msg);
		mMsgTxt.setText(mMsgStr);
		TextView line = (TextView)window.findViewById(R.id.tv_alert_dialog_line);
		mOptionBtn = (TextView)window.findViewById(R.id.tv_alert_dialog_ok);
		mOptionBtn.setText(mOptionStr);
		// A custom background also applies mTextColor and hides the divider line; without one, the
		// layout's default button style and divider stay and mTextColor is ignored.
		if(mDrawable!=null){
			mOptionBtn.setBackgroundDrawable(mDrawable);
			mOptionBtn.setTextColor(mTextColor);
			line.setVisibility(View.GONE);
		}
		mCloseBtn = (ImageView)window.findViewById(R.id.iv_alert_dialog_close);
		// The icon is only ever made visible here, so when closeable is false it keeps whatever
		// visibility the layout gives it.
		if(mCloseable)
			mCloseBtn.setVisibility(View.VISIBLE);

		// 为按钮绑定事件监听器
		mOptionBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onAlertDialogButtonClick(mReqCode);
				dlg.dismiss();
			}
		});

		mCloseBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// -1 marks the close icon, so callers can tell it from the option button as long
				// as their own request code is not -1.
				listener.onAlertDialogButtonClick(-1);
				dlg.dismiss();
			}
		});
	}
}
