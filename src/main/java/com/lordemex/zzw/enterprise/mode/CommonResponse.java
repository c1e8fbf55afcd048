/*
 * Generic response adding one string field named aa to the response base.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.io.Serializable;

public class CommonResponse extends BaseResponse implements Serializable {
    private static final long serialVersionUID = 4863726647304575308L;
    public String aa;
}
