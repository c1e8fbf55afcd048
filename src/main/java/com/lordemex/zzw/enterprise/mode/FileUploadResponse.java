/*
 * Upload result holding an update time, image URLs, a replacement image URL and a file id, all as
 * strings.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.io.Serializable;

public class FileUploadResponse extends BaseResponse implements Serializable {
    /**
     * Pinned so serialized copies stay readable while the value is unchanged.
     */
    private static final long serialVersionUID = 4863726647304575308L;
    public String updateTime;
    public String imageUrl;
    public String contractImageUrls;
    public String replaceImageUrl;
    public String fileid;
}
