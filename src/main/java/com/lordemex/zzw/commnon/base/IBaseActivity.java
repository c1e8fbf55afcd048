/*
 * View callbacks that report an operation's success flag and message, through two separate
 * channels.
 */
package com.lordemex.zzw.commnon.base;

public interface IBaseActivity {

    void showResult(Boolean isSuccess, String msg);

    void showResultOther(Boolean isSuccess, String msg);
}
