/*
 * Presenter contract with one no-argument call that requests helper notifications.
 */
package com.lordemex.zzw.engineer.message.presenter;

public interface IHelperMassagePresenter {

    /**
     *  请求获取工程助手通知
     */
    void getHelperNotify();
}
