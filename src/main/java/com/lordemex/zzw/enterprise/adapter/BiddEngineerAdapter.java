/*
 * Binds each bidding engineer row of a project's bid list and turns its buttons into the next step
 * of the hire flow. The host sets the public fields (isExist, status, signStatus,
 * serviceCompleteStatus, contract and party data) before binding, and onBindItemHolder reads them
 * together with each item's singlesUser flag to choose which buttons show and what label they
 * carry. The click listeners then branch on the label a button currently shows, so the text set
 * during binding is what selects the chat, contract, payment, completion or review screen. Dialogs
 * report back through the Context, which must implement ConfirmDialog.DialogButtonClickListener.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.ListBaseAdapter;
import com.lordemex.zzw.commnon.base.SuperViewHolder;
import com.lordemex.zzw.commnon.dialog.ConfirmDialog;
import com.lordemex.zzw.commnon.widget.RoundImageView;
import com.lordemex.zzw.enterprise.contract.view.ChooseLocalContractActivity;
import com.lordemex.zzw.enterprise.contract.view.ContractDisplayActivity;
import com.lordemex.zzw.enterprise.contract.view.NonSignedActivity;
import com.lordemex.zzw.enterprise.contract.view.NonSignedActivity1;
import com.lordemex.zzw.enterprise.message.ui.activity.EvaluateActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.EvaluateDetailActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;
import com.lordemex.zzw.enterprise.mode.BiddEngineer;
import com.lordemex.zzw.enterprise.order.view.PayOrderActivity;
import com.lordemex.zzw.enterprise.order.view.WorkbenchActivity;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;
import com.zentevex.commonlibrary.utils.StringUtils;

/**
 * 工程师列表适配器
 */
public class BiddEngineerAdapter extends ListBaseAdapter<BiddEngineer> {

    Context context;

    /**
     * When true, an engineer has already been chosen for the project. Rows then switch between the
     * selected-engineer layout and a greyed choose button.
     */
    public boolean isExist;

    /**
     * Project status code compared as a string. "6" shows the view-comment action on the chosen
     * engineer, and "5", "6" and "7" hide the first row's divider.
     */
    public String status;

    public String partyAName;
    public String partyBName;

    public String contractImageUrls;

    public String engUserId;

    public String engHeadImage;

    public String evaluateId;

    public String publisherName;
    public String deposit;


    /**
     * Contract state of the chosen engineer. "0", "1", "2" and "3" pick the initiate, view, sign,
     * or pay-and-complete actions, and any other value leaves the choose button with the label it
     * already had. It defaults to empty rather than null.
     */
    public String signStatus = "";

    /**
     * "2" turns the completion button of a contracted engineer from confirming completion into
     * writing a review.
     */
    public String serviceCompleteStatus;


    public String engName;


    /**
     * Written from a row when its choose button is tapped before any engineer is chosen; it is
     * public so it can be read outside the adapter.
     */
    public String userId;

    /**
     * Passed to every contract, payment, workbench and review screen opened from a row.
     */
    private String projectId;



