/*
 * Holds one feed post for a nine-image grid: poster name, avatar and expanded avatar, text, send
 * time and image URLs, plus two display flags starting as true and false.
 */
package com.lordemex.zzw.commnon.dynamic.model;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.util.List;

/**
 * 朋友圈九宫格实体类
 */
public class NineGridTestModel extends BaseResponse {

    private static final long serialVersionUID = 2189052605715370758L;
    public String name; // 动态名字
    public String headImageUrl; // 头像
    public String headBgUrl; // 头像展开后的
    public String dynamicState; // 动态info
    public String sendTime; // 发送时间
    public List<String> imageUrl; // 九宫格图片地址
    public boolean isDate = true;
    public boolean isShowAll = false;



}
