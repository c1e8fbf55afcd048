/*
 * Callbacks a consultation screen implements: showHomeResult overloads for each result type the
 * consultation requests return, plus a failure message.
 */
package com.lordemex.zzw.enterprise.advice.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.PartConsult;
import com.lordemex.zzw.enterprise.mode.PublishConsultResponse;
import com.lordemex.zzw.enterprise.mode.QueryPartConsultResponse;

public interface IConsultationActivity {
    void showHomeResult(PublishConsultResponse homeResponse) ;
    void showHomeResult(QueryPartConsultResponse homeResponse) ;

    void showHomeResult(PartConsult partConsult);

    void fail(String message);

}
