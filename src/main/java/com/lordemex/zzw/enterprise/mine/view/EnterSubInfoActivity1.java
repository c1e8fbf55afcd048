/*
 * Shows the "awaiting review" screen after an enterprise verification is submitted, and marks the
 * in-memory user status as "2". The back key, the title's left icon and the re_back button each
 * call exitEnterAllActivity, so leaving this screen also closes the verification screens
 * registered earlier.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;

/**
 * 审核中
 */

public class EnterSubInfoActivity1 extends BaseActivity {

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_enter_sub_info1);

        setCustomTitle("等待审核");
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setHomePage();
        // Changes only the shared in-memory user object; nothing here writes it to storage.
        ZZWApplication.mUserInfo.status = "2";
        findViewById(R.id.re_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZZWApplication.getInstance().exitEnterAllActivity();
                    finish();
                }
            });
    }

    @Override
    protected void onLeftTitleClick() {
        super.onLeftTitleClick();
        ZZWApplication.getInstance().exitEnterAllActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ZZWApplication.getInstance().exitEnterAllActivity();
            finish();
        }
        // The back key is still passed to the base class after the registered screens are closed.
        return super.onKeyDown(keyCode, event);
    }
}
