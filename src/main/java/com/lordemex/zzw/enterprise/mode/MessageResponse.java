/*
 * Broad response type holding many optional fields in one class, covering identity and licence
 * details, version info, message content, evaluations, chat parties and call pricing, plus chat
 * user and helper lists; unset strings and lists stay null.
 */
package com.lordemex.zzw.enterprise.mode;

import com.lordemex.zzw.enterprise.message.bean.ChatUserBean;
import com.lordemex.zzw.enterprise.message.bean.HelperBean;
import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class MessageResponse extends BaseResponse implements Serializable{
    public String role;
    public String verionsId;
    public String cardNo; //银行卡号

    public String reservedPhonenumber; //预留手机号
    public String idNo; //身份证号

    public String phoneNumber;
    public String idCardFrontImageUrl; //身份证正面图
    public String idCardReverseImageUrl;//身份证反面图

    public String frontBusinessLicense; //营业执照图

    public String businessLicenseNo;
    public String legalPersonName;
    public String legalPersonIdCard;
    /**
     * Duration, begin and end times are all strings; parse them before comparing or computing.
     */
    public String remainderDuration;
    public String beginTime;
    public String endTime;

    public String status; //状态
    public String price;

    public String productId;
    public String name;

    public String downloadUrl;
    public String versionDesc;

    /**
     * mustUpgrade is the only primitive field here, so it reads false rather than null when unset.
     */
    public boolean mustUpgrade;
    public String type; // APP类型
    public String imageUrl;
    public String content; //消息内容

    public String createTime; // 消息发布时间
    public String appraiserUserName;
    public String evaluate;

    public String finishQuality;
    public String duration;
    public String appraiserImageUrl;
    public String sellerId; //卖家ID
    public String friendImageUrl;

    public String sellerImage; //卖家头像
    public String friendName;
    public String sellerName; //卖家昵称
    public String selfImageUrl;
    public String selfName;

    public String evaluateDate;
    public String finishSpeed;
    public String serviceAttitude;
    public String videoCallPrice;
    public String audioCallPrice;
    public String callSwitch;
    /**
     * Same ChatUserBean element type as the list in PreOrderResponse.
     */
    public List<ChatUserBean> dataList;

    /**
     * Null until assigned, so check before iterating.
     */
    public List<HelperBean> helperList;

    //文件信息
    public String fileUrl;

}
