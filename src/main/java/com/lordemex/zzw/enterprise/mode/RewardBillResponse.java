/*
 * Paged fee bill response: totals and counts split into enterprise and engineer parts, all as
 * strings, and a list of RewardBill rows.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class RewardBillResponse extends BaseResponse implements Serializable {

    public int totalPage;
    public int totalRecords;

    public String totalFee;

    public String enterpriseTotalFee; //企业总缴费
    public String enterpriseCount; //企业会员缴费总人数
    public String engineerTotalFee;
    public String engineerCount; //个人会员缴费总人数

    public List<RewardBill> dataList;

    /**
     * Non-static inner class: serializing a row also writes its enclosing response.
     */
    public class RewardBill implements Serializable {

        public String userId;
        public String phoneNumber;
        public String name;
        public String createTime;
        public String fee;
        public String status;
    }
}
