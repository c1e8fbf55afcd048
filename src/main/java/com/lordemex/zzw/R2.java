package com.lordemex.zzw;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Every field is a static final int with a constant initializer, so each one is a compile-time
 * constant. That is what lets callers use these IDs where Java demands a constant, such as
 * annotation arguments and switch case labels. The cost is that javac copies the number into each
 * class that reads it. Changing a value here has no effect on callers compiled earlier until they
 * are rebuilt as well.
 */
public final class R2 {
    /**
     * Entries are listed in name order, and the low 16 bits go up by exactly one per entry with no
     * gaps. The range runs from 0x0297 for remove_member to 0x03b7 for zzwang_user_protocol, which
     * is 0x03b7 - 0x0297 + 1 = 0x121 = 289 names. Every entry shares the upper half 0x7f0f. The
     * other groups use 0x7f0a and 0x7f09, so a string ID here can never equal an integer or id ID
     * from this class.
     */
    public static final class string {
        @StringRes public static final int remove_member=0x7f0f0297;
        @StringRes public static final int remove_member_failed=0x7f0f0298;
        @StringRes public static final int remove_member_success=0x7f0f0299;
        @StringRes public static final int renminbi_symbol=0x7f0f029a;
        @StringRes public static final int repeat_download_message=0x7f0f029b;
        @StringRes public static final int repeat_send_has_blank=0x7f0f029c;
        @StringRes public static final int repeat_send_message=0x7f0f029d;
        @StringRes public static final int reply_detail=0x7f0f029e;
        @StringRes public static final int resend_code=0x7f0f029f;
        @StringRes public static final int reset_pay_pwd=0x7f0f02a0;
        @StringRes public static final int reset_prompt=0x7f0f02a1;
        @StringRes public static final int reset_pwd=0x7f0f02a2;
        @StringRes public static final int reset_pwd_success=0x7f0f02a3;
        @StringRes public static final int revoke_failed=0x7f0f02a4;
        @StringRes public static final int rmb_symbol=0x7f0f02a5;
        @StringRes public static final int save=0x7f0f02a6;
        @StringRes public static final int save_changes=0x7f0f02a7;
        @StringRes public static final int save_deposit_card=0x7f0f02a8;
        @StringRes public static final int save_to_device=0x7f0f02a9;
        @StringRes public static final int savings_deposit_card=0x7f0f02aa;
        @StringRes public static final int scan_lvguo_prompt=0x7f0f02ab;
        @StringRes public static final int scan_prompt=0x7f0f02ac;
        @StringRes public static final int sdcard_not_enough_error=0x7f0f02ad;
        @StringRes public static final int sdcard_not_enough_head_error=0x7f0f02ae;
        @StringRes public static final int sdcard_not_exist_error=0x7f0f02af;
        @StringRes public static final int search=0x7f0f02b0;
        @StringRes public static final int search_history=0x7f0f02b1;
        @StringRes public static final int search_join_team=0x7f0f02b2;
        @StringRes public static final int search_menu_title=0x7f0f02b3;
        @StringRes public static final int search_project=0x7f0f02b4;
        @StringRes public static final int secrecy=0x7f0f02b5;
        @StringRes public static final int select=0x7f0f02b6;
        @StringRes public static final int select_taocan_text=0x7f0f02b7;
        @StringRes public static final int selected_engineer=0x7f0f02b8;
        @StringRes public static final int send=0x7f0f02b9;
        @StringRes public static final int send_message_code=0x7f0f02ba;
        @StringRes public static final int send_msg_success=0x7f0f02bb;
        @StringRes public static final int send_red_pager=0x7f0f02bc;
        @StringRes public static final int send_red_pager_text=0x7f0f02bd;
        @StringRes public static final int service_complete=0x7f0f02be;
        @StringRes public static final int service_field=0x7f0f02bf;
        @StringRes public static final int service_provider=0x7f0f02c0;
        @StringRes public static final int set_head_image=0x7f0f02c1;
        @StringRes public static final int set_team_admin=0x7f0f02c2;
        @StringRes public static final int setting=0x7f0f02c3;
        @StringRes public static final int sex=0x7f0f02c4;
        @StringRes public static final int shan_linyu=0x7f0f02c5;
        @StringRes public static final int share_text_business=0x7f0f02c6;
        @StringRes public static final int share_text_member=0x7f0f02c7;
        @StringRes public static final int share_title_business=0x7f0f02c8;
        @StringRes public static final int share_title_wx=0x7f0f02c9;
        @StringRes public static final int sign_contract=0x7f0f02ca;
        @StringRes public static final int sign_contract_btn=0x7f0f02cb;
        @StringRes public static final int sign_success=0x7f0f02cc;
        @StringRes public static final int snatching_bid_order=0x7f0f02cd;
        @StringRes public static final int start_camera_to_record_failed=0x7f0f02ce;
        @StringRes public static final int status_bar_notification_info_overflow=0x7f0f02cf;
        @StringRes public static final int stop_fail_maybe_stopped=0x7f0f02d0;
        @StringRes public static final int str_recorder_normal=0x7f0f02d1;
        @StringRes public static final int str_recorder_recording=0x7f0f02d2;
        @StringRes public static final int str_recorder_want_cancel=0x7f0f02d3;
        @StringRes public static final int submit_tousu=0x7f0f02d4;
        @StringRes public static final int suggest_change_pwd=0x7f0f02d5;
        @StringRes public static final int sure=0x7f0f02d6;
        @StringRes public static final int sure_service_complete=0x7f0f02d7;
        @StringRes public static final int system_being_audited_text=0x7f0f02d8;
        @StringRes public static final int t_avchat_create_room_fail=0x7f0f02d9;
        @StringRes public static final int t_avchat_join_fail_not_exist=0x7f0f02da;
        @StringRes public static final int t_avchat_not_start_with_less_member=0x7f0f02db;
        @StringRes public static final int t_avchat_push_content=0x7f0f02dc;
        @StringRes public static final int t_avchat_start=0x7f0f02dd;
        @StringRes public static final int take_photo=0x7f0f02de;
        @StringRes public static final int take_up=0x7f0f02df;
        @StringRes public static final int team_admin=0x7f0f02e0;
        @StringRes public static final int team_admin_invite=0x7f0f02e1;
        @StringRes public static final int team_admin_update=0x7f0f02e2;
        @StringRes public static final int team_allow_anyone_join=0x7f0f02e3;
        @StringRes public static final int team_announce_content=0x7f0f02e4;
        @StringRes public static final int team_announce_hint=0x7f0f02e5;
        @StringRes public static final int team_announce_notice=0x7f0f02e6;
        @StringRes public static final int team_announce_title=0x7f0f02e7;
        @StringRes public static final int team_annourcement=0x7f0f02e8;
        @StringRes public static final int team_apply_to_join=0x7f0f02e9;
        @StringRes public static final int team_authentication=0x7f0f02ea;
        @StringRes public static final int team_create_notice=0x7f0f02eb;
        @StringRes public static final int team_creator=0x7f0f02ec;
        @StringRes public static final int team_everyone_invite=0x7f0f02ed;
        @StringRes public static final int team_everyone_update=0x7f0f02ee;
        @StringRes public static final int team_extension=0x7f0f02ef;
        @StringRes public static final int team_extension_hint=0x7f0f02f0;
        @StringRes public static final int team_identity=0x7f0f02f1;
        @StringRes public static final int team_info_update=0x7f0f02f2;
        @StringRes public static final int team_introduce=0x7f0f02f3;
        @StringRes public static final int team_introduce_hint=0x7f0f02f4;
        @StringRes public static final int team_invalid_tip=0x7f0f02f5;
        @StringRes public static final int team_invite=0x7f0f02f6;
        @StringRes public static final int team_invite_members_failed=0x7f0f02f7;
        @StringRes public static final int team_invite_members_success=0x7f0f02f8;
        @StringRes public static final int team_invitee_authentication=0x7f0f02f9;
        @StringRes public static final int team_invitee_need_authen=0x7f0f02fa;
        @StringRes public static final int team_invitee_not_need_authen=0x7f0f02fb;
        @StringRes public static final int team_member=0x7f0f02fc;
        @StringRes public static final int team_member_info=0x7f0f02fd;
        @StringRes public static final int team_member_remove_confirm=0x7f0f02fe;
        @StringRes public static final int team_name=0x7f0f02ff;
        @StringRes public static final int team_name_toast=0x7f0f0300;
        @StringRes public static final int team_need_authentication=0x7f0f0301;
        @StringRes public static final int team_nickname=0x7f0f0302;
        @StringRes public static final int team_nickname_none=0x7f0f0303;
        @StringRes public static final int team_not_allow_anyone_join=0x7f0f0304;
        @StringRes public static final int team_not_exist=0x7f0f0305;
        @StringRes public static final int team_notification_config=0x7f0f0306;
        @StringRes public static final int team_notify_all=0x7f0f0307;
        @StringRes public static final int team_notify_manager=0x7f0f0308;
        @StringRes public static final int team_notify_mute=0x7f0f0309;
        @StringRes public static final int team_send_message_not_allow=0x7f0f030a;
        @StringRes public static final int team_settings_name=0x7f0f030b;
        @StringRes public static final int team_settings_set_name=0x7f0f030c;
        @StringRes public static final int team_transfer_failed=0x7f0f030d;
        @StringRes public static final int team_transfer_success=0x7f0f030e;
        @StringRes public static final int team_transfer_without_member=0x7f0f030f;
        @StringRes public static final int team_update_cancel=0x7f0f0310;
        @StringRes public static final int team_update_failed=0x7f0f0311;
        @StringRes public static final int tender_amount=0x7f0f0312;
        @StringRes public static final int tendering=0x7f0f0313;
        @StringRes public static final int tending_order=0x7f0f0314;
        @StringRes public static final int text_day_ago=0x7f0f0315;
        @StringRes public static final int text_hour_ago=0x7f0f0316;
        @StringRes public static final int text_just=0x7f0f0317;
        @StringRes public static final int text_minute_ago=0x7f0f0318;
        @StringRes public static final int text_month_ago=0x7f0f0319;
        @StringRes public static final int text_seconds_ago=0x7f0f031a;
        @StringRes public static final int text_year_ago=0x7f0f031b;
        @StringRes public static final int third_app_dl_cancel_download_prompt_ex=0x7f0f031c;
        @StringRes public static final int third_app_dl_install_failed=0x7f0f031d;
        @StringRes public static final int third_app_dl_sure_cancel_download=0x7f0f031e;
        @StringRes public static final int timer_default=0x7f0f031f;
        @StringRes public static final int title_activity_engineer_dynamic=0x7f0f0320;
        @StringRes public static final int title_activity_gallery=0x7f0f0321;
        @StringRes public static final int title_activity_re_engineer=0x7f0f0322;
        @StringRes public static final int to_be_evaluated=0x7f0f0323;
        @StringRes public static final int trading=0x7f0f0324;
        @StringRes public static final int trans_success=0x7f0f0325;
        @StringRes public static final int trans_voice_failed=0x7f0f0326;
        @StringRes public static final int transfer_team=0x7f0f0327;
        @StringRes public static final int tumblr_content=0x7f0f0328;
        @StringRes public static final int tumblr_no_client=0x7f0f0329;
        @StringRes public static final int tumblr_no_content=0x7f0f032a;
        @StringRes public static final int tumblr_showword=0x7f0f032b;
        @StringRes public static final int umeng_appkey=0x7f0f032c;
        @StringRes public static final int umeng_auth_title=0x7f0f032d;
        @StringRes public static final int umeng_check_alipay=0x7f0f032e;
        @StringRes public static final int umeng_check_fb=0x7f0f032f;
        @StringRes public static final int umeng_check_qq=0x7f0f0330;
        @StringRes public static final int umeng_check_sign=0x7f0f0331;
        @StringRes public static final int umeng_check_sina=0x7f0f0332;
        @StringRes public static final int umeng_check_title=0x7f0f0333;
        @StringRes public static final int umeng_check_wx=0x7f0f0334;
        @StringRes public static final int umeng_choose_style=0x7f0f0335;
        @StringRes public static final int umeng_copy=0x7f0f0336;
        @StringRes public static final int umeng_delauth_title=0x7f0f0337;
        @StringRes public static final int umeng_example_home_btn_plus=0x7f0f0338;
        @StringRes public static final int umeng_getinfo_title=0x7f0f0339;
        @StringRes public static final int umeng_home_title=0x7f0f033a;
        @StringRes public static final int umeng_home_update=0x7f0f033b;
        @StringRes public static final int umeng_menu_title=0x7f0f033c;
        @StringRes public static final int umeng_message_secret=0x7f0f033d;
        @StringRes public static final int umeng_share_buddy=0x7f0f033e;
        @StringRes public static final int umeng_share_content=0x7f0f033f;
        @StringRes public static final int umeng_share_title=0x7f0f0340;
        @StringRes public static final int umeng_sharebutton_custom=0x7f0f0341;
        @StringRes public static final int umeng_socialize_cancel_btn_str=0x7f0f0342;
        @StringRes public static final int umeng_socialize_content_hint=0x7f0f0343;
        @StringRes public static final int umeng_socialize_laiwang_default_content=0x7f0f0344;
        @StringRes public static final int umeng_socialize_mail=0x7f0f0345;
        @StringRes public static final int umeng_socialize_send_btn_str=0x7f0f0346;
        @StringRes public static final int umeng_socialize_share=0x7f0f0347;
        @StringRes public static final int umeng_socialize_sina=0x7f0f0348;
        @StringRes public static final int umeng_socialize_sms=0x7f0f0349;
        @StringRes public static final int umeng_socialize_text_add_custom_platform=0x7f0f034a;
        @StringRes public static final int umeng_socialize_text_alipay_key=0x7f0f034b;
        @StringRes public static final int umeng_socialize_text_dingding_key=0x7f0f034c;
        @StringRes public static final int umeng_socialize_text_douban_key=0x7f0f034d;
        @StringRes public static final int umeng_socialize_text_evernote_key=0x7f0f034e;
        @StringRes public static final int umeng_socialize_text_facebook_key=0x7f0f034f;
        @StringRes public static final int umeng_socialize_text_flickr_key=0x7f0f0350;
        @StringRes public static final int umeng_socialize_text_foursquare_key=0x7f0f0351;
        @StringRes public static final int umeng_socialize_text_googleplus_key=0x7f0f0352;
        @StringRes public static final int umeng_socialize_text_instagram_key=0x7f0f0353;
        @StringRes public static final int umeng_socialize_text_kakao_key=0x7f0f0354;
        @StringRes public static final int umeng_socialize_text_laiwang_dynamic_key=0x7f0f0355;
        @StringRes public static final int umeng_socialize_text_laiwang_key=0x7f0f0356;
        @StringRes public static final int umeng_socialize_text_laiwangdynamic_key=0x7f0f0357;
        @StringRes public static final int umeng_socialize_text_line_key=0x7f0f0358;
        @StringRes public static final int umeng_socialize_text_linkedin_key=0x7f0f0359;
        @StringRes public static final int umeng_socialize_text_more_key=0x7f0f035a;
        @StringRes public static final int umeng_socialize_text_pinterest_key=0x7f0f035b;
        @StringRes public static final int umeng_socialize_text_pocket_key=0x7f0f035c;
        @StringRes public static final int umeng_socialize_text_qq_key=0x7f0f035d;
        @StringRes public static final int umeng_socialize_text_qq_zone_key=0x7f0f035e;
        @StringRes public static final int umeng_socialize_text_renren_key=0x7f0f035f;
        @StringRes public static final int umeng_socialize_text_sina_key=0x7f0f0360;
        @StringRes public static final int umeng_socialize_text_tencent_key=0x7f0f0361;
        @StringRes public static final int umeng_socialize_text_tumblr_key=0x7f0f0362;
        @StringRes public static final int umeng_socialize_text_twitter_key=0x7f0f0363;
        @StringRes public static final int umeng_socialize_text_waitting_share=0x7f0f0364;
        @StringRes public static final int umeng_socialize_text_weixin_circle_key=0x7f0f0365;
        @StringRes public static final int umeng_socialize_text_weixin_fav_key=0x7f0f0366;
        @StringRes public static final int umeng_socialize_text_weixin_key=0x7f0f0367;
        @StringRes public static final int umeng_socialize_text_wenxin_fav=0x7f0f0368;
        @StringRes public static final int umeng_socialize_text_whatsapp_key=0x7f0f0369;
        @StringRes public static final int umeng_socialize_text_ydnote_key=0x7f0f036a;
        @StringRes public static final int umeng_socialize_text_yixin_key=0x7f0f036b;
        @StringRes public static final int umeng_socialize_text_yixincircle_key=0x7f0f036c;
        @StringRes public static final int umeng_update_content=0x7f0f036d;
        @StringRes public static final int unaudited=0x7f0f036e;
        @StringRes public static final int unbind=0x7f0f036f;
        @StringRes public static final int unbind_bank_title=0x7f0f0370;
        @StringRes public static final int unbind_success=0x7f0f0371;
        @StringRes public static final int unknow_size=0x7f0f0372;
        @StringRes public static final int unpaid=0x7f0f0373;
        @StringRes public static final int unsupport_desc=0x7f0f0374;
        @StringRes public static final int unsupport_title=0x7f0f0375;
        @StringRes public static final int update_data=0x7f0f0376;
        @StringRes public static final int update_failed=0x7f0f0377;
        @StringRes public static final int update_linkedin_app_cancel=0x7f0f0378;
        @StringRes public static final int update_linkedin_app_download=0x7f0f0379;
        @StringRes public static final int update_linkedin_app_message=0x7f0f037a;
        @StringRes public static final int update_linkedin_app_title=0x7f0f037b;
        @StringRes public static final int update_success=0x7f0f037c;
        @StringRes public static final int upload=0x7f0f037d;
        @StringRes public static final int upload_file=0x7f0f037e;
        @StringRes public static final int upsdk_app_dl_installing=0x7f0f037f;
        @StringRes public static final int upsdk_app_download_info_new=0x7f0f0380;
        @StringRes public static final int upsdk_app_size=0x7f0f0381;
        @StringRes public static final int upsdk_app_version=0x7f0f0382;
        @StringRes public static final int upsdk_cancel=0x7f0f0383;
        @StringRes public static final int upsdk_checking_update_prompt=0x7f0f0384;
        @StringRes public static final int upsdk_choice_update=0x7f0f0385;
        @StringRes public static final int upsdk_detail=0x7f0f0386;
        @StringRes public static final int upsdk_install=0x7f0f0387;
        @StringRes public static final int upsdk_ota_app_name=0x7f0f0388;
        @StringRes public static final int upsdk_ota_cancel=0x7f0f0389;
        @StringRes public static final int upsdk_ota_force_cancel_new=0x7f0f038a;
        @StringRes public static final int upsdk_ota_notify_updatebtn=0x7f0f038b;
        @StringRes public static final int upsdk_ota_title=0x7f0f038c;
        @StringRes public static final int upsdk_update_check_no_new_version=0x7f0f038d;
        @StringRes public static final int upsdk_updating=0x7f0f038e;
        @StringRes public static final int user_account=0x7f0f038f;
        @StringRes public static final int user_avatar=0x7f0f0390;
        @StringRes public static final int user_info_commit_success=0x7f0f0391;
        @StringRes public static final int user_pass=0x7f0f0392;
        @StringRes public static final int user_protocol=0x7f0f0393;
        @StringRes public static final int usual_address=0x7f0f0394;
        @StringRes public static final int video_exception=0x7f0f0395;
        @StringRes public static final int video_play=0x7f0f0396;
        @StringRes public static final int video_record=0x7f0f0397;
        @StringRes public static final int video_record_begin=0x7f0f0398;
        @StringRes public static final int video_record_short=0x7f0f0399;
        @StringRes public static final int video_record_symbol=0x7f0f039a;
        @StringRes public static final int video_zixun=0x7f0f039b;
        @StringRes public static final int videoconferencing=0x7f0f039c;
        @StringRes public static final int visual_telephone=0x7f0f039d;
        @StringRes public static final int voice_to_text=0x7f0f039e;
        @StringRes public static final int wait_engineer_text=0x7f0f039f;
        @StringRes public static final int waitfor_image_local=0x7f0f03a0;
        @StringRes public static final int want_answer=0x7f0f03a1;
        @StringRes public static final int want_bid=0x7f0f03a2;
        @StringRes public static final int want_pay_reward=0x7f0f03a3;
        @StringRes public static final int want_zixun=0x7f0f03a4;
        @StringRes public static final int wechat_payment_not_installed=0x7f0f03a5;
        @StringRes public static final int whatsapp_content=0x7f0f03a6;
        @StringRes public static final int whatsapp_no_client=0x7f0f03a7;
        @StringRes public static final int whatsapp_no_content=0x7f0f03a8;
        @StringRes public static final int whatsapp_showword=0x7f0f03a9;
        @StringRes public static final int wipe_cache=0x7f0f03aa;
        @StringRes public static final int wipe_cache_tips=0x7f0f03ab;
        @StringRes public static final int withdrawals_now=0x7f0f03ac;
        @StringRes public static final int withdrawals_title=0x7f0f03ad;
        @StringRes public static final int withdrawn_msg=0x7f0f03ae;
        @StringRes public static final int without_content=0x7f0f03af;
        @StringRes public static final int work_year=0x7f0f03b0;
        @StringRes public static final int yes=0x7f0f03b1;
        @StringRes public static final int ynote_content=0x7f0f03b2;
        @StringRes public static final int ynote_no_client=0x7f0f03b3;
        @StringRes public static final int ynote_no_content=0x7f0f03b4;
        @StringRes public static final int ynote_showword=0x7f0f03b5;
        @StringRes public static final int zuan_yd_income=0x7f0f03b6;
        /**
         * This is the last string entry, at 0x7f0f03b7. An ID above it with the same upper half
         * does not belong to any name in this group.
         */
        @StringRes public static final int zzwang_user_protocol=0x7f0f03b7;
    }



