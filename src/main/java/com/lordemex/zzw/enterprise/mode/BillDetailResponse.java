/*
 * Bill detail response with string fields plus two map fields for extra results.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.io.Serializable;
import java.util.HashMap;

public class BillDetailResponse extends BaseResponse implements Serializable {

    public String bankname;
    public String busidate;
    public String busisum;
    public String thirdpartyno;
    public String summary;
    public String transno;
    public String sum;
    public HashMap<String,String> discountresult;

    /**
     * Two-level map: each outer key maps to its own string-to-string map, so a lookup takes two
     * keys and either level can return null.
     */
    public HashMap<String,HashMap<String,String>> drawresult;
}
