/*
 * Holds one chat entry or conversation row as plain public fields with no behavior. Every String
 * field stays null until a caller assigns it, time starts at 0, and isShowTime, isPoint and tag
 * start false.
 */
package com.lordemex.zzw.enterprise.message.bean;

public class ChatUserBean {
    // 用户id
    public String selfId;
    //好友id
    public String friendId;
    public String name;
    public String imageUrl;
    //商品id
    public String productId;
    public String status;
    public String id;
    public String content;
    /**
     * Stored as a float, unlike the String time fields such as newTime, showTime and createTime.
     */
    public float time;
    public String unreadNumber;
    // 是否需要显示时间
    public boolean isShowTime;
    public String newTime;
    public boolean isPoint = false;
    //status 为在线的标识  ONLINE：在线 OFFLINE ：离线
    public String type;
    // 接收者id
    public String buyerId;
    // 发送者ID
    public String sellerId;
    //用户头像地址
    public String sellerImage;
    //用户名称
    public String sellerName;
    public String additional_1;
    public String additional_2;
    //时间
    public String showTime;
    // 暂用于表示历史消息中-是否有数据
    public boolean tag;

    //商品价格
    public String price;
    //时长
    public String duration;


    public String createTime;
    public String beginTime;
    public String endTime;


}
