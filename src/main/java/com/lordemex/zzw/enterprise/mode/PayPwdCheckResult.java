/*
 * Pay-password check response carrying one boolean outcome, which reads false when unset.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.io.Serializable;

public class PayPwdCheckResult extends BaseResponse implements  Serializable {
    private static final long serialVersionUID = 4863726647304575308L;
    public boolean checkresult;
}
