/*
 * Response carrying just one id string for the published consultation.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

public class PublishConsultResponse extends BaseResponse {

    public String id;

}
