/*
 * Lazy-loading fragment base: view creation is delegated to initView, and initData runs once per
 * created view, only when that view exists and the fragment is visible to the user. Both
 * onActivityCreated and setUserVisibleHint call lazyLoad, so whichever of the two comes last
 * triggers loading. onDestroyView resets both flags, so a recreated view loads its data again.
 */
package com.lordemex.zzw.commnon.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 模板：onCreateView 交给 initView 创建视图；视图建好且对用户可见时（ViewPager 中切到本页时）
 * 由 lazyLoad() 调用一次 initData() 加载数据
 */
public abstract class BaseFragment extends Fragment {

    /**
     * isPrepared is true from onActivityCreated until onDestroyView; isLoaded blocks a second
     * initData for the same view.
     */
    private boolean isPrepared;
    private boolean isLoaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before the view exists; isPrepared is still false then, so loading
        // waits for onActivityCreated.
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        isPrepared = false;
        isLoaded = false;
        super.onDestroyView();
    }

    protected void lazyLoad() {
        if (isPrepared && !isLoaded && getUserVisibleHint()) {
            // The flag is set before initData, so a visibility change during loading cannot start
            // a second load.
            isLoaded = true;
            initData();
        }
    }

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData();
}
