/*
 * Project detail response: project and publisher fields, label, address and images, prices,
 * bidders as BiddEngineer entries, labels, contract and signing status, parties and completion
 * state.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;
import com.zentevex.commonlibrary.utils.Lables;

import java.util.List;

public class ProjectDetailResponse extends BaseResponse {

    public String id;
    public String projectNumber;
    public String status;

    public String headImageUrl;
    public String publisherId;
    public String publisherName;

    public String labelId;
    public String labelName;

    public String address;
    public String imageUrls;
    public String description;

    /**
     * Prices and the order number are strings; parse them before arithmetic.
     */
    public String budgetPrice;
    public String orderNumber;
    public String projectName;

    public String depositPrice; //已托管投标金

    public String publishTime;

    /**
     * Each bidder is a BiddEngineer, which itself extends the response base.
     */
    public List<BiddEngineer> userList;
    public List<Lables> labelList;


    public String signStatus; // 合同
    public String signBillStatus; // 交易票据
    public String conpanySignTime;
    public String engineerSignTime;

    public String transactionNumber; // 交易编号
    public String partyAName;

    public String singlesId; // 项目负责人
    public String partyBName;
    public String contractImageUrls;

    public String serviceCompleteStatus;

    public String evaluateId;

}
