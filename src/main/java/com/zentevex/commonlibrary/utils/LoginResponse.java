/*
 * Holds the signed-in user's profile, account, call-pricing and verification fields, on top of
 * BaseResponse's result fields. The whole object goes through Java serialization when cached, so
 * every field type must be Serializable. Strings, primitives and Lables all are.
 */
package com.zentevex.commonlibrary.utils;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.util.List;

/**
 * describe: 登录返回的用户信息，整体缓存在 "loginresponse" 下并作为 ZZWApplication.mUserInfo 使用。
 * role 0 为工程师，其它为企业；status 为认证状态（空或 "1" 未认证，"2" 审核中，"3" 已认证，"4" 未通过）
 */
public class LoginResponse extends BaseResponse {
    /**
     * A fixed ID keeps a cached login object readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 4863726647304575308L;

    public String tid;
    public String userId;
    /**
     * The only int among the codes. RobbingProjectActivity turns it into a string with "" + role
     * before handing it to its fragment.
     */
    public int role;
    public String neteaseToken;
    public String smsId;
    public String recommendUrl;

    public String nickName;
    public String name;
    public String phoneNumber;
    public String fixtureAddr;
    public String summary;
    public String gender;
    public String balance;
    public String email;
    public String friendsNumber;
    public String imageUrl;
    public String rotateImageUrl1;
    public String rotateImageUrl2;
    public String rotateImageUrl3;
    public String rotateImageUrl4;
    public String rotateImageUrl5;
    public String rotateImageUrl6;
    public String birthday;
    public String qq;
    public String weChat;
    public String status;
    /**
     * Lables is Serializable, so this list can be cached as long as the List implementation itself
     * is serializable.
     */
    public List<Lables> labelList;
    public String area;
    public boolean payPassword;
    public String careerYear;

    public String callSwitch;
    public String audioCallPrice;
    public String videoCallPrice;
    public String firstSwitch;
    public String firstToll;

    public String reservedPhonenumber;
    public String cardNo;
    public String idNo;
    public String businessLicenseNo;
    public String legalPersonName;
    public String legalPersonIdCard;
    public String frontBusinessLicense;
    public String idCardFrontImageUrl;
    public String idCardReverseImageUrl;
}
