/*
 * Presenter contract with one no-argument call that starts the product list query.
 */
package com.lordemex.zzw.engineer.message.presenter;

public interface ICallMassagePresenter {
    /**
     *  请求查询通讯产品
     */
    void getQueryProductList();
}
