/*
 * Callbacks for a settings screen: a flag-and-message result, a pre-order result overload that
 * differs by argument count, and a failure message.
 */
package com.lordemex.zzw.enterprise.mine.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.PreOrderResponse;

public interface ICommonSettingsView {
    void showResult(Boolean result, String msg);
    void showResult(PreOrderResponse result);
    void fail(String msg);
}
