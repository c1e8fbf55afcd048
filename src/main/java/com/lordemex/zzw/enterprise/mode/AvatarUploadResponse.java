/*
 * Avatar upload response carrying just the resulting URL string.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.io.Serializable;

public class AvatarUploadResponse extends BaseResponse implements Serializable {
    public String url;
}
