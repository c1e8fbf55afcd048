/*
 * Callbacks that deliver a loaded EvaluateListResponse or an error message to a view.
 */
package com.lordemex.zzw.enterprise.qyengineer.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.EvaluateListResponse;

public interface ICommentView {
    void showHomeResult(EvaluateListResponse homeResponse);
    void fail(String error);
}
