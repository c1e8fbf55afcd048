/*
 * Inherits every callback from IBaseView and declares none of its own.
 */
package com.lordemex.zzw.engineer.message.view;

import com.lordemex.zzw.enterprise.message.view.IBaseView;

public interface IVideoCallPriceView extends IBaseView {
}
