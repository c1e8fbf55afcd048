/*
 * Keeps the RxJava subscriptions that subclasses add in one CompositeDisposable, so they can be
 * cancelled together.
 */
package com.lordemex.zzw.commnon.base;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter {

    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * 取消尚未完成的订阅（页面暂停或关闭时调用）
     */
    public void unsubcription() {
        // clear() disposes the current subscriptions but leaves the container usable, so the
        // presenter can subscribe again afterwards.
        mCompositeDisposable.clear();
    }
}