    /**
     * These fields hold the IDs of integer resources, not the integers themselves. For example,
     * default_ev_password_length holds 0x7f0a0006 rather than a length. Read the real value with
     * Resources.getInteger(id), and note that it can differ by device configuration even though
     * the ID stays fixed.
     */
    public static final class integer {
        /**
         * Numbering here starts at entry 0: 0x7f0a0000 through 0x7f0a000a gives 11 names. The
         * upper half 0x7f0a is shared by every field in this group.
         */
        @IntegerRes public static final int abc_config_activityDefaultDur=0x7f0a0000;
        @IntegerRes public static final int abc_config_activityShortDur=0x7f0a0001;
        @IntegerRes public static final int app_bar_elevation_anim_duration=0x7f0a0002;
        @IntegerRes public static final int bottom_sheet_slide_duration=0x7f0a0003;
        @IntegerRes public static final int cancel_button_image_alpha=0x7f0a0004;
        @IntegerRes public static final int config_tooltipAnimTime=0x7f0a0005;
        @IntegerRes public static final int default_ev_password_length=0x7f0a0006;
        @IntegerRes public static final int design_snackbar_text_max_lines=0x7f0a0007;
        @IntegerRes public static final int hide_password_duration=0x7f0a0008;
        @IntegerRes public static final int show_password_duration=0x7f0a0009;
        /**
         * This is the last integer entry, at 0x7f0a000a.
         */
        @IntegerRes public static final int status_bar_notification_info_maxnum=0x7f0a000a;
    }

