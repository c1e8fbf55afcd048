/*
 * Registration role picker: each of the two buttons opens RegisterActivity with a "role" extra,
 * "1" for the enterprise button and "0" for the other. The "toPage" value this screen receives is
 * passed on under "mToPage", and only with the enterprise choice.
 */
package com.lordemex.zzw.enterprise.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;

public class RegisterChooseActvity extends BaseActivity implements View.OnClickListener {

    private LinearLayout btnMyEnterprise, btnMyEgineeer;
    private int mToPage;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_reg_choose);
        setStatusBarColor(R.color.TextWhite);
        setCustomTitle(R.string.register);
        setLeftTitleIcon(R.mipmap.ic_back);
        mToPage = getIntent().getIntExtra("toPage", 0);
        initView();
    }

    private void initView() {
        btnMyEnterprise = (LinearLayout) findViewById(R.id.btn_my_is_enterprise);
        btnMyEgineeer = (LinearLayout) findViewById(R.id.btn_my_is_egineeer);
        btnMyEnterprise.setOnClickListener(this);
        btnMyEgineeer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both branches start RegisterActivity without finishing this screen, so going back
        // returns here to choose again.
        switch (v.getId()) {
            case R.id.btn_my_is_enterprise:
                Intent intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("role", "1");
                intent.putExtra("mToPage", mToPage);
                startActivity(intent);
                break;
            case R.id.btn_my_is_egineeer:
                Intent intent1 = new Intent(this, RegisterActivity.class);
                intent1.putExtra("role", "0");
                startActivity(intent1);
                break;
        }
    }
}
