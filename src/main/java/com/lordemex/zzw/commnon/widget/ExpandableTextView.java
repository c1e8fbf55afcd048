/*
 * A LinearLayout that folds its first child TextView to three lines and lets a toggle button
 * expand it to full height. onFinishInflate binds the child views once. Every onMeasure then runs
 * initView, which shows or hides the toggle by line count, sizes the text to the folded or full
 * height, and re-attaches the click listener. isOpen is the shared fold state: clicks flip it and
 * swap the label and arrow, and the next measure pass applies the height.
 */
package com.lordemex.zzw.commnon.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lordemex.zzw.R;

public class ExpandableTextView extends LinearLayout {

    private int lineCounts;
    private TextView mTextView;
    private RadioButton mOpenBtn;
    private RelativeLayout reOpenBtn, reImages;
    /**
     * Both flags are public, so callers can set the fold state and whether the image area has
     * content before layout.
     */
    public boolean isOpen = false, isData;
    private int foldLines = 3;

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {

        // The line count is read after super.onMeasure, so the TextView has already laid out its
        // text for the current width.
        lineCounts = mTextView.getLineCount();
        if (lineCounts <= foldLines) {
            LogUtil.d("jsh","open1:" + isOpen);
            mOpenBtn.setVisibility(GONE);
            if (reImages != null && isData) {
                reImages.setVisibility(VISIBLE);
            } else if (reImages != null) {
                reImages.setVisibility(GONE);
            }

        } else {
            mOpenBtn.setVisibility(VISIBLE);
            LogUtil.d("jsh","open2:" + isOpen);
            if (!isOpen) {
                Drawable myImage = getResources().getDrawable( R.mipmap.icon_down_arrow);
                // 设置图片的上下左右,null表示不设置
                mOpenBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, myImage, null);
                mOpenBtn.setText(R.string.open);
            }
            // The button label doubles as state here: the image area is hidden whenever the label
            // reads the collapsed "open" string.
            if (reImages != null && getResources().getString(R.string.open).equals(mOpenBtn.getText().toString()))
                reImages.setVisibility(GONE);

        }
        // A height is set only when it differs from the target. With a 40px line height and 5
        // lines, open gives 200 and folded gives 3×40=120, so equal values are not set again on
        // each measure pass.
        if (isOpen && mTextView.getHeight()!=lineCounts * mTextView.getLineHeight()) {

            mTextView.setHeight(mTextView.getLineHeight() * mTextView.getLineCount());
        } else if (!isOpen && mTextView.getHeight()!=foldLines * mTextView.getLineHeight()) {
            mTextView.setHeight(mTextView.getLineHeight() * foldLines);
        }
        // The listener only changes isOpen, the label, the icons and the image area; the new
        // height is applied when the next measure runs initView.
        reOpenBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (isOpen) {
                    Drawable myImage = getResources().getDrawable( R.mipmap.icon_down_arrow);
                    mOpenBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, myImage, null);
                    if (reImages != null)
                        reImages.setVisibility(GONE);
                    mOpenBtn.setText(R.string.open);
                    isOpen = false;
                } else {
                    mOpenBtn.setText(R.string.take_up);
                    if (reImages != null && isData)
                        reImages.setVisibility(VISIBLE);
                    Drawable myImage = getResources().getDrawable( R.mipmap.icon_up_arrow);
                    mOpenBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, myImage, null);
                    isOpen = true;

                }

            }
        });



    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        initView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views are bound once. getChildAt(0) must be the TextView, and the layout must
        // contain rb_my and re_rb_my, or the casts and later calls fail.
        if (mTextView == null || mOpenBtn == null) {
            mTextView = (TextView) getChildAt(0);
            mOpenBtn = (RadioButton) findViewById(R.id.rb_my);
            reOpenBtn = (RelativeLayout) findViewById(R.id.re_rb_my);
            // 文本的tag为1时才关联图片区域
            if (mTextView.getTag() != null && Integer.parseInt(mTextView.getTag().toString()) == 1) {
                reImages = (RelativeLayout) findViewById(R.id.re_order_image);
            }
        }
    }
}
