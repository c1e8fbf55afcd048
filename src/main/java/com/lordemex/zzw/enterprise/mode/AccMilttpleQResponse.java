/*
 * Response carrying member fields, a timestamp string and a list of AccMilttpleQuery rows;
 * resultlist stays null until assigned, so check it before iterating.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class AccMilttpleQResponse extends BaseResponse implements Serializable {

    public String memberno; //企业会员编号
    public String membertype;
    public String restimestamp;
    public List<AccMilttpleQuery> resultlist;
}
