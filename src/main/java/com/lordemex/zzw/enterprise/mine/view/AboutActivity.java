/*
 * Builds the About screen: once the base onCreateEqually has run, it sets the activity_about
 * layout, puts a back icon on the left of the title bar and uses the about string as the title.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;

public class AboutActivity extends BaseActivity {

    private TextView mCurrentVison;

    private RelativeLayout mNewVersionCheck;

    private RelativeLayout mAboutUs;

    private RelativeLayout mUserProtocol;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {

        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_about);
        setLeftTitleIcon(R.mipmap.ic_back);
        setCustomTitle(R.string.about);

    }
}
