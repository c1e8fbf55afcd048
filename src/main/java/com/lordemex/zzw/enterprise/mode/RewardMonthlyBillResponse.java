/*
 * Monthly bill response: a double total, int paging and count fields, and RewardMonthlyBill rows,
 * each with an int month and a double sum.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class RewardMonthlyBillResponse extends BaseResponse implements Serializable{

    public double totalbusisum;
    public int totalpage;
    public int totalrecords;
    public int recomcnt;
    public List<RewardMonthlyBill> resultlist;
    public class RewardMonthlyBill implements Serializable {
        public int month;
        public double busisum;
        public String accounttype; //资金账户
    }
}
