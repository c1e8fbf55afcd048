/*
 * Runs the engineer's demand tab. It inflates fragment_demand and sends clicks on its rows to
 * onClick. It hides the release-advice row and its divider. The release-project and
 * robbing-project rows pass through the same gate on the shared ZZWApplication.mUserInfo. With no
 * user it sends a BASE_FLAG broadcast; a blank or "1" status shows a PromptDialog whose button
 * comes back through onAlertDialogButtonClick; "2" and "4" show a plain message; any other status
 * opens the target screen.
 */
package com.lordemex.zzw.engineer.fragment;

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
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.engineer.my.ui.EnterpriseCertificationActivity;
import com.lordemex.zzw.engineer.my.ui.SelectCertificationRoleActivity;
import com.lordemex.zzw.enterprise.demand.view.ReleaseProjectActivity;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.lordemex.zzw.enterprise.order.view.RobbingProjectActivity;

public class EngDemandFragment extends BaseFragment implements View.OnClickListener, PromptDialog.DialogButtonClickListener {
    View view;
    RelativeLayout reReleaseProject;
    RelativeLayout reReleaseAdvice;
    /**
     * Created empty in initView and only handed to EnterpriseCertificationActivity from
     * onAlertDialogButtonClick; nothing in this class fills in its fields.
     */
    MessageResponse messageResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container and stored in the field
        // first, because the private initView() does every lookup through this field.
        view = inflater.inflate(R.layout.fragment_demand, container, false);
        initView();
        return view;
    }

    private void initView() {
        messageResponse = new MessageResponse();
        reReleaseProject = (RelativeLayout) view.findViewById(R.id.re_release_project);
        reReleaseAdvice = (RelativeLayout) view.findViewById(R.id.re_release_advice);
        reReleaseProject.setOnClickListener(this);
        reReleaseAdvice.setOnClickListener(this);

        // Whatever the layout declares, the robbing row is forced visible here, and the advice row
        // and its divider are forced gone.
        view.findViewById(R.id.re_robbing_project).setOnClickListener(this);
        view.findViewById(R.id.re_robbing_project).setVisibility(View.VISIBLE);
        view.findViewById(R.id.re_release_advice).setVisibility(View.GONE);
        view.findViewById(R.id.tv_line_release).setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_release_advice:
                // The cast requires the host activity to be MainEngineerActivity. The code
                // switches to the consultation fragments, moves the main pager to page 3, then
                // moves the nested pager inside engZixunFragment to page 1.
                MainEngineerActivity mainEngineerActivity = (MainEngineerActivity) getActivity();
                mainEngineerActivity.switchZixunragments();
                mainEngineerActivity.mViewPager.setCurrentItem(3);
                mainEngineerActivity.engZixunFragment.viewPager.setCurrentItem(1);
                break;
            case R.id.re_release_project:
                // When no user is logged in, nothing is opened; an implicit broadcast with action
                // BaseActivity.BASE_FLAG and extra isFrist=true is sent for a receiver elsewhere
                // to act on.
                if (ZZWApplication.mUserInfo == null){
                    Intent intent = new Intent();
                    intent.putExtra("isFrist",true);
                    intent.setAction(BaseActivity.BASE_FLAG);
                    getActivity().sendBroadcast(intent);
                }else if((TextUtils.isEmpty(ZZWApplication.mUserInfo.status)) || ("1".equals(ZZWApplication.mUserInfo.status))){
                    // The 1 passed here is the request code that onAlertDialogButtonClick maps to
                    // SelectCertificationRoleActivity.
                    PromptDialog dlg = new PromptDialog(
                            getActivity(),
                            1,
                            getResources().getString(R.string.no_bank_title4),
                            getResources().getString(R.string.go_renzheng));
                    dlg.setCloseable(true);
                    dlg.setCancelable(false);
                    dlg.showDialog(this);
                }else if("2".equals(ZZWApplication.mUserInfo.status)){//工程商实名未认证
                    Utils.showDialog(getActivity(), "", getString(R.string.real_name_authentication), getString(R.string.sure), "", null);
                }else if("4".equals(ZZWApplication.mUserInfo.status)){
                    Utils.showDialog(getActivity(), "", getString(R.string.no_bank_title5), getString(R.string.sure), "", null);
                }else{
                    Intent intent = new Intent(getActivity(), ReleaseProjectActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.re_robbing_project:
                // Applies the same login and status gate as the release branch, but a passing
                // status opens RobbingProjectActivity.openActivity instead.
                if (ZZWApplication.mUserInfo == null){
                    Intent intent = new Intent();
                    intent.putExtra("isFrist",true);
                    intent.setAction(BaseActivity.BASE_FLAG);
                    getActivity().sendBroadcast(intent);
                }else if((TextUtils.isEmpty(ZZWApplication.mUserInfo.status)) || ("1".equals(ZZWApplication.mUserInfo.status))){
                    PromptDialog dlg = new PromptDialog(
                            getActivity(),
                            1,
                            getResources().getString(R.string.no_bank_title4),
                            getResources().getString(R.string.go_renzheng));
                    dlg.setCloseable(true);
                    dlg.setCancelable(false);
                    dlg.showDialog(this);
                }else if("2".equals(ZZWApplication.mUserInfo.status)){//工程商实名未认证
                    Utils.showDialog(getActivity(), "", getString(R.string.real_name_authentication), getString(R.string.sure), "", null);
                }else if("4".equals(ZZWApplication.mUserInfo.status)){
                    Utils.showDialog(getActivity(), "", getString(R.string.no_bank_title5), getString(R.string.sure), "", null);
                }else{
                    RobbingProjectActivity.openActivity(getActivity());
                }

                break;
        }
    }

    @Override
    public void onAlertDialogButtonClick(int requestCode) {
        // Dispatches on the dialog's request code. Code 1 opens role selection and code 4 opens
        // enterprise certification with the empty messageResponse; any other code does nothing.
        switch (requestCode){
            case 1:
                SelectCertificationRoleActivity.toActivity(getActivity());
                break;
            case 4:
                EnterpriseCertificationActivity.toActivity(getActivity(), messageResponse);
                break;
        }
    }
}
