/*
 * Shows a list of consultation questions, one row each, with the asker's avatar, name and question
 * text, a publish time, a solved-status icon, a reward amount and the reply count. When role is
 * "0", the answer button is enabled or disabled from the question's solve status. Tapping it
 * checks the cached login and the user's verification status before opening AddAdviceActivity. The
 * caller sets role and isMyReply before binding, and these fields are read on every bind.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.base.ListBaseAdapter;
import com.lordemex.zzw.commnon.base.SuperViewHolder;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.PromptDialog;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.commnon.widget.RoundImageView;
import com.lordemex.zzw.enterprise.advice.view.AddAdviceActivity;
import com.lordemex.zzw.enterprise.mode.PartConsult;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;
import com.zentevex.commonlibrary.utils.DateUtil;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

public class MyAdviceAdapter extends ListBaseAdapter<PartConsult> {
    Context context;
    public String role;
    /**
     * Read only when role is "0": false makes the answer button visible, and true leaves its
     * visibility unchanged.
     */
    public boolean isMyReply;//true:gone,false:show
    public MyAdviceAdapter(Context context) {
        super(context);
        this.context = context;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_my_advice;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Rows come from the base adapter's mDataList, so position must be inside its bounds.
        final PartConsult item = mDataList.get(position);

        RoundImageView rimageView=holder.getView(R.id.rimageView);
        TextView tvName=holder.getView(R.id.tv_name);
        TextView tvDate=holder.getView(R.id.tv_date);
        TextView tvXuanShang=holder.getView(R.id.tv_offer_amount);
        TextView tvDesc=holder.getView(R.id.tv_advice_des);
        TextView tvLabeName=holder.getView(R.id.tv_label_name);
        TextView tvAnwserNum=holder.getView(R.id.tv_answer_num);
        ImageView ivStatus=holder.getView(R.id.ivStatus);
        TextView tvAnswerTxt=holder.getView(R.id.tv_answer_txt);//回答

        tvName.setText(item.name);
        String imageUrl=item.imageUrl;
        // The avatar loads asynchronously, and the default head image shows until it arrives or if
        // the URL is null.
        Glide.with(context).load(item.imageUrl).apply(new RequestOptions().placeholder(R.mipmap.ic_head_default)).into(rimageView);
        String dateFormatter=DateUtil.getTimeRange(item.publishTime);
        tvDate.setText(dateFormatter);
        // Only solve statuses "2" and "3" set the icon. "3" clears it by using resource 0, and any
        // other value leaves the image unchanged.
        if("2".equals(item.solveStatus)){//已解决
            ivStatus.setImageResource(R.mipmap.resolved);
        }else if("3".equals(item.solveStatus)){//未解决
            ivStatus.setImageResource(0);
        }

        // Only role "0" wires up the answer button. For other roles it keeps whatever the layout
        // or an earlier bind gave it.
        if("0".equals(role)){//非工程人员
            if("2".equals(item.solveStatus)) {//已解决的变灰色不可以点
                tvAnswerTxt.setTextColor(mContext.getResources().getColor(R.color.grey_a4));
                tvAnswerTxt.setEnabled(false);
            }else{
                tvAnswerTxt.setEnabled(true);
                tvAnswerTxt.setTextColor(mContext.getResources().getColor(R.color.blue_ea));
                tvAnswerTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Login state is read from the cached login response in shared
                        // preferences. If it is null, a BASE_FLAG broadcast with isFrist set to
                        // true goes out instead of opening any page.
                        LoginResponse mLoginR=(LoginResponse)ResponseCache.getDataObject(mContext, Constants.SHAREDPREFERENCES, "loginresponse",null);
                        if(mLoginR==null){
                            Intent intent=new Intent();
                            intent.putExtra("isFrist",true);
                            intent.setAction(BaseActivity.BASE_FLAG);
                            mContext.sendBroadcast(intent);
                        }else{
                            // An empty status or "1" goes to the verification prompt. "2" and "4"
                            // each show a notice dialog. Any other non-empty status, such as "3",
                            // goes on to the ownership check and then opens the answer page.
                            if ((!TextUtils.isEmpty(ZZWApplication.mUserInfo.status) )&& !"1".equals(ZZWApplication.mUserInfo.status)) {
                                if("2".equals(ZZWApplication.mUserInfo.status) ){
                                    Utils.showDialog(context, "", context.getString(R.string.real_name_authentication), context.getString(R.string.sure), "",null);
                                }else if("4".equals(ZZWApplication.mUserInfo.status)){
                                    //实名认证失败
                                    Utils.showDialog(context, "", context.getString(R.string.no_bank_title5), context.getString(R.string.sure), "",null);
                                }else{
                                    // Compares the logged-in user's userId with the question's
                                    // userId, so a user cannot answer a question they posted.
                                    if(ZZWApplication.mUserInfo.userId.equals(item.userId)){
                                        ToastMakeUtils.showToast((Activity) context, "自己不能回答自己发布的问题");
                                    }else {
                                        // Passes the question's details to the answer page along
                                        // with role and the flag true.
                                        AddAdviceActivity.openActivity((Activity) mContext, item.consultId, item.name, item.labelName, item.publishTime, item.consultDetails, "", item.rewards, item.imageUrl, role, true);
                                    }
                                }
                            }else{
                                PromptDialog dlg = new PromptDialog(context, 1,
                                        context.getResources().getString(R.string.no_bank_title4), context.getResources()
                                        .getString(R.string.go_renzheng));
                                dlg.setCloseable(true);
                                dlg.setCancelable(false);
                                // The context is cast to PromptDialog.DialogButtonClickListener,
                                // so the adapter must be created with a context that implements
                                // it.
                                dlg.showDialog((PromptDialog.DialogButtonClickListener) context);
                            }
                        }
                    }
                });
            }
            if(!isMyReply){//我的回答，即作为工程人员不显示回答按钮
                tvAnswerTxt.setVisibility(View.VISIBLE);
            }
        }

        // Relative labels that contain the years-ago or month marker are replaced with the
        // absolute date. For example, a publishTime in the form "yyyy-MM-dd HH:mm:ss" is reduced
        // to "yyyy-MM-dd" and the time is dropped.
        if((dateFormatter.contains("年前"))||(dateFormatter.contains("月"))){
            if(!TextUtils.isEmpty(item.publishTime)){
                tvDate.setText(DateUtil.formatterDate(item.publishTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            }
        }

        // The reward is shown only when the text is non-empty and its parsed value is above zero.
        // "50" shows the prefix, the currency symbol and "50", while "" or "0" hides the view.
        if(!TextUtils.isEmpty(item.rewards)&&CharacterOperationUtils.getDoubleumber(item.rewards)>0){
            tvXuanShang.setText("悬赏" + context.getString(R.string.renminbi_symbol) + item.rewards);
            tvXuanShang.setVisibility(View.VISIBLE);
        }else{
            tvXuanShang.setVisibility(View.GONE);
        }
        tvDesc.setText(item.consultDetails);
        tvLabeName.setText(item.labelName);
        // The reply count is wrapped in parentheses, so 3 becomes "(3)".
        tvAnwserNum.setText("("+item.repliedNumber+")");
    }


}
