package com.lordemex.zzw.commnon.exception;

/**
 * 页面创建（BaseActivity.onCreateEqually）中抛出的异常，由 BaseActivity 记录后关闭页面
 */
public class BaseException extends Exception {
}
