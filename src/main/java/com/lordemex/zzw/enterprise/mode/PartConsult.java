/*
 * One consultation record on the response base: poster details, label, status, content, reward,
 * details and its replies.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class PartConsult extends BaseResponse implements Serializable {

    public String consultId;
    public String userId;
    public String imageUrl;
    public String name;

    public String nickName; // 备注名
    public String publishTime; // 发布时间

    public String labelId;
    public String labelName;

    public String solveStatus;
    public String content; // 咨询内容

    public String rewards; // 悬赏金额
    public String consultDetails; // 咨询详情

    public String switchStatus;
    public String updateTime;
    /**
     * A string array kept beside the consultDetails string; null until assigned.
     */
    public String[] consultDetailsList; //拼接的咨询详情

    /**
     * replyNumber and repliedNumber are ints that read 0 when unset; replyList is null until
     * assigned.
     */
    public int replyNumber;
    public int repliedNumber; // 已回答次数
    public List<Reply> replyList;
}
