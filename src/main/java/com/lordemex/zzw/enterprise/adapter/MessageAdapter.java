/*
 * Shows rows in one of two modes chosen by setType. Mode 1 is a conversation list with a name, an
 * avatar, a preview of the last message, a time and an unread badge. Any other mode shows order
 * rows with the seller, the order time, the call kind and the order status. Data comes in through
 * setNotifyDataSetChanged, which keeps the caller's list as mData. Row clicks check the network
 * first and then report a type and the position to the IMessageClickListener given to the
 * constructor; without a network a toast is shown instead.
 */
package com.lordemex.zzw.enterprise.adapter;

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

import com.lordemex.base.common.Util.NetworkUtils;
import com.lordemex.base.common.Util.TimeUtil;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.utils.ShowImageUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.enterprise.message.bean.ChatUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息adapter
 *
 *
 */

public class MessageAdapter extends RecyclerView.Adapter {
    private List<ChatUserBean> mData = new ArrayList<>();
    private Activity mActivity;
    private IMessageClickListener mClickListener;
    /**
     * Defaults to 1, the conversation mode; any other value switches onBindViewHolder to the order
     * layout.
     */
    private int mType=1;

    public MessageAdapter(Activity activity, IMessageClickListener clickListener) {
        mActivity = activity;
        mClickListener = clickListener;
    }

    public void setType(int type) {
        mType=type;
    }


