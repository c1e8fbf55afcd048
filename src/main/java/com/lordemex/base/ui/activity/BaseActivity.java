/*
 * Runs a fixed start-up sequence for subclasses: the layout is set, ButterKnife binds views, the
 * status bar is coloured, EventBus is registered if requested, and then initView and initData run.
 * onDestroy undoes these in reverse order. Every EventBean posted while registered is delivered on
 * the main thread to receiveEvent. An optional loading dialog is built by initLoading, shown by
 * showLoading and dismissed by closeLoading.
 */
package com.lordemex.base.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.android.tu.loadingdialog.LoadingDailog;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.event.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 模板：设置 getLayoutId() 布局并用 ButterKnife 绑定，设置状态栏颜色，按需注册 EventBus，
 * 然后依次调用 initView()、initData()
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;
    private LoadingDailog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before binding, or ButterKnife finds no views.
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        int barColor = getBarColor();
        // A colour of 0 leaves the theme's status bar untouched, as does an API level below
        // Lollipop.
        if (barColor != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, barColor));
        }
        // Registration happens before initView and initData, so events they trigger are already
        // received.
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes, so its window is not left attached to
        // a destroyed activity.
        closeLoading();
        // isRegisterEventBus must give the same answer here as in onCreate, or unregister runs for
        // a subscriber never registered.
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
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
        // Any dialog already showing is dismissed before it is replaced.
        closeLoading();
        mLoadingDialog = new LoadingDailog.Builder(this)
                .setMessage(message)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
    }

    protected void showLoading() {
        // Does nothing until initLoading has run, and nothing while the activity is finishing.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing() && !isFinishing()) {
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

    /**
     * 状态栏颜色资源，0 表示使用主题默认颜色
     */
    protected abstract int getBarColor();

    protected abstract boolean isRegisterEventBus();

    protected abstract void receiveEvent(EventBean event);
}
