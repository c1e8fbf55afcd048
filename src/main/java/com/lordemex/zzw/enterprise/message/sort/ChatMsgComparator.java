/*
 * Orders chat users by newTime, parsed through TimeUtil, with the newest first: a positive
 * millisecond difference date1 minus date2 returns -1, so a time of 2000 ms sorts before 1000 ms.
 */
package com.lordemex.zzw.enterprise.message.sort;

import com.lordemex.base.common.Util.TimeUtil;
import com.lordemex.zzw.enterprise.message.bean.ChatUserBean;

import java.util.Comparator;
import java.util.Date;

public class ChatMsgComparator implements Comparator<ChatUserBean> {
    @Override
    public int compare(ChatUserBean o1, ChatUserBean o2) {
        Date date1 = TimeUtil.getString2Date(o1.newTime);
        Date date2 = TimeUtil.getString2Date(o2.newTime);
        // 对日期字段进行降序
        if ((date1.getTime() - date2.getTime()) > 0) {
            return -1;
        } else if ((date1.getTime() - date2.getTime()) < 0) {
            return 1;
        } else {
            return 0;
        }
    }
}
