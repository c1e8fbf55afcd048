/*
 * Shows engineer search results by putting a QyEnterpriseListFragment with pageType 2 into the
 * container. A "source" extra of 0 makes it search by label using the "lable" extra. Any other
 * value, or no extra, makes it search by the "name" extra.
 */
package com.lordemex.zzw.enterprise.qyengineer.view;

import android.os.Bundle;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.enterprise.fragment.QyEnterpriseListFragment;

/**
 * 工程师搜索结果：source 0 按标签（lable），1 按名称（name）
 */
public class EngineerSearchResultActivity extends BaseActivity {

    @Override
    protected void onCreateEqually(Bundle bundle) throws BaseException {
        super.onCreateEqually(bundle);
        setCustomContentView(R.layout.activity_fragment_container);
        setCustomTitle("搜索结果");
        setLeftTitleIcon(R.mipmap.ic_back);
        QyEnterpriseListFragment fragment = new QyEnterpriseListFragment();
        fragment.pageType = 2;
        // A missing extra defaults to 1, so it falls to a name search.
        if (getIntent().getIntExtra("source", 1) == 0) {
            fragment.lable = getIntent().getStringExtra("lable");
        } else {
            fragment.name = getIntent().getStringExtra("name");
        }
        // pageType 2 loads in the fragment's initView; hidden from BaseFragment's lazy load, which would load it again
        fragment.setUserVisibleHint(false);
        // replace, not add, so on recreation this new fragment takes the place of the one the
        // framework restored, and only one stays attached.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    public void setGoneNetTips() {
        setGoneNetTip();
    }

    public void setVisivileNetTips() {
        setVisivileNetTip();
    }
}
