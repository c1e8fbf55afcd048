/*
 * Declares two requests: send an evaluation bean, and query an evaluation; the implementation
 * treats that query's string as a project id.
 */
package com.lordemex.zzw.enterprise.message.presenter;

import com.lordemex.zzw.enterprise.message.bean.EvaluateBean;

public interface IEvaluatePersenter {
    void sendEvaluate(EvaluateBean data);

    void getEvaluateDetail(String evaluate);
}
