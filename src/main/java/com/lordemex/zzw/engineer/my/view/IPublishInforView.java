/*
 * Marker view interface for publishing information; adds nothing beyond IBaseView.
 */
package com.lordemex.zzw.engineer.my.view;

import com.lordemex.zzw.enterprise.message.view.IBaseView;

public interface IPublishInforView extends IBaseView{

}
