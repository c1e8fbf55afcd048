/*
 * Shows helper messages in a RecyclerView, each row with a chat-style time, a title and content.
 * One row layout holds two blocks. show() picks the message block by default, and type 1100 calls
 * hide() to switch to the system block with trimmed content. Each update copies the given items
 * into the adapter's own list before redrawing.
 */
package com.lordemex.zzw.engineer.message.adpater;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.base.common.Util.TimeUtil;
import com.lordemex.zzw.R;
import com.lordemex.zzw.enterprise.message.bean.HelperBean;

import java.util.ArrayList;
import java.util.List;

public class SerivceNumberAdapter extends RecyclerView.Adapter {

    private List<HelperBean> mData = new ArrayList<>();
    private Activity mActivity;

    public SerivceNumberAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * Later changes to the caller's list don't show until the next call. A null argument makes
     * addAll throw.
     */
    public void setNotifyDataSetChanged(List<HelperBean> helpBeans) {
        if (mData.size()>0) {
            mData.clear();
        }
        mData.addAll(helpBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_serivce_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            HelperBean helperBean = mData.get(position);
            if (!TextUtils.isEmpty(helperBean.createTime)) {
                viewHolder.mTvSerivceTimer.setText(TimeUtil.getChatTimeStr(helperBean.createTime));
            }
            // Resets the row to the message block first, so each bind starts from the default and
            // only type 1100 switches away.
            viewHolder.show();
            if (!TextUtils.isEmpty(helperBean.title)) {
                viewHolder.mTvSerivceTitle.setText(helperBean.title);
            }
            // The message content view is shown only when content is non-empty. Empty content
            // hides it again even though show() just made it visible.
            if (!TextUtils.isEmpty(helperBean.content)) {
                viewHolder.mTvMsgContens.setVisibility(View.VISIBLE);
                viewHolder.mTvMsgContens.setText(helperBean.content);
            } else {
                viewHolder.mTvMsgContens.setVisibility(View.GONE);
            }

            // A null or non-numeric type throws NumberFormatException here.
            int type = Integer.valueOf(helperBean.type);
            switch (type) {
                // Type 1100 switches to the system block and puts the trimmed content there. Every
                // other type keeps the message block.
                case 1100:
                    viewHolder.hide();
                    if (!TextUtils.isEmpty(helperBean.content)) {
                        viewHolder.mTvSerivceContents.setText(helperBean.content.trim());
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds both blocks of the row; show() and hide() switch between them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvSerivceTimer;
        TextView mTvSerivceTitle;
        LinearLayout mLayoutSystem;
        TextView mTvSerivceContents;
        LinearLayout mLayoutGetMsg;
        TextView mTvMsgContens;
        TextView mTvLookSerivceDetail;

        public ViewHolder(View view) {
            super(view);
            mTvSerivceTimer = (TextView) view.findViewById(R.id.tv_serivce_timer);
            mTvSerivceTitle = (TextView) view.findViewById(R.id.tv_serivce_title);
            mLayoutSystem = (LinearLayout) view.findViewById(R.id.layout_system);
            mTvSerivceContents = (TextView) view.findViewById(R.id.tv_serivce_contents);
            mLayoutGetMsg = (LinearLayout) view.findViewById(R.id.layout_get_msg);
            mTvMsgContens = (TextView) view.findViewById(R.id.tv_msg_contens);
            mTvLookSerivceDetail = (TextView) view.findViewById(R.id.tv_look_serivce_detail);
        }

        public void show() {
            mLayoutSystem.setVisibility(View.GONE);
            mLayoutGetMsg.setVisibility(View.VISIBLE);
            mTvMsgContens.setVisibility(View.VISIBLE);
        }

        /**
         * Unlike show(), this leaves mTvMsgContens visibility unchanged.
         */
        public void hide() {
            mLayoutSystem.setVisibility(View.VISIBLE);
            mLayoutGetMsg.setVisibility(View.GONE);
        }
    }


}
