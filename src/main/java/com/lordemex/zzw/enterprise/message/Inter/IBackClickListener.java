/*
 * Listener contract that receives a boolean flag and an int size when notified.
 */
package com.lordemex.zzw.enterprise.message.Inter;

public interface IBackClickListener {
    void onClickListener(boolean isAll,int mSize);
}
