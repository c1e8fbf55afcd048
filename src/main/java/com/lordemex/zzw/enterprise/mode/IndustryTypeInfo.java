/*
 * One selectable industry entry with a code, a name and a selection flag.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.io.Serializable;

public class IndustryTypeInfo extends BaseResponse implements Serializable {

    public String busicode; // 标签id
    public String businame; // 标签内容
    /**
     * A plain boolean, so it starts false.
     */
    public boolean isChoose; // 是否选择
}
