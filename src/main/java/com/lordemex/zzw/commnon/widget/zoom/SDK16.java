/*
 * Keeps the API 16 View call in its own @TargetApi(16) class, so it is reached only through this
 * static wrapper.
 */
package com.lordemex.zzw.commnon.widget.zoom;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class SDK16 {
    /** Posts the runnable to run on the next animation frame; the View method requires API 16.
     * @see View#postOnAnimation(Runnable) */
    public static void postOnAnimation(View view, Runnable r) {
        view.postOnAnimation(r);
    }
}
