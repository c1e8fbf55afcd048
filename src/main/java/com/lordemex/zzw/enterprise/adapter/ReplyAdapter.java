/*
 * Shows the replies to one consultation: each reply's avatar, name, reply time and content, plus
 * an accepted badge and buttons to chat or send a red packet. setData replaces the list from a
 * PartConsult and records its solveStatus, addData appends more replies, and clearData empties the
 * list. Each change calls notifyDataSetChanged. Tapping a whole row goes through the adapter's own
 * onClick to the registered listener.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.widget.RoundImageView;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.RedPaperActivity;
import com.lordemex.zzw.enterprise.mode.PartConsult;
import com.lordemex.zzw.enterprise.mode.Reply;
import com.zentevex.commonlibrary.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.MyViewHolder> implements View.OnClickListener{
    Context context;
    public String status;
    /**
     * Used together with role "0" to hide the main4 text and the communication row.
     */
    public boolean isMyAdvice;//true我发布的
    public List<Reply> engineerList= new ArrayList<>();
    /**
     * When false, only the row at position 0 loses its top spacer.
     */
    public boolean isVisivible=true;//true,非第一个显示
    public String role;
    /**
     * Every inflated row uses the adapter as its click handler. A tap passes the row view to the
     * listener, or does nothing when no listener is set.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v);
        }
    }

    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view);
        void onItemLongClick(View view);
    }
    /**
     * Set to true while binding a row whose acceptStatus is "1".
     */
    public boolean isAdopt;
    private MyItemAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener(MyItemAdapter.OnRecyclerViewItemClickListener listener ){
        mOnItemClickListener = listener ;
    }
    public ReplyAdapter(Context context){
        this.context=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder viewHolder = null;
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_reply, parent, false);
        viewHolder = new MyViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tvName.setText(engineerList.get(position).name);

        String imageUrl=engineerList.get(position).imageUrl;
        // Both branches set visibility, because recycled holders keep the spacer state from
        // earlier rows.
        if(!isVisivible&&position==0){
            holder.viewTop.setVisibility(View.GONE);
        }else{
            holder.viewTop.setVisibility(View.VISIBLE);
        }

        Glide.with(context).load(imageUrl).apply(new RequestOptions().placeholder(R.mipmap.ic_head_default)).into(holder.rimageView);
        String replyTime=engineerList.get(position).replyTime;
        // An empty replyTime skips the date update. A relative label containing the years-ago or
        // month marker is replaced by the date in a year-month-day pattern with unit characters.
        if(!TextUtils.isEmpty(replyTime)){
            String dateFormatter=DateUtil.getTimeRange(replyTime);
            holder.tvDate.setText(dateFormatter);
            if((dateFormatter.contains("年前"))||(dateFormatter.contains("月"))){
                if(!TextUtils.isEmpty(replyTime)){
                    holder.tvDate.setText(DateUtil.formatterDate(replyTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日"));
                }
            }
        }

        // Solve status "2" hides the red-packet button on every row. setData copies this status
        // from the consultation.
        if("2".equals(status)){
            holder.reRed.setVisibility(View.GONE);
        }


        // The click handlers capture the position at bind time and read engineerList when clicked.
        // Chat opens only when the reply's userId is non-empty.
        holder.reCommunition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String friendId=engineerList.get(position).userId;
                if (!TextUtils.isEmpty(friendId)) {
                    MessageActivity.toChatActivity(context, friendId);
                }
            }
        });
        holder.reRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String frindId=engineerList.get(position).userId;
                String frindName=engineerList.get(position).name;
                String userPath=engineerList.get(position).imageUrl;
                // Casts context to Activity, so the adapter must be built from an Activity.
                RedPaperActivity.toActivity((Activity) context,userPath,frindName,frindId);
            }
        });

        // "1" shows the adopted badge. "0", any other value, or an empty value hides it.
        String acceptStatus=engineerList.get(position).acceptStatus;//被接受标识：0-未接受，1-已接受
        if(!TextUtils.isEmpty(acceptStatus)){
            if("1".equals(engineerList.get(position).acceptStatus)){
                holder.ivStatus.setImageResource(R.mipmap.adopt);
                isAdopt=true;
                holder.ivStatus.setVisibility(View.VISIBLE);
            }else{
                holder.ivStatus.setVisibility(View.GONE);
            }
        }else{
            holder.ivStatus.setVisibility(View.GONE);
        }

        holder.tvDesc.setText(engineerList.get(position).replyContent);
        // With role "0" on the user's own consultation, main4 and the communication row are
        // hidden.
        if("0".equals(role)) {
            if(isMyAdvice) {
                holder.main4.setVisibility(View.GONE);
                holder.llCommunition.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public int getItemCount() {
        return engineerList.size();
    }

    /**
     * Looks up the row's views once per inflated row, so each bind reuses them without calling
     * findViewById again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView rimageView;
        private TextView tvName;
        private TextView tvDate;
        private TextView tvDesc;
        private RelativeLayout reRed;
        private RelativeLayout reCommunition;
        private ImageView ivStatus;
        private LinearLayout llCommunition;
        private TextView main4;
        private View viewTop;
        public MyViewHolder(View view) {
            super(view);
            rimageView=(RoundImageView)view.findViewById(R.id.rimageView);
            tvName=(TextView)view.findViewById(R.id.tv_name);
            tvDate=(TextView)view.findViewById(R.id.tv_date);
            tvDesc=(TextView)view.findViewById(R.id.tv_advice_des);
            reRed=(RelativeLayout)view.findViewById(R.id.re_send_red);
            reCommunition=(RelativeLayout)view.findViewById(R.id.re_communition);
            ivStatus=(ImageView)view.findViewById(R.id.ivStatus);
            llCommunition=(LinearLayout)view.findViewById(R.id.ll_communition);
            main4=(TextView)view.findViewById(R.id.main4);
            viewTop=view.findViewById(R.id.view_top);
        }
    }

    /**
     * Clears first, so a consultation with a null or empty reply list leaves the list empty.
     */
    public void setData(PartConsult response){
        engineerList.clear();
        status=response.solveStatus;
        if(response.replyList!=null&&response.replyList.size()>0) {
            engineerList.addAll(response.replyList);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the replies for paging and leaves status unchanged. A null reply list still
     * refreshes the list.
     */
    public void addData(PartConsult response){
        if(response.replyList!=null) {
            engineerList.addAll(response.replyList);
        }
        notifyDataSetChanged();
    }

    public void clearData(){
        engineerList.clear();
        notifyDataSetChanged();
    }


}
