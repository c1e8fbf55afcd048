/*
 * Lists call orders in a RecyclerView. Each row shows the seller's round avatar and name, the
 * order time, a call-type label and a status label mapped from a numeric code. Rows reuse a
 * generic message item layout, with its time and unread-count views hidden and the order-status
 * block shown. Tapping a row opens CallDetailActivity with the product id, seller name and image,
 * and the call type and status parsed to ints.
 */
package com.lordemex.zzw.engineer.message.adpater;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.utils.ShowImageUtils;
import com.lordemex.zzw.enterprise.message.bean.ChatUserBean;
import com.lordemex.zzw.enterprise.message.ui.activity.CallDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CallAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount is 0 before any data arrives.
     */
    private List<ChatUserBean> mData = new ArrayList<>();
    private Activity mActivity;

    public CallAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list reach the adapter.
     * A null list would make getItemCount throw.
     */
    public void setNotifyDataSetChanged(List<ChatUserBean> chatBeen) {
        notifyDataSetChanged();
        mData = chatBeen;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView adds the row itself while the parent's
        // layout params still apply.
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_item_message, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ChatUserBean chatBean = mData.get(position);
            // Every row hides the shared layout's unread count and time and shows the order-status
            // block.
            viewHolder.mTvMsgNumber.setVisibility(View.GONE);
            viewHolder.mTvTime.setVisibility(View.GONE);
            viewHolder.mRlCancelOrder.setVisibility(View.VISIBLE);
            ShowImageUtils.showImageViewYuan(mActivity, viewHolder.mImageHeader, chatBean.sellerImage);
            // A null or empty seller name shows as an empty string.
            viewHolder.mTvName.setText(TextUtils.isEmpty(chatBean.sellerName)?"":chatBean.sellerName);
            viewHolder.mTvContent.setText("下单时间：" + chatBean.createTime);
            // A type of 1 picks the first label and any other number picks the second. A null or
            // non-numeric type throws NumberFormatException.
            viewHolder.mTvCallType.setText(Integer.valueOf(chatBean.type) == 1 ? "语音通话" : "视频通话");
            int status = Integer.valueOf(chatBean.status);
            // Codes 0, 1, 2, 3 and 10 each get their own label. Any other code, for example 5,
            // falls through to the last label.
            String cancelType = status == 0 ? "未支付" :
                    status == 1 ? "支付完成" :
                            status == 2 ? "进行中" :
                                    status == 3 ? "已完成" :
                                            status == 10 ? "订单取消" : "未知";
            viewHolder.mTvCancelType.setText(cancelType);
            // On tap, reads the item from mData at the position captured during binding. Type and
            // status are parsed to ints again here, so both must be numeric strings.
            viewHolder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mData.get(position)!=null){
                        String productId = mData.get(position).productId;
                        String status = mData.get(position).status;
                        String imagUrl = mData.get(position).sellerImage;
                        String name = mData.get(position).sellerName;
                        String call_type = mData.get(position).type;
                        CallDetailActivity.toActivity(mActivity, productId, name,imagUrl,
                                Integer.valueOf(call_type),Integer.valueOf(status));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up each row's views once per holder, so binding does no findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mImageHeader;
        private final TextView mTvTime;
        private final TextView mTvContent;
        private final TextView mTvName;
        private final View mView;
        private final LinearLayout mLinearLayout;
        private final TextView mTvMsgNumber;
        private final TextView mTvCallType;
        private final RelativeLayout mRlCancelOrder;
        private final TextView mTvCancelType;

        public ViewHolder(View view) {
            super(view);
            mImageHeader = (ImageView) view.findViewById(R.id.img_item_message_header);
            mTvTime = (TextView) view.findViewById(R.id.tv_item_meesage_time);
            mTvContent = (TextView) view.findViewById(R.id.tv_item_message_content);
            mTvName = (TextView) view.findViewById(R.id.tv_item_message_name);
            mView = view.findViewById(R.id.v_item_message_line);
            mLinearLayout = (LinearLayout) view.findViewById(R.id.ll_item_message_root);
            mTvCallType = (TextView) view.findViewById(R.id.tv_item_message_next_type);
            mTvCancelType = (TextView) view.findViewById(R.id.tv_item_cancel_type);
            mTvMsgNumber = (TextView) view.findViewById(R.id.tv_msg_number);
            mRlCancelOrder = (RelativeLayout) view.findViewById(R.id.layout_cancel_order_root_right);
        }
    }

}
