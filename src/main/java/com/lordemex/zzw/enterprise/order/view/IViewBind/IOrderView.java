package com.lordemex.zzw.enterprise.order.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.ProjectDetailResponse;
import com.lordemex.zzw.enterprise.mode.ProjectOrderResponse;

/**
 * 工程基本详情
 */
public interface IOrderView {
    // 展示工程详情结果
    void showHomeResult(ProjectDetailResponse response);

    // 展示订单结果
    void showHomeResult(ProjectOrderResponse response);

    // 请求失败
    void fail(String msg);
}
