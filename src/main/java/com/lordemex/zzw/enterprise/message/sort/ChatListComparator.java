/*
 * Orders chat users by createTime, each parsed to a Date through TimeUtil: if o1 is later it
 * returns 1 and sorts after o2, equal instants return 0, otherwise -1.
 */
package com.lordemex.zzw.enterprise.message.sort;

import com.lordemex.base.common.Util.TimeUtil;
import com.lordemex.zzw.enterprise.message.bean.ChatUserBean;

import java.util.Comparator;
import java.util.Date;

public class ChatListComparator implements Comparator<ChatUserBean> {
    @Override
    public int compare(ChatUserBean o1, ChatUserBean o2) {
        Date date1 = TimeUtil.getString2Date(o1.createTime);
        Date date2 = TimeUtil.getString2Date(o2.createTime);
        // 对日期字段进行升序
        if (date1.after(date2)) {
            return 1;
        } else if (date1.equals(date2)) {
            return 0;
        } else return -1;
    }
}
