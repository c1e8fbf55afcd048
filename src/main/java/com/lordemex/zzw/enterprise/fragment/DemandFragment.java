/*
 * Handles the demand tab's three entries: publishing a project, opening the trading hall and
 * switching to the advice page. Publishing depends on the global ZZWApplication.mUserInfo. With no
 * user, a BASE_FLAG broadcast is sent; some status values show a dialog; only the remaining
 * statuses reach ReleaseProjectActivity. The prompt dialog reports its button through
 * onAlertDialogButtonClick, which opens enterprise certification.
 */
package com.lordemex.zzw.enterprise.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.base.BaseFragment;
import com.lordemex.zzw.commnon.dialog.PromptDialog;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.engineer.my.ui.EnterpriseCertificationActivity;
import com.lordemex.zzw.enterprise.demand.view.ReleaseProjectActivity;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.lordemex.zzw.enterprise.order.view.RobbingProjectActivity;

public class DemandFragment extends BaseFragment implements View.OnClickListener, PromptDialog.DialogButtonClickListener {
    public String role = "";
    RelativeLayout reReleaseProject;
    RelativeLayout reReleaseAdvice;
    MessageResponse messageResponse;
    View view;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_demand, container, false);
        initView();
        return view;
    }

    private void initView() {
        // Created empty here and passed unchanged to EnterpriseCertificationActivity from the
        // dialog callback; nothing in this class fills it.
        messageResponse = new MessageResponse();
        reReleaseProject = view.findViewById(R.id.re_release_project);
        reReleaseAdvice = view.findViewById(R.id.re_release_advice);
        reReleaseProject.setOnClickListener(this);
        reReleaseAdvice.setOnClickListener(this);
        // The trading hall row is not kept in a field because it only needs the click listener.
        view.findViewById(R.id.re_robbing_project).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_release_project://发布项目
                // With no logged-in user, nothing is opened here; the broadcast with action
                // BASE_FLAG and isFrist set to true is left to whichever receiver handles it.
                if (ZZWApplication.mUserInfo==null){
                    Intent intent=new Intent();
                    intent.putExtra("isFrist",true);
                    intent.setAction(BaseActivity.BASE_FLAG);
                    getActivity().sendBroadcast(intent);
                }else {
                    // Status picks the path. Null, empty or "1" prompts certification; "2" and "4"
                    // each show an information dialog; any other value, for example "3", opens
                    // ReleaseProjectActivity.
                    if (TextUtils.isEmpty(ZZWApplication.mUserInfo.status)|| "1".equals(ZZWApplication.mUserInfo.status) ) {
                        // The 1 passed here matches a case in onAlertDialogButtonClick, which
                        // opens the certification screen when the dialog's button is pressed.
                        PromptDialog dlg = new PromptDialog(getActivity(), 1, getResources().getString(R.string.no_bank_title4), getResources().getString(R.string.go_renzheng));
                        dlg.setCloseable(true);
                        dlg.setCancelable(false);
                        dlg.showDialog(this);
                    } else if ("2".equals(ZZWApplication.mUserInfo.status)) {//个人
                        Utils.showDialog(getActivity(), "", getString(R.string.real_name_authentication), getString(R.string.sure), "", null);
                    } else if ("4".equals(ZZWApplication.mUserInfo.status)) {
                        Utils.showDialog(getActivity(), "", getString(R.string.no_bank_title5), getString(R.string.sure), "", null);
                        // Returning leaves onClick with the same effect as the break below, since
                        // nothing follows the switch.
                        return;
                    } else {
                        Intent intent = new Intent(getActivity(), ReleaseProjectActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.re_robbing_project://交易大厅
                RobbingProjectActivity.openActivity(getActivity());
                break;
            case R.id.re_release_advice://发布需求
                // The cast assumes the host is MainEnterpriseActivity; any other host throws
                // ClassCastException. The activity switches its page set first, and only then does
                // the pager move to index 2.
                MainEnterpriseActivity mainEnterpriseActivity= (MainEnterpriseActivity) getActivity();
                mainEnterpriseActivity.switchZixunragments();
                mainEnterpriseActivity.mViewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onAlertDialogButtonClick(int requestCode) {
        switch (requestCode) {
            // Codes 1 and 4 both open enterprise certification with the same messageResponse.
            case 1://跳到企业认证详情
                EnterpriseCertificationActivity.toActivity(getActivity(), messageResponse);
                break;
            case 4://跳到企业认证详情
                EnterpriseCertificationActivity.toActivity(getActivity(), messageResponse);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
