/*
 * RecyclerView adapter that shows a list of ChatUserBean call records, one row per record.
 * onCreateViewHolder inflates item_call_detail, and the inner ViewHolder looks up three TextViews
 * once per row. onBindViewHolder fills each row from the record at that position. The duration
 * cell shows nothing for zero or missing seconds, formats up to 60 seconds straight from the
 * stored value, and recomputes longer durations from the begin and end timestamps through
 * getMinutes. The row also gets a timestamp label and a connected or not-connected status.
 */
package com.lordemex.zzw.enterprise.message.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordemex.base.common.Util.TimeUtil;
import com.lordemex.zzw.R;
import com.lordemex.zzw.enterprise.message.bean.ChatUserBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CallDetailAdapter extends RecyclerView.Adapter {
    private Activity mActivity;
    private List<ChatUserBean> mData = new ArrayList<ChatUserBean>();

    public CallDetailAdapter(Activity activity, List<ChatUserBean> data){
        this.mActivity = activity;
        this.mData = data;
    }

    /**
     * Swaps in the caller's list by reference, without a copy, after scheduling a full rebind;
     * getItemCount and onBindViewHolder read whichever list is current when that rebind runs.
     */
    public void setNotifyDataSetChanged(List<ChatUserBean> data){
        notifyDataSetChanged();
        mData = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_call_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ChatUserBean chatBean = mData.get(position);
            // A blank or whitespace-only duration counts as 0 seconds, and then the duration text
            // is left empty.
            viewHolder.mTvDuration.setText("");
            if (!TextUtils.isEmpty(chatBean.duration)) {
                int length;
                if (TextUtils.isEmpty(chatBean.duration.trim())) {
                    length = 0;
                } else {
                    // Non-numeric text such as "12s" throws NumberFormatException here, and this
                    // method does not catch it.
                    length = Integer.valueOf(chatBean.duration.trim());
                }
                String duration = "";
                if (length > 0) {
                    // Exactly 60 seconds takes the short branch and shows "0分钟60秒". Above 60, the
                    // text comes from the timestamps instead, and it stays empty if either
                    // timestamp is missing.
                    if (length > 60) {
                        if (!TextUtils.isEmpty(chatBean.beginTime) && !TextUtils.isEmpty(chatBean.endTime)) {
                            duration = getMinutes(chatBean.endTime, chatBean.beginTime);
                        }
                    } else {
                        // Uses the untrimmed stored string, so "45" gives "0分钟45秒".
                        duration = "0分钟" + chatBean.duration + "秒";
                    }
                    viewHolder.mTvDuration.setText(duration);
                }
            }
            // End time wins over begin time for the timestamp label; both fields must be non-null
            // because trim is called on them.
            if (!TextUtils.isEmpty(chatBean.endTime.trim())) {
                viewHolder.mTvDetailTimer.setText(TimeUtil.getChatCallTimeStr(chatBean.endTime));
            } else if (!TextUtils.isEmpty(chatBean.beginTime.trim())) {
                viewHolder.mTvDetailTimer.setText(TimeUtil.getChatCallTimeStr(chatBean.beginTime));
            }
            // A call counts as connected only when both begin and end time are non-blank.
            if (!TextUtils.isEmpty(chatBean.beginTime.toString().trim()) && !TextUtils.isEmpty(chatBean.endTime.toString().trim())) {
                viewHolder.mTvStatusTxet.setText("已接通");
            } else {
                viewHolder.mTvStatusTxet.setText("未接通");
            }
        }
    }

    /**
     * @param oldTime 结束时间
     * @param newTime 开始时间
     */
    public static String getMinutes(String oldTime, String newTime){
        // This pattern must match both timestamps; a parse failure is swallowed, and the method
        // then returns "0分钟0秒".
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        try {
            Date d1 = df.parse(oldTime);
            Date d2 = df.parse(newTime);
            long diff = d1.getTime() - d2.getTime();
            day = diff / (24 * 60 * 60 * 1000);
            hour = (diff / (60 * 60 * 1000) - day * 24);
            // Days and hours are computed only to be subtracted, so they never reach the text. For
            // example, 10:00:00 to 11:02:05 gives diff 3,725,000 ms, hour 1, min 2, sec 5, and the
            // method returns "2分钟5秒".
            min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        } catch (Exception e) {
        }
        return min + "分钟" + sec + "秒";
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the three row TextViews when the row is created, so binding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvDuration;
        private TextView mTvDetailTimer;
        private TextView mTvStatusTxet;

        public ViewHolder(View view) {
            super(view);
            mTvDuration = (TextView) view.findViewById(R.id.tv_call_detail_duration);
            mTvDetailTimer = (TextView) view.findViewById(R.id.tv_call_detail_beginTime_data);
            mTvStatusTxet = (TextView) view.findViewById(R.id.tv_status_txt);
        }
    }
}
