/*
 * Paged evaluation response: summary counts as strings, page and record counts as ints, and a list
 * of Evalute rows.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.util.List;

public class EvaluateListResponse extends BaseResponse {

    public String evaluateTotal;
    public String creditNumber;
    public String middleNumber;
    public String negitiveNumber;

    public int totalPage;
    public int totalRecords;
    public List<Evalute> dataList;

    /**
     * Non-static inner class, also reused by EngineerDetailResponse; instances need an enclosing
     * EvaluateListResponse.
     */
    public class Evalute {
        public String evaluateId;
        public String appraiserUserName;
        public String finishQuality;
        public String finishSpeed;
        public String serviceAttitude;
        public String evaluate;
        public String content;
    }
}
