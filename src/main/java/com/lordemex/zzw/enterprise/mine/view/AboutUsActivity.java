/*
 * Shows the About Us page: it runs the base setup, then sets the activity_about_us layout, a white
 * back icon and a fixed title, and calls setHomePage.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.os.Bundle;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {

        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_about_us);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setCustomTitle("关于我们");
        setHomePage();
    }
}
