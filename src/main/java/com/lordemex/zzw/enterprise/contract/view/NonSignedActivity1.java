package com.lordemex.zzw.enterprise.contract.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;

/**
 * 查看项目的签约状态：双方选择了不签订合同
 */
public class NonSignedActivity1 extends BaseActivity {

    public static void openActivity(Activity context, String projectId) {
        Intent intent = new Intent(context, NonSignedActivity1.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_non_signed);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setHomePage();
        setCustomTitle(getString(R.string.no_sign));
        findViewById(R.id.btn_cash_success_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
