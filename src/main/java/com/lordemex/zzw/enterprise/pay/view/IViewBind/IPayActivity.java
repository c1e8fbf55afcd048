/*
 * Callback contract through which PayPresenter reports pre-order results and failures.
 */
package com.lordemex.zzw.enterprise.pay.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.PreOrderResponse;

public interface IPayActivity {
    // 预下单结果
    void showResult(PreOrderResponse reponse);

    // 请求失败
    void fail(String msg);
}
