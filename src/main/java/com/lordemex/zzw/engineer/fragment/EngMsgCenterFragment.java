/*
 * Hosts a two-tab message center: a ViewPager holds a chat fragment at position 0 and a call
 * fragment at position 1. Two tab TextViews switch pages on click. Page changes mark the current
 * tab by disabling it and enabling the other one. initView builds the fragment list, and lazyLoad
 * then creates the page listener and attaches the adapter, so the list must exist before lazyLoad
 * runs. Event-bus events either reconnect the socket or flag and refresh the chat list.
 */
package com.lordemex.zzw.engineer.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ObsaLor.LoggerUtil;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.fragment.BaseFragment;
import com.lordemex.zzw.R;
import com.lordemex.zzw.config.StarSocketConfig;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.engineer.message.adpater.MyPagerAdapter;
import com.lordemex.zzw.engineer.message.fragment.EngCallMsgFragment;
import com.lordemex.zzw.engineer.message.fragment.EngChatMsgFragment;
import com.lordemex.zzw.voip.service.SocketService;

import java.util.ArrayList;
import java.util.List;

public class EngMsgCenterFragment extends BaseFragment {
    private ViewPager.OnPageChangeListener mPageChangeListener;
    @BindView(R.id.tv_tab_meesage_left)
    TextView mTvTabLeft;
    @BindView(R.id.tv_tab_meesage_right)
    TextView mTvTabRight;
    @BindView(R.id.vp_msg_center)
    ViewPager mViewPager;
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_center;
    }

    @OnClick({R.id.tv_tab_meesage_left, R.id.tv_tab_meesage_right})
    public void tabSelected(TextView view) {
        switch (view.getId()) {
            case R.id.tv_tab_meesage_left:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_tab_meesage_right:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    private void setTabLeft() {
        // The cast depends on initDatas adding the chat fragment first. Re-entering the left tab
        // calls tabFragment on it, then disables the left label and enables the right one.
        EngChatMsgFragment fragment = (EngChatMsgFragment) fragments.get(0);
        fragment.tabFragment();
        mTvTabLeft.setEnabled(false);
        mTvTabRight.setEnabled(true);
    }

    private void setTabRight() {
        mTvTabLeft.setEnabled(true);
        mTvTabRight.setEnabled(false);
    }

    @Override
    protected void initView() {
        initDatas();
    }

    @Override
    protected void initData() {
    }

    private void initDatas() {
        // The list order fixes the page positions: 0 is chat and 1 is calls. tabSelected,
        // setTabLeft and receiveEvent all rely on these indices.
        fragments = new ArrayList<>();
        fragments.add(EngChatMsgFragment.newInstance());
        fragments.add(EngCallMsgFragment.newInstance());

    }


    private void initViewPager() {
        // Child fragment manager is used because the pages are nested inside this fragment.
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragments));
        // bindView must run before this so that mPageChangeListener exists when it is registered;
        // lazyLoad keeps that order.
        mViewPager.addOnPageChangeListener(mPageChangeListener);
    }

    private void bindView() {
        mPageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        setTabLeft();
                        break;
                    case 1:
                        setTabRight();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        };
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts this fragment into receiving events through receiveEvent.
        return true;
    }

    @Override
    protected void receiveEvent(EventBean event) {
        switch (event.getCode()) {
            // reconnect the socket
            case 8000:
                // Logs the current SocketService.isStop flag, then asks StarSocketConfig to
                // reconnect the socket for the host activity.
                LoggerUtil.i("EngMsgCenterFragment--->" + SocketService.isStop);
                StarSocketConfig.repeatSocket(getActivity());
                break;
            case 1118481:
            case 3355443:
                // The null check skips these events if they arrive before initView has built the
                // list. Otherwise the host, which must be a MainEngineerActivity, shows its point
                // indicator and the chat fragment refreshes.
                if (fragments != null) {
                    ((MainEngineerActivity) getActivity()).showPoint(true);
                    EngChatMsgFragment fragment = (EngChatMsgFragment) fragments.get(0);
                    fragment.refreshFragment();
                }
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        // Creates the listener first, then the adapter that registers it, then selects the chat
        // page.
        bindView();
        initViewPager();
        mViewPager.setCurrentItem(0);
    }
}
