/*
 * Builds a two-page home screen: a ViewPager holding a recommended list and a nearby list, under a
 * header of two tabs. The tabs' underline and text colour follow the selected page. Tab taps and
 * page swipes both go through setHeadTitle, which restyles the header and, on the nearby page,
 * loads that list once, guarded by isSearch. For any role other than 0, the host is treated as
 * MainEnterpriseActivity and told to switch to its home fragments on each tab change. initView
 * must run before initData, since initData sets the adapter on the pager found there.
 */
package com.lordemex.zzw.enterprise.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseFragment;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * 0 selects the engineer branch in setHeadTitle; every other value takes the enterprise
     * branch.
     */
    public int role;

    public ViewPager viewPager;
    private RelativeLayout reTuijian, reNearby;
    View vNearby, vTuijian;
    private QyEnterpriseListFragment fragment1, fragment2;
    private List<Fragment> fragments = new ArrayList<>();
    private TabFragmentShouYeAdapter tabFragmentShouYeAdapter;
    private TextView tvfujin, tuijian;
    View view;
    /**
     * Set after the nearby list's first load so later visits to page 1 skip the load. Because it
     * is public, other code can reset it to force another load.
     */
    public boolean isSearch = false;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_enterprise, null);
        initView();
        return view;
    }

    /**
     * Both toggles look up the tip layout in view, so they only work after initView(inflater...)
     * has inflated it.
     */
    public void setVisivileNetTips() {
        view.findViewById(R.id.layout_not_nets).setVisibility(View.VISIBLE);
    }

    public void setGoneNetTips() {
        view.findViewById(R.id.layout_not_nets).setVisibility(View.GONE);
    }

    private void initView() {
        viewPager = view.findViewById(R.id.viewpager_ShouYe);
        reTuijian = view.findViewById(R.id.re_tuijian);
        reNearby = view.findViewById(R.id.re_nearby);
        vTuijian = view.findViewById(R.id.view_tuijian);
        vNearby = view.findViewById(R.id.view_nearby);
        tvfujin = view.findViewById(R.id.fujin);
        tuijian = view.findViewById(R.id.tuijian);
        reTuijian.setOnClickListener(this);
        reNearby.setOnClickListener(this);
        // Swipes reach setHeadTitle through PagerChangeListener, keeping the header in step
        // without a tap.
        viewPager.setOnPageChangeListener(new PagerChangeListener());

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // Both pages are the same list fragment. pageType 0 and 1 pick the recommended and nearby
        // content, and their order in fragments fixes them at pager positions 0 and 1.
        fragment1 = new QyEnterpriseListFragment();
        fragment1.pageType = 0;//0   推荐
        fragments.add(fragment1);
        fragment2 = new QyEnterpriseListFragment();
        fragment2.pageType = 1;//1      附近
        fragments.add(fragment2);
        // The child fragment manager nests the page fragments under this fragment rather than
        // under the activity.
        tabFragmentShouYeAdapter = new TabFragmentShouYeAdapter(fragments, getChildFragmentManager(), getActivity());
        viewPager.setAdapter(tabFragmentShouYeAdapter);
    }


    /**
     * 设置头部
     */
    private void setHeadTitle(int position) {
            if (role==0){//工程师
                if (position == 0) {
                    vTuijian.setVisibility(View.VISIBLE);
                    vNearby.setVisibility(View.GONE);
                    tuijian.setTextColor(getActivity().getResources().getColor(R.color.green_00));
                    tvfujin.setTextColor(getActivity().getResources().getColor(R.color.grey_a4));
                } else if (position == 1) {
                    // type "2" is set before getData so the nearby list loads with it. For
                    // example, the first switch to page 1 finds isSearch false, loads, then sets
                    // it true, so a second switch only restyles the header.
                    fragment2.type = "2";
                    if (!isSearch) {
                        fragment2.getData(true);
                        isSearch = true;
                    }
                    vTuijian.setVisibility(View.GONE);
                    vNearby.setVisibility(View.VISIBLE);
                    tuijian.setTextColor(getActivity().getResources().getColor(R.color.grey_a4));
                    tvfujin.setTextColor(getActivity().getResources().getColor(R.color.green_00));

                }
            }else {//企业
                // In the enterprise branch the cast requires MainEnterpriseActivity as host.
                // switchToHomeFragments is called on every tab change, before the header is
                // restyled.
                MainEnterpriseActivity activity= (MainEnterpriseActivity) getActivity();
                if (position == 0) {
                    activity.switchToHomeFragments();
                    vTuijian.setVisibility(View.VISIBLE);
                    vNearby.setVisibility(View.GONE);
                    tuijian.setTextColor(getActivity().getResources().getColor(R.color.green_00));
                    tvfujin.setTextColor(getActivity().getResources().getColor(R.color.grey_a4));
                } else if (position == 1) {
                    fragment2.type = "2";
                    activity.switchToHomeFragments();
                    if (!isSearch) {
                        fragment2.getData(true);
                        isSearch = true;
                    }
                    vTuijian.setVisibility(View.GONE);
                    vNearby.setVisibility(View.VISIBLE);
                    tuijian.setTextColor(getActivity().getResources().getColor(R.color.grey_a4));
                    tvfujin.setTextColor(getActivity().getResources().getColor(R.color.green_00));
                }
            }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.re_nearby:
                vTuijian.setVisibility(View.GONE);
                // setCurrentItem fires onPageSelected when the page actually changes, so
                // setHeadTitle can run twice, while the isSearch guard keeps the load to one. The
                // direct call still restyles the header when the pager is already on this page and
                // no event fires.
                viewPager.setCurrentItem(1);
                setHeadTitle(1);
                break;
            case R.id.re_tuijian:
                viewPager.setCurrentItem(0);
                setHeadTitle(0);
                break;
        }
    }


    @SuppressLint("NewApi")
    public static void showSystemUI(View view) {
        // Lays the content out behind the status and navigation bars while leaving both bars
        // visible; the lint NewApi check is suppressed for these flags.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @SuppressLint("NewApi")
    public static void hideSystemUI(View view) {
        // Adds the hide-navigation, fullscreen and sticky immersive flags, so both bars disappear
        // and a swipe from the edge brings them back only for a moment.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Serves pages straight from the given list by position. FragmentPagerAdapter keeps each page
     * fragment it creates in the fragment manager and only detaches its view when it leaves the
     * screen.
     */
    public class TabFragmentShouYeAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private Context context;

        public TabFragmentShouYeAdapter(List<Fragment> fragments, FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
            this.context = context;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private class PagerChangeListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Routes every page change to the same header logic a tab tap uses.
            setHeadTitle(position);
        }
    }
}
