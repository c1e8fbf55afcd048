/*
 * Paged list of PartConsult records with int page and record counts.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.util.List;

public class QueryPartConsultResponse extends BaseResponse {

    public int totalPage;
    public int totalRecords;
    public List<PartConsult> consultList;
}
