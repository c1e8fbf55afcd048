/*
 * One reply row: an int id and reply count, plus string user, time, content and status fields.
 */
package com.lordemex.zzw.enterprise.mode;

import java.io.Serializable;

public class Reply implements Serializable {

    public int id;
    public String userId;
    public String imageUrl;
    public String name;
    public String replyTime;
    public String replyContent;
    public String status;
    public String acceptStatus;
    public int replyNumber;
}
