/*
 * Connects LookBigPictureActivity's mImgBigPicture field to the img_look_big_picture ImageView and
 * clears that field again on unbind().
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.zzw.R;

public class LookBigPictureActivity_ViewBinding <T extends LookBigPictureActivity> implements Unbinder {

    protected T target;

    @UiThread
    public LookBigPictureActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mImgBigPicture = Utils.findRequiredViewAsType(source, R.id.img_look_big_picture, "field 'mImgBigPicture'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A binding can be cleared only once, and a second unbind() throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping the view reference lets the activity's views be collected after unbinding.
        target.mImgBigPicture = null;

        this.target = null;
    }
}
