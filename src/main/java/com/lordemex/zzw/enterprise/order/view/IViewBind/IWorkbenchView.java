package com.lordemex.zzw.enterprise.order.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.WorkbenchResponse;

/**
 * 工作台
 */
public interface IWorkbenchView {
    // 展示工作台结果
    void showHomeResult(WorkbenchResponse response);

    // 请求失败
    void fail(String msg);
}
