/*
 * Engineer detail response: profile fields, six display image slots held as separate fields,
 * pricing and switch values, and embedded labels and evaluations.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;
import com.zentevex.commonlibrary.utils.Lables;

import java.util.List;

public class EngineerDetailResponse extends BaseResponse {

    public String userId;
    public String imageUrl;
    public String status;
    public String name;

    public String careerYear;
    public String area; //地区

    public String evaluateTotal; //好评数
    public List<Lables> labelList;
    /**
     * The six slots are separate fields, not a list, so code reading them in order must name each
     * one.
     */
    public String rotateImageUrl1; //展示1
    public String rotateImageUrl2; //展示2

    public String rotateImageUrl3; //展示3
    public String rotateImageUrl4; //展示4
    public String rotateImageUrl5; //展示5
    public String rotateImageUrl6; //展示6

    public String summary; //简介
    public String fixtureAddr; //代表性装修案例

    public String backgroundImageUrl;
    /**
     * Boxed Boolean: null when unset, so unboxing it directly throws a NullPointerException.
     */
    public Boolean friends;
    public String nickName; //备注名称

    public String role;

    public String videoCallPrice; //视频通话价格
    public String audioCallPrice; //语音通话价格
    public String callSwitch;

    public String firstSwitch;
    public String firstToll;
    public String weChat;
    public String phoneImageUrls;

    /**
     * Reuses the Evalute type nested in EvaluateListResponse, so changes there affect this
     * response too.
     */
    public List<EvaluateListResponse.Evalute> evaluateList;
}
