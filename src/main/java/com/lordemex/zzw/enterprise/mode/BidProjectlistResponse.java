/*
 * Paged list of BidProject; the page and record counts are ints and default to 0 when unset.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.util.List;

public class BidProjectlistResponse extends BaseResponse {

    public int totalPage;
    public int totalRecords;

    public List<BidProject> bidProjectList;
}
