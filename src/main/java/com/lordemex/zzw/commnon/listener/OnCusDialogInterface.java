package com.lordemex.zzw.commnon.listener;

/**
 *
 * 类描述：弹出框的回调接口
 */
public interface OnCusDialogInterface {
    /**
     * 点击确定按钮的回调接口
     */
    void onConfirmClick();

    /**
     * 点击取消按钮的回调接口
     */
    void onCancelClick();
}