    /**
     * The list is stored by reference, not copied, and must not be null because getItemCount calls
     * size on it.
     */
    public void setNotifyDataSetChanged(List<ChatUserBean> data) {
        notifyDataSetChanged();
        mData = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_item_message, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final ChatUserBean chatBean = mData.get(position);
            // type must be a numeric string, because Integer.valueOf throws NumberFormatException
            // otherwise. Its value picks the preview text below, and in order mode it also picks
            // the call kind.
            final int type = Integer.valueOf(chatBean.type);
            switch (type) {
                case 1:
                    // Type 1 shows the message text, or an empty string when the content is null
                    // or empty.
                    viewHolder.mTvContent.setText(TextUtils.isEmpty(chatBean.content) ? "" : chatBean.content);
                    break;
                case 3:
                    viewHolder.mTvContent.setText("[语音]");
                    break;
                case 4:
                    viewHolder.mTvContent.setText("[图片]");
                    break;
                case 9:
                    viewHolder.mTvContent.setText("[邀请语音]");
                    break;
                case 10:
                    viewHolder.mTvContent.setText("[视频通话]");
                    break;
                case 11:
                    viewHolder.mTvContent.setText("[发红包]");
                    break;
                case 12:
                    viewHolder.mTvContent.setText("[收到红包]");
                    break;
                //收到结算费 收到收款
                case 13:
                    viewHolder.mTvContent.setText("[收到服务费]");
                    break;
                case 14:
                    viewHolder.mTvContent.setText("[收到收款]");
                    break;
                //云通信自定义消息
                case 50:
                    // With no logged-in user info the id stays empty, so no non-empty selfId
                    // matches it and the second text is used.
                    String userId="";
                    if(ZZWApplication.mUserInfo!=null&&!TextUtils.isEmpty(ZZWApplication.mUserInfo.userId)){
                        userId=ZZWApplication.mUserInfo.userId;
                    }
                    // Content holds two texts separated by ";": the first is shown when selfId
                    // equals the user id and the second otherwise. For example, the content "a;b"
                    // shows "a" when selfId equals the user id and "b" otherwise. Without a ";",
                    // the whole content is shown.
                    String[] str=chatBean.content.split(";") ;
                    if(str.length>1){

                        if(chatBean!=null&&!TextUtils.isEmpty(chatBean.selfId)){

                            if(userId.equals(chatBean.selfId)){

                                viewHolder.mTvContent.setText(str[0]);
                            }else  if(!userId.equals(chatBean.selfId)){

                                viewHolder.mTvContent.setText(str[1]);
                            }

                        }
                    }else {
                        viewHolder.mTvContent.setText(chatBean.content);
                    }

                    break;
                //自定义消息
                case 100:
                    if (!TextUtils.isEmpty(chatBean.content)) {
                        // Every "!" is removed, so "Hi!!" becomes "Hi".
                        viewHolder.mTvContent.setText(chatBean.content.replace("!", ""));
                    } else {
                        viewHolder.mTvContent.setText("");
                    }
                    break;
                // Any other type code falls back to the generic system message label.
                default:
                    viewHolder.mTvContent.setText("系统消息");
                    break;
            }

            if (mType == 1) {
                //聊天
                viewHolder.mTvName.setText(chatBean.name);
                // Type 100 rows use a fixed assistant icon instead of loading an avatar URL.
                if (type != 100) {
                    ShowImageUtils.showImageViewYuan(mActivity, viewHolder.mImageHeader, chatBean.imageUrl);
                }else{
                    viewHolder.mImageHeader.setImageResource(R.mipmap.ic_assistant);
                }
                viewHolder.mTvTime.setText(TextUtils.isEmpty(chatBean.newTime) ? "" : TimeUtil.getListChatTime(chatBean.newTime));
                // The line view is hidden on the last row, a case that also covers a one-item
                // list.
                if (mData.size() == 1 || mData.size() - 1 == position) {
                    viewHolder.mView.setVisibility(View.GONE);
                } else {
                    viewHolder.mView.setVisibility(View.VISIBLE);
                }
                viewHolder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isNetworkConnected(mActivity)) {
                            // The type is read again from mData at click time, while position is
                            // the value captured at bind time.
                            int types = Integer.valueOf(mData.get(position).type);
                            mClickListener.onItemClick(types, position);
                        } else {
                            ToastUtil.showLongToast(mActivity.getResources().getString(R.string.now_no_net));
                            return;
                        }
                    }
                });
                // If unreadNumber is empty the badge is hidden.
                if (!TextUtils.isEmpty(chatBean.unreadNumber)) {
                    // unreadNumber must be numeric when it is non-empty; a count of zero or below
                    // hides the badge just as an empty value does.
                    int number = Integer.valueOf(chatBean.unreadNumber);
                    if (number > 0) {
                        viewHolder.mTvMsgNumber.setText("" + number);
                        viewHolder.mTvMsgNumber.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mTvMsgNumber.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.mTvMsgNumber.setVisibility(View.GONE);
                }
            } else {
                // Order mode hides the badge and the time, shows the cancel-order block, and
                // overwrites the preview text set by the switch above with the order time.
                viewHolder.mTvMsgNumber.setVisibility(View.GONE);
                viewHolder.mTvTime.setVisibility(View.GONE);
                //取消交易订单
                viewHolder.mRlCancelOrder.setVisibility(View.VISIBLE);
                ShowImageUtils.showImageViewYuan(mActivity, viewHolder.mImageHeader, chatBean.sellerImage);
                viewHolder.mTvName.setText(TextUtils.isEmpty(chatBean.sellerName) ? "" : chatBean.sellerName);
                viewHolder.mTvContent.setText("下单时间：" + chatBean.createTime);
                // In order mode, type 1 means a voice call and every other value a video call.
                viewHolder.mTvCallType.setText((Integer.valueOf(chatBean.type) == 1) ? "语音通话" : "视频通话");
                if (!TextUtils.isEmpty(chatBean.status)) {
                    // Status codes map as 0 unpaid, 1 paid, 2 in progress, 3 completed and 10
                    // cancelled, with anything else shown as unknown; an empty status sets no
                    // text.
                    int status = Integer.valueOf(chatBean.status);
                    viewHolder.mTvCancelType.setText(status == 0 ? "未支付" : status == 1 ? "支付完成" : status == 2 ? "进行中" : status == 3 ? "已完成" : status == 10 ? "订单取消" : "未知");
                }
                viewHolder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isNetworkConnected(mActivity)) {
                            // Order rows always report type 2, whatever the item's own type is.
                            mClickListener.onItemClick(2, position);
                        } else {
                            ToastUtil.showLongToast(mActivity.getResources().getString(R.string.now_no_net));
                            return;
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageHeader;
        private TextView mTvTime, mTvContent, mTvName;
        private View mView;
        private LinearLayout mLinearLayout;
        private RelativeLayout mRlCancelOrder;
        private TextView mTvCallType, mTvCancelType, mTvMsgNumber;

        /**
         * Every view is looked up once per holder, so binding only has to set values.
         */
        public ViewHolder(View view) {
            super(view);
            mImageHeader = view.findViewById(R.id.img_item_message_header);
            mTvTime = view.findViewById(R.id.tv_item_meesage_time);
            mTvContent = view.findViewById(R.id.tv_item_message_content);
            mTvName = view.findViewById(R.id.tv_item_message_name);
            mView = view.findViewById(R.id.v_item_message_line);
            mLinearLayout = view.findViewById(R.id.ll_item_message_root);
            mTvCallType = view.findViewById(R.id.tv_item_message_next_type);
            mTvCancelType = view.findViewById(R.id.tv_item_cancel_type);
            mTvMsgNumber = view.findViewById(R.id.tv_msg_number);
            mRlCancelOrder = view.findViewById(R.id.layout_cancel_order_root_right);
        }
    }

    /**
     * Called with the message or order type and the adapter position of the clicked row.
     */
    public interface IMessageClickListener {
        void onItemClick(int type, int postion);
    }

}
