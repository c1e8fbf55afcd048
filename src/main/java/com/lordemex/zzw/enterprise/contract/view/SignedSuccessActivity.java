/*
 * Final step of the signing flow: its complete button broadcasts two refresh actions and then
 * calls exitEnterAllActivity, the group this screen and NonSignedActivity1 join through
 * addEnterActivity.
 */
package com.lordemex.zzw.enterprise.contract.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;

/**
 * 合同签订成功，完成后刷新投标与工作台并关闭签约流程
 */
public class SignedSuccessActivity extends BaseActivity {

    public static void openActivity(Activity context) {
        context.startActivity(new Intent(context, SignedSuccessActivity.class));
    }

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_signed_success);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setHomePage();
        setCustomTitle("签约成功");
        ZZWApplication.getInstance().addEnterActivity(this);
        findViewById(R.id.btn_signed_success_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent before the exit call, so any receivers listening for "mybid.update" and
                // "mywork.update" are notified while the flow is being closed.
                sendBroadcast(new Intent("mybid.update"));
                sendBroadcast(new Intent("mywork.update"));
                ZZWApplication.getInstance().exitEnterAllActivity();
            }
        });
    }
}
