/*
 * Hosts two message lists in a ViewPager with a sliding tab strip, and shows or hides a no-network
 * banner in response to events. initData builds two EngCallOrderFragment instances and attaches
 * them to the pager. When the user changes pages, setTabFragment tells the newly shown fragment
 * which filter to use and makes it reload. Through the event bus it listens for code 10001, which
 * the child fragments post to toggle the banner.
 */
package com.lordemex.zzw.engineer.message.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ObsaLor.LoggerUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.fragment.BaseFragment;
import com.lordemex.zzw.R;
import com.lordemex.zzw.engineer.message.adpater.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class EngCallMsgFragment extends BaseFragment {

    @BindView(R.id.slidingTab)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_contains_call)
    ViewPager mViewPager;
    @BindView(R.id.in_top)
    View mNoNetShow;
    /**
     * 存放Fragment集合
     */
    private List<Fragment> mFragments = null;

    public static EngCallMsgFragment newInstance() {
        EngCallMsgFragment engCallMsgFragment = new EngCallMsgFragment();
        return engCallMsgFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eng_call_msg_fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Both pages are the same class. Their order here matches the indices in setTabFragment,
        // and each instance keeps its own default filter until a page change sets one.
        mFragments = new ArrayList<>();
        mFragments.add(new EngCallOrderFragment());
        mFragments.add(new EngCallOrderFragment());
        initViewPager();
    }

    /**
     * Maps page 0 to filter 1 and page 1 to filter 2; positions outside 0 and 1 do nothing. The
     * cast relies on every entry in mFragments being an EngCallOrderFragment.
     */
    private void setTabFragment(int i) {
        //处理两个fragment的联动刷新
        switch (i) {
            case 0:
                ((EngCallOrderFragment) mFragments.get(0)).tabFragment(1);
                break;
            case 1:
                ((EngCallOrderFragment) mFragments.get(1)).tabFragment(2);
                break;
        }
    }

    /**
     * 设置 Tab
     */
    private void initViewPager() {
        //设置Fragment
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragments));
        //获取tabs
        String[] tabTitle = getResources().getStringArray(R.array.message_tabs);
        mTabLayout.setViewPager(mViewPager, tabTitle);
        //tab选中事件
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //ViewPager改变事件
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires only when the selected page changes, so the first page shown at start gets
                // no filter from here.
                setTabFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(EventBean event) {
        LoggerUtil.i("event==>" + event.getCode());
        // Message "1" shows the banner, and any other message, including null, hides it.
        if (event.getCode() == 10001) {
            showNoNetLine("1".equals(event.getMessage()));
        }
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * @param flag 是否显示
     */
    public void showNoNetLine(boolean flag) {
        if (flag) {
            mNoNetShow.setVisibility(View.VISIBLE);
        } else {
            mNoNetShow.setVisibility(View.GONE);
        }
    }
}
