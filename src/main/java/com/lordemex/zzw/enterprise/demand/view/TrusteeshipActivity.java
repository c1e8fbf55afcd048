/*
 * Shows the result screen titled as a successful deposit hold, and ends each way out with
 * exitEnterAllActivity. The order-detail link sends a mybid.update broadcast, opens
 * TenderDetailActivity for the orderId extra and then exits. The title back icon and the hardware
 * back key exit without opening anything.
 */
package com.lordemex.zzw.enterprise.demand.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.enterprise.order.view.TenderDetailActivity;

public class TrusteeshipActivity extends BaseActivity {
    private String orderId;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomTitle("托管成功");
        setLeftTitleIcon(R.mipmap.ic_back_write);
        ZZWApplication.getInstance().addEnterActivity(this);
        setHomePage();
        setCustomContentView(R.layout.activity_trusteeship);
        if (getIntent().getSerializableExtra("orderId") != null) {
            orderId = getIntent().getStringExtra("orderId");
        }
        findViewById(R.id.tv_order_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Sent with no extras, so the action string is the only data receivers get.
                intent.setAction("mybid.update");
                sendBroadcast(intent);

                TenderDetailActivity.openActivity(TrusteeshipActivity.this, orderId);
                // Runs after openActivity, which is the reverse of the order used by the skip
                // links in the earlier steps.
                ZZWApplication.getInstance().exitEnterAllActivity();

            }
        });
    }

    @Override
    protected void onLeftTitleClick() {
        // The superclass handling runs first, then the same exit call that the back key uses.
        super.onLeftTitleClick();
        ZZWApplication.getInstance().exitEnterAllActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean keyDown = false;
        // Returning true consumes the back key, so super.onKeyDown never sees it and
        // exitEnterAllActivity is the only back handling. All other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            keyDown = true;
            ZZWApplication.getInstance().exitEnterAllActivity();
        } else keyDown = super.onKeyDown(keyCode, event);
        return keyDown;
    }
}
