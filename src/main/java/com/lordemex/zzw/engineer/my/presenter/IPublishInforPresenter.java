/*
 * Contract for publishing text together with a list of local image paths.
 */
package com.lordemex.zzw.engineer.my.presenter;

import java.util.List;

public interface IPublishInforPresenter {


    void sendDynamicState(String dynamicState, List<String> image_url);

}
