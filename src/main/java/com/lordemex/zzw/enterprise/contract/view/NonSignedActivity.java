/*
 * Shows the not-signed result screen. Its two exits, the complete button and the back key, both
 * broadcast mybid.update and mywork.update and then close every activity registered through
 * addEnterActivity, this one included.
 */
package com.lordemex.zzw.enterprise.contract.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;

/**
 * 未签约
 */
public class NonSignedActivity extends BaseActivity {

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_non_signed);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        // Registered so exitEnterAllActivity closes this screen together with the earlier entered
        // screens.
        ZZWApplication.getInstance().addEnterActivity(NonSignedActivity.this);

        setCustomTitle(getString(R.string.no_sign));

        setHomePage();
        initView();
    }

    private void initView() {
        findViewById(R.id.btn_cash_success_complete).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("mybid.update");
                sendBroadcast(intent);
                Intent intent2 = new Intent();
                intent2.setAction("mywork.update");
                sendBroadcast(intent2);
                ZZWApplication.getInstance().exitEnterAllActivity();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true and does what the complete button does, so the
        // default back handling never runs here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.setAction("mybid.update");
            sendBroadcast(intent);
            Intent intent2 = new Intent();
            intent2.setAction("mywork.update");
            sendBroadcast(intent2);
            ZZWApplication.getInstance().exitEnterAllActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Started without a request code, so no result is delivered back to the caller.
     */
    public static void openActivity(Activity context) {
        Intent intent = new Intent(context, NonSignedActivity.class);
        context.startActivity(intent);

    }

}
