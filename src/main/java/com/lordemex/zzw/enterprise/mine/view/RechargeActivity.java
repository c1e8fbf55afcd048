/*
 * Recharge screen: the user enters an amount and presses the button. If the network is up and the
 * field is not blank, a PayDialog opens with that amount. Dialog button results come back to
 * onSelectDialogButtonClick, which takes no action.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.PayDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity implements View.OnClickListener,
		PayDialog.DialogButtonClickListener {


	private EditText etChargeAmount;
	/**
	 * Raw text of the amount field, captured on the last click that passed both checks.
	 */
	private String amount;

	@Override
	protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
		super.onCreateEqually(savedInstanceState);
		setCustomContentView(R.layout.activity_recharge);
		setLeftTitleIcon(R.mipmap.ic_back_write);
		ZZWApplication.getInstance().addEnterActivity(RechargeActivity.this);
		setCustomTitle(R.string.recharge);
		setHomePage();
		initView();
	}

	private void initView() {
		etChargeAmount = (EditText) findViewById(R.id.et_recharge);
		findViewById(R.id.btn_recharge).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_recharge:
				// The network check comes first, so without a connection the empty-amount toast is
				// never shown.
				if (!LiveNetworkMonitor.isConnected(this)) {
					ToastUtil.showShortToast(getString(R.string.now_no_net));
					return;
				}
				if (checkData()) {
					amount = etChargeAmount.getText().toString();
					// The amount goes to PayDialog as the untrimmed field text; request code 0
					// identifies this dialog in the callback.
					PayDialog dlg = new PayDialog(this, 0, amount, "" , 0, "", "");
					dlg.showDialog(this);
				}
				break;
			default:
				break;
		}
	}

	private boolean checkData() {
		boolean isValidate = true;
		// Only a blank or whitespace-only amount is refused here; any other text is passed on.
		if (TextUtils.isEmpty(etChargeAmount.getText().toString().trim())) {
			ToastMakeUtils.showToast(this, "请输入充值金额");
			isValidate = false;
		}
		return isValidate;
	}

	@Override
	public void onSelectDialogButtonClick(int requestCode, int resultCode) {

	}
}