    public BiddEngineerAdapter(Context context ,String projectId) {
        super(context);
        this.context = context;
        this.projectId = projectId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bidding_engineer_item;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final BiddEngineer item = mDataList.get(position);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvAmountDesc = (TextView) holder.getView(R.id.tv_amount_desc);
        TextView tvBidAmount = (TextView) holder.getView(R.id.tv_bid_amount);
        RoundImageView roundImageView = (RoundImageView) holder.getView(R.id.rimageView);
        TextView tvEstLimitTime = (TextView) holder.getView(R.id.tv_estimated_limit_time);
        TextView tvProjectNum = (TextView) holder.getView(R.id.tv_project_num);
        TextView tvCompreheensiveScore = (TextView) holder.getView(R.id.tv_comprehensive_score);
        final TextView tv_contact = (TextView) holder.getView(R.id.tv_contact);
        final TextView tv_choose = (TextView) holder.getView(R.id.tv_choose);
        final RelativeLayout reWorkbench = (RelativeLayout) holder.getView(R.id.re_workbench);
        final TextView tvChooseName = (TextView) holder.getView(R.id.tv_choose_name);
        final TextView tvServiceComplete = (TextView) holder.getView(R.id.tv_service_complete);
        View view = (View) holder.getView(R.id.view_line3);
        RelativeLayout reWork = (RelativeLayout) holder.getView(R.id.re_work);

        tvName.setText(item.name);
        // The deposit sentence is built in code around the formatted cashDeposit, with the
        // currency symbol resource in front of the amount.
        tvAmountDesc.setText("已缴纳诚信保证金" + context.getString(R.string.rmb_symbol) + StringUtils.formatterAmountOne(item.cashDeposit) + "，出现问题先行赔付");
        // A quote of zero or below shows the negotiable label instead of a price; a positive quote
        // shows the currency symbol followed by the formatted amount.
        if(CharacterOperationUtils.getDoubleumber(item.quote)<=0){
            tvBidAmount.setText("可议价");
        }else{

            tvBidAmount.setText(context.getString(R.string.rmb_symbol)+ StringUtils.formatterAmountOne(item.quote));
        }
        Glide.with(mContext)
                .load(item.imageUrl)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_head_default))
                .into(roundImageView);
        tvEstLimitTime.setText(item.predictDuration + "天");
        tvProjectNum.setText(item.receivedProjectNumber);
        tvCompreheensiveScore.setText(item.syntheticalMark);

        final String singlesUser = item.singlesUser;
        // Hidden by default on every bind, and only the signStatus "3" branches below show it
        // again, so a recycled row does not carry it over.
        tvServiceComplete.setVisibility(View.GONE);


        // Only the first row's divider is touched, and only when status is "5", "6" or "7".
        if(position == 0){
            if("6".equals(status) ||"7".equals(status)){
                view.setVisibility(View.GONE);
            }else if ("5".equals(status)){
                view.setVisibility(View.GONE);
            }
        }

        // There are three layouts: the chosen engineer (isExist and singlesUser "true"), other
        // engineers once one is chosen (grey choose button), and every engineer before any choice
        // (highlighted choose button).
        if(isExist) {
            // Example: with status "3", signStatus "3" and serviceCompleteStatus "1", the choose
            // button reads pay_ta and the completion button reads service_complete, both visible.
            // With serviceCompleteStatus "2", only the completion button shows, labelled comment.
            if("true".equals(singlesUser)){
                tvChooseName.setText(context.getString(R.string.selected_engineer));
                reWork.setVisibility(View.VISIBLE);
                tv_choose.setTextColor(context.getResources().getColor(R.color.color_ff3c00));
                tv_choose.setBackgroundResource(R.drawable.bid_bg_selector);
                //判断是否评论
                if("6".equals(status)){
                    tv_contact.setText(context.getString(R.string.look_comment));
                    tv_contact.setVisibility(View.VISIBLE);
                }else {
                    if("0".equals(signStatus)){
                        tv_choose.setText(context.getString(R.string.initiating_contract));
                        tv_choose.setVisibility(View.VISIBLE);
                    }else if ("1".equals(signStatus)){
                        tv_choose.setText(context.getString(R.string.look_contract));
                        tv_choose.setVisibility(View.VISIBLE);
                    }else if ("2".equals(signStatus)){
                        tv_choose.setText(context.getString(R.string.sign_contract_btn));
                        tv_choose.setVisibility(View.VISIBLE);
                    }else if ("3".equals(signStatus)){
                        //判断是否服务完成
                        if("2".equals(serviceCompleteStatus)){
                            tvServiceComplete.setText(context.getString(R.string.comment));
                            tvServiceComplete.setVisibility(View.VISIBLE);
                            tv_choose.setVisibility(View.GONE);
                        }else {
                            tv_choose.setText(context.getString(R.string.pay_ta));
                            tvServiceComplete.setText(context.getString(R.string.service_complete));
                            tvServiceComplete.setVisibility(View.VISIBLE);
                            tv_choose.setVisibility(View.VISIBLE);
                        }
                    }else {
                        tv_choose.setVisibility(View.VISIBLE);
                    }

                }

            }else {

                reWork.setVisibility(View.GONE);
                tvChooseName.setText(context.getString(R.string.engineer_involved));
                tv_contact.setTextColor(context.getResources().getColor(R.color.color_ff3c00));
                tv_contact.setVisibility(View.VISIBLE);
                tv_contact.setText(context.getString(R.string.contact_him));
                tv_contact.setBackgroundResource(R.drawable.bid_bg_selector);
                tv_choose.setTextColor(context.getResources().getColor(R.color.gre_bd));
                tv_choose.setVisibility(View.VISIBLE);
                tv_choose.setText(context.getString(R.string.choose_ta));
                tv_choose.setBackgroundResource(R.drawable.bid_grey_bg_selector);
            }
        }else{
            reWork.setVisibility(View.GONE);
            tvChooseName.setText(context.getString(R.string.engineer_involved));
            tv_contact.setTextColor(context.getResources().getColor(R.color.color_ff3c00));
            tv_contact.setVisibility(View.VISIBLE);
            tv_contact.setText(context.getString(R.string.contact_him));
            tv_contact.setBackgroundResource(R.drawable.bid_bg_selector);
            tv_choose.setTextColor(context.getResources().getColor(R.color.color_ff3c00));
            tv_choose.setVisibility(View.VISIBLE);
            tv_choose.setText(context.getString(R.string.choose_ta));
            tv_choose.setBackgroundResource(R.drawable.bid_bg_selector);
        }
        // The action is chosen by comparing the visible text with string resources, so changing a
        // label during binding changes what a tap does, and any other label does nothing.
        tv_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(context.getString(R.string.contact_him).equals(tv_contact.getText().toString())){
                    // No chat screen is opened for an engineer without a userId.
                    if(!TextUtils.isEmpty(item.userId)){
                        MessageActivity.toChatActivity(context,item.userId);
                    }

                }else if(context.getString(R.string.look_comment).equals(tv_contact.getText().toString())){
                    // The Context is cast to Activity, so the adapter must be created with an
                    // Activity.
                    EvaluateDetailActivity.toActivity((Activity) context, evaluateId);
                }

            }
        });


        tv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rows of non-selected engineers after a choice also enter this branch but match
                // no inner case, so their grey choose button does nothing.
                if("true".equals(singlesUser) || isExist){
                    if("true".equals(singlesUser)){
                        if(context.getString(R.string.initiating_contract).equals(tv_choose.getText().toString())){
                            //发起合同
                            ChooseLocalContractActivity.openActivity((Activity) context ,projectId ,0 ,partyAName ,partyBName ,contractImageUrls,signStatus);

                        }else if(context.getString(R.string.look_contract).equals(tv_choose.getText().toString())){
                            //查看合同,没有合同点击跳转合同拟定界面
                            if(TextUtils.isEmpty(contractImageUrls)){
                                NonSignedActivity.openActivity((Activity) context);

                            }else{
                                ContractDisplayActivity.openActivity((Activity) context ,projectId ,1 ,partyAName ,partyBName ,contractImageUrls ,signStatus);

                            }

                        }else if(context.getString(R.string.sign_contract_btn).equals(tv_choose.getText().toString())){
                            //签订合同
                            if(TextUtils.isEmpty(contractImageUrls) && "2".equals(signStatus) ){
                                NonSignedActivity1.openActivity((Activity) context , projectId);
                            }else {
                                ContractDisplayActivity.openActivity((Activity) context ,projectId  ,2 ,partyAName ,partyBName ,contractImageUrls ,signStatus);

                            }
                        }else if(context.getString(R.string.pay_ta).equals(tv_choose.getText().toString())){
                            PayOrderActivity.openActivity((Activity) context , projectId , deposit);

                        }
                    }


                }else{
                    //选择工程师
                     userId = item.userId;

                        ConfirmDialog confirmDialog = new ConfirmDialog(context, -2,"确定要选TA吗？","选中并签订合同后，该工程师将立即为您工作。选中后不可轻易取消。","","");
                        confirmDialog.showDialog((ConfirmDialog.DialogButtonClickListener) context);

                }

            }
        });
        reWorkbench.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The workbench opens only for the chosen engineer, and taps on other rows'
                // workbench area are ignored.
                if("true".equals(singlesUser)) {
                    // 进入工作台
                    WorkbenchActivity.openActivity((Activity)context ,projectId,item.userId , item.imageUrl , item.name ,
                            item.area , partyAName ,partyBName , engUserId ,engHeadImage , "1");
                }

            }
        });


        tvServiceComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("true".equals(singlesUser)) {
                    // Both actions depend on the label set during binding. service_complete opens
                    // a confirmation dialog with code 2, and comment opens the review screen for
                    // engUserId.
                    if(context.getString(R.string.service_complete).equals(tvServiceComplete.getText().toString())){
                        //服务完成
                        ConfirmDialog confirmDialog= new ConfirmDialog(context ,2 , "确认完成本次项目合作吗？","请确认您已收到项目成果并支付完项目款项，我们将通知对方确认。","","");
                        confirmDialog.showDialog((ConfirmDialog.DialogButtonClickListener)context);
                    }else if(context.getString(R.string.comment).equals(tvServiceComplete.getText().toString())){
                        //评论
                        EvaluateActivity.toActivity((Activity) context, engUserId ,engName ,engHeadImage ,projectId ,"1");
                    }
                }

            }
        });


    }
}
