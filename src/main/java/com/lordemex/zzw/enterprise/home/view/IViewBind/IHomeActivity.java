/*
 * Presenter results arrive through one showHomeResult overload per response type; fail gets "404"
 * offline and an empty string otherwise.
 */
package com.lordemex.zzw.enterprise.home.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.EngineerDetailResponse;
import com.lordemex.zzw.enterprise.mode.EngineerResponse;

public interface IHomeActivity {
    void showHomeResult(EngineerResponse data);

    void showHomeResult(EngineerDetailResponse data);

    void fail(String obj);
}
