/*
 * Response type for publishing that adds no fields or methods to BaseResponse.
 */
package com.lordemex.zzw.engineer.my.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

public class PublishInfoResponse extends BaseResponse {

       }
