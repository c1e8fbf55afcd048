/*
 * Presenter contract that sends two string switch values in one update request.
 */
package com.lordemex.zzw.engineer.message.presenter;

public interface IFriendCallSetPresenter {

    /**
     *  请求更新开关
     */
    void sendUpdateSwitch(String callNotityState, String isFreeTime);
}
