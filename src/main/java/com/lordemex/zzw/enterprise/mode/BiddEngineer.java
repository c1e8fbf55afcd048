/*
 * Bidding engineer record built on the common response base, holding profile, bid terms, career
 * details and a label list; every scalar field is a string.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;
import com.zentevex.commonlibrary.utils.Lables;

import java.util.List;

public class BiddEngineer extends BaseResponse {
    public String userId;
    public String imageUrl;
    public String name;

    public String cashDeposit;
    public String replenishContent;

    public String syntheticalMark;
    public String receivedProjectNumber; //历史已接单
    public String joinTime; //加入时间

    public String singlesUser;
    public String paymentMethod;
    public String predictDuration;
    public String quote; // 报价
    public String bidImageUrl;

    public String careerYear;
    public String area;

    /**
     * Stays null until assigned, so check before iterating.
     */
    public List<Lables> labelList;
}
