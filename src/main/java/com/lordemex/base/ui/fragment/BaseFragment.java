/*
 * Follows the same bind, register and init sequence as BaseActivity, tied to the fragment's view.
 * Adds a one-time lazyLoad for each view lifetime. lazyLoad runs only when two flags are both
 * true: isPrepared, set once initData has run, and the user-visible hint. Both onActivityCreated
 * and setUserVisibleHint try it, so it runs on whichever event comes second. onDestroyView clears
 * both flags, so a recreated view loads again.
 */
package com.lordemex.base.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.tu.loadingdialog.LoadingDailog;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.event.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 模板：加载 getLayoutId() 布局到 rotView 并用 ButterKnife 绑定，按需注册 EventBus，调用 initView()、
 * initData()；视图建好且对用户可见时（ViewPager 中切到本页时）调用一次 lazyLoad()
 */
public abstract class BaseFragment extends Fragment {

    protected View rotView;
    private Unbinder mUnbinder;
    private LoadingDailog mLoadingDialog;
    private boolean isPrepared;
    private boolean isLoaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches it.
        rotView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, rotView);
        // Registration is tied to the view, and onDestroyView undoes it. isRegisterEventBus must
        // answer the same way at both points.
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
        initView();
        return rotView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        // isPrepared is set after initData, so lazyLoad always follows initData.
        isPrepared = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A ViewPager may call this before the view exists; tryLazyLoad then does nothing until
        // onActivityCreated.
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        // isLoaded makes lazyLoad run at most once while the view lives. A fragment outside a
        // ViewPager keeps the default visible hint, so it loads right after initData.
        if (isPrepared && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        closeLoading();
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Resetting both flags makes a recreated view wait for preparation again and then load
        // anew.
        isPrepared = false;
        isLoaded = false;
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventBean event) {
        if (event != null) {
            receiveEvent(event);
        }
    }

    protected void initLoading() {
        initLoading("加载中...");
    }

    protected void initLoading(String message) {
        closeLoading();
        mLoadingDialog = new LoadingDailog.Builder(getActivity())
                .setMessage(message)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
    }

    protected void showLoading() {
        // Shown only after initLoading and while the fragment is attached to an activity.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing() && isAdded()) {
            mLoadingDialog.show();
        }
    }

    protected void closeLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract boolean isRegisterEventBus();

    protected abstract void receiveEvent(EventBean event);

    protected abstract void lazyLoad();
}
