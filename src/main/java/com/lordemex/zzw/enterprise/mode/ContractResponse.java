/*
 * Contract response with image URLs and an update time, both as strings.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

public class ContractResponse extends BaseResponse{
    public String contractImageUrls;
    public String updateTime;
}
