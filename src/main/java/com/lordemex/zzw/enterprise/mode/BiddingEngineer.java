/*
 * Plain holder for an engineer's bid: profile, payment and timing terms, quote, counts and labels;
 * unlike BiddEngineer it does not extend the response base.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.utils.Lables;

import java.util.List;

public class BiddingEngineer {


    public String userId;

    public String imageUrl;
    public String name;
    public String cashDeposit;

    public String joinTime;
    public String replenishContent;

    public String paymentMethod;
    public String predictDuration; //交付时间
    public String quote; //投标报价
    public String receivedProjectNumber; //已接项目数
    public String syntheticalMark;

    public List<Lables> labelList;

}
