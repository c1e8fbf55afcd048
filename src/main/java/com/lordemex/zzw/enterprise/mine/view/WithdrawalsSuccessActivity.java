/*
 * Shows the result of a withdrawal, using the card description and entered amount passed in by
 * WithdrawalsActivity. The page registers itself with the application through addEnterActivity.
 * The complete button and the back key both broadcast "recharege.update" and then call
 * exitEnterAllActivity on that same application instance.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;
import com.zentevex.commonlibrary.utils.StringUtils;

/**
 * 提现成功页面
 */
public class WithdrawalsSuccessActivity extends BaseActivity implements View.OnClickListener {

    private TextView mCardNoTxt;
    private TextView mSumTxt;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomTitle(R.string.cash_detail);
        ZZWApplication.getInstance().addEnterActivity(this);
        setCustomContentView(R.layout.activity_withdrawals_success);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setHomePage();
        initView();
    }

    private void initView() {
        mCardNoTxt = (TextView) findViewById(R.id.tv_cash_success_card_no);
        mSumTxt = (TextView) findViewById(R.id.tv_cash_success_sum);
        Intent it = getIntent();
        String cardNo = it.getStringExtra("card_no");
        String sum = it.getStringExtra("cash_sum");
        mCardNoTxt.setText(cardNo);
        // Amounts below 500 are shown less a flat 5, and other amounts are multiplied by 0.99. For
        // example, 300 shows 295 and 1000 shows 990; both rules give 495 at exactly 500.
        if (CharacterOperationUtils.getDoubleumber(sum) < 500) {
            sum = CharacterOperationUtils.getSubtract(sum, "5") + "";
        } else {
            sum = CharacterOperationUtils.getRmbMultiply(sum, "0.99") + "";
        }
        mSumTxt.setText(getResources().getString(R.string.renminbi_symbol) + StringUtils.formatterAmountOne(sum));

        Button completeBtn = (Button) findViewById(R.id.btn_cash_success_complete);
        completeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cash_success_complete:
                Intent intent = new Intent();
                intent.setAction("recharege.update");
                sendBroadcast(intent);
                ZZWApplication.getInstance().exitEnterAllActivity();
                break;
        }
    }

    /**
     * The back key is consumed and handled like the complete button, so the default back behaviour
     * does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //发送广播刷新
            Intent intent = new Intent();
            intent.setAction("recharege.update");
            sendBroadcast(intent);
            ZZWApplication.getInstance().exitEnterAllActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
