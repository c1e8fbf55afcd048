/*
 * Builds a two-page pager inside this fragment, with a HomeFragment on the first page and a
 * ConsultationFragment on the second, served by a nested FragmentPagerAdapter over a shared list.
 * Two tab labels switch pages when clicked, and a page listener reflects the current page back
 * onto the tabs by disabling the selected one. The search bar shows only on the first page and
 * opens EngineerSearchActivity when clicked. initView must run before initData, since initData
 * sets the adapter on the pager that initView looked up.
 */
package com.lordemex.zzw.engineer.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.lordemex.zzw.commnon.widget.ViewPagerCompat;
import com.lordemex.zzw.enterprise.fragment.ConsultationFragment;
import com.lordemex.zzw.enterprise.fragment.HomeFragment;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class EngZixunFragment extends BaseFragment implements View.OnClickListener {

    private TextView mTvTabLeft;
    private TextView mTvTabRight;
    public ViewPagerCompat viewPager;

    /**
     * This is the same list instance the adapter reads, so the insertion order fixes the page
     * indices: 0 for home and 1 for consultation.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TabFragmentShouYeAdapter tabFragmentShouYeAdapter;

    View view; // 当前frament页面

    public HomeFragment homeFragment;
    private ConsultationFragment consultationFragment;


    public int role;

    private RelativeLayout reSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's XML layout params are not resolved against
        // the container.
        view = inflater.inflate(R.layout.fragment_eng_zixun, null);

        initView(); // 初始化空间
        return view;
    }


    private void initView() {

        viewPager = (ViewPagerCompat) view.findViewById(R.id.viewpager_eng);
        mTvTabLeft = (TextView) view.findViewById(R.id.tv_tab_engineer_left);
        mTvTabRight = (TextView) view.findViewById(R.id.tv_tab_consult_right);
        reSearch = (RelativeLayout) view.findViewById(R.id.re_search);

        mTvTabLeft.setOnClickListener(this);
        mTvTabRight.setOnClickListener(this);
        viewPager.setOnPageChangeListener(new PagerChangeListener());

        reSearch.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void initData() {
        // Added first so it lands at index 0, which the left tab and the search-bar logic in
        // PagerChangeListener rely on.
        homeFragment = new HomeFragment();
        homeFragment.role = 0;
        fragments.add(homeFragment);
        consultationFragment = new ConsultationFragment();
        fragments.add(consultationFragment);

        // The child fragment manager is used because the pages are nested inside this fragment.
        tabFragmentShouYeAdapter = new TabFragmentShouYeAdapter(fragments, getChildFragmentManager(), getActivity());
        viewPager.setAdapter(tabFragmentShouYeAdapter);

        viewPager.setScanScroll(false);

    }




    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // 分别点击切换页面
            case R.id.tv_tab_engineer_left: // 移动到工程师司 1
                // Indices 0 and 1 here must match the order in which initData added the fragments.
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_tab_consult_right: // 移动到资讯页 2
                viewPager.setCurrentItem(1);
                break;
//                点击进入搜索
            case R.id.re_search:
                Intent intent = new Intent(getActivity(), EngineerSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * viewpager切换监听器
     */
    private class PagerChangeListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // The selected tab is disabled so it reads as current and ignores repeat taps. For
            // example, moving to page 1 disables the right tab, re-enables the left one and hides
            // the search bar.
            if (position == 0) {
                mTvTabLeft.setEnabled(false);
                mTvTabRight.setEnabled(true);
                reSearch.setVisibility(View.VISIBLE);
            }
            else if (position == 1) {
                mTvTabLeft.setEnabled(true);
                mTvTabRight.setEnabled(false);
                reSearch.setVisibility(View.GONE);
            }
        }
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
     * Serves pages straight from the passed list, and getCount follows its size, so the two
     * entries from initData give a two-page pager.
     */
    public class TabFragmentShouYeAdapter extends FragmentPagerAdapter{

        private List<Fragment> fragments;
        private Context context;
        public TabFragmentShouYeAdapter(List<Fragment> fragments, FragmentManager fm, Context context) {
            super(fm);
            this.context=context;
            this.fragments=fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // There is no bounds check here, because the pager only asks for positions below
            // getCount.
            return fragments.get(position);
        }

        @Override
        public int getCount() {

            return fragments.size();
        }




    }

}
