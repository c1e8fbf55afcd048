/*
 * Carries an int code and an optional payload of any type; getMessage returns the payload's
 * toString, or null when none was given.
 */
package com.lordemex.base.event;

/**
 * EventBus 事件：code 区分事件类型，message 为附带的数据（如图片路径、金额），getMessage() 取其文字
 */
public class EventBean<T> {

    private int code;
    private T message;

    public EventBean(int code) {
        this.code = code;
    }

    public EventBean(int code, T message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? null : message.toString();
    }
}
