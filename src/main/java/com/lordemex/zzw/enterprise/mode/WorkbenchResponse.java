/*
 * Server reply for a workbench query: a list of Workbench entries plus project-level status,
 * deposit, signing, evaluation and contract fields, all held as strings.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.util.List;

public class WorkbenchResponse extends BaseResponse {

    public List<Workbench> dataList;
    public String status;
    public String depositPrice;
    public String serviceCompleteStatus;
    public String evaluateId;
    public String contractImageUrls;
    public String address;
    public String signStatus;
}
