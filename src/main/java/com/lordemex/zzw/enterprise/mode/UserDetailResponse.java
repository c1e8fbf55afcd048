/*
 * Holds a user's profile as returned by the server, adding to BaseResponse public fields for
 * contact details, up to six rotating image URLs, a label list and account state.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;
import com.zentevex.commonlibrary.utils.Lables;

import java.util.List;

public class UserDetailResponse extends BaseResponse {
   public String userId;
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
    public List<Lables> labelList;
    public String area;
    /**
     * This is the only boolean field. Every other scalar here, including balance and
     * friendsNumber, is held as a String and must be parsed before any arithmetic.
     */
    public boolean payPassword;
    public String careerYear;

}
