/*
 * Paged list of ProjectOrder rows with int page and record counts; the list is null until
 * assigned.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ProjectOrderResponse extends BaseResponse implements Serializable{

    public int totalPage;
    public int totalRecords;
    public List<ProjectOrder> orderList;

}
