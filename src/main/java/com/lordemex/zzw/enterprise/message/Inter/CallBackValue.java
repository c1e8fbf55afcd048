/*
 * Callback contract carrying an int with a string, two type ints, and a no-argument hook.
 */
package com.lordemex.zzw.enterprise.message.Inter;

public interface CallBackValue {
    public void SendMessageValue(int value,String strValue);

    public void callType(int CallType,int mChatType);
    
    public void backAtivity();
}
