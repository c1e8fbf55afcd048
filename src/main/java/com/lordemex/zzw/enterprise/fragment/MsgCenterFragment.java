/*
 * Hosts a two-page message screen: a ViewPager shows a chat page and a call page, and two tab
 * TextViews switch between them. initView fills the page list, reusing child fragments the child
 * FragmentManager already holds. lazyLoad later attaches the adapter and page listener, so the
 * list must exist before lazyLoad. A tab click moves the pager; page selection then flips which
 * tab is disabled and asks the shown page to load its data. Event-bus messages either mark the
 * host activity and refresh the chat page, or restart the socket connection.
 */
package com.lordemex.zzw.enterprise.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ObsaLor.LoggerUtil;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.fragment.BaseFragment;
import com.lordemex.zzw.R;
import com.lordemex.zzw.config.StarSocketConfig;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;
import com.lordemex.zzw.enterprise.message.ui.fragment.CallMsgFragment;
import com.lordemex.zzw.enterprise.message.ui.fragment.ChatMsgFragment;
import com.lordemex.zzw.voip.service.SocketService;

import java.util.ArrayList;
import java.util.List;

public class MsgCenterFragment extends BaseFragment {
    @BindView(R.id.vp_msg_center)
    ViewPager mViewPager;
    @BindView(R.id.tv_tab_meesage_left)
    TextView mTvTabLeft;
    @BindView(R.id.tv_tab_meesage_right)
    TextView mTvTabRight;
    /**
     * Index 0 holds a ChatMsgFragment and index 1 a CallMsgFragment; the casts in setTabLeft,
     * setTabRight and receiveEvent rely on this order.
     */
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_center;
    }

    @OnClick({R.id.tv_tab_meesage_left, R.id.tv_tab_meesage_right})
    public void tabSelected(TextView tabView) {
        // Only moves the pager; the tab state and page data load follow from onPageSelected.
        switch (tabView.getId()) {
            case R.id.tv_tab_meesage_left:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_tab_meesage_right:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    public MsgCenterFragment() {
    }

    @Override
    protected void initView() {
        initDatas();
    }

    private void initDatas() {
        fragments = new ArrayList<>();
        // After recreation FragmentPagerAdapter has already re-added its pages under tags built
        // like makePageTag, so looking them up keeps the list pointing at the fragments actually
        // shown.
        Fragment chat = getChildFragmentManager().findFragmentByTag(makePageTag(0));
        Fragment call = getChildFragmentManager().findFragmentByTag(makePageTag(1));
        // The instanceof check also covers a null lookup, as on first creation, where a new
        // instance is made.
        fragments.add(chat instanceof ChatMsgFragment ? chat : ChatMsgFragment.newInstance());
        fragments.add(call instanceof CallMsgFragment ? call : CallMsgFragment.newInstance());
    }

    private static String makePageTag(int position) {
        // Mirrors FragmentPagerAdapter's tag of view id and item id; with the default getItemId
        // the item id equals the position, so page 1 gets "android:switcher:" + vp_msg_center +
        // ":1".
        return "android:switcher:" + R.id.vp_msg_center + ":" + position;
    }


    private void initViewPager() {

        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // The disabled tab marks the current page: page 0 disables the left tab, page 1
                // the right.
                switch (position) {
                    case 0:
                        setTabLeft();
                        break;
                    case 1:
                        setTabRight();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void setTabLeft() {
        mTvTabLeft.setEnabled(false);
        mTvTabRight.setEnabled(true);
        ((ChatMsgFragment) fragments.get(0)).tabChatMsgData();
    }

    private void setTabRight() {

        mTvTabLeft.setEnabled(true);
        mTvTabRight.setEnabled(false);
        ((CallMsgFragment) fragments.get(1)).tabCallMsgData();
    }

    @Override
    protected void initData() {

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment with the page's tag is already
            // attached.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(EventBean eventBean) {
        switch (eventBean.getCode()) {
            // Either code marks the host activity and reloads chat data; the cast assumes the host
            // is MainEnterpriseActivity.
            case 1118481:
            case 3355443:
                ((MainEnterpriseActivity) getActivity()).showPoint(true);
                ((ChatMsgFragment) fragments.get(0)).refreshChatMsgData();
                break;
            case 8000:
                // Logs the socket service stop flag, then asks for the socket connection to be set
                // up again.
                LoggerUtil.i("MsgCenterFragment--->" + SocketService.isStop);
                StarSocketConfig.repeatSocket(getActivity());
                break;
        }

    }

    @Override
    protected void lazyLoad() {
        // The adapter is set only here, so the pager stays empty until lazyLoad runs.
        initViewPager();
        mViewPager.setCurrentItem(0);
    }
}
