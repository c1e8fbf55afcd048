package com.lordemex.zzw.enterprise.order.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.BidProjectlistResponse;

/**
 * 工程招投标
 */
public interface IBidProjectView {
    // 展示招投标列表结果
    void showHomeResult(BidProjectlistResponse response);

    // 请求失败
    void fail(String msg);
}