    /**
     * View IDs only label views and carry no data of their own. They are compared against
     * View.getId() or passed to findViewById, which returns null when no view in the searched
     * hierarchy has that ID. The group runs from 0x7f090000 to 0x7f090013, which is 20 names.
     */
    public static final class id {
        /**
         * Names are used exactly as spelled, so the upper-case ones such as ALT, CTRL and SHIFT
         * are separate resource names. Each has its own ID, counted in the same name order as the
         * rest of the group.
         */
        @IdRes public static final int ALT=0x7f090000;
        @IdRes public static final int BLOCK=0x7f090001;
        @IdRes public static final int BOTH=0x7f090002;
        @IdRes public static final int BOTTOM=0x7f090003;
        @IdRes public static final int BaseQuickAdapter_databinding_support=0x7f090004;
        @IdRes public static final int BaseQuickAdapter_dragging_support=0x7f090005;
        @IdRes public static final int BaseQuickAdapter_swiping_support=0x7f090006;
        @IdRes public static final int BaseQuickAdapter_viewholder_support=0x7f090007;
        @IdRes public static final int CTRL=0x7f090008;
        @IdRes public static final int FUNCTION=0x7f090009;
        @IdRes public static final int FaceRelativeLayout=0x7f09000a;
        @IdRes public static final int LEFT=0x7f09000b;
        @IdRes public static final int META=0x7f09000c;
        @IdRes public static final int NONE=0x7f09000d;
        @IdRes public static final int NORMAL=0x7f09000e;
        @IdRes public static final int RIGHT=0x7f09000f;
        @IdRes public static final int SELECT=0x7f090010;
        @IdRes public static final int SHIFT=0x7f090011;
        @IdRes public static final int SYM=0x7f090012;
        /**
         * This is the last id entry, at 0x7f090013.
         */
        @IdRes public static final int TOP=0x7f090013;
    }
}
