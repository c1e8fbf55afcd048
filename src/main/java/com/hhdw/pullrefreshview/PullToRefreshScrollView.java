/*
 * Supplies a ScrollView as the refreshable view. The base class routes XML children into it, and
 * the top and bottom checks come from the ScrollView's scroll position.
 */
package com.hhdw.pullrefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** Pull-to-refresh around a ScrollView; the content declared inside it in XML becomes the ScrollView's child. */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context);
        // Stretches the single child to at least the viewport height, so short content still fills
        // the area between the strips.
        scrollView.setFillViewport(true);
        return scrollView;
    }
}
