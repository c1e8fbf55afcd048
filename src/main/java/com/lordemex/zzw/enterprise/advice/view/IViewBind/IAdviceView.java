/*
 * Callbacks a view implements to receive a loaded PartConsult or a failure message.
 */
package com.lordemex.zzw.enterprise.advice.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.PartConsult;

public interface IAdviceView {

    void showHomeResult(PartConsult partConsult);

    void fail(String message);

}
