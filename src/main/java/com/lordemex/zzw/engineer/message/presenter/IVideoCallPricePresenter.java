package com.lordemex.zzw.engineer.message.presenter;

/**
 * Prices are strings and are forwarded without parsing, so formatting and validation happen before
 * this call.
 */
public interface IVideoCallPricePresenter {

    /**
     * 请求设置 音视频 的价格
     *
     * @param callSwitch
     * @param audioCallPrice
     * @param videoCallPrice
     */
    void setViewoCallPrice(String callSwitch, String audioCallPrice, String videoCallPrice);
}
