/*
 * Shows the splash layout, then after a delay reads the cached login response into the shared
 * ZZWApplication.mUserInfo. It then opens the login page, or a home page chosen by role. The jump
 * is a Runnable posted on a Handler, and onDestroy cancels it.
 */
package com.lordemex.zzw.commnon.guide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.enterprise.account.view.LoginActivity;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

/**
 * 启动页：显示片刻后按缓存的登录信息进入工程师首页（角色 "0"）、企业首页，未登录时进入登录页
 */
public class WelcomeActivity extends AppCompatActivity {

    private static final long SHOW_MILLIS = 1500;

    private final Handler mHandler = new Handler();
    private final Runnable mJumpTask = new Runnable() {
        @Override
        public void run() {
            jumpToNextPage();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Posted instead of run at once, so the splash stays visible for SHOW_MILLIS.
        mHandler.postDelayed(mJumpTask, SHOW_MILLIS);
    }

    private void jumpToNextPage() {
        // Kept in the static field so later code, such as Utils.getContent, reads the same user;
        // null means nothing is cached.
        ZZWApplication.mUserInfo = (LoginResponse) ResponseCache.getDataObject(this,
                Constants.SHAREDPREFERENCES, "loginresponse", null);
        Intent intent;
        if (ZZWApplication.mUserInfo == null) {
            intent = new Intent(this, LoginActivity.class);
        } else {
            // Role 0 opens the engineer home; any other value opens the enterprise home.
            intent = new Intent(this, ZZWApplication.mUserInfo.role == 0 ? MainEngineerActivity.class : MainEnterpriseActivity.class);
        }
        startActivity(intent);
        // Finishing takes the splash off the back stack, so Back does not return to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending jump, so leaving before the delay ends opens no next page.
        mHandler.removeCallbacks(mJumpTask);
        super.onDestroy();
    }
}
