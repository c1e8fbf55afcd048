/*
 * Single no-argument callback that an item calls when it is clicked.
 */
package com.lordemex.zzw.engineer.message.inface;

public interface IClickListener {
    void clikListenerItem();
}
