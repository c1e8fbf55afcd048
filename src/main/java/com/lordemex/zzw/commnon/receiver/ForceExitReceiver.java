/*
 * Reacts to a forced-logout broadcast by showing a DeviceLoginDialog over the app's current
 * activity. When a dialog button is pressed, it either opens LoginActivity in automatic mode or
 * closes screens. The source extra read in onReceive stays in a field and decides which branch the
 * click callback takes, so a receive must come before the click it belongs to.
 */
package com.lordemex.zzw.commnon.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.DeviceLoginDialog;
import com.lordemex.zzw.enterprise.account.view.LoginActivity;
import com.zentevex.commonlibrary.utils.ResponseCache;

/**
 *
 * 类描述：当用户在其他设备(手机、apad)登录时，被迫下线的广播receiver
 */
public class ForceExitReceiver extends BroadcastReceiver implements DeviceLoginDialog.DialogButtonClickListener {
	/**
	 * Shared by all receiver instances: once it is set, later source "100" broadcasts create no
	 * new dialog, since this class never sets it back to null.
	 */
	public static DeviceLoginDialog deviceLoginDialog = null;
	boolean isFrist = false;
	/**
	 * Keeps its last value when a broadcast lacks the extra, and the click handler branches on it.
	 */
	String source = "";
	Activity activity = ZZWApplication.getCurrentActivity();

	@Override
	public void onReceive(Context context, Intent intent) {
		// Re-read on each broadcast because the field initializer ran only when the receiver was
		// built.
		activity = ZZWApplication.getCurrentActivity();

		// The serializable check tells an absent extra from a present false.
		if (intent!=null&&intent.getSerializableExtra("isFrist")!=null) {
			isFrist = intent.getBooleanExtra("isFrist", false);
		}
		if (intent != null && intent.getSerializableExtra("source") != null) {
			source = intent.getStringExtra("source");
		}
		// Source "100" shows one shared dialog with empty texts; any other source builds a fresh
		// login prompt every time.
		if("100".equals(source)){
			if(deviceLoginDialog==null) {
				deviceLoginDialog = new DeviceLoginDialog(activity, 0, "", "", "", "");
				deviceLoginDialog.isLogin = true;
				deviceLoginDialog.showDialog(this);
			}
		}else {
			DeviceLoginDialog dlg = new DeviceLoginDialog(activity, 0, "提示", context.getString(R.string.login_promt), context.getString(R.string.go_login), context.getString(R.string.cancel));
			dlg.isLogin = false;
			dlg.showDialog(this);
		}

	}


	@Override
	public void onConfirmDialogButtonClick(int requestCode, boolean result) {
		// For source "100", both buttons end the session: confirm opens login, cancel closes every
		// activity, then user info and the cached login and role entries are cleared.
		if ("100".equals(source)) {
			if (result){
				Intent intent = new Intent(activity, LoginActivity.class);
				intent.putExtra("loginMode", "AUTO");
				if (ZZWApplication.mUserInfo != null) {
					intent.putExtra("fromRole", ZZWApplication.mUserInfo.role);
				}
				activity.startActivity(intent);
			}else {
				activity.finish();
				ZZWApplication.getInstance().exitAllActivity();
				ZZWApplication.getInstance().exitEnterAllActivity();
			}
			ZZWApplication.mUserInfo = null;
			ResponseCache.delData(activity, Constants.SHAREDPREFERENCES, "loginresponse");
			ResponseCache.delData(activity, Constants.SHAREDPREFERENCES, "approle");
		}
		else {
			// For other sources only confirm clears the session; cancel just finishes the current
			// screen unless it is one of the two main activities.
			if (result) {
				Intent intent = new Intent(activity, LoginActivity.class);
				intent.putExtra("loginMode", "AUTO");
				if (ZZWApplication.mUserInfo != null) {
					intent.putExtra("fromRole", ZZWApplication.mUserInfo.role);
				}
				activity.startActivity(intent);
				ZZWApplication.mUserInfo = null;
				ResponseCache.delData(activity, Constants.SHAREDPREFERENCES, "loginresponse");
				ResponseCache.delData(activity, Constants.SHAREDPREFERENCES, "approle");
			} else {
				if(activity!=null&&!activity.getLocalClassName().contains("MainEngineerActivity") && !activity.getLocalClassName().contains("MainEnterpriseActivity")){
					activity.finish();
				}
			}
		}
	}
}
