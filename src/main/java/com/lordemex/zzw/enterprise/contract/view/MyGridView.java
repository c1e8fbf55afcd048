/*
 * Adds only the (Context, AttributeSet) constructor, which is the one used when the view is
 * inflated from XML; all measuring comes from GridViewForScrollView.
 */
package com.lordemex.zzw.enterprise.contract.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lordemex.zzw.commnon.widget.GridViewForScrollView;

/**
 * 合同图片网格：高度展开到全部内容，随外层页面滚动
 */
public class MyGridView extends GridViewForScrollView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
