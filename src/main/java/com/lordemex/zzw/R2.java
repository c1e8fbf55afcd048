/*
 * Maps resource names to integer resource IDs, with one nested final class per resource kind:
 * strings, integers, view IDs, dimensions, colors, theme attributes, booleans and arrays. Each
 * field is a static final int with a literal initializer. That makes it a compile-time constant,
 * which the compiler copies into every class that reads it and which may appear in annotations and
 * switch case labels. Each value follows the platform layout 0xPPTTEEEE: 0x7f as the package byte,
 * one type byte per nested class, and a 16-bit entry index. Within each run of fields the entry
 * index rises by one per field, in character-code order of the names. A field is only a handle
 * that code passes to Resources, Context, View or Theme calls, so the class keeps no state and
 * needs no call order.
 */
package com.lordemex.zzw;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;
import android.support.annotation.DimenRes;
import android.support.annotation.ColorRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ArrayRes;

/**
 * Applies to R2 and to every nested class inside it, so tools stay quiet about the whole body at
 * once. R2 declares no fields of its own and only scopes the nested classes, so each use names
 * three parts, as in R2.string.save or R2.id.tv_title. R2 and every nested class are final, so no
 * other class can extend them to add constants under these names. Extending the table means adding
 * a field to the matching nested class, with a value not already used under that class's type
 * byte.
 */
@SuppressWarnings("all")
public final class R2 {
    /**
     * String resource IDs, all with type byte 0x0f. A caller turns one into text with
     * Context.getString or Resources.getString, which look the ID up in the package's resources
     * and throw Resources.NotFoundException when no string entry exists. TextView.setText(int) and
     * Activity.setTitle(int) take such an ID directly and do the lookup themselves. Worked:
     * R2.string.save is 0x7f0f02a6, so getString(R2.string.save) fetches entry 0x02a6 of the
     * string type for the current locale. The ID stays the same whichever translation is returned.
     */
    public static final class string {
        @StringRes public static final int remove_member=0x7f0f0297;
        @StringRes public static final int remove_member_failed=0x7f0f0298;
        @StringRes public static final int remove_member_success=0x7f0f0299;
        /**
         * renminbi_symbol (0x7f0f029a) and rmb_symbol (0x7f0f02a5) are two separate entries. They
         * sit eleven apart only because other names sort between them, and nothing in this class
         * ties their texts together. Switching a caller from one to the other changes which entry
         * is read, and this class does not guarantee the two display the same.
         */
        @StringRes public static final int renminbi_symbol=0x7f0f029a;
        @StringRes public static final int repeat_download_message=0x7f0f029b;
        /**
         * Names are ordered by plain character codes compared from the left. repeat_send_has_blank
         * (0x7f0f029c) comes before repeat_send_message (0x7f0f029d) because at the first
         * differing position 'h' (0x68) is below 'm' (0x6d). The same rule explains every pair of
         * neighbours in this class. A field's position, and so its entry index, therefore says
         * nothing about whether its text is related to the fields around it.
         */
        @StringRes public static final int repeat_send_has_blank=0x7f0f029c;
        @StringRes public static final int repeat_send_message=0x7f0f029d;
        @StringRes public static final int reply_detail=0x7f0f029e;
        /**
         * resend_code, reset_pay_pwd, reset_prompt and reset_pwd run 0x7f0f029f to 0x7f0f02a2.
         * Once the names reach the shared reset_p, the next characters 'a', 'r' and 'w' decide the
         * order, so reset_pay_pwd sorts ahead of reset_pwd even though the two names share most of
         * their characters.
         */
        @StringRes public static final int resend_code=0x7f0f029f;
        @StringRes public static final int reset_pay_pwd=0x7f0f02a0;
        @StringRes public static final int reset_prompt=0x7f0f02a1;
        @StringRes public static final int reset_pwd=0x7f0f02a2;
        @StringRes public static final int reset_pwd_success=0x7f0f02a3;
        @StringRes public static final int revoke_failed=0x7f0f02a4;
        @StringRes public static final int rmb_symbol=0x7f0f02a5;
        /**
         * save through save_to_device take 0x7f0f02a6 to 0x7f0f02a9, and savings_deposit_card
         * follows at 0x7f0f02aa because '_' (0x5f) is below 'i' (0x69) at the fifth character.
         * save_deposit_card and savings_deposit_card are therefore separate entries one slot
         * apart, and a caller must choose between them by name.
         */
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
        /**
         * search is a prefix of search_history and the other search_ names, so it sorts first,
         * since a string that is a prefix of another always precedes it. The five search fields
         * run 0x7f0f02b0 to 0x7f0f02b4. Each is a distinct entry, so reading search_menu_title
         * never returns the text stored for search.
         */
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
        /**
         * This is a string ID, while integer.status_bar_notification_info_maxnum lives in the
         * integer class under type byte 0x0a. A shared prefix across classes never causes a clash,
         * because each nested class is its own namespace with its own type byte. Passing this
         * field to Resources.getInteger instead of getString finds a string entry rather than an
         * integer and throws Resources.NotFoundException.
         */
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
        /**
         * The t_avchat_ fields sort ahead of take_photo because '_' (0x5f) is below every
         * lowercase letter, here 'a' (0x61). The five of them therefore sit together at 0x7f0f02d9
         * to 0x7f0f02dd, before any name that continues with a letter after the same first
         * character.
         */
        @StringRes public static final int t_avchat_create_room_fail=0x7f0f02d9;
        @StringRes public static final int t_avchat_join_fail_not_exist=0x7f0f02da;
        @StringRes public static final int t_avchat_not_start_with_less_member=0x7f0f02db;
        @StringRes public static final int t_avchat_push_content=0x7f0f02dc;
        @StringRes public static final int t_avchat_start=0x7f0f02dd;
        @StringRes public static final int take_photo=0x7f0f02de;
        @StringRes public static final int take_up=0x7f0f02df;
        /**
         * team_admin through team_update_failed take entries 0x02e0 to 0x0311, fifty consecutive
         * IDs, because they share the team_ prefix. Being adjacent gives them no shared behaviour:
         * each getString call resolves its own single entry. team_name_toast (0x7f0f0300) follows
         * team_name (0x7f0f02ff) only by the accident of sort order, so no code should reach one
         * from the other by adding an offset.
         */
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
        /**
         * The time-ago strings are ordered by name, not by length of time: text_day_ago
         * (0x7f0f0315), text_hour_ago, text_just, text_minute_ago, text_month_ago,
         * text_seconds_ago, then text_year_ago (0x7f0f031b). Arithmetic on the IDs, such as
         * text_day_ago + 1, lands on text_hour_ago. Choosing a unit by index into this run would
         * therefore pick the wrong text, so callers need an explicit mapping from time span to
         * field.
         */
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
        /**
         * The three title_activity_ fields are consecutive entries 0x0320 to 0x0322. As string IDs
         * they can go straight to Activity.setTitle(int), which resolves the text itself, or
         * through getString when a CharSequence is needed first.
         */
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
        /**
         * The fields from here whose names end in _key are string resource IDs of type 0x0f like
         * every other field in this class. Each int is only an entry number, and the text it
         * stands for lives in the string resources. The first of them is 0x7f0f034b and the last
         * 0x7f0f036c, both inside the 0x7f0f0297 to 0x7f0f03b7 range of this class.
         */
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
        /**
         * unaudited (0x7f0f036e) and the un- names after it follow the long block of um- names
         * because their second letter 'n' (0x6e) sorts above 'm' (0x6d). unbind, unbind_bank_title
         * and unbind_success then show the prefix rule again: the bare unbind comes first at
         * 0x7f0f036f.
         */
        @StringRes public static final int unaudited=0x7f0f036e;
        @StringRes public static final int unbind=0x7f0f036f;
        @StringRes public static final int unbind_bank_title=0x7f0f0370;
        @StringRes public static final int unbind_success=0x7f0f0371;
        @StringRes public static final int unknow_size=0x7f0f0372;
        @StringRes public static final int unpaid=0x7f0f0373;
        @StringRes public static final int unsupport_desc=0x7f0f0374;
        @StringRes public static final int unsupport_title=0x7f0f0375;
        @StringRes public static final int update_data=0x7f0f0376;
        /**
         * update_failed (0x7f0f0377) and team_update_failed (0x7f0f0311) are unrelated entries. A
         * shared ending gives no fallback from one to the other, and code that shows one of them
         * never reads the other's text.
         */
        @StringRes public static final int update_failed=0x7f0f0377;
        @StringRes public static final int update_linkedin_app_cancel=0x7f0f0378;
        @StringRes public static final int update_linkedin_app_download=0x7f0f0379;
        @StringRes public static final int update_linkedin_app_message=0x7f0f037a;
        @StringRes public static final int update_linkedin_app_title=0x7f0f037b;
        @StringRes public static final int update_success=0x7f0f037c;
        @StringRes public static final int upload=0x7f0f037d;
        @StringRes public static final int upload_file=0x7f0f037e;
        /**
         * The upsdk_ run, 0x7f0f037f to 0x7f0f038e, sits between upload_file and user_account.
         * "upl" sorts below "ups" because 'l' is below 's', and "ups" sorts below "use" because
         * 'p' is below 's'. These fields are ordinary string IDs under type 0x0f like their
         * neighbours.
         */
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
        /**
         * user_protocol (0x7f0f0393) and zzwang_user_protocol (0x7f0f03b7) are separate entries
         * that lie far apart only because of their first letters. Selecting one never reads the
         * other.
         */
        @StringRes public static final int user_protocol=0x7f0f0393;
        @StringRes public static final int usual_address=0x7f0f0394;
        @StringRes public static final int video_exception=0x7f0f0395;
        @StringRes public static final int video_play=0x7f0f0396;
        /**
         * video_record is a prefix of video_record_begin, video_record_short and
         * video_record_symbol, so it precedes them. videoconferencing (0x7f0f039c) then follows
         * video_zixun (0x7f0f039b) because at the sixth character '_' (0x5f) is below 'c' (0x63).
         */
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
         * zzwang_user_protocol has the highest string entry, 0x03b7. Every value in this class is
         * a literal, so nothing recomputes them. A field added here by hand needs a value not
         * already used under type byte 0x0f, or two names would resolve to the same text.
         */
        @StringRes public static final int zzwang_user_protocol=0x7f0f03b7;
    }



    /**
     * Integer resource IDs, with type byte 0x0a, read with Resources.getInteger. The ID is fixed,
     * but the integer it yields can differ between device configurations when the resources define
     * alternatives, so code should read it at run time rather than copy a number. getInteger
     * throws Resources.NotFoundException for an ID whose entry is not an integer, such as any
     * R2.string value.
     */
    public static final class integer {
        /**
         * The integer class uses entries 0x0000 to 0x000a, eleven fields in a row. Inside
         * abc_config_activityDefaultDur the capital 'D' (0x44) is below 'S' (0x53), which is why
         * it comes ahead of abc_config_activityShortDur.
         */
        @IntegerRes public static final int abc_config_activityDefaultDur=0x7f0a0000;
        @IntegerRes public static final int abc_config_activityShortDur=0x7f0a0001;
        @IntegerRes public static final int app_bar_elevation_anim_duration=0x7f0a0002;
        @IntegerRes public static final int bottom_sheet_slide_duration=0x7f0a0003;
        @IntegerRes public static final int cancel_button_image_alpha=0x7f0a0004;
        @IntegerRes public static final int config_tooltipAnimTime=0x7f0a0005;
        /**
         * This field is an integer ID, not a length itself; the length comes from
         * getInteger(R2.integer.default_ev_password_length). The similar-looking
         * default_ev_password_width belongs to the dimen class under type byte 0x07 (0x7f0700bd)
         * and is read with the dimension getters instead.
         */
        @IntegerRes public static final int default_ev_password_length=0x7f0a0006;
        @IntegerRes public static final int design_snackbar_text_max_lines=0x7f0a0007;
        @IntegerRes public static final int hide_password_duration=0x7f0a0008;
        @IntegerRes public static final int show_password_duration=0x7f0a0009;
        /**
         * status_bar_notification_info_maxnum, 0x7f0a000a, is the last integer entry.
         */
        @IntegerRes public static final int status_bar_notification_info_maxnum=0x7f0a000a;
    }

    /**
     * View and item IDs, with type byte 0x09. View.findViewById and Activity.findViewById return
     * the first view in the hierarchy that carries the ID, or null when none does, so a layout
     * lacking the ID gives null rather than an exception. These constants work as case labels in a
     * switch over View.getId(). They also work as keys for View.setTag(int, Object), which rejects
     * IDs whose top byte is below 2; 0x7f passes.
     */
    public static final class id {
        /**
         * Names starting with capitals come first because uppercase codes 0x41 to 0x5a sort below
         * lowercase 0x61 to 0x7a: ALT is 0x7f090000 and TOP 0x7f090013.
         * BaseQuickAdapter_databinding_support falls between BOTTOM and CTRL. After the shared
         * 'B', the 'O' (0x4f) of BOTTOM beats the 'a' (0x61) of Base, and 'B' beats 'C'.
         */
        @IdRes public static final int ALT=0x7f090000;
        @IdRes public static final int BLOCK=0x7f090001;
        /**
         * BOTH (0x7f090002) and both (0x7f090084) are different IDs, as are BOTTOM (0x7f090003)
         * and bottom (0x7f090085). A lookup compares integers, so a view given one of them in a
         * layout is not found with the other.
         */
        @IdRes public static final int BOTH=0x7f090002;
        @IdRes public static final int BOTTOM=0x7f090003;
        /**
         * The four BaseQuickAdapter_ IDs, 0x7f090004 to 0x7f090007, are plain ints like the rest.
         * Used as setTag keys, each keeps its stored object apart from the objects stored under
         * the other three, because each key is distinct.
         */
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
        @IdRes public static final int TOP=0x7f090013;

        /**
         * From here the annotation sits on its own line above each field. The layout has no
         * effect, and every field down to viewpager_eng still belongs to the id class. TRIANGLE,
         * 0x7f090014, follows TOP's 0x7f090013, so the values carry on without a break across the
         * change of style.
         */
        @IdRes
        public static final int TRIANGLE = 0x7f090014;
        @IdRes
        public static final int WheelView_dialog = 0x7f090015;
        @IdRes
        public static final int about_version_code = 0x7f090016;
        @IdRes
        public static final int account_log = 0x7f090017;
        /**
         * action, action0 and action_bar show how digits and underscores order: '0' is 0x30 and
         * '_' is 0x5f. So action (0x7f090018) comes first as a prefix, then action0 (0x7f090019),
         * then action_bar (0x7f09001a) and the rest of the action_ names.
         */
        @IdRes
        public static final int action = 0x7f090018;
        @IdRes
        public static final int action0 = 0x7f090019;
        @IdRes
        public static final int action_bar = 0x7f09001a;
        @IdRes
        public static final int action_bar_activity_content = 0x7f09001b;
        @IdRes
        public static final int action_bar_container = 0x7f09001c;
        @IdRes
        public static final int action_bar_right_clickable_textview = 0x7f09001d;
        @IdRes
        public static final int action_bar_root = 0x7f09001e;
        @IdRes
        public static final int action_bar_spinner = 0x7f09001f;
        @IdRes
        public static final int action_bar_subtitle = 0x7f090020;
        @IdRes
        public static final int action_bar_title = 0x7f090021;
        @IdRes
        public static final int action_container = 0x7f090022;
        @IdRes
        public static final int action_context_bar = 0x7f090023;
        @IdRes
        public static final int action_divider = 0x7f090024;
        @IdRes
        public static final int action_image = 0x7f090025;
        @IdRes
        public static final int action_menu_divider = 0x7f090026;
        @IdRes
        public static final int action_menu_presenter = 0x7f090027;
        @IdRes
        public static final int action_mode_bar = 0x7f090028;
        @IdRes
        public static final int action_mode_bar_stub = 0x7f090029;
        @IdRes
        public static final int action_mode_close_button = 0x7f09002a;
        @IdRes
        public static final int action_search = 0x7f09002b;
        @IdRes
        public static final int action_text = 0x7f09002c;
        /**
         * actionbar_menu (0x7f09002d) follows action_text (0x7f09002c) rather than sitting among
         * the action_bar names, because at the seventh character 'b' (0x62) is above '_' (0x5f).
         * action_bar and actionbar_menu look alike but are far apart and fully independent.
         */
        @IdRes
        public static final int actionbar_menu = 0x7f09002d;
        @IdRes
        public static final int actions = 0x7f09002e;
        /**
         * actions (0x7f09002e), actionsLayout (0x7f09002f) and actions_page_indicator (0x7f090030)
         * follow the same rule again: the capital 'L' (0x4c) sorts below '_' (0x5f), so the
         * camel-case name comes between the bare prefix and the underscored one.
         */
        @IdRes
        public static final int actionsLayout = 0x7f09002f;
        @IdRes
        public static final int actions_page_indicator = 0x7f090030;
        @IdRes
        public static final int activity_chooser_view_content = 0x7f090031;
        @IdRes
        public static final int activity_guide = 0x7f090032;
        @IdRes
        public static final int activity_image = 0x7f090033;
        @IdRes
        public static final int activity_pay_success = 0x7f090034;
        /**
         * activity_qr_scan_warn (0x7f090035) and activity_qr_scan_warn1 (0x7f090036) are separate
         * IDs. A layout using one does not answer a lookup for the other, so code that inflates
         * different layouts must ask for the ID each layout actually assigns.
         */
        @IdRes
        public static final int activity_qr_scan_warn = 0x7f090035;
        @IdRes
        public static final int activity_qr_scan_warn1 = 0x7f090036;
        @IdRes
        public static final int adapter_image = 0x7f090037;
        @IdRes
        public static final int add = 0x7f090038;
        @IdRes
        public static final int add_btn = 0x7f090039;
        @IdRes
        public static final int alertTitle = 0x7f09003a;
        @IdRes
        public static final int all = 0x7f09003b;
        @IdRes
        public static final int always = 0x7f09003c;
        @IdRes
        public static final int announce_content = 0x7f09003d;
        @IdRes
        public static final int announce_create_time = 0x7f09003e;
        @IdRes
        public static final int announce_title = 0x7f09003f;
        @IdRes
        public static final int app_bar_layout = 0x7f090040;
        @IdRes
        public static final int appsize_textview = 0x7f090041;
        @IdRes
        public static final int area_tv = 0x7f090042;
        @IdRes
        public static final int async = 0x7f090043;
        @IdRes
        public static final int audioRecord = 0x7f090044;
        @IdRes
        public static final int audioTextSwitchLayout = 0x7f090045;
        @IdRes
        public static final int authV2 = 0x7f090046;
        @IdRes
        public static final int auth_button = 0x7f090047;
        @IdRes
        public static final int auto = 0x7f090048;
        @IdRes
        public static final int auto_focus = 0x7f090049;
        @IdRes
        public static final int avatar_image = 0x7f09004a;
        /**
         * The avchat_ IDs run unbroken from 0x7f09004b to 0x7f090079. Each is found only where a
         * layout assigns it. Calling findViewById(R2.id.avchat_video_layout) on a tree inflated
         * from a layout without that ID returns null, so code that touches these views must know
         * which layout is inflated or check for null.
         */
        @IdRes
        public static final int avchat_audio_hangup = 0x7f09004b;
        @IdRes
        public static final int avchat_audio_head = 0x7f09004c;
        @IdRes
        public static final int avchat_audio_layout = 0x7f09004d;
        @IdRes
        public static final int avchat_audio_mute = 0x7f09004e;
        @IdRes
        public static final int avchat_audio_mute_speaker_huangup = 0x7f09004f;
        @IdRes
        public static final int avchat_audio_netunstable = 0x7f090050;
        @IdRes
        public static final int avchat_audio_nickname = 0x7f090051;
        @IdRes
        public static final int avchat_audio_notify = 0x7f090052;
        @IdRes
        public static final int avchat_audio_record = 0x7f090053;
        @IdRes
        public static final int avchat_audio_record_button = 0x7f090054;
        @IdRes
        public static final int avchat_audio_refuse_receive = 0x7f090055;
        @IdRes
        public static final int avchat_audio_speaker = 0x7f090056;
        @IdRes
        public static final int avchat_audio_switch_video = 0x7f090057;
        @IdRes
        public static final int avchat_audio_time = 0x7f090058;
        @IdRes
        public static final int avchat_audio_wifi_unavailable = 0x7f090059;
        @IdRes
        public static final int avchat_close_camera = 0x7f09005a;
        @IdRes
        public static final int avchat_enable_audio = 0x7f09005b;
        @IdRes
        public static final int avchat_enable_video = 0x7f09005c;
        @IdRes
        public static final int avchat_hang_up = 0x7f09005d;
        @IdRes
        public static final int avchat_incoming_control = 0x7f09005e;
        @IdRes
        public static final int avchat_permission_tip_1 = 0x7f09005f;
        @IdRes
        public static final int avchat_permission_tip_2 = 0x7f090060;
        @IdRes
        public static final int avchat_permission_tip_3 = 0x7f090061;
        @IdRes
        public static final int avchat_record_layout = 0x7f090062;
        @IdRes
        public static final int avchat_record_tip = 0x7f090063;
        @IdRes
        public static final int avchat_record_warning = 0x7f090064;
        @IdRes
        public static final int avchat_setting_layout = 0x7f090065;
        @IdRes
        public static final int avchat_shield_user = 0x7f090066;
        @IdRes
        public static final int avchat_state_text = 0x7f090067;
        @IdRes
        public static final int avchat_surface_layout = 0x7f090068;
        @IdRes
        public static final int avchat_switch_camera = 0x7f090069;
        @IdRes
        public static final int avchat_video_bottom_control = 0x7f09006a;
        @IdRes
        public static final int avchat_video_head = 0x7f09006b;
        @IdRes
        public static final int avchat_video_layout = 0x7f09006c;
        @IdRes
        public static final int avchat_video_logout = 0x7f09006d;
        @IdRes
        public static final int avchat_video_middle_control = 0x7f09006e;
        @IdRes
        public static final int avchat_video_mute = 0x7f09006f;
        @IdRes
        public static final int avchat_video_netunstable = 0x7f090070;
        @IdRes
        public static final int avchat_video_nickname = 0x7f090071;
        @IdRes
        public static final int avchat_video_notify = 0x7f090072;
        @IdRes
        public static final int avchat_video_permission_control = 0x7f090073;
        @IdRes
        public static final int avchat_video_record = 0x7f090074;
        @IdRes
        public static final int avchat_video_refuse_receive = 0x7f090075;
        @IdRes
        public static final int avchat_video_switch_audio = 0x7f090076;
        @IdRes
        public static final int avchat_video_time = 0x7f090077;
        @IdRes
        public static final int avchat_video_top_control = 0x7f090078;
        @IdRes
        public static final int avchat_volume = 0x7f090079;
        @IdRes
        public static final int avi = 0x7f09007a;
        @IdRes
        public static final int back_iv = 0x7f09007b;
        @IdRes
        public static final int background = 0x7f09007c;
        @IdRes
        public static final int barrier = 0x7f09007d;
        @IdRes
        public static final int beginning = 0x7f09007e;
        @IdRes
        public static final int bid_photo_recycler = 0x7f09007f;
        @IdRes
        public static final int bid_recycler = 0x7f090080;
        @IdRes
        public static final int big_pic = 0x7f090081;
        @IdRes
        public static final int bilList_listview = 0x7f090082;
        @IdRes
        public static final int blocking = 0x7f090083;
        @IdRes
        public static final int both = 0x7f090084;
        @IdRes
        public static final int bottom = 0x7f090085;
        /**
         * bottomLine (0x7f090086), bottom_layout (0x7f090087) and bottom_line (0x7f090088) are
         * three IDs. bottomLine sorts first because 'L' (0x4c) is below '_' (0x5f), and
         * bottom_layout precedes bottom_line because 'a' is below 'i'. A view given bottom_line is
         * not found by bottomLine.
         */
        @IdRes
        public static final int bottomLine = 0x7f090086;
        @IdRes
        public static final int bottom_layout = 0x7f090087;
        @IdRes
        public static final int bottom_line = 0x7f090088;
        @IdRes
        public static final int bottom_mask = 0x7f090089;
        @IdRes
        public static final int bottom_to_top = 0x7f09008a;
        /**
         * btnAlSelected (0x7f09008b) and btnSelect (0x7f09008c) come before every btn_ name,
         * starting with btn_back at 0x7f09008d, because the capitals 'A' and 'S' are below '_'.
         */
        @IdRes
        public static final int btnAlSelected = 0x7f09008b;
        @IdRes
        public static final int btnSelect = 0x7f09008c;
        @IdRes
        public static final int btn_back = 0x7f09008d;
        @IdRes
        public static final int btn_bond1 = 0x7f09008e;
        @IdRes
        public static final int btn_bond2 = 0x7f09008f;
        @IdRes
        public static final int btn_bond3 = 0x7f090090;
        @IdRes
        public static final int btn_bond4 = 0x7f090091;
        @IdRes
        public static final int btn_cash_success_complete = 0x7f090092;
        @IdRes
        public static final int btn_complete = 0x7f090093;
        @IdRes
        public static final int btn_confirm = 0x7f090094;
        @IdRes
        public static final int btn_confirm_pay = 0x7f090095;
        @IdRes
        public static final int btn_confirm_pwd_modify = 0x7f090096;
        @IdRes
        public static final int btn_folder = 0x7f090097;
        @IdRes
        public static final int btn_go = 0x7f090098;
        @IdRes
        public static final int btn_go1 = 0x7f090099;
        @IdRes
        public static final int btn_go_pay = 0x7f09009a;
        /**
         * btn_ignore (0x7f09009b) and btn_ingore (0x7f09009c) are two separate IDs, used here
         * exactly as spelled. A lookup with one never finds a view that a layout gave the other.
         */
        @IdRes
        public static final int btn_ignore = 0x7f09009b;
        @IdRes
        public static final int btn_ingore = 0x7f09009c;
        @IdRes
        public static final int btn_login = 0x7f09009d;
        @IdRes
        public static final int btn_msg = 0x7f09009e;
        @IdRes
        public static final int btn_my = 0x7f09009f;
        @IdRes
        public static final int btn_my_is_egineeer = 0x7f0900a0;
        @IdRes
        public static final int btn_my_is_enterprise = 0x7f0900a1;
        /**
         * btn_offer_reward through btn_offer_reward6 take 0x7f0900a2 to 0x7f0900a8 in numeric
         * order only because each suffix is a single digit. With longer suffixes the order follows
         * characters, as d10 and d2 in the dimen class show. Reaching the nth button as
         * btn_offer_reward + n depends entirely on these seven literal values, so naming each
         * field keeps a caller independent of them.
         */
        @IdRes
        public static final int btn_offer_reward = 0x7f0900a2;
        @IdRes
        public static final int btn_offer_reward1 = 0x7f0900a3;
        @IdRes
        public static final int btn_offer_reward2 = 0x7f0900a4;
        @IdRes
        public static final int btn_offer_reward3 = 0x7f0900a5;
        @IdRes
        public static final int btn_offer_reward4 = 0x7f0900a6;
        @IdRes
        public static final int btn_offer_reward5 = 0x7f0900a7;
        @IdRes
        public static final int btn_offer_reward6 = 0x7f0900a8;
        @IdRes
        public static final int btn_pay_next = 0x7f0900a9;
        @IdRes
        public static final int btn_pay_pwd_next = 0x7f0900aa;
        @IdRes
        public static final int btn_preview = 0x7f0900ab;
        @IdRes
        public static final int btn_put_forward = 0x7f0900ac;
        @IdRes
        public static final int btn_rcd = 0x7f0900ad;
        @IdRes
        public static final int btn_recharge = 0x7f0900ae;
        @IdRes
        public static final int btn_release_advice = 0x7f0900af;
        @IdRes
        public static final int btn_switch = 0x7f0900b0;
        @IdRes
        public static final int btn_trusteeship = 0x7f0900b1;
        @IdRes
        public static final int btn_update = 0x7f0900b2;
        @IdRes
        public static final int btn_withdrawals_now = 0x7f0900b3;
        @IdRes
        public static final int buttonAudioMessage = 0x7f0900b4;
        @IdRes
        public static final int buttonMoreFuntionInText = 0x7f0900b5;
        @IdRes
        public static final int buttonPanel = 0x7f0900b6;
        @IdRes
        public static final int buttonSend = 0x7f0900b7;
        @IdRes
        public static final int buttonSendMessage = 0x7f0900b8;
        @IdRes
        public static final int buttonTextMessage = 0x7f0900b9;
        @IdRes
        public static final int cancel_action = 0x7f0900ba;
        @IdRes
        public static final int cancel_btn = 0x7f0900bb;
        @IdRes
        public static final int cancel_imageview = 0x7f0900bc;
        @IdRes
        public static final int capture_containter = 0x7f0900bd;
        @IdRes
        public static final int capture_crop_layout = 0x7f0900be;
        @IdRes
        public static final int capture_preview = 0x7f0900bf;
        @IdRes
        public static final int capture_scan_line = 0x7f0900c0;
        @IdRes
        public static final int catalog = 0x7f0900c1;
        @IdRes
        public static final int center = 0x7f0900c2;
        @IdRes
        public static final int center_horizontal = 0x7f0900c3;
        @IdRes
        public static final int center_vertical = 0x7f0900c4;
        @IdRes
        public static final int chains = 0x7f0900c5;
        /**
         * checkbox (0x7f0900c6) is followed by checkbox_close1 to checkbox_close5 (0x7f0900c7 to
         * 0x7f0900cb). Single-digit suffixes keep numeric and character order the same here, and
         * each of the five is looked up on its own.
         */
        @IdRes
        public static final int checkbox = 0x7f0900c6;
        @IdRes
        public static final int checkbox_close1 = 0x7f0900c7;
        @IdRes
        public static final int checkbox_close2 = 0x7f0900c8;
        @IdRes
        public static final int checkbox_close3 = 0x7f0900c9;
        @IdRes
        public static final int checkbox_close4 = 0x7f0900ca;
        @IdRes
        public static final int checkbox_close5 = 0x7f0900cb;
        @IdRes
        public static final int chronometer = 0x7f0900cc;
        @IdRes
        public static final int cityInputText = 0x7f0900cd;
        @IdRes
        public static final int cityViewpager = 0x7f0900ce;
        @IdRes
        public static final int city_recyclerview = 0x7f0900cf;
        @IdRes
        public static final int city_tv = 0x7f0900d0;
        @IdRes
        public static final int cityname_tv = 0x7f0900d1;
        @IdRes
        public static final int clear_btn = 0x7f0900d2;
        @IdRes
        public static final int clip_horizontal = 0x7f0900d3;
        @IdRes
        public static final int clip_vertical = 0x7f0900d4;
        @IdRes
        public static final int collapseActionView = 0x7f0900d5;
        @IdRes
        public static final int com_facebook_fragment_container = 0x7f0900d6;
        @IdRes
        public static final int com_facebook_login_activity_progress_bar = 0x7f0900d7;
        @IdRes
        public static final int comment_recycler = 0x7f0900d8;
        @IdRes
        public static final int contactCountText = 0x7f0900d9;
        @IdRes
        public static final int contact_list_view = 0x7f0900da;
        @IdRes
        public static final int contact_loading_frame = 0x7f0900db;
        @IdRes
        public static final int contact_select_area = 0x7f0900dc;
        @IdRes
        public static final int contact_select_area_grid = 0x7f0900dd;
        @IdRes
        public static final int contact_select_area_head = 0x7f0900de;
        @IdRes
        public static final int contact_select_area_image = 0x7f0900df;
        @IdRes
        public static final int contact_select_back = 0x7f0900e0;
        @IdRes
        public static final int contactsLayout = 0x7f0900e1;
        @IdRes
        public static final int contacts_item_desc = 0x7f0900e2;
        @IdRes
        public static final int contacts_item_head = 0x7f0900e3;
        @IdRes
        public static final int contacts_item_name = 0x7f0900e4;
        @IdRes
        public static final int contacts_item_name_layout = 0x7f0900e5;
        @IdRes
        public static final int contacts_item_time = 0x7f0900e6;
        /**
         * container (0x7f0900e7), contentPanel (0x7f0900e8) and content_container (0x7f0900e9)
         * sort by the capital-before-underscore rule. The two ids containing "container" are three
         * entries apart and unrelated in lookup.
         */
        @IdRes
        public static final int container = 0x7f0900e7;
        @IdRes
        public static final int contentPanel = 0x7f0900e8;
        @IdRes
        public static final int content_container = 0x7f0900e9;
        @IdRes
        public static final int content_layout = 0x7f0900ea;
        @IdRes
        public static final int content_textview = 0x7f0900eb;
        @IdRes
        public static final int control_download_btn = 0x7f0900ec;
        @IdRes
        public static final int coordinator = 0x7f0900ed;
        @IdRes
        public static final int country_lvcountry = 0x7f0900ee;
        @IdRes
        public static final int cropable_image_view = 0x7f0900ef;
        @IdRes
        public static final int currentCity = 0x7f0900f0;
        @IdRes
        public static final int currentCityTag = 0x7f0900f1;
        @IdRes
        public static final int custom = 0x7f0900f2;
        @IdRes
        public static final int customPanel = 0x7f0900f3;
        @IdRes
        public static final int custom_dialog_text_view = 0x7f0900f4;
        @IdRes
        public static final int custom_loading = 0x7f0900f5;
        @IdRes
        public static final int data_list = 0x7f0900f6;
        @IdRes
        public static final int date_tip = 0x7f0900f7;
        @IdRes
        public static final int datepicker = 0x7f0900f8;
        /**
         * decode (0x7f0900f9), decode_failed and decode_succeeded are id resources with no view
         * implied. An id is just a unique int under type 0x09, so any code needing distinct
         * app-wide ints can use them. No other field in R2 shares these values, because every
         * nested class has its own type byte.
         */
        @IdRes
        public static final int decode = 0x7f0900f9;
        @IdRes
        public static final int decode_failed = 0x7f0900fa;
        @IdRes
        public static final int decode_succeeded = 0x7f0900fb;
        @IdRes
        public static final int decor_content_parent = 0x7f0900fc;
        @IdRes
        public static final int default_activity_button = 0x7f0900fd;
        @IdRes
        public static final int default_item_city_name_tv = 0x7f0900fe;
        @IdRes
        public static final int delete_btn = 0x7f0900ff;
        @IdRes
        public static final int delete_iv = 0x7f090100;
        @IdRes
        public static final int design_bottom_sheet = 0x7f090101;
        @IdRes
        public static final int design_menu_item_action_area = 0x7f090102;
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f090103;
        @IdRes
        public static final int design_menu_item_text = 0x7f090104;
        @IdRes
        public static final int design_navigation_view = 0x7f090105;
        @IdRes
        public static final int detail_lable_recycler = 0x7f090106;
        @IdRes
        public static final int detail_name = 0x7f090107;
        /**
         * dialog (0x7f090108) is a prefix of dialog_cancel and dialog_loading_view, which follow
         * at 0x7f090109 and 0x7f09010a. The attr class also has a dialogTheme field, but it lives
         * under type byte 0x04 and never equals any of these.
         */
        @IdRes
        public static final int dialog = 0x7f090108;
        @IdRes
        public static final int dialog_cancel = 0x7f090109;
        @IdRes
        public static final int dialog_loading_view = 0x7f09010a;
        @IdRes
        public static final int dimensions = 0x7f09010b;
        @IdRes
        public static final int direct = 0x7f09010c;
        @IdRes
        public static final int disableHome = 0x7f09010d;
        @IdRes
        public static final int disabled = 0x7f09010e;
        @IdRes
        public static final int discussion_name = 0x7f09010f;
        @IdRes
        public static final int divider = 0x7f090110;
        @IdRes
        public static final int divider_line = 0x7f090111;
        /**
         * dotLayout (0x7f090112) and dot_Layout (0x7f090113) differ only by the underscore, yet
         * they are separate IDs; 'L' (0x4c) below '_' (0x5f) puts dotLayout first.
         */
        @IdRes
        public static final int dotLayout = 0x7f090112;
        @IdRes
        public static final int dot_Layout = 0x7f090113;
        @IdRes
        public static final int downloadProgressBackground = 0x7f090114;
        @IdRes
        public static final int downloadProgressForeground = 0x7f090115;
        @IdRes
        public static final int downloadProgressText = 0x7f090116;
        @IdRes
        public static final int download_info_progress = 0x7f090117;
        @IdRes
        public static final int easy_alert_dialog_edit_text = 0x7f090118;
        @IdRes
        public static final int easy_alert_dialog_layout = 0x7f090119;
        @IdRes
        public static final int easy_dialog_btn_divide_view = 0x7f09011a;
        @IdRes
        public static final int easy_dialog_list_view = 0x7f09011b;
        @IdRes
        public static final int easy_dialog_message_2 = 0x7f09011c;
        @IdRes
        public static final int easy_dialog_message_text_view = 0x7f09011d;
        @IdRes
        public static final int easy_dialog_negative_btn = 0x7f09011e;
        @IdRes
        public static final int easy_dialog_positive_btn = 0x7f09011f;
        @IdRes
        public static final int easy_dialog_title_button = 0x7f090120;
        @IdRes
        public static final int easy_dialog_title_text_view = 0x7f090121;
        @IdRes
        public static final int easy_dialog_title_view = 0x7f090122;
        @IdRes
        public static final int easy_edit_dialog_root = 0x7f090123;
        @IdRes
        public static final int easy_progress_bar = 0x7f090124;
        @IdRes
        public static final int easy_progress_dialog_message = 0x7f090125;
        /**
         * editTextMessage (0x7f090126), edit_query, edit_text_length, then the edt_ names from
         * 0x7f090129. "editT" sorts below "edit_" because 'T' (0x54) is below '_', and every edit
         * name precedes every edt name because 'i' is below 't' at the third character.
         */
        @IdRes
        public static final int editTextMessage = 0x7f090126;
        @IdRes
        public static final int edit_query = 0x7f090127;
        @IdRes
        public static final int edit_text_length = 0x7f090128;
        @IdRes
        public static final int edt_chat_input_content = 0x7f090129;
        @IdRes
        public static final int edt_evaluate_content = 0x7f09012a;
        @IdRes
        public static final int edt_input_content_tousu = 0x7f09012b;
        @IdRes
        public static final int edt_input_how_much_money_reaseon = 0x7f09012c;
        @IdRes
        public static final int edt_input_how_much_money_service_charge = 0x7f09012d;
        @IdRes
        public static final int edt_input_money = 0x7f09012e;
        @IdRes
        public static final int edt_input_money_phone_money = 0x7f09012f;
        @IdRes
        public static final int edt_input_money_set = 0x7f090130;
        @IdRes
        public static final int edt_input_number_vedio_money = 0x7f090131;
        @IdRes
        public static final int edt_publish_infor = 0x7f090132;
        @IdRes
        public static final int edt_real_name = 0x7f090133;
        @IdRes
        public static final int edt_summary = 0x7f090134;
        @IdRes
        public static final int edt_withdrawals_sum = 0x7f090135;
        @IdRes
        public static final int edt_write_contents = 0x7f090136;
        @IdRes
        public static final int emoj_tab_view = 0x7f090137;
        @IdRes
        public static final int emoj_tab_view_container = 0x7f090138;
        @IdRes
        public static final int emojiLayout = 0x7f090139;
        @IdRes
        public static final int emoji_button = 0x7f09013a;
        @IdRes
        public static final int emoticon_picker_view = 0x7f09013b;
        /**
         * emptyBg (0x7f09013c) and emptyBg1 (0x7f09013d) are distinct IDs. Having both lets one
         * layout hold two such views without either lookup returning the wrong one.
         */
        @IdRes
        public static final int emptyBg = 0x7f09013c;
        @IdRes
        public static final int emptyBg1 = 0x7f09013d;
        @IdRes
        public static final int encode_failed = 0x7f09013e;
        @IdRes
        public static final int encode_succeeded = 0x7f09013f;
        @IdRes
        public static final int end = 0x7f090140;
        @IdRes
        public static final int end_padder = 0x7f090141;
        @IdRes
        public static final int end_viewstub = 0x7f090142;
        @IdRes
        public static final int enterAlways = 0x7f090143;
        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f090144;
        @IdRes
        public static final int et_add_advice = 0x7f090145;
        @IdRes
        public static final int et_add_amount = 0x7f090146;
        @IdRes
        public static final int et_bank_card = 0x7f090147;
        @IdRes
        public static final int et_bid_amount = 0x7f090148;
        @IdRes
        public static final int et_budget = 0x7f090149;
        @IdRes
        public static final int et_code = 0x7f09014a;
        /**
         * et_confim_pwd (0x7f09014b) and et_confirm_pwd (0x7f09014c) are separate IDs as spelled.
         * Reading the text of one field from a layout that assigns only the other gives a null
         * view, not the other field.
         */
        @IdRes
        public static final int et_confim_pwd = 0x7f09014b;
        @IdRes
        public static final int et_confirm_pwd = 0x7f09014c;
        @IdRes
        public static final int et_deposit = 0x7f09014d;
        @IdRes
        public static final int et_id_number = 0x7f09014e;
        @IdRes
        public static final int et_input_amount = 0x7f09014f;
        @IdRes
        public static final int et_input_pwd = 0x7f090150;
        @IdRes
        public static final int et_message_code = 0x7f090151;
        @IdRes
        public static final int et_new_pwd = 0x7f090152;
        @IdRes
        public static final int et_old_pwd = 0x7f090153;
        @IdRes
        public static final int et_open_bank = 0x7f090154;
        @IdRes
        public static final int et_other_desc = 0x7f090155;
        @IdRes
        public static final int et_password = 0x7f090156;
        @IdRes
        public static final int et_phone = 0x7f090157;
        @IdRes
        public static final int et_project_desc = 0x7f090158;
        @IdRes
        public static final int et_project_name = 0x7f090159;
        @IdRes
        public static final int et_real_name = 0x7f09015a;
        @IdRes
        public static final int et_recharge = 0x7f09015b;
        @IdRes
        public static final int et_recomend_no = 0x7f09015c;
        @IdRes
        public static final int et_reward_amount = 0x7f09015d;
        @IdRes
        public static final int et_search_name = 0x7f09015e;
        @IdRes
        public static final int et_send_message = 0x7f09015f;
        @IdRes
        public static final int et_set_pwd = 0x7f090160;
        @IdRes
        public static final int et_time_limit = 0x7f090161;
        @IdRes
        public static final int et_user_name = 0x7f090162;
        @IdRes
        public static final int et_zx_desc = 0x7f090163;
        @IdRes
        public static final int evaluate_recycler = 0x7f090164;
        /**
         * exitUntilCollapsed, 0x7f090165, closes this run of ids.
         */
        @IdRes
        public static final int exitUntilCollapsed = 0x7f090165;

    /**
     * Although indented at the level of the nested classes, this annotation and every field down
     * to viewpager_eng are still inside the id class, whose closing brace comes only after
     * viewpager_eng. Each use is therefore R2.id.tv_line_release and so on. This run spans
     * 0x7f09069a to 0x7f0907dd under the same type byte 0x09, rising by one per field.
     */
    @IdRes
    public static final int tv_line_release = 0x7f09069a;
    @IdRes
    public static final int tv_login_pwd_set_modify = 0x7f09069b;
    @IdRes
    public static final int tv_long_timer = 0x7f09069c;
    @IdRes
    public static final int tv_look = 0x7f09069d;
    @IdRes
    public static final int tv_look_detail = 0x7f09069e;
    @IdRes
    public static final int tv_look_red_paper_text = 0x7f09069f;
    @IdRes
    public static final int tv_look_serivce_charge_detail = 0x7f0906a0;
    @IdRes
    public static final int tv_look_serivce_detail = 0x7f0906a1;
    @IdRes
    public static final int tv_message = 0x7f0906a2;
    @IdRes
    public static final int tv_message_register_or_login = 0x7f0906a3;
    @IdRes
    public static final int tv_msg_contens = 0x7f0906a4;
    @IdRes
    public static final int tv_msg_number = 0x7f0906a5;
    @IdRes
    public static final int tv_msg_prompt = 0x7f0906a6;
    @IdRes
    public static final int tv_my_account_money = 0x7f0906a7;
    @IdRes
    public static final int tv_my_cover_map = 0x7f0906a8;
    @IdRes
    public static final int tv_my_info_address = 0x7f0906a9;
    @IdRes
    public static final int tv_my_info_area = 0x7f0906aa;
    @IdRes
    public static final int tv_my_info_atavar = 0x7f0906ab;
    @IdRes
    public static final int tv_my_info_birthday = 0x7f0906ac;
    @IdRes
    public static final int tv_my_info_date_of_birth = 0x7f0906ad;
    @IdRes
    public static final int tv_my_info_email = 0x7f0906ae;
    @IdRes
    public static final int tv_my_info_email_title = 0x7f0906af;
    @IdRes
    public static final int tv_my_info_name_set = 0x7f0906b0;
    @IdRes
    public static final int tv_my_info_qq = 0x7f0906b1;
    @IdRes
    public static final int tv_my_info_qq_title = 0x7f0906b2;
    @IdRes
    public static final int tv_my_info_qr_code = 0x7f0906b3;
    @IdRes
    public static final int tv_my_info_sex = 0x7f0906b4;
    @IdRes
    public static final int tv_my_info_sex_value = 0x7f0906b5;
    @IdRes
    public static final int tv_my_info_user_name = 0x7f0906b6;
    @IdRes
    public static final int tv_my_info_usual_address = 0x7f0906b7;
    @IdRes
    public static final int tv_my_info_usual_area = 0x7f0906b8;
    @IdRes
    public static final int tv_my_info_wx = 0x7f0906b9;
    @IdRes
    public static final int tv_my_myelectronic_signature = 0x7f0906ba;
    @IdRes
    public static final int tv_my_personal_profile = 0x7f0906bb;
    @IdRes
    public static final int tv_my_service_field = 0x7f0906bc;
    @IdRes
    public static final int tv_my_work_year = 0x7f0906bd;
    @IdRes
    public static final int tv_myelectronic_signature = 0x7f0906be;
    /**
     * tv_name (0x7f0906bf), tv_name1 (0x7f0906c0) and tv_name_me (0x7f0906c1) order as prefix
     * first, then digit, then underscore, since '1' (0x31) is below '_' (0x5f).
     */
    @IdRes
    public static final int tv_name = 0x7f0906bf;
    @IdRes
    public static final int tv_name1 = 0x7f0906c0;
    @IdRes
    public static final int tv_name_me = 0x7f0906c1;
    @IdRes
    public static final int tv_name_modify_cancel = 0x7f0906c2;
    @IdRes
    public static final int tv_name_modify_save = 0x7f0906c3;
    @IdRes
    public static final int tv_name_modify_title = 0x7f0906c4;
    @IdRes
    public static final int tv_new_pwd = 0x7f0906c5;
    @IdRes
    public static final int tv_next = 0x7f0906c6;
    @IdRes
    public static final int tv_next_upload = 0x7f0906c7;
    /**
     * tv_nick_name (0x7f0906c8), tv_nickname (0x7f0906c9) and tv_niname (0x7f0906ca) are three
     * different IDs. '_' below 'n' puts tv_nick_name first, and 'c' below 'n' puts both nick names
     * before tv_niname. Code must use the one its layout assigns.
     */
    @IdRes
    public static final int tv_nick_name = 0x7f0906c8;
    @IdRes
    public static final int tv_nickname = 0x7f0906c9;
    @IdRes
    public static final int tv_niname = 0x7f0906ca;
    @IdRes
    public static final int tv_no_contact = 0x7f0906cb;
    @IdRes
    public static final int tv_no_data = 0x7f0906cc;
    @IdRes
    public static final int tv_now_pay_call_phone = 0x7f0906cd;
    @IdRes
    public static final int tv_offer_amount = 0x7f0906ce;
    @IdRes
    public static final int tv_old_pwd = 0x7f0906cf;
    @IdRes
    public static final int tv_online_state = 0x7f0906d0;
    @IdRes
    public static final int tv_only_send = 0x7f0906d1;
    @IdRes
    public static final int tv_open_bank = 0x7f0906d2;
    @IdRes
    public static final int tv_order_amount = 0x7f0906d3;
    @IdRes
    public static final int tv_order_amount_value = 0x7f0906d4;
    @IdRes
    public static final int tv_order_class = 0x7f0906d5;
    @IdRes
    public static final int tv_order_date = 0x7f0906d6;
    @IdRes
    public static final int tv_order_detail = 0x7f0906d7;
    /**
     * tv_order_detial_level, _niname and _timer follow tv_order_detail (0x7f0906d7) because 'a' is
     * below 'i' at the tenth character. They are separate entries from 0x7f0906d8, unrelated to
     * tv_order_detail apart from the shared prefix.
     */
    @IdRes
    public static final int tv_order_detial_level = 0x7f0906d8;
    @IdRes
    public static final int tv_order_detial_niname = 0x7f0906d9;
    @IdRes
    public static final int tv_order_detial_timer = 0x7f0906da;
    @IdRes
    public static final int tv_order_name = 0x7f0906db;
    @IdRes
    public static final int tv_order_no = 0x7f0906dc;
    @IdRes
    public static final int tv_order_no_n = 0x7f0906dd;
    @IdRes
    public static final int tv_order_num = 0x7f0906de;
    @IdRes
    public static final int tv_order_price = 0x7f0906df;
    /**
     * tv_orderno (0x7f0906e0) follows every tv_order_ name, ending with tv_order_price at
     * 0x7f0906df, because '_' (0x5f) is below 'n' (0x6e).
     */
    @IdRes
    public static final int tv_orderno = 0x7f0906e0;
    @IdRes
    public static final int tv_orderno_tag = 0x7f0906e1;
    @IdRes
    public static final int tv_organization = 0x7f0906e2;
    @IdRes
    public static final int tv_password = 0x7f0906e3;
    @IdRes
    public static final int tv_pay = 0x7f0906e4;
    @IdRes
    public static final int tv_pay_alpay = 0x7f0906e5;
    @IdRes
    public static final int tv_pay_eng = 0x7f0906e6;
    @IdRes
    public static final int tv_pay_mode = 0x7f0906e7;
    @IdRes
    public static final int tv_pay_pwd_forget = 0x7f0906e8;
    @IdRes
    public static final int tv_pay_pwd_set_status = 0x7f0906e9;
    @IdRes
    public static final int tv_pay_pwd_set_tips = 0x7f0906ea;
    @IdRes
    public static final int tv_pay_pwd_usage = 0x7f0906eb;
    @IdRes
    public static final int tv_pay_reason = 0x7f0906ec;
    @IdRes
    public static final int tv_pay_red_paper_money = 0x7f0906ed;
    @IdRes
    public static final int tv_pay_red_paper_user_name = 0x7f0906ee;
    @IdRes
    public static final int tv_pay_success_text = 0x7f0906ef;
    @IdRes
    public static final int tv_pay_type = 0x7f0906f0;
    /**
     * tv_pay_type (0x7f0906f0), tv_pay_type1 and tv_pay_type_tag come before tv_payamount
     * (0x7f0906f3). At the seventh character '_' is below 'a', so all tv_pay_ names precede
     * tv_payamount.
     */
    @IdRes
    public static final int tv_pay_type1 = 0x7f0906f1;
    @IdRes
    public static final int tv_pay_type_tag = 0x7f0906f2;
    @IdRes
    public static final int tv_payamount = 0x7f0906f3;
    @IdRes
    public static final int tv_person = 0x7f0906f4;
    @IdRes
    public static final int tv_personal_profile = 0x7f0906f5;
    @IdRes
    public static final int tv_phoen_preview = 0x7f0906f6;
    @IdRes
    public static final int tv_phone = 0x7f0906f7;
    @IdRes
    public static final int tv_phone_number = 0x7f0906f8;
    @IdRes
    public static final int tv_photo = 0x7f0906f9;
    @IdRes
    public static final int tv_photo_date = 0x7f0906fa;
    @IdRes
    public static final int tv_photo_num = 0x7f0906fb;
    @IdRes
    public static final int tv_photos = 0x7f0906fc;
    @IdRes
    public static final int tv_pingjia_jump = 0x7f0906fd;
    @IdRes
    public static final int tv_plist_date = 0x7f0906fe;
    @IdRes
    public static final int tv_plist_date_month = 0x7f0906ff;
    @IdRes
    public static final int tv_plist_desc = 0x7f090700;
    @IdRes
    public static final int tv_point_audio = 0x7f090701;
    @IdRes
    public static final int tv_preview = 0x7f090702;
    @IdRes
    public static final int tv_price = 0x7f090703;
    @IdRes
    public static final int tv_problem_type = 0x7f090704;
    @IdRes
    public static final int tv_project_area = 0x7f090705;
    @IdRes
    public static final int tv_project_deposit = 0x7f090706;
    @IdRes
    public static final int tv_project_desc = 0x7f090707;
    @IdRes
    public static final int tv_project_name = 0x7f090708;
    @IdRes
    public static final int tv_project_num = 0x7f090709;
    @IdRes
    public static final int tv_project_t = 0x7f09070a;
    @IdRes
    public static final int tv_project_type = 0x7f09070b;
    /**
     * tv_prompt (0x7f09070c) and tv_promt (0x7f09070d) are distinct IDs; 'p' (0x70) below 't'
     * (0x74) at the seventh character orders them.
     */
    @IdRes
    public static final int tv_prompt = 0x7f09070c;
    @IdRes
    public static final int tv_promt = 0x7f09070d;
    @IdRes
    public static final int tv_publish_infor_submit = 0x7f09070e;
    @IdRes
    public static final int tv_put_forward = 0x7f09070f;
    @IdRes
    public static final int tv_pwd_set = 0x7f090710;
    @IdRes
    public static final int tv_pwd_set_login_pwd = 0x7f090711;
    @IdRes
    public static final int tv_pwd_set_pay_pwd = 0x7f090712;
    @IdRes
    public static final int tv_pwd_set_suggest = 0x7f090713;
    @IdRes
    public static final int tv_r_send_message_code = 0x7f090714;
    @IdRes
    public static final int tv_re = 0x7f090715;
    @IdRes
    public static final int tv_real_name = 0x7f090716;
    @IdRes
    public static final int tv_recharge = 0x7f090717;
    @IdRes
    public static final int tv_recharge_amount = 0x7f090718;
    @IdRes
    public static final int tv_recharge_type = 0x7f090719;
    @IdRes
    public static final int tv_recommend_shop_title = 0x7f09071a;
    @IdRes
    public static final int tv_red_paper_money = 0x7f09071b;
    @IdRes
    public static final int tv_red_paper_name = 0x7f09071c;
    @IdRes
    public static final int tv_red_paper_pwd_show = 0x7f09071d;
    @IdRes
    public static final int tv_red_paper_txt = 0x7f09071e;
    @IdRes
    public static final int tv_red_point_show = 0x7f09071f;
    @IdRes
    public static final int tv_refuse = 0x7f090720;
    @IdRes
    public static final int tv_release_advice = 0x7f090721;
    @IdRes
    public static final int tv_release_project = 0x7f090722;
    @IdRes
    public static final int tv_repeat = 0x7f090723;
    @IdRes
    public static final int tv_reward4 = 0x7f090724;
    @IdRes
    public static final int tv_reward6 = 0x7f090725;
    @IdRes
    public static final int tv_reward_recommend = 0x7f090726;
    @IdRes
    public static final int tv_reward_total = 0x7f090727;
    @IdRes
    public static final int tv_right_audio_time = 0x7f090728;
    @IdRes
    public static final int tv_robbing_project = 0x7f090729;
    @IdRes
    public static final int tv_robot_session_continue = 0x7f09072a;
    @IdRes
    public static final int tv_robot_text = 0x7f09072b;
    @IdRes
    public static final int tv_sc = 0x7f09072c;
    @IdRes
    public static final int tv_score = 0x7f09072d;
    @IdRes
    public static final int tv_search_name = 0x7f09072e;
    @IdRes
    public static final int tv_select = 0x7f09072f;
    @IdRes
    public static final int tv_selected_four = 0x7f090730;
    @IdRes
    public static final int tv_selected_one = 0x7f090731;
    @IdRes
    public static final int tv_selected_three = 0x7f090732;
    @IdRes
    public static final int tv_selected_two = 0x7f090733;
    /**
     * Three spellings form three sorted groups: tv_serice_ from 0x7f090734, tv_serivce_ from
     * 0x7f09073a and tv_service_ from 0x7f090742. "seric" sorts below "seriv" ('c' below 'v'), and
     * "seri" below "serv" ('i' below 'v'). The groups share nothing in lookup, so a view must be
     * requested with the exact spelling its layout uses.
     */
    @IdRes
    public static final int tv_serice_money_left_money = 0x7f090734;
    @IdRes
    public static final int tv_serice_money_left_submit = 0x7f090735;
    @IdRes
    public static final int tv_serice_money_left_txt = 0x7f090736;
    @IdRes
    public static final int tv_serice_money_right_money = 0x7f090737;
    @IdRes
    public static final int tv_serice_money_right_submit = 0x7f090738;
    @IdRes
    public static final int tv_serice_money_right_txt = 0x7f090739;
    @IdRes
    public static final int tv_serivce_charge_create_reason = 0x7f09073a;
    @IdRes
    public static final int tv_serivce_charge_create_timer = 0x7f09073b;
    @IdRes
    public static final int tv_serivce_charge_create_timer_pay = 0x7f09073c;
    @IdRes
    public static final int tv_serivce_charge_hit = 0x7f09073d;
    @IdRes
    public static final int tv_serivce_charge_money = 0x7f09073e;
    @IdRes
    public static final int tv_serivce_contents = 0x7f09073f;
    @IdRes
    public static final int tv_serivce_timer = 0x7f090740;
    @IdRes
    public static final int tv_serivce_title = 0x7f090741;
    @IdRes
    public static final int tv_service_agree = 0x7f090742;
    @IdRes
    public static final int tv_service_chage_enterprise = 0x7f090743;
    @IdRes
    public static final int tv_service_charge_name = 0x7f090744;
    @IdRes
    public static final int tv_service_complete = 0x7f090745;
    @IdRes
    public static final int tv_service_explain = 0x7f090746;
    @IdRes
    public static final int tv_service_field = 0x7f090747;
    @IdRes
    public static final int tv_share_buddy = 0x7f090748;
    @IdRes
    public static final int tv_show_call_timer = 0x7f090749;
    @IdRes
    public static final int tv_show_input_words_number = 0x7f09074a;
    @IdRes
    public static final int tv_show_red_paper_to_who_pay = 0x7f09074b;
    @IdRes
    public static final int tv_sign_contract = 0x7f09074c;
    @IdRes
    public static final int tv_size = 0x7f09074d;
    @IdRes
    public static final int tv_skip = 0x7f09074e;
    @IdRes
    public static final int tv_start_work = 0x7f09074f;
    @IdRes
    public static final int tv_status = 0x7f090750;
    @IdRes
    public static final int tv_status_txt = 0x7f090751;
    @IdRes
    public static final int tv_submit_authen = 0x7f090752;
    @IdRes
    public static final int tv_submit_pay = 0x7f090753;
    @IdRes
    public static final int tv_submit_send_red_paper = 0x7f090754;
    @IdRes
    public static final int tv_submit_tousu = 0x7f090755;
    @IdRes
    public static final int tv_submit_upload = 0x7f090756;
    @IdRes
    public static final int tv_sure = 0x7f090757;
    @IdRes
    public static final int tv_sure_get_money = 0x7f090758;
    @IdRes
    public static final int tv_sure_submit = 0x7f090759;
    @IdRes
    public static final int tv_tab_consult_right = 0x7f09075a;
    @IdRes
    public static final int tv_tab_engineer_left = 0x7f09075b;
    @IdRes
    public static final int tv_tab_meesage_left = 0x7f09075c;
    @IdRes
    public static final int tv_tab_meesage_right = 0x7f09075d;
    @IdRes
    public static final int tv_tab_title = 0x7f09075e;
    @IdRes
    public static final int tv_taocan_timer_show = 0x7f09075f;
    @IdRes
    public static final int tv_tendering_amount = 0x7f090760;
    @IdRes
    public static final int tv_tendering_unit = 0x7f090761;
    @IdRes
    public static final int tv_time = 0x7f090762;
    @IdRes
    public static final int tv_time_limit = 0x7f090763;
    /**
     * tv_time (0x7f090762) and tv_time_limit (0x7f090763) precede tv_timer (0x7f090764) because
     * '_' is below 'r'. tv_titile_line (0x7f090765) then comes before tv_title (0x7f090766)
     * because 'i' is below 'l' at the sixth character.
     */
    @IdRes
    public static final int tv_timer = 0x7f090764;
    @IdRes
    public static final int tv_titile_line = 0x7f090765;
    @IdRes
    public static final int tv_title = 0x7f090766;
    @IdRes
    public static final int tv_to_my_money = 0x7f090767;
    @IdRes
    public static final int tv_total_amount = 0x7f090768;
    @IdRes
    public static final int tv_total_sj = 0x7f090769;
    @IdRes
    public static final int tv_toushu_jump = 0x7f09076a;
    @IdRes
    public static final int tv_tousu_words_number = 0x7f09076b;
    @IdRes
    public static final int tv_txt = 0x7f09076c;
    @IdRes
    public static final int tv_txt_message_no_data = 0x7f09076d;
    @IdRes
    public static final int tv_type = 0x7f09076e;
    @IdRes
    public static final int tv_unpay_txt = 0x7f09076f;
    @IdRes
    public static final int tv_upload = 0x7f090770;
    @IdRes
    public static final int tv_upload_local_contact = 0x7f090771;
    @IdRes
    public static final int tv_upload_num = 0x7f090772;
    @IdRes
    public static final int tv_us = 0x7f090773;
    @IdRes
    public static final int tv_user_account = 0x7f090774;
    @IdRes
    public static final int tv_user_protocol = 0x7f090775;
    @IdRes
    public static final int tv_user_status = 0x7f090776;
    @IdRes
    public static final int tv_vedio_preview = 0x7f090777;
    @IdRes
    public static final int tv_version_number = 0x7f090778;
    @IdRes
    public static final int tv_view_bid = 0x7f090779;
    @IdRes
    public static final int tv_wanshan = 0x7f09077a;
    @IdRes
    public static final int tv_want_reward = 0x7f09077b;
    @IdRes
    public static final int tv_wchat_pay = 0x7f09077c;
    @IdRes
    public static final int tv_wheel_dialog_left = 0x7f09077d;
    @IdRes
    public static final int tv_wheel_dialog_right = 0x7f09077e;
    @IdRes
    public static final int tv_wheel_dialog_tilte = 0x7f09077f;
    /**
     * tv_wipe_cache is an id (0x7f090780), while wipe_cache in the string class is 0x7f0f03aa. A
     * view found by this ID can show that text via setText(R2.string.wipe_cache), and the two
     * values are never interchangeable.
     */
    @IdRes
    public static final int tv_wipe_cache = 0x7f090780;
    @IdRes
    public static final int tv_withdraw_bank_card_no = 0x7f090781;
    @IdRes
    public static final int tv_withdraw_bank_card_type = 0x7f090782;
    @IdRes
    public static final int tv_withdraw_bank_name = 0x7f090783;
    @IdRes
    public static final int tv_withdrawals_all = 0x7f090784;
    @IdRes
    public static final int tv_withdrawals_balance = 0x7f090785;
    @IdRes
    public static final int tv_withdrawals_prompt = 0x7f090786;
    @IdRes
    public static final int tv_withdrawals_tag = 0x7f090787;
    @IdRes
    public static final int tv_work_contact = 0x7f090788;
    @IdRes
    public static final int tv_work_pay = 0x7f090789;
    @IdRes
    public static final int tv_work_upload = 0x7f09078a;
    @IdRes
    public static final int tv_work_year = 0x7f09078b;
    @IdRes
    public static final int tv_workbench = 0x7f09078c;
    @IdRes
    public static final int tv_workbench_date = 0x7f09078d;
    @IdRes
    public static final int tv_workbench_desc = 0x7f09078e;
    @IdRes
    public static final int tv_workbench_title = 0x7f09078f;
    @IdRes
    public static final int tv_year = 0x7f090790;
    @IdRes
    public static final int tv_yifang = 0x7f090791;
    @IdRes
    public static final int tv_yifang_name = 0x7f090792;
    @IdRes
    public static final int tv_zb_amount = 0x7f090793;
    @IdRes
    public static final int tv_zb_tag = 0x7f090794;
    @IdRes
    public static final int tv_zb_tuoguan = 0x7f090795;
    @IdRes
    public static final int tv_zhongping = 0x7f090796;
    @IdRes
    public static final int tv_zx_prompt = 0x7f090797;
    /**
     * two_code_head (0x7f090798) follows tv_zx_prompt (0x7f090797) because 'w' (0x77) is above 'v'
     * (0x76) at the second character. The ui_ names follow because 'u' is above 't'.
     */
    @IdRes
    public static final int two_code_head = 0x7f090798;
    @IdRes
    public static final int ui_advice_sort = 0x7f090799;
    @IdRes
    public static final int ui_bank_choose_layout = 0x7f09079a;
    @IdRes
    public static final int ui_city_list_select = 0x7f09079b;
    @IdRes
    public static final int ui_lable_sort = 0x7f09079c;
    @IdRes
    public static final int umeng_back = 0x7f09079d;
    @IdRes
    public static final int umeng_clear = 0x7f09079e;
    @IdRes
    public static final int umeng_copy = 0x7f09079f;
    @IdRes
    public static final int umeng_del = 0x7f0907a0;
    @IdRes
    public static final int umeng_image_edge = 0x7f0907a1;
    @IdRes
    public static final int umeng_menu_bottom = 0x7f0907a2;
    @IdRes
    public static final int umeng_menu_bottom2 = 0x7f0907a3;
    @IdRes
    public static final int umeng_menu_center = 0x7f0907a4;
    @IdRes
    public static final int umeng_menu_center2 = 0x7f0907a5;
    @IdRes
    public static final int umeng_share_btn = 0x7f0907a6;
    @IdRes
    public static final int umeng_share_icon = 0x7f0907a7;
    @IdRes
    public static final int umeng_socialize_follow = 0x7f0907a8;
    @IdRes
    public static final int umeng_socialize_follow_check = 0x7f0907a9;
    @IdRes
    public static final int umeng_socialize_share_bottom_area = 0x7f0907aa;
    @IdRes
    public static final int umeng_socialize_share_edittext = 0x7f0907ab;
    @IdRes
    public static final int umeng_socialize_share_titlebar = 0x7f0907ac;
    @IdRes
    public static final int umeng_socialize_share_word_num = 0x7f0907ad;
    @IdRes
    public static final int umeng_socialize_titlebar = 0x7f0907ae;
    @IdRes
    public static final int umeng_title = 0x7f0907af;
    @IdRes
    public static final int uniform = 0x7f0907b0;
    @IdRes
    public static final int unread_number_explosion = 0x7f0907b1;
    @IdRes
    public static final int unread_number_tip = 0x7f0907b2;
    @IdRes
    public static final int up = 0x7f0907b3;
    @IdRes
    public static final int useLogo = 0x7f0907b4;
    @IdRes
    public static final int user_profile_title = 0x7f0907b5;
    @IdRes
    public static final int user_profile_toggle = 0x7f0907b6;
    /**
     * The v_ names sort before version (0x7f0907c2) because '_' (0x5f) is below 'e' (0x65) at the
     * second character.
     */
    @IdRes
    public static final int v_call_phone_line_finish = 0x7f0907b7;
    @IdRes
    public static final int v_call_phone_line_finish_order = 0x7f0907b8;
    @IdRes
    public static final int v_call_phone_line_wait = 0x7f0907b9;
    @IdRes
    public static final int v_dot1 = 0x7f0907ba;
    @IdRes
    public static final int v_dot2 = 0x7f0907bb;
    @IdRes
    public static final int v_item_message_line = 0x7f0907bc;
    @IdRes
    public static final int v_left_audio_anim = 0x7f0907bd;
    @IdRes
    public static final int v_line = 0x7f0907be;
    @IdRes
    public static final int v_line_no_today = 0x7f0907bf;
    @IdRes
    public static final int v_line_show_red_paper = 0x7f0907c0;
    @IdRes
    public static final int v_right_audio_anim = 0x7f0907c1;
    @IdRes
    public static final int version = 0x7f0907c2;
    @IdRes
    public static final int version_layout = 0x7f0907c3;
    @IdRes
    public static final int version_textview = 0x7f0907c4;
    @IdRes
    public static final int videoIcon = 0x7f0907c5;
    @IdRes
    public static final int videoView = 0x7f0907c6;
    /**
     * view (0x7f0907c7), viewPager, viewPagerImage and view_all (0x7f0907ca) follow the
     * capital-before-underscore rule. viewPagerImage (0x7f0907c9) and view_pager_image
     * (0x7f0907d5) are two different IDs.
     */
    @IdRes
    public static final int view = 0x7f0907c7;
    @IdRes
    public static final int viewPager = 0x7f0907c8;
    @IdRes
    public static final int viewPagerImage = 0x7f0907c9;
    @IdRes
    public static final int view_all = 0x7f0907ca;
    @IdRes
    public static final int view_bottom = 0x7f0907cb;
    @IdRes
    public static final int view_center = 0x7f0907cc;
    @IdRes
    public static final int view_code = 0x7f0907cd;
    @IdRes
    public static final int view_draft = 0x7f0907ce;
    @IdRes
    public static final int view_eng_me = 0x7f0907cf;
    @IdRes
    public static final int view_enterprise = 0x7f0907d0;
    @IdRes
    public static final int view_line = 0x7f0907d1;
    @IdRes
    public static final int view_line3 = 0x7f0907d2;
    @IdRes
    public static final int view_nearby = 0x7f0907d3;
    @IdRes
    public static final int view_offset_helper = 0x7f0907d4;
    @IdRes
    public static final int view_pager_image = 0x7f0907d5;
    @IdRes
    public static final int view_setting_bugdet = 0x7f0907d6;
    @IdRes
    public static final int view_tendeing = 0x7f0907d7;
    @IdRes
    public static final int view_tender_bid_info = 0x7f0907d8;
    @IdRes
    public static final int view_tender_detail_operation = 0x7f0907d9;
    @IdRes
    public static final int view_top = 0x7f0907da;
    @IdRes
    public static final int view_tuijian = 0x7f0907db;
    @IdRes
    public static final int viewpager_ShouYe = 0x7f0907dc;
    /**
     * viewpager_eng, 0x7f0907dd, is the last id. viewpager_ShouYe (0x7f0907dc) precedes it because
     * 'S' (0x53) is below 'e' (0x65), and both follow every view_ name because 'p' is above '_'.
     */
    @IdRes
    public static final int viewpager_eng = 0x7f0907dd;
    }

    /**
     * Dimension resource IDs, with type byte 0x07. Resources.getDimension returns the size in
     * pixels as a float, getDimensionPixelOffset truncates it, and getDimensionPixelSize rounds it
     * and returns at least 1 for any non-zero size. Worked: a size resolving to 0.75 px gives
     * 0.75, 0 and 1 from the three calls; 20.4 px gives 20.4, 20 and 20. The pixel value depends
     * on screen density and any configuration-specific entries, so it is read at run time.
     */
    public static final class dimen {
        /**
         * The first dimen value here is 0x7f07003b, entry 59. From here the entries rise by one
         * per field through 0x7f07020b, across the change of indentation further down.
         */
        @DimenRes
        public static final int abc_text_size_button_material=0x7f07003b;
        @DimenRes
        public static final int abc_text_size_caption_material=0x7f07003c;
        @DimenRes
        public static final int abc_text_size_display_1_material=0x7f07003d;
        @DimenRes
        public static final int abc_text_size_display_2_material=0x7f07003e;
        @DimenRes
        public static final int abc_text_size_display_3_material=0x7f07003f;
        @DimenRes
        public static final int abc_text_size_display_4_material=0x7f070040;
        @DimenRes
        public static final int abc_text_size_headline_material=0x7f070041;
        @DimenRes
        public static final int abc_text_size_large_material=0x7f070042;
        @DimenRes
        public static final int abc_text_size_medium_material=0x7f070043;
        @DimenRes
        public static final int abc_text_size_menu_header_material=0x7f070044;
        @DimenRes
        public static final int abc_text_size_menu_material=0x7f070045;
        @DimenRes
        public static final int abc_text_size_small_material=0x7f070046;
        @DimenRes
        public static final int abc_text_size_subhead_material=0x7f070047;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar=0x7f070048;
        @DimenRes
        public static final int abc_text_size_title_material=0x7f070049;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar=0x7f07004a;
        /**
         * action_bar_height (0x7f07004b) and actionbar_height (0x7f07004c) are separate
         * dimensions; '_' (0x5f) below 'b' (0x62) orders them. Reading one tells a caller nothing
         * about the other's size.
         */
        @DimenRes
        public static final int action_bar_height=0x7f07004b;
        @DimenRes
        public static final int actionbar_height=0x7f07004c;
        @DimenRes
        public static final int actionbar_item_height=0x7f07004d;
        @DimenRes
        public static final int actionbar_item_width=0x7f07004e;
        @DimenRes
        public static final int activity_horizontal_margin=0x7f07004f;
        @DimenRes
        public static final int activity_vertical_margin=0x7f070050;
        @DimenRes
        public static final int alphabet_size=0x7f070051;
        @DimenRes
        public static final int amtviewheight=0x7f070052;
        /**
         * avatarSize (0x7f070053) precedes avatar_max_size and the other avatar_ names because 'S'
         * (0x53) is below '_' (0x5f). The avatar_size_ names then order by their last word:
         * default, in_contact, in_profile, in_session, robot.
         */
        @DimenRes
        public static final int avatarSize=0x7f070053;
        @DimenRes
        public static final int avatar_max_size=0x7f070054;
        @DimenRes
        public static final int avatar_notification_size=0x7f070055;
        @DimenRes
        public static final int avatar_size_default=0x7f070056;
        @DimenRes
        public static final int avatar_size_in_contact=0x7f070057;
        @DimenRes
        public static final int avatar_size_in_profile=0x7f070058;
        @DimenRes
        public static final int avatar_size_in_session=0x7f070059;
        @DimenRes
        public static final int avatar_size_robot=0x7f07005a;
        @DimenRes
        public static final int big_text_size=0x7f07005b;
        @DimenRes
        public static final int big_title_size=0x7f07005c;
        @DimenRes
        public static final int body_padding_large=0x7f07005d;
        @DimenRes
        public static final int body_padding_medium=0x7f07005e;
        @DimenRes
        public static final int bottom_component_margin_horizontal=0x7f07005f;
        @DimenRes
        public static final int bottom_component_margin_vertical=0x7f070060;
        @DimenRes
        public static final int btn_text_size=0x7f070061;
        @DimenRes
        public static final int bubble_head_margin_horizontal=0x7f070062;
        @DimenRes
        public static final int bubble_layout_margin_side=0x7f070063;
        @DimenRes
        public static final int bubble_layout_margin_vertical=0x7f070064;
        @DimenRes
        public static final int bubble_margin_top=0x7f070065;
        @DimenRes
        public static final int bubble_name_layout_margin_bottom=0x7f070066;
        @DimenRes
        public static final int bubble_padding_bottom=0x7f070067;
        @DimenRes
        public static final int bubble_padding_left=0x7f070068;
        @DimenRes
        public static final int bubble_padding_right=0x7f070069;
        @DimenRes
        public static final int bubble_padding_top=0x7f07006a;
        @DimenRes
        public static final int bubble_time_layout_margin_bottom=0x7f07006b;
        @DimenRes
        public static final int bubble_time_layout_margin_top=0x7f07006c;
        @DimenRes
        public static final int bubble_unread_tip_layout_margin_bottom=0x7f07006d;
        @DimenRes
        public static final int bubble_unread_tip_layout_margin_top=0x7f07006e;
        @DimenRes
        public static final int button_height=0x7f07006f;
        @DimenRes
        public static final int compat_button_inset_horizontal_material=0x7f070070;
        @DimenRes
        public static final int compat_button_inset_vertical_material=0x7f070071;
        @DimenRes
        public static final int compat_button_padding_horizontal_material=0x7f070072;
        @DimenRes
        public static final int compat_button_padding_vertical_material=0x7f070073;
        @DimenRes
        public static final int compat_control_corner_material=0x7f070074;
        @DimenRes
        public static final int custom_dialog_padding_vertical=0x7f070075;
        @DimenRes
        public static final int custom_ev_border_radius=0x7f070076;
        @DimenRes
        public static final int custom_ev_border_width=0x7f070077;
        @DimenRes
        public static final int custom_ev_password_width=0x7f070078;
        /**
         * Names such as d0_5, d10 and d2 contain digits, but every value in this class is an ID,
         * not a size. d10 is 0x7f07007b and encodes no amount of any unit. The size comes only
         * from getDimension and its sibling calls.
         */
        @DimenRes
        public static final int d0_5=0x7f070079;
        @DimenRes
        public static final int d1=0x7f07007a;
        /**
         * The d fields are in character order, not numeric order. After d1 (0x7f07007a) come d10,
         * d104, d106, d11, d114, d12 and so on, and d2 appears only after d19. Comparing these IDs
         * therefore says nothing about which dimension is larger.
         */
        @DimenRes
        public static final int d10=0x7f07007b;
        @DimenRes
        public static final int d104=0x7f07007c;
        @DimenRes
        public static final int d106=0x7f07007d;
        @DimenRes
        public static final int d11=0x7f07007e;
        @DimenRes
        public static final int d114=0x7f07007f;
        @DimenRes
        public static final int d12=0x7f070080;
        @DimenRes
        public static final int d120=0x7f070081;
        @DimenRes
        public static final int d13=0x7f070082;
        @DimenRes
        public static final int d14=0x7f070083;
        @DimenRes
        public static final int d15=0x7f070084;
        @DimenRes
        public static final int d150=0x7f070085;
        @DimenRes
        public static final int d16=0x7f070086;
        @DimenRes
        public static final int d17=0x7f070087;
        @DimenRes
        public static final int d18=0x7f070088;
        @DimenRes
        public static final int d180=0x7f070089;
        @DimenRes
        public static final int d19=0x7f07008a;
        /**
         * d2 takes entry 0x008b, sixteen above d10's 0x007b, because fifteen names starting with
         * d1 sort between them: d104, d106, d11, d114, d12, d120, d13, d14, d15, d150, d16, d17,
         * d18, d180 and d19.
         */
        @DimenRes
        public static final int d2=0x7f07008b;
        @DimenRes
        public static final int d20=0x7f07008c;
        @DimenRes
        public static final int d21=0x7f07008d;
        @DimenRes
        public static final int d22=0x7f07008e;
        @DimenRes
        public static final int d23=0x7f07008f;
        @DimenRes
        public static final int d24=0x7f070090;
        @DimenRes
        public static final int d246=0x7f070091;
        @DimenRes
        public static final int d25=0x7f070092;
        @DimenRes
        public static final int d26=0x7f070093;
        @DimenRes
        public static final int d27=0x7f070094;
        @DimenRes
        public static final int d28=0x7f070095;
        /**
         * d280dp sits between d28 (0x7f070095) and d29 (0x7f070097). d28 is its prefix, and at the
         * fourth character '8' is below '9'.
         */
        @DimenRes
        public static final int d280dp=0x7f070096;
        @DimenRes
        public static final int d29=0x7f070097;
        @DimenRes
        public static final int d3=0x7f070098;
        @DimenRes
        public static final int d30=0x7f070099;
        @DimenRes
        public static final int d31=0x7f07009a;
        @DimenRes
        public static final int d32=0x7f07009b;
        @DimenRes
        public static final int d33=0x7f07009c;
        @DimenRes
        public static final int d34=0x7f07009d;
        @DimenRes
        public static final int d35=0x7f07009e;
        @DimenRes
        public static final int d36=0x7f07009f;
        @DimenRes
        public static final int d37=0x7f0700a0;
        @DimenRes
        public static final int d38=0x7f0700a1;
        @DimenRes
        public static final int d39=0x7f0700a2;
        @DimenRes
        public static final int d4=0x7f0700a3;
        @DimenRes
        public static final int d40=0x7f0700a4;
        @DimenRes
        public static final int d44=0x7f0700a5;
        @DimenRes
        public static final int d45=0x7f0700a6;
        @DimenRes
        public static final int d46=0x7f0700a7;
        @DimenRes
        public static final int d47=0x7f0700a8;
        @DimenRes
        public static final int d48=0x7f0700a9;
        @DimenRes
        public static final int d49=0x7f0700aa;
        @DimenRes
        public static final int d5=0x7f0700ab;
        @DimenRes
        public static final int d50=0x7f0700ac;
        @DimenRes
        public static final int d54=0x7f0700ad;
        @DimenRes
        public static final int d6=0x7f0700ae;
        @DimenRes
        public static final int d64=0x7f0700af;
        @DimenRes
        public static final int d66=0x7f0700b0;
        @DimenRes
        public static final int d7=0x7f0700b1;
        @DimenRes
        public static final int d70=0x7f0700b2;
        @DimenRes
        public static final int d74=0x7f0700b3;
        @DimenRes
        public static final int d8=0x7f0700b4;
        @DimenRes
        public static final int d81=0x7f0700b5;
        @DimenRes
        public static final int d82=0x7f0700b6;
        /**
         * d9, 0x7f0700b7, ends the d run, and dark_line_size follows at 0x7f0700b8 because the
         * digit '9' (0x39) is below 'a' (0x61).
         */
        @DimenRes
        public static final int d9=0x7f0700b7;
        @DimenRes
        public static final int dark_line_size=0x7f0700b8;
        @DimenRes
        public static final int def_height=0x7f0700b9;
        /**
         * The default_ev_ dimensions (0x7f0700ba to 0x7f0700bd) and custom_ev_ dimensions
         * (0x7f070076 to 0x7f070078) are separate entries. A caller switching between the two sets
         * changes which sizes it reads, even where the words after the prefix match.
         */
        @DimenRes
        public static final int default_ev_border_radius=0x7f0700ba;
        @DimenRes
        public static final int default_ev_border_width=0x7f0700bb;
        @DimenRes
        public static final int default_ev_password_radius=0x7f0700bc;
        @DimenRes
        public static final int default_ev_password_width=0x7f0700bd;
        @DimenRes
        public static final int design_appbar_elevation=0x7f0700be;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width=0x7f0700bf;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size=0x7f0700c0;
        @DimenRes
        public static final int design_bottom_navigation_elevation=0x7f0700c1;
        @DimenRes
        public static final int design_bottom_navigation_height=0x7f0700c2;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width=0x7f0700c3;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width=0x7f0700c4;
        @DimenRes
        public static final int design_bottom_navigation_margin=0x7f0700c5;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height=0x7f0700c6;
        @DimenRes
        public static final int design_bottom_navigation_text_size=0x7f0700c7;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation=0x7f0700c8;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min=0x7f0700c9;
        @DimenRes
        public static final int design_fab_border_width=0x7f0700ca;
        @DimenRes
        public static final int design_fab_elevation=0x7f0700cb;
        @DimenRes
        public static final int design_fab_image_size=0x7f0700cc;
        @DimenRes
        public static final int design_fab_size_mini=0x7f0700cd;
        @DimenRes
        public static final int design_fab_size_normal=0x7f0700ce;
        @DimenRes
        public static final int design_fab_translation_z_pressed=0x7f0700cf;
        @DimenRes
        public static final int design_navigation_elevation=0x7f0700d0;
        @DimenRes
        public static final int design_navigation_icon_padding=0x7f0700d1;
        @DimenRes
        public static final int design_navigation_icon_size=0x7f0700d2;
        @DimenRes
        public static final int design_navigation_max_width=0x7f0700d3;
        @DimenRes
        public static final int design_navigation_padding_bottom=0x7f0700d4;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding=0x7f0700d5;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width=0x7f0700d6;
        @DimenRes
        public static final int design_snackbar_background_corner_radius=0x7f0700d7;
        @DimenRes
        public static final int design_snackbar_elevation=0x7f0700d8;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal=0x7f0700d9;
        @DimenRes
        public static final int design_snackbar_max_width=0x7f0700da;
        @DimenRes
        public static final int design_snackbar_min_width=0x7f0700db;
        @DimenRes
        public static final int design_snackbar_padding_horizontal=0x7f0700dc;
        @DimenRes
        public static final int design_snackbar_padding_vertical=0x7f0700dd;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines=0x7f0700de;
        @DimenRes
        public static final int design_snackbar_text_size=0x7f0700df;
        @DimenRes
        public static final int design_tab_max_width=0x7f0700e0;
        @DimenRes
        public static final int design_tab_scrollable_min_width=0x7f0700e1;
        @DimenRes
        public static final int design_tab_text_size=0x7f0700e2;
        @DimenRes
        public static final int design_tab_text_size_2line=0x7f0700e3;
        @DimenRes
        public static final int dialog_padding_vertical=0x7f0700e4;
        @DimenRes
        public static final int dialog_text_margin_horizontal=0x7f0700e5;
        @DimenRes
        public static final int dimensionparentwidth=0x7f0700e6;
        @DimenRes
        public static final int dimensionwidth=0x7f0700e7;
        /**
         * A dimen-class field need not name a length. The class only fixes the type byte, and the
         * stored format is whatever the resource defines. getDimension and its sibling calls throw
         * Resources.NotFoundException when the stored value is not a dimension, so an entry
         * holding a plain number needs a getter that accepts that format.
         */
        @DimenRes
        public static final int disabled_alpha_material_dark=0x7f0700e8;
        @DimenRes
        public static final int disabled_alpha_material_light=0x7f0700e9;
        /**
         * dp_066 (0x7f0700ea) precedes dp_1 because '0' (0x30) is below '1' (0x31). As everywhere
         * in this class, the digits belong to the name, and the value is an ID.
         */
        @DimenRes
        public static final int dp_066=0x7f0700ea;
        @DimenRes
        public static final int dp_1=0x7f0700eb;
        @DimenRes
        public static final int dp_10=0x7f0700ec;
        @DimenRes
        public static final int dp_100=0x7f0700ed;
        @DimenRes
        public static final int dp_104=0x7f0700ee;
        @DimenRes
        public static final int dp_109=0x7f0700ef;
        @DimenRes
        public static final int dp_11=0x7f0700f0;
        @DimenRes
        public static final int dp_110=0x7f0700f1;
        @DimenRes
        public static final int dp_113=0x7f0700f2;
        @DimenRes
        public static final int dp_118=0x7f0700f3;
        @DimenRes
        public static final int dp_12=0x7f0700f4;
        @DimenRes
        public static final int dp_120=0x7f0700f5;
        @DimenRes
        public static final int dp_125=0x7f0700f6;
        @DimenRes
        public static final int dp_13=0x7f0700f7;
        @DimenRes
        public static final int dp_14=0x7f0700f8;
        @DimenRes
        public static final int dp_140=0x7f0700f9;
        @DimenRes
        public static final int dp_141=0x7f0700fa;
        @DimenRes
        public static final int dp_15=0x7f0700fb;
        @DimenRes
        public static final int dp_150=0x7f0700fc;
        @DimenRes
        public static final int dp_16=0x7f0700fd;
        @DimenRes
        public static final int dp_17=0x7f0700fe;
        @DimenRes
        public static final int dp_18=0x7f0700ff;
        @DimenRes
        public static final int dp_19=0x7f070100;
        /**
         * dp_2 is 0x7f070101 and follows dp_19. Between dp_1 and dp_2 lie dp_10, dp_100, dp_104,
         * dp_109 and the rest of the dp_1 names, so adding 1 to a dp_ ID does not reach the next
         * size.
         */
        @DimenRes
        public static final int dp_2=0x7f070101;
        @DimenRes
        public static final int dp_20=0x7f070102;
        @DimenRes
        public static final int dp_21=0x7f070103;
        @DimenRes
        public static final int dp_210=0x7f070104;
        @DimenRes
        public static final int dp_22=0x7f070105;
        @DimenRes
        public static final int dp_23=0x7f070106;
        @DimenRes
        public static final int dp_230=0x7f070107;
        @DimenRes
        public static final int dp_24=0x7f070108;
        @DimenRes
        public static final int dp_245=0x7f070109;
        @DimenRes
        public static final int dp_25=0x7f07010a;
        @DimenRes
        public static final int dp_250=0x7f07010b;
        @DimenRes
        public static final int dp_26=0x7f07010c;
        @DimenRes
        public static final int dp_27=0x7f07010d;
        @DimenRes
        public static final int dp_28=0x7f07010e;
        @DimenRes
        public static final int dp_29=0x7f07010f;
        @DimenRes
        public static final int dp_3=0x7f070110;
        @DimenRes
        public static final int dp_30=0x7f070111;
        @DimenRes
        public static final int dp_304=0x7f070112;
        @DimenRes
        public static final int dp_31=0x7f070113;
        @DimenRes
        public static final int dp_32=0x7f070114;
        @DimenRes
        public static final int dp_33=0x7f070115;
        @DimenRes
        public static final int dp_34=0x7f070116;
        @DimenRes
        public static final int dp_35=0x7f070117;
        @DimenRes
        public static final int dp_36=0x7f070118;
        @DimenRes
        public static final int dp_37=0x7f070119;
        @DimenRes
        public static final int dp_38=0x7f07011a;
        @DimenRes
        public static final int dp_39=0x7f07011b;
        @DimenRes
        public static final int dp_4=0x7f07011c;
        @DimenRes
        public static final int dp_40=0x7f07011d;
        @DimenRes
        public static final int dp_41=0x7f07011e;
        @DimenRes
        public static final int dp_42=0x7f07011f;
        @DimenRes
        public static final int dp_43=0x7f070120;
        @DimenRes
        public static final int dp_44=0x7f070121;
        @DimenRes
        public static final int dp_45=0x7f070122;
        @DimenRes
        public static final int dp_46=0x7f070123;
        @DimenRes
        public static final int dp_47=0x7f070124;
        @DimenRes
        public static final int dp_49=0x7f070125;
        @DimenRes
        public static final int dp_5=0x7f070126;
        @DimenRes
        public static final int dp_50=0x7f070127;
        @DimenRes
        public static final int dp_53=0x7f070128;
        @DimenRes
        public static final int dp_55=0x7f070129;
        @DimenRes
        public static final int dp_56=0x7f07012a;
        @DimenRes
        public static final int dp_57=0x7f07012b;
        @DimenRes
        public static final int dp_6=0x7f07012c;
        @DimenRes
        public static final int dp_60=0x7f07012d;
        @DimenRes
        public static final int dp_63=0x7f07012e;
        @DimenRes
        public static final int dp_64=0x7f07012f;
        @DimenRes
        public static final int dp_69=0x7f070130;
        @DimenRes
        public static final int dp_7=0x7f070131;
        @DimenRes
        public static final int dp_70=0x7f070132;
        @DimenRes
        public static final int dp_72=0x7f070133;
        @DimenRes
        public static final int dp_75=0x7f070134;
        @DimenRes
        public static final int dp_8=0x7f070135;
        @DimenRes
        public static final int dp_80=0x7f070136;
        @DimenRes
        public static final int dp_82=0x7f070137;
        @DimenRes
        public static final int dp_83=0x7f070138;
        @DimenRes
        public static final int dp_84=0x7f070139;
        @DimenRes
        public static final int dp_9=0x7f07013a;
        @DimenRes
        public static final int dp_94=0x7f07013b;
        @DimenRes
        public static final int dp_95=0x7f07013c;
        /**
         * dp_97, 0x7f07013d, ends the dp_ run, and fab_margin follows at 0x7f07013e.
         */
        @DimenRes
        public static final int dp_97=0x7f07013d;
        @DimenRes
        public static final int fab_margin=0x7f07013e;
        @DimenRes
        public static final int fastscroll_default_thickness=0x7f07013f;
        @DimenRes
        public static final int fastscroll_margin=0x7f070140;
        @DimenRes
        public static final int fastscroll_minimum_range=0x7f070141;
        @DimenRes
        public static final int first_load_button_bottom=0x7f070142;
        @DimenRes
        public static final int font_size_cash=0x7f070143;
        @DimenRes
        public static final int font_size_large=0x7f070144;
        @DimenRes
        public static final int font_size_medium=0x7f070145;
        @DimenRes
        public static final int font_size_small=0x7f070146;
        @DimenRes
        public static final int font_size_xlarge=0x7f070147;
        @DimenRes
        public static final int font_size_xxlarge=0x7f070148;
        @DimenRes
        public static final int font_size_xxxlarge=0x7f070149;
        @DimenRes
        public static final int font_title=0x7f07014a;
        @DimenRes
        public static final int head_image_margin_top=0x7f07014b;
        @DimenRes
        public static final int header_footer_left_right_padding=0x7f07014c;
        @DimenRes
        public static final int header_footer_top_bottom_padding=0x7f07014d;
        @DimenRes
        public static final int header_height=0x7f07014e;
        @DimenRes
        public static final int header_padding=0x7f07014f;
        @DimenRes
        public static final int headheight=0x7f070150;
        @DimenRes
        public static final int highlight_alpha_material_colored=0x7f070151;
        @DimenRes
        public static final int highlight_alpha_material_dark=0x7f070152;
        @DimenRes
        public static final int highlight_alpha_material_light=0x7f070153;
        @DimenRes
        public static final int hint_alpha_material_dark=0x7f070154;
        @DimenRes
        public static final int hint_alpha_material_light=0x7f070155;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark=0x7f070156;
        @DimenRes
        public static final int hint_pressed_alpha_material_light=0x7f070157;
        @DimenRes
        public static final int indicator_corner_radius=0x7f070158;
        @DimenRes
        public static final int indicator_internal_padding=0x7f070159;
        @DimenRes
        public static final int indicator_right_padding=0x7f07015a;
        @DimenRes
        public static final int input_panel_image_margin_bottom=0x7f07015b;
        @DimenRes
        public static final int input_panel_image_margin_top=0x7f07015c;
        @DimenRes
        public static final int isetting_item_height=0x7f07015d;
        @DimenRes
        public static final int isetting_item_padding_left=0x7f07015e;
        @DimenRes
        public static final int isetting_item_padding_right=0x7f07015f;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f070160;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f070161;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity=0x7f070162;
        @DimenRes
        public static final int key_height=0x7f070163;
        @DimenRes
        public static final int key_number_size=0x7f070164;
        @DimenRes
        public static final int keyboardheight=0x7f070165;
        @DimenRes
        public static final int keyboardnumberheight=0x7f070166;
        @DimenRes
        public static final int left_content_width=0x7f070167;
        @DimenRes
        public static final int lefteditspace=0x7f070168;
        @DimenRes
        public static final int leftimgspace=0x7f070169;
        @DimenRes
        public static final int leftspace=0x7f07016a;
        @DimenRes
        public static final int light_line_size=0x7f07016b;
        @DimenRes
        public static final int list_item_height=0x7f07016c;
        @DimenRes
        public static final int main_body_size=0x7f07016d;
        @DimenRes
        public static final int main_title_size=0x7f07016e;
        @DimenRes
        public static final int margin=0x7f07016f;
        /**
         * margin (0x7f07016f) precedes marginBottom_button and the other camel-case margin names
         * as their prefix. Within them the capitals order the groups: Bottom, Left, Right, Top.
         */
        @DimenRes
        public static final int marginBottom_button=0x7f070170;
        @DimenRes
        public static final int marginBottom_large=0x7f070171;
        @DimenRes
        public static final int marginBottom_middle=0x7f070172;
        @DimenRes
        public static final int marginBottom_small=0x7f070173;
        @DimenRes
        public static final int marginBottom_xlarge=0x7f070174;
        @DimenRes
        public static final int marginLeft_large=0x7f070175;
        @DimenRes
        public static final int marginLeft_middle=0x7f070176;
        @DimenRes
        public static final int marginLeft_small=0x7f070177;
        @DimenRes
        public static final int marginLeft_xlarge=0x7f070178;
        @DimenRes
        public static final int marginRight_large=0x7f070179;
        @DimenRes
        public static final int marginRight_middle=0x7f07017a;
        @DimenRes
        public static final int marginRight_small=0x7f07017b;
        @DimenRes
        public static final int marginRight_xlarge=0x7f07017c;

		/**
		 * The switch to tab indentation does not end the dimen class; these fields still belong to
		 * it, because its closing brace follows x97. marginTop_large is 0x7f07017d, one above
		 * marginRight_xlarge's 0x7f07017c, so the run is unbroken.
		 */
		@DimenRes
		public static final int marginTop_large=0x7f07017d;
		@DimenRes
		public static final int marginTop_middle=0x7f07017e;
		@DimenRes
		public static final int marginTop_small=0x7f07017f;
		@DimenRes
		public static final int marginTop_xlarge=0x7f070180;
		@DimenRes
		public static final int mask_bubble_music_width=0x7f070181;
		@DimenRes
		public static final int mask_bubble_width=0x7f070182;
		@DimenRes
		public static final int mask_sticker_bubble_width=0x7f070183;
		@DimenRes
		public static final int max_bubble_width=0x7f070184;
		@DimenRes
		public static final int max_text_bubble_width=0x7f070185;
		@DimenRes
		public static final int message_bottom_function_viewpager_height=0x7f070186;
		@DimenRes
		public static final int message_bubble_basic_margin=0x7f070187;
		@DimenRes
		public static final int message_list_panel_jump_offset_y=0x7f070188;
		@DimenRes
		public static final int message_music_size=0x7f070189;
		@DimenRes
		public static final int message_thumb_size=0x7f07018a;
		@DimenRes
		public static final int min_bubble_height=0x7f07018b;
		@DimenRes
		public static final int min_bubble_width=0x7f07018c;
		/**
		 * money_size_46 (0x7f07018d) and text_size_46 (0x7f0701d6) are separate dimensions.
		 * Matching digits in the names imply no equal sizes, since only the resource values decide
		 * that.
		 */
		@DimenRes
		public static final int money_size_46=0x7f07018d;
		@DimenRes
		public static final int nodewidth=0x7f07018e;
		@DimenRes
		public static final int normal_text_size=0x7f07018f;
		@DimenRes
		public static final int notification_action_icon_size=0x7f070190;
		@DimenRes
		public static final int notification_action_text_size=0x7f070191;
		@DimenRes
		public static final int notification_big_circle_margin=0x7f070192;
		@DimenRes
		public static final int notification_content_margin_start=0x7f070193;
		@DimenRes
		public static final int notification_large_icon_height=0x7f070194;
		@DimenRes
		public static final int notification_large_icon_width=0x7f070195;
		@DimenRes
		public static final int notification_main_column_padding_top=0x7f070196;
		@DimenRes
		public static final int notification_media_narrow_margin=0x7f070197;
		@DimenRes
		public static final int notification_right_icon_size=0x7f070198;
		@DimenRes
		public static final int notification_right_side_padding_top=0x7f070199;
		@DimenRes
		public static final int notification_small_icon_background_padding=0x7f07019a;
		@DimenRes
		public static final int notification_small_icon_size_as_large=0x7f07019b;
		@DimenRes
		public static final int notification_subtext_size=0x7f07019c;
		@DimenRes
		public static final int notification_top_pad=0x7f07019d;
		@DimenRes
		public static final int notification_top_pad_large_text=0x7f07019e;
		@DimenRes
		public static final int padding_bottom=0x7f07019f;
		@DimenRes
		public static final int padding_top=0x7f0701a0;
		@DimenRes
		public static final int popup_item_height=0x7f0701a1;
		@DimenRes
		public static final int resend_button_margin_bottom=0x7f0701a2;
		@DimenRes
		public static final int right_content_width=0x7f0701a3;
		@DimenRes
		public static final int robot_message_image_width=0x7f0701a4;
		@DimenRes
		public static final int robot_message_link_width=0x7f0701a5;
		@DimenRes
		public static final int robot_message_text_max_width=0x7f0701a6;
		@DimenRes
		public static final int smallSpace=0x7f0701a7;
		/**
		 * sp_12, sp_14 and sp_16 (0x7f0701a8 to 0x7f0701aa) are dimension IDs like the rest. For
		 * text, TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(id)) applies the
		 * already-converted pixel value. Calling setTextSize(float) with that pixel value would
		 * scale it a second time as sp.
		 */
		@DimenRes
		public static final int sp_12=0x7f0701a8;
		@DimenRes
		public static final int sp_14=0x7f0701a9;
		@DimenRes
		public static final int sp_16=0x7f0701aa;
		@DimenRes
		public static final int speaker_image_padding=0x7f0701ab;
		@DimenRes
		public static final int speaker_image_size=0x7f0701ac;
		/**
		 * split_one_dip (0x7f0701ad) and split_one_pixels (0x7f0701ae) are separate dimension
		 * entries, read with the same getters. Which one suits a caller depends on the values
		 * stored for them, not on anything in this class.
		 */
		@DimenRes
		public static final int split_one_dip=0x7f0701ad;
		@DimenRes
		public static final int split_one_pixels=0x7f0701ae;
		@DimenRes
		public static final int t_avchat_setting_margin=0x7f0701af;
		@DimenRes
		public static final int text_10=0x7f0701b0;
		@DimenRes
		public static final int text_11=0x7f0701b1;
		@DimenRes
		public static final int text_12=0x7f0701b2;
		@DimenRes
		public static final int text_13=0x7f0701b3;
		@DimenRes
		public static final int text_14=0x7f0701b4;
		@DimenRes
		public static final int text_15=0x7f0701b5;
		@DimenRes
		public static final int text_16=0x7f0701b6;
		@DimenRes
		public static final int text_17=0x7f0701b7;
		@DimenRes
		public static final int text_18=0x7f0701b8;
		@DimenRes
		public static final int text_23=0x7f0701b9;
		@DimenRes
		public static final int text_24=0x7f0701ba;
		@DimenRes
		public static final int text_28=0x7f0701bb;
		@DimenRes
		public static final int text_30=0x7f0701bc;
		/**
		 * text_8 (0x7f0701bd) and text_9 (0x7f0701be) come after text_30 because '8' and '9' are
		 * above '3'. Sorting the text_ IDs numerically would not put them in order of size.
		 */
		@DimenRes
		public static final int text_8=0x7f0701bd;
		@DimenRes
		public static final int text_9=0x7f0701be;
		@DimenRes
		public static final int text_size_10=0x7f0701bf;
		@DimenRes
		public static final int text_size_11=0x7f0701c0;
		@DimenRes
		public static final int text_size_12=0x7f0701c1;
		@DimenRes
		public static final int text_size_13=0x7f0701c2;
		@DimenRes
		public static final int text_size_14=0x7f0701c3;
		@DimenRes
		public static final int text_size_15=0x7f0701c4;
		@DimenRes
		public static final int text_size_16=0x7f0701c5;
		@DimenRes
		public static final int text_size_17=0x7f0701c6;
		@DimenRes
		public static final int text_size_18=0x7f0701c7;
		@DimenRes
		public static final int text_size_19=0x7f0701c8;
		@DimenRes
		public static final int text_size_20=0x7f0701c9;
		@DimenRes
		public static final int text_size_21=0x7f0701ca;
		@DimenRes
		public static final int text_size_23=0x7f0701cb;
		@DimenRes
		public static final int text_size_24=0x7f0701cc;
		@DimenRes
		public static final int text_size_25=0x7f0701cd;
		@DimenRes
		public static final int text_size_26=0x7f0701ce;
		@DimenRes
		public static final int text_size_30=0x7f0701cf;
		@DimenRes
		public static final int text_size_32=0x7f0701d0;
		@DimenRes
		public static final int text_size_35=0x7f0701d1;
		@DimenRes
		public static final int text_size_36=0x7f0701d2;
		@DimenRes
		public static final int text_size_37=0x7f0701d3;
		@DimenRes
		public static final int text_size_40=0x7f0701d4;
		@DimenRes
		public static final int text_size_45=0x7f0701d5;
		@DimenRes
		public static final int text_size_46=0x7f0701d6;
		@DimenRes
		public static final int text_size_55=0x7f0701d7;
		/**
		 * text_size_9 (0x7f0701d8) follows text_size_55 and precedes text_size_large, because '9'
		 * is above '5' and every digit is below 'l'. The worded sizes large, lmicro, medium,
		 * micro, small and xlarge follow in letter order.
		 */
		@DimenRes
		public static final int text_size_9=0x7f0701d8;
		@DimenRes
		public static final int text_size_large=0x7f0701d9;
		@DimenRes
		public static final int text_size_lmicro=0x7f0701da;
		@DimenRes
		public static final int text_size_medium=0x7f0701db;
		@DimenRes
		public static final int text_size_micro=0x7f0701dc;
		@DimenRes
		public static final int text_size_small=0x7f0701dd;
		@DimenRes
		public static final int text_size_xlarge=0x7f0701de;
		/**
		 * text_small_size_ten_sp (0x7f0701df) follows every text_size_ name because at the seventh
		 * character 'i' (0x69) is below 'm' (0x6d).
		 */
		@DimenRes
		public static final int text_small_size_ten_sp=0x7f0701df;
		@DimenRes
		public static final int textandiconmargin=0x7f0701e0;
		@DimenRes
		public static final int textviewwidth=0x7f0701e1;
		@DimenRes
		public static final int thick_line_size=0x7f0701e2;
		@DimenRes
		public static final int titlebar=0x7f0701e3;
		@DimenRes
		public static final int tooltip_corner_radius=0x7f0701e4;
		@DimenRes
		public static final int tooltip_horizontal_padding=0x7f0701e5;
		@DimenRes
		public static final int tooltip_margin=0x7f0701e6;
		@DimenRes
		public static final int tooltip_precise_anchor_extra_offset=0x7f0701e7;
		@DimenRes
		public static final int tooltip_precise_anchor_threshold=0x7f0701e8;
		@DimenRes
		public static final int tooltip_vertical_padding=0x7f0701e9;
		@DimenRes
		public static final int tooltip_y_offset_non_touch=0x7f0701ea;
		@DimenRes
		public static final int tooltip_y_offset_touch=0x7f0701eb;
		@DimenRes
		public static final int umeng_socialize_pad_window_height=0x7f0701ec;
		@DimenRes
		public static final int umeng_socialize_pad_window_width=0x7f0701ed;
		@DimenRes
		public static final int upsdk_dialog_content_size=0x7f0701ee;
		@DimenRes
		public static final int upsdk_dialog_subtitle_size=0x7f0701ef;
		@DimenRes
		public static final int vendor_image_size=0x7f0701f0;
		@DimenRes
		public static final int very_samll_text_size=0x7f0701f1;
		/**
		 * x100 (0x7f0701f2) through x350 come before x41 (0x7f070200), because '1', '2' and '3'
		 * are below '4' at the second character. As with the d and dp runs, ID order gives no size
		 * order.
		 */
		@DimenRes
		public static final int x100=0x7f0701f2;
		@DimenRes
		public static final int x110=0x7f0701f3;
		@DimenRes
		public static final int x128=0x7f0701f4;
		@DimenRes
		public static final int x140=0x7f0701f5;
		@DimenRes
		public static final int x150=0x7f0701f6;
		@DimenRes
		public static final int x200=0x7f0701f7;
		@DimenRes
		public static final int x220=0x7f0701f8;
		@DimenRes
		public static final int x250=0x7f0701f9;
		@DimenRes
		public static final int x254=0x7f0701fa;
		@DimenRes
		public static final int x266=0x7f0701fb;
		@DimenRes
		public static final int x275=0x7f0701fc;
		@DimenRes
		public static final int x290=0x7f0701fd;
		@DimenRes
		public static final int x300=0x7f0701fe;
		@DimenRes
		public static final int x350=0x7f0701ff;
		@DimenRes
		public static final int x41=0x7f070200;
		@DimenRes
		public static final int x42=0x7f070201;
		@DimenRes
		public static final int x420=0x7f070202;
		@DimenRes
		public static final int x43=0x7f070203;
		@DimenRes
		public static final int x450=0x7f070204;
		@DimenRes
		public static final int x55=0x7f070205;
		@DimenRes
		public static final int x60=0x7f070206;
		@DimenRes
		public static final int x65=0x7f070207;
		@DimenRes
		public static final int x80=0x7f070208;
		@DimenRes
		public static final int x84=0x7f070209;
		@DimenRes
		public static final int x90=0x7f07020a;
		/**
		 * x97, 0x7f07020b, is the last dimen entry, so this class spans entries 0x003b to 0x020b.
		 */
		@DimenRes
		public static final int x97=0x7f07020b;
    }

	/**
	 * Color resource IDs, with type byte 0x06. Resources.getColor returns the ARGB int, and on an
	 * entry defined as a colour state list it gives only that list's default colour.
	 * Resources.getColorStateList returns the full list, which state-dependent text or tint needs.
	 * The field value itself is never a colour, so passing R2.color.white straight to
	 * setTextColor(int) would paint the ID 0x7f0601f1 as ARGB rather than the resource's colour.
	 */
	public static final class color {
		/**
		 * GreyWhite (0x7f060000) and TextWhite (0x7f060001) come first because names starting with
		 * capitals sort below every lowercase name.
		 */
		@ColorRes
		public static final int GreyWhite=0x7f060000;
		@ColorRes
		public static final int TextWhite=0x7f060001;
		/**
		 * abc_background_cache_hint_selector_material_dark begins a run of abc_ colours. Whatever
		 * their names suggest, whether an entry is a single colour or a state list is set in the
		 * resources. getColorStateList accepts both kinds, so it is the call that works for
		 * either.
		 */
		@ColorRes
		public static final int abc_background_cache_hint_selector_material_dark=0x7f060002;
		@ColorRes
		public static final int abc_background_cache_hint_selector_material_light=0x7f060003;
		@ColorRes
		public static final int abc_btn_colored_borderless_text_material=0x7f060004;
		@ColorRes
		public static final int abc_btn_colored_text_material=0x7f060005;
		@ColorRes
		public static final int abc_color_highlight_material=0x7f060006;
		@ColorRes
		public static final int abc_hint_foreground_material_dark=0x7f060007;
		@ColorRes
		public static final int abc_hint_foreground_material_light=0x7f060008;
		@ColorRes
		public static final int abc_input_method_navigation_guard=0x7f060009;
		@ColorRes
		public static final int abc_primary_text_disable_only_material_dark=0x7f06000a;
		@ColorRes
		public static final int abc_primary_text_disable_only_material_light=0x7f06000b;
		@ColorRes
		public static final int abc_primary_text_material_dark=0x7f06000c;
		@ColorRes
		public static final int abc_primary_text_material_light=0x7f06000d;
		@ColorRes
		public static final int abc_search_url_text=0x7f06000e;
		@ColorRes
		public static final int abc_search_url_text_normal=0x7f06000f;
		@ColorRes
		public static final int abc_search_url_text_pressed=0x7f060010;
		@ColorRes
		public static final int abc_search_url_text_selected=0x7f060011;
		@ColorRes
		public static final int abc_secondary_text_material_dark=0x7f060012;
		@ColorRes
		public static final int abc_secondary_text_material_light=0x7f060013;
		@ColorRes
		public static final int abc_tint_btn_checkable=0x7f060014;
		@ColorRes
		public static final int abc_tint_default=0x7f060015;
		@ColorRes
		public static final int abc_tint_edittext=0x7f060016;
		@ColorRes
		public static final int abc_tint_seek_thumb=0x7f060017;
		@ColorRes
		public static final int abc_tint_spinner=0x7f060018;
		@ColorRes
		public static final int abc_tint_switch_track=0x7f060019;
		@ColorRes
		public static final int accent_material_dark=0x7f06001a;
		@ColorRes
		public static final int accent_material_light=0x7f06001b;
		/**
		 * The hex digits in action_bar_black_title_1f1f1f are part of the name only. The field
		 * holds 0x7f06001c, and the colour comes from getColor.
		 */
		@ColorRes
		public static final int action_bar_black_title_1f1f1f=0x7f06001c;
		@ColorRes
		public static final int action_bar_black_title_color=0x7f06001d;
		@ColorRes
		public static final int activity_bg=0x7f06001e;
		@ColorRes
		public static final int aliceblue=0x7f06001f;
		@ColorRes
		public static final int antiquewhite=0x7f060020;
		@ColorRes
		public static final int aqua=0x7f060021;
		@ColorRes
		public static final int aquamarine=0x7f060022;
		@ColorRes
		public static final int azure=0x7f060023;
		@ColorRes
		public static final int background_floating_material_dark=0x7f060024;
		@ColorRes
		public static final int background_floating_material_light=0x7f060025;
		@ColorRes
		public static final int background_material_dark=0x7f060026;
		@ColorRes
		public static final int background_material_light=0x7f060027;
		/**
		 * bank_FF6C6C6C (0x7f060028) precedes bank_bg01 (0x7f060029) because the capital 'F'
		 * (0x46) is below 'b' (0x62).
		 */
		@ColorRes
		public static final int bank_FF6C6C6C=0x7f060028;
		@ColorRes
		public static final int bank_bg01=0x7f060029;
		@ColorRes
		public static final int bank_bg02=0x7f06002a;
		@ColorRes
		public static final int bc_bg_normal=0x7f06002b;
		@ColorRes
		public static final int bc_bg_unaudited=0x7f06002c;
		@ColorRes
		public static final int beige=0x7f06002d;
		@ColorRes
		public static final int benefit_style=0x7f06002e;
		@ColorRes
		public static final int bg_edittext_color=0x7f06002f;
		@ColorRes
		public static final int bg_f1=0x7f060030;
		@ColorRes
		public static final int bg_horizontal_btn_normal=0x7f060031;
		@ColorRes
		public static final int bg_horizontal_btn_selected=0x7f060032;
		@ColorRes
		public static final int bg_horizontal_line_color=0x7f060033;
		@ColorRes
		public static final int bg_indicator_point_normal=0x7f060034;
		@ColorRes
		public static final int bg_indicator_point_selected=0x7f060035;
		@ColorRes
		public static final int bisque=0x7f060036;
		@ColorRes
		public static final int black=0x7f060037;
		@ColorRes
		public static final int black_0b=0x7f060038;
		@ColorRes
		public static final int black_22=0x7f060039;
		@ColorRes
		public static final int black_33=0x7f06003a;
		@ColorRes
		public static final int black_55=0x7f06003b;
		@ColorRes
		public static final int black_cc=0x7f06003c;
		@ColorRes
		public static final int blanchedalmond=0x7f06003d;
		@ColorRes
		public static final int blue_03=0x7f06003e;
		@ColorRes
		public static final int blue_05=0x7f06003f;
		@ColorRes
		public static final int blue_20=0x7f060040;
		@ColorRes
		public static final int blue_border=0x7f060041;
		@ColorRes
		public static final int blue_ea=0x7f060042;
		@ColorRes
		public static final int blue_font=0x7f060043;
		@ColorRes
		public static final int blueviolet=0x7f060044;
		@ColorRes
		public static final int bright_foreground_disabled_material_dark=0x7f060045;
		@ColorRes
		public static final int bright_foreground_disabled_material_light=0x7f060046;
		@ColorRes
		public static final int bright_foreground_inverse_material_dark=0x7f060047;
		@ColorRes
		public static final int bright_foreground_inverse_material_light=0x7f060048;
		@ColorRes
		public static final int bright_foreground_material_dark=0x7f060049;
		@ColorRes
		public static final int bright_foreground_material_light=0x7f06004a;
		@ColorRes
		public static final int brown=0x7f06004b;
		@ColorRes
		public static final int btn_red_gray_selector_text=0x7f06004c;
		@ColorRes
		public static final int btn_white_gray_selector_text=0x7f06004d;
		@ColorRes
		public static final int burlywood=0x7f06004e;
		@ColorRes
		public static final int button_material_dark=0x7f06004f;
		@ColorRes
		public static final int button_material_light=0x7f060050;
		@ColorRes
		public static final int bv_actionbar_shadow=0x7f060051;
		@ColorRes
		public static final int bv_actionbar_shadow_night=0x7f060052;
		@ColorRes
		public static final int bv_list_text_already_read=0x7f060053;
		@ColorRes
		public static final int bv_ptr_top_bg=0x7f060054;
		@ColorRes
		public static final int bv_ptr_top_bg_night=0x7f060055;
		@ColorRes
		public static final int bv_ptr_top_sub_text=0x7f060056;
		@ColorRes
		public static final int bv_ptr_top_sub_text_night=0x7f060057;
		@ColorRes
		public static final int bv_ptr_top_text=0x7f060058;
		@ColorRes
		public static final int bv_ptr_top_text_night=0x7f060059;
		@ColorRes
		public static final int cadetblue=0x7f06005a;
		@ColorRes
		public static final int chartreuse=0x7f06005b;
		@ColorRes
		public static final int child_item_bg=0x7f06005c;
		@ColorRes
		public static final int child_item_diveder=0x7f06005d;
		@ColorRes
		public static final int chocolate=0x7f06005e;
		/**
		 * color8e (0x7f06005f), colorAccent, colorF1, colorPrimary, colorPrimaryDark and then
		 * color_00cc9b (0x7f060064) show the full order of character classes: digit, then
		 * capitals, then '_'. The names ending in hex digits are IDs like the rest.
		 */
		@ColorRes
		public static final int color8e=0x7f06005f;
		/**
		 * R2.color.colorAccent (0x7f060060) and R2.attr.colorAccent (0x7f04006e) are different
		 * things. The colour ID always resolves to its fixed resource, while the attr ID is
		 * resolved through a theme and yields whatever that theme sets, so swapping them changes
		 * behaviour under a different theme.
		 */
		@ColorRes
		public static final int colorAccent=0x7f060060;
		@ColorRes
		public static final int colorF1=0x7f060061;
		@ColorRes
		public static final int colorPrimary=0x7f060062;
		@ColorRes
		public static final int colorPrimaryDark=0x7f060063;
		@ColorRes
		public static final int color_00cc9b=0x7f060064;
		@ColorRes
		public static final int color_01a2e9=0x7f060065;
		@ColorRes
		public static final int color_1ad2cf=0x7f060066;
		@ColorRes
		public static final int color_3300cc9b=0x7f060067;
		@ColorRes
		public static final int color_4ad965=0x7f060068;
		@ColorRes
		public static final int color_59e3bd=0x7f060069;
		@ColorRes
		public static final int color_79dfc6=0x7f06006a;
		@ColorRes
		public static final int color_a4a7ac=0x7f06006b;
		@ColorRes
		public static final int color_aaaaaa_content_text=0x7f06006c;
		@ColorRes
		public static final int color_activity_blue_bg=0x7f06006d;
		@ColorRes
		public static final int color_adaeb6=0x7f06006e;
		@ColorRes
		public static final int color_afb8c2=0x7f06006f;
		@ColorRes
		public static final int color_b3b3b3=0x7f060070;
		@ColorRes
		public static final int color_background=0x7f060071;
		@ColorRes
		public static final int color_bcbfc5=0x7f060072;
		@ColorRes
		public static final int color_black_000000_88_transparent=0x7f060073;
		@ColorRes
		public static final int color_black_333333=0x7f060074;
		@ColorRes
		public static final int color_black_333333_90_transparent=0x7f060075;
		/**
		 * color_black_b3000000 holds 0x7f060076. The eight hex digits in the name are not the
		 * stored value, and getColor is the only way to obtain the ARGB int.
		 */
		@ColorRes
		public static final int color_black_b3000000=0x7f060076;
		@ColorRes
		public static final int color_black_ff333333=0x7f060077;
		@ColorRes
		public static final int color_black_ff666666=0x7f060078;
		@ColorRes
		public static final int color_black_ff999999=0x7f060079;
		@ColorRes
		public static final int color_blue_0888ff=0x7f06007a;
		@ColorRes
		public static final int color_c2364b=0x7f06007b;
		@ColorRes
		public static final int color_d0d0d0=0x7f06007c;
		@ColorRes
		public static final int color_dddddd=0x7f06007d;
		@ColorRes
		public static final int color_e9eaeb=0x7f06007e;
		@ColorRes
		public static final int color_f2f2f2=0x7f06007f;
		@ColorRes
		public static final int color_f2f7fc=0x7f060080;
		@ColorRes
		public static final int color_f5455e=0x7f060081;
		@ColorRes
		public static final int color_fa9e3b=0x7f060082;
		@ColorRes
		public static final int color_fb4d44=0x7f060083;
		@ColorRes
		public static final int color_fe5002=0x7f060084;
		@ColorRes
		public static final int color_ff3c00=0x7f060085;
		/**
		 * color_gray_alpha40 through color_gray_d9d9d9 (0x7f060086 to 0x7f060089) precede
		 * color_green and the color_grey_ names because 'a' is below 'e' at the ninth character.
		 * color_gray_d9d9d9 and color_grey_d0d0d0 are separate entries.
		 */
		@ColorRes
		public static final int color_gray_alpha40=0x7f060086;
		@ColorRes
		public static final int color_gray_bfc2c5=0x7f060087;
		@ColorRes
		public static final int color_gray_cbd0d8=0x7f060088;
		@ColorRes
		public static final int color_gray_d9d9d9=0x7f060089;
		@ColorRes
		public static final int color_green=0x7f06008a;
		@ColorRes
		public static final int color_green_00d3a9=0x7f06008b;
		@ColorRes
		public static final int color_green_01d9ae=0x7f06008c;
		@ColorRes
		public static final int color_green_disable=0x7f06008d;
		@ColorRes
		public static final int color_green_text_view_selector=0x7f06008e;
		@ColorRes
		public static final int color_grey_555555=0x7f06008f;
		@ColorRes
		public static final int color_grey_999999=0x7f060090;
		@ColorRes
		public static final int color_grey_ababab=0x7f060091;
		@ColorRes
		public static final int color_grey_d0d0d0=0x7f060092;
		@ColorRes
		public static final int color_grey_eaeaea=0x7f060093;
		@ColorRes
		public static final int color_message_default_bg=0x7f060094;
		@ColorRes
		public static final int color_picker_preview_selector=0x7f060095;
		@ColorRes
		public static final int color_red_ccfa3c55=0x7f060096;
		@ColorRes
		public static final int color_red_f04c62=0x7f060097;
		@ColorRes
		public static final int color_split_line_cccccc=0x7f060098;
		@ColorRes
		public static final int color_split_line_d9d9d9=0x7f060099;
		@ColorRes
		public static final int color_text_01=0x7f06009a;
		@ColorRes
		public static final int color_text_02=0x7f06009b;
		@ColorRes
		public static final int color_text_03=0x7f06009c;
		@ColorRes
		public static final int color_yellow_796413=0x7f06009d;
		@ColorRes
		public static final int color_yellow_b39729=0x7f06009e;
		@ColorRes
		public static final int construction=0x7f06009f;
		@ColorRes
		public static final int consumer_bg=0x7f0600a0;
		@ColorRes
		public static final int consumer_button_bg=0x7f0600a1;
		@ColorRes
		public static final int consumer_button_bg_now=0x7f0600a2;
		@ColorRes
		public static final int contact_letter_idx_bg=0x7f0600a3;
		@ColorRes
		public static final int contact_list_hover=0x7f0600a4;
		@ColorRes
		public static final int contact_search_hit=0x7f0600a5;
		@ColorRes
		public static final int contacts_letters_color=0x7f0600a6;
		@ColorRes
		public static final int coral=0x7f0600a7;
		@ColorRes
		public static final int cornflowerblue=0x7f0600a8;
		@ColorRes
		public static final int cornsilk=0x7f0600a9;
		@ColorRes
		public static final int crimson=0x7f0600aa;
		@ColorRes
		public static final int cv_color01=0x7f0600ab;
		@ColorRes
		public static final int cv_color02=0x7f0600ac;

 /**
  * From here each field sits on one line with its annotation, which has no effect on meaning.
  * cv_color03 is 0x7f0600ad, one above cv_color02's 0x7f0600ac, so the run continues without a
  * break.
  */
 @ColorRes public static final int cv_color03 = 0x7f0600ad;
 @ColorRes public static final int cv_color04 = 0x7f0600ae;
 @ColorRes public static final int cv_color05 = 0x7f0600af;
 @ColorRes public static final int cv_color06 = 0x7f0600b0;
 @ColorRes public static final int cv_color07 = 0x7f0600b1;
 @ColorRes public static final int cv_color08 = 0x7f0600b2;
 @ColorRes public static final int cv_color09 = 0x7f0600b3;
 @ColorRes public static final int cv_color10 = 0x7f0600b4;
 @ColorRes public static final int cv_color11 = 0x7f0600b5;
 @ColorRes public static final int cv_color12 = 0x7f0600b6;
 @ColorRes public static final int cv_color13 = 0x7f0600b7;
 @ColorRes public static final int cv_color14 = 0x7f0600b8;
 @ColorRes public static final int cv_color15 = 0x7f0600b9;
 @ColorRes public static final int cv_color16 = 0x7f0600ba;
 @ColorRes public static final int cv_color17 = 0x7f0600bb;
 @ColorRes public static final int cyan = 0x7f0600bc;
 @ColorRes public static final int cyan_76 = 0x7f0600bd;
 @ColorRes public static final int dark = 0x7f0600be;
 @ColorRes public static final int dark_gray = 0x7f0600bf;
 @ColorRes public static final int darkblack = 0x7f0600c0;
 @ColorRes public static final int darkgoldenrod = 0x7f0600c1;
 /**
  * darkgray (0x7f0600c2) and darkgrey (0x7f0600c3) are two entries. Whether they resolve to the
  * same colour is decided by the resources, not by this class.
  */
 @ColorRes public static final int darkgray = 0x7f0600c2;
 @ColorRes public static final int darkgrey = 0x7f0600c3;
 @ColorRes public static final int darkkhaki = 0x7f0600c4;
 @ColorRes public static final int darkmagenta = 0x7f0600c5;
 @ColorRes public static final int darkolivegreen = 0x7f0600c6;
 @ColorRes public static final int darkorange = 0x7f0600c7;
 @ColorRes public static final int darkorchid = 0x7f0600c8;
 @ColorRes public static final int darkred = 0x7f0600c9;
 @ColorRes public static final int darksalmon = 0x7f0600ca;
 @ColorRes public static final int darkseagreen = 0x7f0600cb;
 @ColorRes public static final int darkslateblue = 0x7f0600cc;
 @ColorRes public static final int darkslategray = 0x7f0600cd;
 @ColorRes public static final int darkslategrey = 0x7f0600ce;
 @ColorRes public static final int darkviolet = 0x7f0600cf;
 @ColorRes public static final int deeppink = 0x7f0600d0;
 @ColorRes public static final int deepskyblue = 0x7f0600d1;
 @ColorRes public static final int default_ev_border_color = 0x7f0600d2;
 @ColorRes public static final int default_ev_password_color = 0x7f0600d3;
 @ColorRes public static final int depthblue = 0x7f0600d4;
 @ColorRes public static final int design_bottom_navigation_shadow_color = 0x7f0600d5;
 @ColorRes public static final int design_error = 0x7f0600d6;
 @ColorRes public static final int design_fab_shadow_end_color = 0x7f0600d7;
 @ColorRes public static final int design_fab_shadow_mid_color = 0x7f0600d8;
 @ColorRes public static final int design_fab_shadow_start_color = 0x7f0600d9;
 @ColorRes public static final int design_fab_stroke_end_inner_color = 0x7f0600da;
 @ColorRes public static final int design_fab_stroke_end_outer_color = 0x7f0600db;
 @ColorRes public static final int design_fab_stroke_top_inner_color = 0x7f0600dc;
 @ColorRes public static final int design_fab_stroke_top_outer_color = 0x7f0600dd;
 @ColorRes public static final int design_snackbar_background_color = 0x7f0600de;
 @ColorRes public static final int design_tint_password_toggle = 0x7f0600df;
 @ColorRes public static final int dialog_buttom_background = 0x7f0600e0;
 @ColorRes public static final int dim_foreground_disabled_material_dark = 0x7f0600e1;
 @ColorRes public static final int dim_foreground_disabled_material_light = 0x7f0600e2;
 @ColorRes public static final int dim_foreground_material_dark = 0x7f0600e3;
 @ColorRes public static final int dim_foreground_material_light = 0x7f0600e4;
 @ColorRes public static final int dimgray = 0x7f0600e5;
 @ColorRes public static final int dimgrey = 0x7f0600e6;
 @ColorRes public static final int dodgerblue = 0x7f0600e7;
 @ColorRes public static final int edit_underline_blue = 0x7f0600e8;
 @ColorRes public static final int error_color_material = 0x7f0600e9;
 @ColorRes public static final int firebrick = 0x7f0600ea;
 @ColorRes public static final int floralwhite = 0x7f0600eb;
 @ColorRes public static final int foreground_material_dark = 0x7f0600ec;
 @ColorRes public static final int foreground_material_light = 0x7f0600ed;
 @ColorRes public static final int forestgreen = 0x7f0600ee;
 @ColorRes public static final int forget_pswd = 0x7f0600ef;
 @ColorRes public static final int fuchsia = 0x7f0600f0;
 @ColorRes public static final int gainsboro = 0x7f0600f1;
 @ColorRes public static final int ghostwhite = 0x7f0600f2;
 @ColorRes public static final int global_bg = 0x7f0600f3;
 @ColorRes public static final int gold = 0x7f0600f4;
 @ColorRes public static final int goldenrod = 0x7f0600f5;
 @ColorRes public static final int gray = 0x7f0600f6;
 @ColorRes public static final int gray7 = 0x7f0600f7;
 @ColorRes public static final int gray_border = 0x7f0600f8;
 @ColorRes public static final int gre_bd = 0x7f0600f9;
 @ColorRes public static final int green_00 = 0x7f0600fa;
 /**
  * green_4DC0A4 (0x7f0600fb) precedes green_82 (0x7f0600fc) because '4' is below '8'. The capitals
  * inside the name matter only for ordering against other names at the same position.
  */
 @ColorRes public static final int green_4DC0A4 = 0x7f0600fb;
 @ColorRes public static final int green_82 = 0x7f0600fc;
 @ColorRes public static final int greenyellow = 0x7f0600fd;
 @ColorRes public static final int grey = 0x7f0600fe;
 @ColorRes public static final int grey_66 = 0x7f0600ff;
 @ColorRes public static final int grey_8e = 0x7f060100;
 @ColorRes public static final int grey_a4 = 0x7f060101;
 @ColorRes public static final int grey_a6 = 0x7f060102;
 @ColorRes public static final int grey_cc = 0x7f060103;
 @ColorRes public static final int grey_ce = 0x7f060104;
 @ColorRes public static final int grey_ee = 0x7f060105;
 @ColorRes public static final int grey_font = 0x7f060106;
 @ColorRes public static final int grey_font_d = 0x7f060107;
 @ColorRes public static final int grey_font_x = 0x7f060108;
 @ColorRes public static final int group_item_bg = 0x7f060109;
 @ColorRes public static final int group_item_pressed_bg = 0x7f06010a;
 @ColorRes public static final int half_transparent = 0x7f06010b;
 @ColorRes public static final int half_transparent_white = 0x7f06010c;
 @ColorRes public static final int highlighted_text_material_dark = 0x7f06010d;
 @ColorRes public static final int highlighted_text_material_light = 0x7f06010e;
 @ColorRes public static final int hintcolor = 0x7f06010f;
 @ColorRes public static final int honeydew = 0x7f060110;
 @ColorRes public static final int hotpink = 0x7f060111;
 @ColorRes public static final int im_list_select_hover = 0x7f060112;
 @ColorRes public static final int indianred = 0x7f060113;
 @ColorRes public static final int indicator_color = 0x7f060114;
 @ColorRes public static final int indigo = 0x7f060115;
 @ColorRes public static final int input_panel_text_color_757572 = 0x7f060116;
 @ColorRes public static final int input_stock = 0x7f060117;
 @ColorRes public static final int item_bg = 0x7f060118;
 @ColorRes public static final int item_hover = 0x7f060119;
 @ColorRes public static final int ivory = 0x7f06011a;
 @ColorRes public static final int khaki = 0x7f06011b;
 @ColorRes public static final int lavender = 0x7f06011c;
 @ColorRes public static final int lavenderblush = 0x7f06011d;
 @ColorRes public static final int lawngreen = 0x7f06011e;
 @ColorRes public static final int lease = 0x7f06011f;
 @ColorRes public static final int left_ball_color = 0x7f060120;
 @ColorRes public static final int left_list = 0x7f060121;
 @ColorRes public static final int lemonchiffon = 0x7f060122;
 @ColorRes public static final int light = 0x7f060123;
 /**
  * lightGray (0x7f060124) and lightgray (0x7f060129) are different IDs. lightGray sorts before
  * lightblue because 'G' (0x47) is below 'b' (0x62), which puts four entries between the two
  * spellings.
  */
 @ColorRes public static final int lightGray = 0x7f060124;
 @ColorRes public static final int lightblue = 0x7f060125;
 @ColorRes public static final int lightcoral = 0x7f060126;
 @ColorRes public static final int lightcyan = 0x7f060127;
 @ColorRes public static final int lightgoldenrodyellow = 0x7f060128;
 @ColorRes public static final int lightgray = 0x7f060129;
 @ColorRes public static final int lightgreen = 0x7f06012a;
 @ColorRes public static final int lightgrey = 0x7f06012b;
 @ColorRes public static final int lightpink = 0x7f06012c;
 @ColorRes public static final int lightsalmon = 0x7f06012d;
 @ColorRes public static final int lightseagreen = 0x7f06012e;
 @ColorRes public static final int lightskyblue = 0x7f06012f;
 @ColorRes public static final int lightslategray = 0x7f060130;
 @ColorRes public static final int lightslategrey = 0x7f060131;
 @ColorRes public static final int lightsteelblue = 0x7f060132;
 @ColorRes public static final int lightyellow = 0x7f060133;
 @ColorRes public static final int liji_c_blue = 0x7f060134;
 @ColorRes public static final int liji_material_blue_500 = 0x7f060135;
 @ColorRes public static final int liji_material_blue_700 = 0x7f060136;
 @ColorRes public static final int liji_material_red_500 = 0x7f060137;
 @ColorRes public static final int liji_material_red_700 = 0x7f060138;
 @ColorRes public static final int lime = 0x7f060139;
 @ColorRes public static final int limegreen = 0x7f06013a;
 @ColorRes public static final int linen = 0x7f06013b;
 @ColorRes public static final int list_item_text_pressed_bg = 0x7f06013c;
 @ColorRes public static final int location_circle_bg = 0x7f06013d;
 @ColorRes public static final int login_normal = 0x7f06013e;
 @ColorRes public static final int login_pass = 0x7f06013f;
 @ColorRes public static final int magenta = 0x7f060140;
 @ColorRes public static final int main_bg = 0x7f060141;
 @ColorRes public static final int main_bg_color = 0x7f060142;
 @ColorRes public static final int maroon = 0x7f060143;
 @ColorRes public static final int material_blue_grey_800 = 0x7f060144;
 @ColorRes public static final int material_blue_grey_900 = 0x7f060145;
 @ColorRes public static final int material_blue_grey_950 = 0x7f060146;
 @ColorRes public static final int material_deep_teal_200 = 0x7f060147;
 @ColorRes public static final int material_deep_teal_500 = 0x7f060148;
 @ColorRes public static final int material_grey_100 = 0x7f060149;
 @ColorRes public static final int material_grey_300 = 0x7f06014a;
 @ColorRes public static final int material_grey_50 = 0x7f06014b;
 @ColorRes public static final int material_grey_600 = 0x7f06014c;
 @ColorRes public static final int material_grey_800 = 0x7f06014d;
 @ColorRes public static final int material_grey_850 = 0x7f06014e;
 @ColorRes public static final int material_grey_900 = 0x7f06014f;
 @ColorRes public static final int meals_nav = 0x7f060150;
 @ColorRes public static final int mediumaquamarine = 0x7f060151;
 @ColorRes public static final int mediumorchid = 0x7f060152;
 @ColorRes public static final int mediumpurple = 0x7f060153;
 @ColorRes public static final int mediumseagreen = 0x7f060154;
 @ColorRes public static final int mediumslateblue = 0x7f060155;
 @ColorRes public static final int mediumspringgreen = 0x7f060156;
 @ColorRes public static final int mediumturquoise = 0x7f060157;
 @ColorRes public static final int mediumvioletred = 0x7f060158;
 @ColorRes public static final int midnightblue = 0x7f060159;
 @ColorRes public static final int mintcream = 0x7f06015a;
 @ColorRes public static final int mistyrose = 0x7f06015b;
 @ColorRes public static final int moccasin = 0x7f06015c;
 @ColorRes public static final int navajowhite = 0x7f06015d;
 /**
  * no_color (0x7f06015e), transparent (0x7f0601c6) and transparent_background (0x7f0601c7) are
  * distinct entries. Each needs its own getColor call, and none of them equals 0, the int
  * Color.TRANSPARENT uses.
  */
 @ColorRes public static final int no_color = 0x7f06015e;
 @ColorRes public static final int notification_action_color_filter = 0x7f06015f;
 @ColorRes public static final int notification_icon_bg_color = 0x7f060160;
 @ColorRes public static final int notification_material_background_media_default_color = 0x7f060161;
 @ColorRes public static final int offline = 0x7f060162;
 @ColorRes public static final int oldlace = 0x7f060163;
 @ColorRes public static final int olive = 0x7f060164;
 @ColorRes public static final int olivedrab = 0x7f060165;
 @ColorRes public static final int orange = 0x7f060166;
 @ColorRes public static final int orange_dotted = 0x7f060167;
 @ColorRes public static final int orangered = 0x7f060168;
 @ColorRes public static final int orchid = 0x7f060169;
 @ColorRes public static final int p10_transparent_white = 0x7f06016a;
 @ColorRes public static final int palegoldenrod = 0x7f06016b;
 @ColorRes public static final int palegreen = 0x7f06016c;
 @ColorRes public static final int paleturquoise = 0x7f06016d;
 @ColorRes public static final int palevioletred = 0x7f06016e;
 @ColorRes public static final int papayawhip = 0x7f06016f;
 @ColorRes public static final int peachpuff = 0x7f060170;
 @ColorRes public static final int peru = 0x7f060171;
 @ColorRes public static final int pink = 0x7f060172;
 @ColorRes public static final int plum = 0x7f060173;
 @ColorRes public static final int possible_result_points = 0x7f060174;
 @ColorRes public static final int powderblue = 0x7f060175;
 @ColorRes public static final int press_mask = 0x7f060176;
 @ColorRes public static final int primary_dark_material_dark = 0x7f060177;
 @ColorRes public static final int primary_dark_material_light = 0x7f060178;
 @ColorRes public static final int primary_material_dark = 0x7f060179;
 @ColorRes public static final int primary_material_light = 0x7f06017a;
 @ColorRes public static final int primary_text_default_material_dark = 0x7f06017b;
 @ColorRes public static final int primary_text_default_material_light = 0x7f06017c;
 @ColorRes public static final int primary_text_disabled_material_dark = 0x7f06017d;
 @ColorRes public static final int primary_text_disabled_material_light = 0x7f06017e;
 @ColorRes public static final int province_line_border = 0x7f06017f;
 @ColorRes public static final int purple = 0x7f060180;
 @ColorRes public static final int re_f0 = 0x7f060181;
 @ColorRes public static final int red = 0x7f060182;
 @ColorRes public static final int red_dotted = 0x7f060183;
 @ColorRes public static final int red_fd = 0x7f060184;
 @ColorRes public static final int rentallist_item_bg = 0x7f060185;
 @ColorRes public static final int reply_button_disable = 0x7f060186;
 @ColorRes public static final int reply_button_text = 0x7f060187;
 @ColorRes public static final int reply_button_text_disable = 0x7f060188;
 @ColorRes public static final int result_view = 0x7f060189;
 @ColorRes public static final int rice_white = 0x7f06018a;
 @ColorRes public static final int right_ball_color = 0x7f06018b;
 @ColorRes public static final int ripple_material_dark = 0x7f06018c;
 @ColorRes public static final int ripple_material_light = 0x7f06018d;
 @ColorRes public static final int robot_link_element_text_blue = 0x7f06018e;
 @ColorRes public static final int rosybrown = 0x7f06018f;
 @ColorRes public static final int royalblue = 0x7f060190;
 @ColorRes public static final int saddlebrown = 0x7f060191;
 @ColorRes public static final int salmon = 0x7f060192;
 @ColorRes public static final int sandybrown = 0x7f060193;
 @ColorRes public static final int scan_bg = 0x7f060194;
 @ColorRes public static final int seagreen = 0x7f060195;
 @ColorRes public static final int seashell = 0x7f060196;
 @ColorRes public static final int secondary_text_default_material_dark = 0x7f060197;
 @ColorRes public static final int secondary_text_default_material_light = 0x7f060198;
 @ColorRes public static final int secondary_text_disabled_material_dark = 0x7f060199;
 @ColorRes public static final int secondary_text_disabled_material_light = 0x7f06019a;
 /**
  * Fields whose names mention a selector are still plain colour IDs. Read through
  * getColorStateList they keep their per-state colours, while getColor returns only the default
  * colour.
  */
 @ColorRes public static final int seleced_white_green_selector_text = 0x7f06019b;
 @ColorRes public static final int selector_text_color_tab = 0x7f06019c;
 @ColorRes public static final int selector_tv_color = 0x7f06019d;
 @ColorRes public static final int shallowgrey = 0x7f06019e;
 @ColorRes public static final int shopping_cart = 0x7f06019f;
 @ColorRes public static final int shopping_cart_bg = 0x7f0601a0;
 @ColorRes public static final int sienna = 0x7f0601a1;
 @ColorRes public static final int silver = 0x7f0601a2;
 @ColorRes public static final int skyblue = 0x7f0601a3;
 @ColorRes public static final int slateblue = 0x7f0601a4;
 @ColorRes public static final int slategray = 0x7f0601a5;
 @ColorRes public static final int slategrey = 0x7f0601a6;
 @ColorRes public static final int snow = 0x7f0601a7;
 @ColorRes public static final int sort_catagory = 0x7f0601a8;
 @ColorRes public static final int split_line_bootom_color = 0x7f0601a9;
 @ColorRes public static final int split_line_color = 0x7f0601aa;
 @ColorRes public static final int split_line_grey_color_d9d9d9 = 0x7f0601ab;
 @ColorRes public static final int springgreen = 0x7f0601ac;
 @ColorRes public static final int steelblue = 0x7f0601ad;
 @ColorRes public static final int switch_thumb_disabled_material_dark = 0x7f0601ae;
 @ColorRes public static final int switch_thumb_disabled_material_light = 0x7f0601af;
 @ColorRes public static final int switch_thumb_material_dark = 0x7f0601b0;
 @ColorRes public static final int switch_thumb_material_light = 0x7f0601b1;
 @ColorRes public static final int switch_thumb_normal_material_dark = 0x7f0601b2;
 @ColorRes public static final int switch_thumb_normal_material_light = 0x7f0601b3;
 @ColorRes public static final int t_av_chat_setting_bar = 0x7f0601b4;
 @ColorRes public static final int tab_gray_green_selector_text = 0x7f0601b5;
 @ColorRes public static final int tab_selector_tv_color = 0x7f0601b6;
 @ColorRes public static final int tab_text_color = 0x7f0601b7;
 @ColorRes public static final int tab_text_pressed_color = 0x7f0601b8;
 @ColorRes public static final int tab_white_green_selector_text = 0x7f0601b9;
 @ColorRes public static final int tabs_click = 0x7f0601ba;
 @ColorRes public static final int tan = 0x7f0601bb;
 @ColorRes public static final int text_color_02 = 0x7f0601bc;
 @ColorRes public static final int text_primary = 0x7f0601bd;
 @ColorRes public static final int text_sing = 0x7f0601be;
 @ColorRes public static final int thin_blue = 0x7f0601bf;
 @ColorRes public static final int thistle = 0x7f0601c0;
 @ColorRes public static final int title_color_01d9ae = 0x7f0601c1;
 @ColorRes public static final int titlebg = 0x7f0601c2;
 @ColorRes public static final int tomato = 0x7f0601c3;
 @ColorRes public static final int tooltip_background_dark = 0x7f0601c4;
 @ColorRes public static final int tooltip_background_light = 0x7f0601c5;
 @ColorRes public static final int transparent = 0x7f0601c6;
 @ColorRes public static final int transparent_background = 0x7f0601c7;
 @ColorRes public static final int turquoise = 0x7f0601c8;
 @ColorRes public static final int tv_show = 0x7f0601c9;
 @ColorRes public static final int tv_textcolo = 0x7f0601ca;
 @ColorRes public static final int umeng_background = 0x7f0601cb;
 @ColorRes public static final int umeng_black = 0x7f0601cc;
 @ColorRes public static final int umeng_blue = 0x7f0601cd;
 @ColorRes public static final int umeng_divide = 0x7f0601ce;
 @ColorRes public static final int umeng_socialize_color_group = 0x7f0601cf;
 @ColorRes public static final int umeng_socialize_comments_bg = 0x7f0601d0;
 @ColorRes public static final int umeng_socialize_divider = 0x7f0601d1;
 @ColorRes public static final int umeng_socialize_edit_bg = 0x7f0601d2;
 @ColorRes public static final int umeng_socialize_grid_divider_line = 0x7f0601d3;
 @ColorRes public static final int umeng_socialize_list_item_bgcolor = 0x7f0601d4;
 @ColorRes public static final int umeng_socialize_list_item_textcolor = 0x7f0601d5;
 @ColorRes public static final int umeng_socialize_shareactivity = 0x7f0601d6;
 @ColorRes public static final int umeng_socialize_shareactivitydefault = 0x7f0601d7;
 @ColorRes public static final int umeng_socialize_text_friends_list = 0x7f0601d8;
 @ColorRes public static final int umeng_socialize_text_share_content = 0x7f0601d9;
 @ColorRes public static final int umeng_socialize_text_time = 0x7f0601da;
 @ColorRes public static final int umeng_socialize_text_title = 0x7f0601db;
 @ColorRes public static final int umeng_socialize_text_ucenter = 0x7f0601dc;
 @ColorRes public static final int umeng_socialize_ucenter_bg = 0x7f0601dd;
 @ColorRes public static final int umeng_socialize_web_bg = 0x7f0601de;
 @ColorRes public static final int umeng_text_color = 0x7f0601df;
 @ColorRes public static final int umeng_white = 0x7f0601e0;
 @ColorRes public static final int upsdk_black = 0x7f0601e1;
 @ColorRes public static final int upsdk_blue_text_007dff = 0x7f0601e2;
 @ColorRes public static final int upsdk_category_button_select_pressed = 0x7f0601e3;
 @ColorRes public static final int upsdk_category_button_select_stroke = 0x7f0601e4;
 @ColorRes public static final int upsdk_white = 0x7f0601e5;
 @ColorRes public static final int user_center_black_text = 0x7f0601e6;
 @ColorRes public static final int user_center_divide_line = 0x7f0601e7;
 @ColorRes public static final int user_center_group_white_bg = 0x7f0601e8;
 @ColorRes public static final int video_call_peer_close_cameral_text_color = 0x7f0601e9;
 @ColorRes public static final int video_call_peer_close_cameral_text_shadow = 0x7f0601ea;
 @ColorRes public static final int viewfinder_mask = 0x7f0601eb;
 @ColorRes public static final int violet = 0x7f0601ec;
 @ColorRes public static final int vp_page = 0x7f0601ed;
 @ColorRes public static final int vp_page_none = 0x7f0601ee;
 @ColorRes public static final int wheat = 0x7f0601ef;
 @ColorRes public static final int wheel_light_blue = 0x7f0601f0;
 @ColorRes public static final int white = 0x7f0601f1;
 @ColorRes public static final int whitesmoke = 0x7f0601f2;
 @ColorRes public static final int write_80 = 0x7f0601f3;

    /**
     * The style changes again to annotation-above-field inside the same color class. write_e2 is
     * 0x7f0601f4, one above write_80's 0x7f0601f3.
     */
    @ColorRes
    public static final int write_e2=0x7f0601f4;
    @ColorRes
    public static final int write_ff=0x7f0601f5;
    @ColorRes
    public static final int yellow=0x7f0601f6;
    @ColorRes
    public static final int yellow_fd=0x7f0601f7;
    /**
     * yellow_ff, 0x7f0601f8, is the last colour, so this class spans entries 0x0000 to 0x01f8.
     */
    @ColorRes
    public static final int yellow_ff=0x7f0601f8;
    }
  /**
   * Theme attribute IDs, with type byte 0x04. They are keys rather than values:
   * Theme.resolveAttribute(id, typedValue, true) fills the TypedValue and returns false when the
   * theme does not set the attribute. They also serve as the defStyleAttr argument of View
   * constructors and Theme.obtainStyledAttributes. An int array of attr IDs passed to
   * obtainStyledAttributes must be in ascending order. Worked: colorAccent (0x7f04006e) must come
   * before colorPrimary (0x7f040075).
   */
  public static final class attr {
    /**
     * actionBarDivider is entry 0x0000. Up to listPreferredItemHeightLarge the values are written
     * in hex, and after it in decimal, with the same rise of one per field.
     */
    @AttrRes
    public static final int actionBarDivider=0x7f040000;
    @AttrRes
    public static final int actionBarItemBackground=0x7f040001;
    @AttrRes
    public static final int actionBarPopupTheme=0x7f040002;
    @AttrRes
    public static final int actionBarSize=0x7f040003;
    @AttrRes
    public static final int actionBarSplitStyle=0x7f040004;
    @AttrRes
    public static final int actionBarStyle=0x7f040005;
    @AttrRes
    public static final int actionBarTabBarStyle=0x7f040006;
    @AttrRes
    public static final int actionBarTabStyle=0x7f040007;
    @AttrRes
    public static final int actionBarTabTextStyle=0x7f040008;
    @AttrRes
    public static final int actionBarTheme=0x7f040009;
    @AttrRes
    public static final int actionBarWidgetTheme=0x7f04000a;
    @AttrRes
    public static final int actionButtonStyle=0x7f04000b;
    @AttrRes
    public static final int actionDropDownStyle=0x7f04000c;
    @AttrRes
    public static final int actionLayout=0x7f04000d;
    @AttrRes
    public static final int actionMenuTextAppearance=0x7f04000e;
    @AttrRes
    public static final int actionMenuTextColor=0x7f04000f;
    @AttrRes
    public static final int actionModeBackground=0x7f040010;
    @AttrRes
    public static final int actionModeCloseButtonStyle=0x7f040011;
    @AttrRes
    public static final int actionModeCloseDrawable=0x7f040012;
    @AttrRes
    public static final int actionModeCopyDrawable=0x7f040013;
    @AttrRes
    public static final int actionModeCutDrawable=0x7f040014;
    @AttrRes
    public static final int actionModeFindDrawable=0x7f040015;
    @AttrRes
    public static final int actionModePasteDrawable=0x7f040016;
    @AttrRes
    public static final int actionModePopupWindowStyle=0x7f040017;
    @AttrRes
    public static final int actionModeSelectAllDrawable=0x7f040018;
    @AttrRes
    public static final int actionModeShareDrawable=0x7f040019;
    @AttrRes
    public static final int actionModeSplitBackground=0x7f04001a;
    @AttrRes
    public static final int actionModeStyle=0x7f04001b;
    @AttrRes
    public static final int actionModeWebSearchDrawable=0x7f04001c;
    @AttrRes
    public static final int actionOverflowButtonStyle=0x7f04001d;
    @AttrRes
    public static final int actionOverflowMenuStyle=0x7f04001e;
    @AttrRes
    public static final int actionProviderClass=0x7f04001f;
    @AttrRes
    public static final int actionViewClass=0x7f040020;
    @AttrRes
    public static final int activityChooserViewStyle=0x7f040021;
    @AttrRes
    public static final int alertDialogButtonGroupStyle=0x7f040022;
    @AttrRes
    public static final int alertDialogCenterButtons=0x7f040023;
    @AttrRes
    public static final int alertDialogStyle=0x7f040024;
    @AttrRes
    public static final int alertDialogTheme=0x7f040025;
    @AttrRes
    public static final int allowStacking=0x7f040026;
    @AttrRes
    public static final int alpha=0x7f040027;
    @AttrRes
    public static final int alphabeticModifiers=0x7f040028;
    @AttrRes
    public static final int animation_speed=0x7f040029;
    @AttrRes
    public static final int arrowHeadLength=0x7f04002a;
    @AttrRes
    public static final int arrowShaftLength=0x7f04002b;
    @AttrRes
    public static final int autoCompleteTextViewStyle=0x7f04002c;
    @AttrRes
    public static final int autoSizeMaxTextSize=0x7f04002d;
    @AttrRes
    public static final int autoSizeMinTextSize=0x7f04002e;
    @AttrRes
    public static final int autoSizePresetSizes=0x7f04002f;
    @AttrRes
    public static final int autoSizeStepGranularity=0x7f040030;
    @AttrRes
    public static final int autoSizeTextType=0x7f040031;
    @AttrRes
    public static final int background=0x7f040032;
    @AttrRes
    public static final int backgroundSplit=0x7f040033;
    @AttrRes
    public static final int backgroundStacked=0x7f040034;
    @AttrRes
    public static final int backgroundTint=0x7f040035;
    @AttrRes
    public static final int backgroundTintMode=0x7f040036;
    @AttrRes
    public static final int barLength=0x7f040037;
    @AttrRes
    public static final int barrierAllowsGoneWidgets=0x7f040038;
    @AttrRes
    public static final int barrierDirection=0x7f040039;
    @AttrRes
    public static final int behavior_autoHide=0x7f04003a;
    @AttrRes
    public static final int behavior_hideable=0x7f04003b;
    @AttrRes
    public static final int behavior_overlapTop=0x7f04003c;
    @AttrRes
    public static final int behavior_peekHeight=0x7f04003d;
    @AttrRes
    public static final int behavior_skipCollapsed=0x7f04003e;
    /**
     * borderColor, borderRadius and borderWidth (0x7f04003f to 0x7f040041) precede border_color
     * (0x7f040042) and the other border_ names because capitals are below '_'. The two naming
     * styles give separate attributes.
     */
    @AttrRes
    public static final int borderColor=0x7f04003f;
    @AttrRes
    public static final int borderRadius=0x7f040040;
    @AttrRes
    public static final int borderWidth=0x7f040041;
    @AttrRes
    public static final int border_color=0x7f040042;
    @AttrRes
    public static final int border_inside_color=0x7f040043;
    @AttrRes
    public static final int border_outside_color=0x7f040044;
    @AttrRes
    public static final int border_overlay=0x7f040045;
    @AttrRes
    public static final int border_thickness=0x7f040046;
    @AttrRes
    public static final int border_width=0x7f040047;
    @AttrRes
    public static final int borderlessButtonStyle=0x7f040048;
    @AttrRes
    public static final int bottomSheetDialogTheme=0x7f040049;
    @AttrRes
    public static final int bottomSheetStyle=0x7f04004a;
    @AttrRes
    public static final int buttonBarButtonStyle=0x7f04004b;
    @AttrRes
    public static final int buttonBarNegativeButtonStyle=0x7f04004c;
    @AttrRes
    public static final int buttonBarNeutralButtonStyle=0x7f04004d;
    @AttrRes
    public static final int buttonBarPositiveButtonStyle=0x7f04004e;
    @AttrRes
    public static final int buttonBarStyle=0x7f04004f;
    @AttrRes
    public static final int buttonGravity=0x7f040050;
    @AttrRes
    public static final int buttonIconDimen=0x7f040051;
    @AttrRes
    public static final int buttonPanelSideLayout=0x7f040052;
    @AttrRes
    public static final int buttonStyle=0x7f040053;
    @AttrRes
    public static final int buttonStyleSmall=0x7f040054;
    @AttrRes
    public static final int buttonTint=0x7f040055;
    @AttrRes
    public static final int buttonTintMode=0x7f040056;
    @AttrRes
    public static final int chainUseRtl=0x7f040057;
    @AttrRes
    public static final int checkboxStyle=0x7f040058;
    @AttrRes
    public static final int checkedTextViewStyle=0x7f040059;
    @AttrRes
    public static final int circleColors=0x7f04005a;
    @AttrRes
    public static final int citypicker_text_cancel_color=0x7f04005b;
    @AttrRes
    public static final int citypicker_text_confirm_color=0x7f04005c;
    @AttrRes
    public static final int citypicker_title_action_size=0x7f04005d;
    @AttrRes
    public static final int citypicker_title_background=0x7f04005e;
    @AttrRes
    public static final int citypicker_title_text_size=0x7f04005f;
    @AttrRes
    public static final int citypicker_wheel_color=0x7f040060;
    @AttrRes
    public static final int citypicker_wheel_text_color=0x7f040061;
    @AttrRes
    public static final int citypicker_wheel_text_size=0x7f040062;
    @AttrRes
    public static final int civ_border_color=0x7f040063;
    @AttrRes
    public static final int civ_border_overlay=0x7f040064;
    @AttrRes
    public static final int civ_border_width=0x7f040065;
    @AttrRes
    public static final int civ_fill_color=0x7f040066;
    @AttrRes
    public static final int closeIcon=0x7f040067;
    @AttrRes
    public static final int closeItemLayout=0x7f040068;
    @AttrRes
    public static final int collapseContentDescription=0x7f040069;
    @AttrRes
    public static final int collapseIcon=0x7f04006a;
    @AttrRes
    public static final int collapsedTitleGravity=0x7f04006b;
    @AttrRes
    public static final int collapsedTitleTextAppearance=0x7f04006c;
    /**
     * A field named color inside R2.attr does not clash with the nested class R2.color. One is
     * reached as R2.attr.color and holds 0x7f04006d, the other is a class that holds the colour
     * IDs.
     */
    @AttrRes
    public static final int color=0x7f04006d;
    @AttrRes
    public static final int colorAccent=0x7f04006e;
    @AttrRes
    public static final int colorBackgroundFloating=0x7f04006f;
    @AttrRes
    public static final int colorButtonNormal=0x7f040070;
    @AttrRes
    public static final int colorControlActivated=0x7f040071;
    @AttrRes
    public static final int colorControlHighlight=0x7f040072;
    @AttrRes
    public static final int colorControlNormal=0x7f040073;
    @AttrRes
    public static final int colorError=0x7f040074;
    @AttrRes
    public static final int colorPrimary=0x7f040075;
    @AttrRes
    public static final int colorPrimaryDark=0x7f040076;
    @AttrRes
    public static final int colorSwitchThumbNormal=0x7f040077;
    @AttrRes
    public static final int column=0x7f040078;
    @AttrRes
    public static final int commitIcon=0x7f040079;
    @AttrRes
    public static final int constraintSet=0x7f04007a;
    @AttrRes
    public static final int constraint_referenced_ids=0x7f04007b;
    @AttrRes
    public static final int content=0x7f04007c;
    @AttrRes
    public static final int contentDescription=0x7f04007d;
    @AttrRes
    public static final int contentInsetEnd=0x7f04007e;
    @AttrRes
    public static final int contentInsetEndWithActions=0x7f04007f;
    @AttrRes
    public static final int contentInsetLeft=0x7f040080;
    @AttrRes
    public static final int contentInsetRight=0x7f040081;
    @AttrRes
    public static final int contentInsetStart=0x7f040082;
    @AttrRes
    public static final int contentInsetStartWithNavigation=0x7f040083;
    @AttrRes
    public static final int contentScrim=0x7f040084;
    @AttrRes
    public static final int contentViewId=0x7f040085;
    @AttrRes
    public static final int controlBackground=0x7f040086;
    @AttrRes
    public static final int coordinatorLayoutStyle=0x7f040087;
    @AttrRes
    public static final int counterEnabled=0x7f040088;
    @AttrRes
    public static final int counterMaxLength=0x7f040089;
    @AttrRes
    public static final int counterOverflowTextAppearance=0x7f04008a;
    @AttrRes
    public static final int counterTextAppearance=0x7f04008b;
    @AttrRes
    public static final int customNavigationLayout=0x7f04008c;
    @AttrRes
    public static final int defaultQueryHint=0x7f04008d;
    @AttrRes
    public static final int dialogPreferredPadding=0x7f04008e;
    @AttrRes
    public static final int dialogTheme=0x7f04008f;
    @AttrRes
    public static final int direction=0x7f040090;
    @AttrRes
    public static final int displayOptions=0x7f040091;
    @AttrRes
    public static final int divider=0x7f040092;
    @AttrRes
    public static final int dividerHorizontal=0x7f040093;
    @AttrRes
    public static final int dividerPadding=0x7f040094;
    @AttrRes
    public static final int dividerVertical=0x7f040095;
    @AttrRes
    public static final int drawableSize=0x7f040096;
    @AttrRes
    public static final int drawerArrowStyle=0x7f040097;
    @AttrRes
    public static final int dropDownListViewStyle=0x7f040098;
    @AttrRes
    public static final int dropdownListPreferredItemHeight=0x7f040099;
    @AttrRes
    public static final int editTextBackground=0x7f04009a;
    @AttrRes
    public static final int editTextColor=0x7f04009b;
    @AttrRes
    public static final int editTextStyle=0x7f04009c;
    @AttrRes
    public static final int elevation=0x7f04009d;
    @AttrRes
    public static final int emptyVisibility=0x7f04009e;
    @AttrRes
    public static final int errorEnabled=0x7f04009f;
    @AttrRes
    public static final int errorTextAppearance=0x7f0400a0;
    @AttrRes
    public static final int expandActivityOverflowButtonDrawable=0x7f0400a1;
    @AttrRes
    public static final int expanded=0x7f0400a2;
    @AttrRes
    public static final int expandedTitleGravity=0x7f0400a3;
    @AttrRes
    public static final int expandedTitleMargin=0x7f0400a4;
    @AttrRes
    public static final int expandedTitleMarginBottom=0x7f0400a5;
    @AttrRes
    public static final int expandedTitleMarginEnd=0x7f0400a6;
    @AttrRes
    public static final int expandedTitleMarginStart=0x7f0400a7;
    @AttrRes
    public static final int expandedTitleMarginTop=0x7f0400a8;
    @AttrRes
    public static final int expandedTitleTextAppearance=0x7f0400a9;
    @AttrRes
    public static final int fabCustomSize=0x7f0400aa;
    @AttrRes
    public static final int fabSize=0x7f0400ab;
    @AttrRes
    public static final int fastScrollEnabled=0x7f0400ac;
    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable=0x7f0400ad;
    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable=0x7f0400ae;
    @AttrRes
    public static final int fastScrollVerticalThumbDrawable=0x7f0400af;
    @AttrRes
    public static final int fastScrollVerticalTrackDrawable=0x7f0400b0;
    @AttrRes
    public static final int font=0x7f0400b1;
    @AttrRes
    public static final int fontFamily=0x7f0400b2;
    @AttrRes
    public static final int fontProviderAuthority=0x7f0400b3;
    @AttrRes
    public static final int fontProviderCerts=0x7f0400b4;
    @AttrRes
    public static final int fontProviderFetchStrategy=0x7f0400b5;
    @AttrRes
    public static final int fontProviderFetchTimeout=0x7f0400b6;
    @AttrRes
    public static final int fontProviderPackage=0x7f0400b7;
    @AttrRes
    public static final int fontProviderQuery=0x7f0400b8;
    @AttrRes
    public static final int fontStyle=0x7f0400b9;
    @AttrRes
    public static final int fontWeight=0x7f0400ba;
    @AttrRes
    public static final int foregroundInsidePadding=0x7f0400bb;
    @AttrRes
    public static final int gapBetweenBars=0x7f0400bc;
    @AttrRes
    public static final int goIcon=0x7f0400bd;
    @AttrRes
    public static final int hasStickyHeaders=0x7f0400be;
    @AttrRes
    public static final int header=0x7f0400bf;
    @AttrRes
    public static final int headerHeight=0x7f0400c0;
    @AttrRes
    public static final int headerLayout=0x7f0400c1;
    @AttrRes
    public static final int headerTopHeight=0x7f0400c2;
    @AttrRes
    public static final int headerVisibleHeight=0x7f0400c3;
    @AttrRes
    public static final int height=0x7f0400c4;
    @AttrRes
    public static final int hideOnContentScroll=0x7f0400c5;
    @AttrRes
    public static final int hintAnimationEnabled=0x7f0400c6;
    @AttrRes
    public static final int hintEnabled=0x7f0400c7;
    @AttrRes
    public static final int hintTextAppearance=0x7f0400c8;
    @AttrRes
    public static final int homeAsUpIndicator=0x7f0400c9;
    @AttrRes
    public static final int homeLayout=0x7f0400ca;
    @AttrRes
    public static final int icon=0x7f0400cb;
    @AttrRes
    public static final int iconTint=0x7f0400cc;
    @AttrRes
    public static final int iconTintMode=0x7f0400cd;
    @AttrRes
    public static final int iconifiedByDefault=0x7f0400ce;
    @AttrRes
    public static final int imageButtonStyle=0x7f0400cf;
    @AttrRes
    public static final int indeterminateProgressStyle=0x7f0400d0;
    @AttrRes
    public static final int indicatorColor=0x7f0400d1;
    @AttrRes
    public static final int indicatorName=0x7f0400d2;
    @AttrRes
    public static final int initialActivityCount=0x7f0400d3;
    @AttrRes
    public static final int insetForeground=0x7f0400d4;
    @AttrRes
    public static final int isDrawingListUnderStickyHeader=0x7f0400d5;
    @AttrRes
    public static final int isLightTheme=0x7f0400d6;
    @AttrRes
    public static final int itemBackground=0x7f0400d7;
    @AttrRes
    public static final int itemIconTint=0x7f0400d8;
    @AttrRes
    public static final int itemPadding=0x7f0400d9;
    @AttrRes
    public static final int itemTextAppearance=0x7f0400da;
    @AttrRes
    public static final int itemTextColor=0x7f0400db;
    @AttrRes
    public static final int keylines=0x7f0400dc;
    /**
     * layout (0x7f0400dd), layoutManager (0x7f0400de) and layout_anchor (0x7f0400df) repeat the
     * prefix, capital, underscore order. The long layout_constraint run that follows is ordered
     * the same way.
     */
    @AttrRes
    public static final int layout=0x7f0400dd;
    @AttrRes
    public static final int layoutManager=0x7f0400de;
    @AttrRes
    public static final int layout_anchor=0x7f0400df;
    @AttrRes
    public static final int layout_anchorGravity=0x7f0400e0;
    @AttrRes
    public static final int layout_behavior=0x7f0400e1;
    @AttrRes
    public static final int layout_collapseMode=0x7f0400e2;
    @AttrRes
    public static final int layout_collapseParallaxMultiplier=0x7f0400e3;
    @AttrRes
    public static final int layout_constrainedHeight=0x7f0400e4;
    @AttrRes
    public static final int layout_constrainedWidth=0x7f0400e5;
    @AttrRes
    public static final int layout_constraintBaseline_creator=0x7f0400e6;
    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf=0x7f0400e7;
    @AttrRes
    public static final int layout_constraintBottom_creator=0x7f0400e8;
    @AttrRes
    public static final int layout_constraintBottom_toBottomOf=0x7f0400e9;
    @AttrRes
    public static final int layout_constraintBottom_toTopOf=0x7f0400ea;
    @AttrRes
    public static final int layout_constraintCircle=0x7f0400eb;
    @AttrRes
    public static final int layout_constraintCircleAngle=0x7f0400ec;
    @AttrRes
    public static final int layout_constraintCircleRadius=0x7f0400ed;
    @AttrRes
    public static final int layout_constraintDimensionRatio=0x7f0400ee;
    @AttrRes
    public static final int layout_constraintEnd_toEndOf=0x7f0400ef;
    @AttrRes
    public static final int layout_constraintEnd_toStartOf=0x7f0400f0;
    @AttrRes
    public static final int layout_constraintGuide_begin=0x7f0400f1;
    @AttrRes
    public static final int layout_constraintGuide_end=0x7f0400f2;
    @AttrRes
    public static final int layout_constraintGuide_percent=0x7f0400f3;
    @AttrRes
    public static final int layout_constraintHeight_default=0x7f0400f4;
    @AttrRes
    public static final int layout_constraintHeight_max=0x7f0400f5;
    @AttrRes
    public static final int layout_constraintHeight_min=0x7f0400f6;
    @AttrRes
    public static final int layout_constraintHeight_percent=0x7f0400f7;
    @AttrRes
    public static final int layout_constraintHorizontal_bias=0x7f0400f8;
    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle=0x7f0400f9;
    @AttrRes
    public static final int layout_constraintHorizontal_weight=0x7f0400fa;
    @AttrRes
    public static final int layout_constraintLeft_creator=0x7f0400fb;
    @AttrRes
    public static final int layout_constraintLeft_toLeftOf=0x7f0400fc;
    @AttrRes
    public static final int layout_constraintLeft_toRightOf=0x7f0400fd;
    @AttrRes
    public static final int layout_constraintRight_creator=0x7f0400fe;
    @AttrRes
    public static final int layout_constraintRight_toLeftOf=0x7f0400ff;
    @AttrRes
    public static final int layout_constraintRight_toRightOf=0x7f040100;
    @AttrRes
    public static final int layout_constraintStart_toEndOf=0x7f040101;
    @AttrRes
    public static final int layout_constraintStart_toStartOf=0x7f040102;
    @AttrRes
    public static final int layout_constraintTop_creator=0x7f040103;
    @AttrRes
    public static final int layout_constraintTop_toBottomOf=0x7f040104;
    @AttrRes
    public static final int layout_constraintTop_toTopOf=0x7f040105;
    @AttrRes
    public static final int layout_constraintVertical_bias=0x7f040106;
    @AttrRes
    public static final int layout_constraintVertical_chainStyle=0x7f040107;
    @AttrRes
    public static final int layout_constraintVertical_weight=0x7f040108;
    @AttrRes
    public static final int layout_constraintWidth_default=0x7f040109;
    @AttrRes
    public static final int layout_constraintWidth_max=0x7f04010a;
    @AttrRes
    public static final int layout_constraintWidth_min=0x7f04010b;
    @AttrRes
    public static final int layout_constraintWidth_percent=0x7f04010c;
    @AttrRes
    public static final int layout_dodgeInsetEdges=0x7f04010d;
    @AttrRes
    public static final int layout_editor_absoluteX=0x7f04010e;
    @AttrRes
    public static final int layout_editor_absoluteY=0x7f04010f;
    @AttrRes
    public static final int layout_goneMarginBottom=0x7f040110;
    @AttrRes
    public static final int layout_goneMarginEnd=0x7f040111;
    @AttrRes
    public static final int layout_goneMarginLeft=0x7f040112;
    @AttrRes
    public static final int layout_goneMarginRight=0x7f040113;
    @AttrRes
    public static final int layout_goneMarginStart=0x7f040114;
    @AttrRes
    public static final int layout_goneMarginTop=0x7f040115;
    @AttrRes
    public static final int layout_insetEdge=0x7f040116;
    @AttrRes
    public static final int layout_keyline=0x7f040117;
    @AttrRes
    public static final int layout_optimizationLevel=0x7f040118;
    @AttrRes
    public static final int layout_scrollFlags=0x7f040119;
    @AttrRes
    public static final int layout_scrollInterpolator=0x7f04011a;
    @AttrRes
    public static final int leftViewId=0x7f04011b;
    /**
     * R2.attr.left_ball_color (0x7f04011c) and R2.color.left_ball_color (0x7f060120) are a theme
     * key and a colour ID with the same name. Reading the attr through a theme can yield any
     * colour the theme sets, while the colour ID always yields its own resource.
     */
    @AttrRes
    public static final int left_ball_color=0x7f04011c;
    @AttrRes
    public static final int listChoiceBackgroundIndicator=0x7f04011d;
    @AttrRes
    public static final int listDividerAlertDialog=0x7f04011e;
    @AttrRes
    public static final int listItemLayout=0x7f04011f;
    @AttrRes
    public static final int listLayout=0x7f040120;
    @AttrRes
    public static final int listMenuViewStyle=0x7f040121;
    @AttrRes
    public static final int listPopupWindowStyle=0x7f040122;
    @AttrRes
    public static final int listPreferredItemHeight=0x7f040123;
    @AttrRes
    public static final int listPreferredItemHeightLarge=0x7f040124;

    /**
     * From here the values are written in decimal, but they continue the same sequence. 0x7f040000
     * is 2130968576, and adding entry 0x125 (293) gives 2130968869, one above
     * listPreferredItemHeightLarge's 0x7f040124. Any decimal value in this class converts the same
     * way: subtract 2130968576 to get the entry index.
     */
    @AttrRes
    public static final int listPreferredItemHeightSmall = 2130968869;
    @AttrRes
    public static final int listPreferredItemPaddingLeft = 2130968870;
    @AttrRes
    public static final int listPreferredItemPaddingRight = 2130968871;
    @AttrRes
    public static final int logo = 2130968872;
    @AttrRes
    public static final int logoDescription = 2130968873;
    @AttrRes
    public static final int maxActionInlineWidth = 2130968874;
    @AttrRes
    public static final int maxButtonHeight = 2130968875;
    @AttrRes
    public static final int maxHeight = 2130968876;
    @AttrRes
    public static final int maxWidth = 2130968877;
    @AttrRes
    public static final int measureWithLargestChild = 2130968878;
    @AttrRes
    public static final int menu = 2130968879;
    @AttrRes
    public static final int minHeight = 2130968880;
    @AttrRes
    public static final int minWidth = 2130968881;
    @AttrRes
    public static final int multiChoiceItemLayout = 2130968882;
    /**
     * mvAnimDuration is 2130968883, which is 2130968576 plus 307, so entry 0x133. The mv names
     * with capitals come before mv_backgroundColor and the other mv_ names, as capitals are below
     * '_'.
     */
    @AttrRes
    public static final int mvAnimDuration = 2130968883;
    @AttrRes
    public static final int mvDirection = 2130968884;
    @AttrRes
    public static final int mvGravity = 2130968885;
    @AttrRes
    public static final int mvInterval = 2130968886;
    @AttrRes
    public static final int mvSingleLine = 2130968887;
    @AttrRes
    public static final int mvTextColor = 2130968888;
    @AttrRes
    public static final int mvTextSize = 2130968889;
    @AttrRes
    public static final int mv_backgroundColor = 2130968890;
    @AttrRes
    public static final int mv_cornerRadius = 2130968891;
    @AttrRes
    public static final int mv_isRadiusHalfHeight = 2130968892;
    @AttrRes
    public static final int mv_isWidthHeightEqual = 2130968893;
    @AttrRes
    public static final int mv_strokeColor = 2130968894;
    @AttrRes
    public static final int mv_strokeWidth = 2130968895;
    @AttrRes
    public static final int navigationContentDescription = 2130968896;
    @AttrRes
    public static final int navigationIcon = 2130968897;
    @AttrRes
    public static final int navigationMode = 2130968898;
    @AttrRes
    public static final int need_animation = 2130968899;
    @AttrRes
    public static final int npv_AlternativeHint = 2130968900;
    @AttrRes
    public static final int npv_AlternativeTextArrayWithMeasureHint = 2130968901;
    @AttrRes
    public static final int npv_AlternativeTextArrayWithoutMeasureHint = 2130968902;
    @AttrRes
    public static final int npv_DividerColor = 2130968903;
    @AttrRes
    public static final int npv_DividerHeight = 2130968904;
    @AttrRes
    public static final int npv_DividerMarginLeft = 2130968905;
    @AttrRes
    public static final int npv_DividerMarginRight = 2130968906;
    @AttrRes
    public static final int npv_EmptyItemHint = 2130968907;
    @AttrRes
    public static final int npv_HintText = 2130968908;
    @AttrRes
    public static final int npv_ItemPaddingHorizental = 2130968909;
    @AttrRes
    public static final int npv_ItemPaddingVertical = 2130968910;
    @AttrRes
    public static final int npv_MarginEndOfHint = 2130968911;
    @AttrRes
    public static final int npv_MarginStartOfHint = 2130968912;
    @AttrRes
    public static final int npv_MaxValue = 2130968913;
    @AttrRes
    public static final int npv_MinValue = 2130968914;
    @AttrRes
    public static final int npv_ShowCount = 2130968915;
    @AttrRes
    public static final int npv_ShowDivider = 2130968916;
    @AttrRes
    public static final int npv_TextArray = 2130968917;
    @AttrRes
    public static final int npv_TextColorHint = 2130968918;
    @AttrRes
    public static final int npv_TextColorNormal = 2130968919;
    @AttrRes
    public static final int npv_TextColorSelected = 2130968920;
    @AttrRes
    public static final int npv_TextSizeHint = 2130968921;
    @AttrRes
    public static final int npv_TextSizeNormal = 2130968922;
    @AttrRes
    public static final int npv_TextSizeSelected = 2130968923;
    @AttrRes
    public static final int npv_WrapSelectorWheel = 2130968924;
    @AttrRes
    public static final int numericModifiers = 2130968925;
    @AttrRes
    public static final int overlapAnchor = 2130968926;
    @AttrRes
    public static final int paddingBottomNoButtons = 2130968927;
    @AttrRes
    public static final int paddingEnd = 2130968928;
    @AttrRes
    public static final int paddingStart = 2130968929;
    @AttrRes
    public static final int paddingTopNoTitle = 2130968930;
    @AttrRes
    public static final int panelBackground = 2130968931;
    @AttrRes
    public static final int panelMenuListTheme = 2130968932;
    @AttrRes
    public static final int panelMenuListWidth = 2130968933;
    @AttrRes
    public static final int passwordColor = 2130968934;
    @AttrRes
    public static final int passwordLength = 2130968935;
    @AttrRes
    public static final int passwordRadius = 2130968936;
    @AttrRes
    public static final int passwordToggleContentDescription = 2130968937;
    @AttrRes
    public static final int passwordToggleDrawable = 2130968938;
    @AttrRes
    public static final int passwordToggleEnabled = 2130968939;
    @AttrRes
    public static final int passwordToggleTint = 2130968940;
    @AttrRes
    public static final int passwordToggleTintMode = 2130968941;
    @AttrRes
    public static final int passwordWidth = 2130968942;
    @AttrRes
    public static final int popupMenuStyle = 2130968943;
    @AttrRes
    public static final int popupTheme = 2130968944;
    @AttrRes
    public static final int popupWindowStyle = 2130968945;
    @AttrRes
    public static final int preserveIconSpacing = 2130968946;
    @AttrRes
    public static final int pressedTranslationZ = 2130968947;
    @AttrRes
    public static final int progressBarPadding = 2130968948;
    @AttrRes
    public static final int progressBarStyle = 2130968949;
    @AttrRes
    public static final int ptrAdapterViewBackground = 2130968950;
    @AttrRes
    public static final int ptrAnimationStyle = 2130968951;
    @AttrRes
    public static final int ptrDrawable = 2130968952;
    @AttrRes
    public static final int ptrDrawableBottom = 2130968953;
    @AttrRes
    public static final int ptrDrawableEnd = 2130968954;
    @AttrRes
    public static final int ptrDrawableStart = 2130968955;
    @AttrRes
    public static final int ptrDrawableTop = 2130968956;
    @AttrRes
    public static final int ptrHeaderBackground = 2130968957;
    @AttrRes
    public static final int ptrHeaderSubTextColor = 2130968958;
    @AttrRes
    public static final int ptrHeaderTextAppearance = 2130968959;
    @AttrRes
    public static final int ptrHeaderTextColor = 2130968960;
    @AttrRes
    public static final int ptrListViewExtrasEnabled = 2130968961;
    @AttrRes
    public static final int ptrMode = 2130968962;
    @AttrRes
    public static final int ptrOverScroll = 2130968963;
    @AttrRes
    public static final int ptrRefreshableViewBackground = 2130968964;
    @AttrRes
    public static final int ptrRotateDrawableWhilePulling = 2130968965;
    @AttrRes
    public static final int ptrScrollingWhileRefreshingEnabled = 2130968966;
    @AttrRes
    public static final int ptrShowIndicator = 2130968967;
    @AttrRes
    public static final int ptrSubHeaderTextAppearance = 2130968968;
    @AttrRes
    public static final int queryBackground = 2130968969;
    @AttrRes
    public static final int queryHint = 2130968970;
    @AttrRes
    public static final int radioButtonStyle = 2130968971;
    @AttrRes
    public static final int radius = 2130968972;
    /**
     * radius (2130968972, entry 0x18c) and radiuss (2130968973) are separate attributes, each
     * looked up on its own.
     */
    @AttrRes
    public static final int radiuss = 2130968973;
    @AttrRes
    public static final int ratingBarStyle = 2130968974;
    @AttrRes
    public static final int ratingBarStyleIndicator = 2130968975;
    @AttrRes
    public static final int ratingBarStyleSmall = 2130968976;
    @AttrRes
    public static final int ratio = 2130968977;
    @AttrRes
    public static final int reverseLayout = 2130968978;
    @AttrRes
    public static final int rightViewId = 2130968979;
    /**
     * right_ball_color here is 2130968980, entry 0x194 under type 0x04, while
     * R2.color.right_ball_color is 0x7f06018b. Like left_ball_color, the attr and the colour with
     * the same name hold different values.
     */
    @AttrRes
    public static final int right_ball_color = 2130968980;
    @AttrRes
    public static final int ringBgColors = 2130968981;
    @AttrRes
    public static final int ringColors = 2130968982;
    @AttrRes
    public static final int rippleColor = 2130968983;
    @AttrRes
    public static final int sapcing = 2130968984;
    @AttrRes
    public static final int sb_background = 2130968985;
    @AttrRes
    public static final int sb_border_width = 2130968986;
    @AttrRes
    public static final int sb_button_color = 2130968987;
    @AttrRes
    public static final int sb_checked = 2130968988;
    @AttrRes
    public static final int sb_checked_color = 2130968989;
    @AttrRes
    public static final int sb_checkline_color = 2130968990;
    @AttrRes
    public static final int sb_checkline_width = 2130968991;
    @AttrRes
    public static final int sb_effect_duration = 2130968992;
    @AttrRes
    public static final int sb_enable_effect = 2130968993;
    @AttrRes
    public static final int sb_shadow_color = 2130968994;
    @AttrRes
    public static final int sb_shadow_effect = 2130968995;
    @AttrRes
    public static final int sb_shadow_offset = 2130968996;
    @AttrRes
    public static final int sb_shadow_radius = 2130968997;
    @AttrRes
    public static final int sb_show_indicator = 2130968998;
    @AttrRes
    public static final int sb_uncheck_color = 2130968999;
    @AttrRes
    public static final int sb_uncheckcircle_color = 2130969000;
    @AttrRes
    public static final int sb_uncheckcircle_radius = 2130969001;
    @AttrRes
    public static final int sb_uncheckcircle_width = 2130969002;
    @AttrRes
    public static final int scrimAnimationDuration = 2130969003;
    @AttrRes
    public static final int scrimVisibleHeightTrigger = 2130969004;
    @AttrRes
    public static final int searchHintIcon = 2130969005;
    @AttrRes
    public static final int searchIcon = 2130969006;
    @AttrRes
    public static final int searchViewStyle = 2130969007;
    @AttrRes
    public static final int seekBarStyle = 2130969008;
    @AttrRes
    public static final int selectableItemBackground = 2130969009;
    @AttrRes
    public static final int selectableItemBackgroundBorderless = 2130969010;
    @AttrRes
    public static final int showAsAction = 2130969011;
    @AttrRes
    public static final int showDividers = 2130969012;
    @AttrRes
    public static final int showText = 2130969013;
    @AttrRes
    public static final int showTitle = 2130969014;
    @AttrRes
    public static final int singleChoiceItemLayout = 2130969015;
    @AttrRes
    public static final int spanCount = 2130969016;
    @AttrRes
    public static final int spinBars = 2130969017;
    @AttrRes
    public static final int spinnerDropDownItemStyle = 2130969018;
    @AttrRes
    public static final int spinnerStyle = 2130969019;
    @AttrRes
    public static final int splitTrack = 2130969020;
    @AttrRes
    public static final int srcCompat = 2130969021;
    @AttrRes
    public static final int stackFromEnd = 2130969022;
    @AttrRes
    public static final int state_above_anchor = 2130969023;
    @AttrRes
    public static final int state_collapsed = 2130969024;
    @AttrRes
    public static final int state_collapsible = 2130969025;
    @AttrRes
    public static final int statusBarBackground = 2130969026;
    @AttrRes
    public static final int statusBarScrim = 2130969027;
    @AttrRes
    public static final int stickyListHeadersListViewStyle = 2130969028;
    @AttrRes
    public static final int strokeWidths = 2130969029;
    @AttrRes
    public static final int subMenuArrow = 2130969030;
    @AttrRes
    public static final int submitBackground = 2130969031;
    @AttrRes
    public static final int subtitle = 2130969032;
    @AttrRes
    public static final int subtitleTextAppearance = 2130969033;
    @AttrRes
    public static final int subtitleTextColor = 2130969034;
    @AttrRes
    public static final int subtitleTextStyle = 2130969035;
    @AttrRes
    public static final int suggestionRowLayout = 2130969036;
    @AttrRes
    public static final int switchMinWidth = 2130969037;
    @AttrRes
    public static final int switchPadding = 2130969038;
    @AttrRes
    public static final int switchStyle = 2130969039;
    @AttrRes
    public static final int switchTextAppearance = 2130969040;
    @AttrRes
    public static final int tabBackground = 2130969041;
    @AttrRes
    public static final int tabContentStart = 2130969042;
    @AttrRes
    public static final int tabGravity = 2130969043;
    @AttrRes
    public static final int tabIndicatorColor = 2130969044;
    @AttrRes
    public static final int tabIndicatorHeight = 2130969045;
    @AttrRes
    public static final int tabMaxWidth = 2130969046;
    @AttrRes
    public static final int tabMinWidth = 2130969047;
    @AttrRes
    public static final int tabMode = 2130969048;
    @AttrRes
    public static final int tabPadding = 2130969049;
    @AttrRes
    public static final int tabPaddingBottom = 2130969050;
    @AttrRes
    public static final int tabPaddingEnd = 2130969051;
    @AttrRes
    public static final int tabPaddingStart = 2130969052;
    @AttrRes
    public static final int tabPaddingTop = 2130969053;
    @AttrRes
    public static final int tabSelectedTextColor = 2130969054;
    @AttrRes
    public static final int tabTextAppearance = 2130969055;
    @AttrRes
    public static final int tabTextColor = 2130969056;
    @AttrRes
    public static final int textAllCaps = 2130969057;
    @AttrRes
    public static final int textAppearanceLargePopupMenu = 2130969058;
    @AttrRes
    public static final int textAppearanceListItem = 2130969059;
    @AttrRes
    public static final int textAppearanceListItemSecondary = 2130969060;
    @AttrRes
    public static final int textAppearanceListItemSmall = 2130969061;
    @AttrRes
    public static final int textAppearancePopupMenuHeader = 2130969062;
    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 2130969063;
    @AttrRes
    public static final int textAppearanceSearchResultTitle = 2130969064;
    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 2130969065;
    @AttrRes
    public static final int textColorAlertDialogListItem = 2130969066;
    @AttrRes
    public static final int textColorError = 2130969067;
    @AttrRes
    public static final int textColorSearchUrl = 2130969068;
    /**
     * theme is 2130969069: subtracting 2130968576 leaves 493, entry 0x1ed. As an attribute ID it
     * is a key read through obtainStyledAttributes, not a theme resource itself.
     */
    @AttrRes
    public static final int theme = 2130969069;
    @AttrRes
    public static final int thickness = 2130969070;
    @AttrRes
    public static final int thumbTextPadding = 2130969071;
    @AttrRes
    public static final int thumbTint = 2130969072;
    @AttrRes
    public static final int thumbTintMode = 2130969073;
    @AttrRes
    public static final int tickMark = 2130969074;
    @AttrRes
    public static final int tickMarkTint = 2130969075;
    @AttrRes
    public static final int tickMarkTintMode = 2130969076;
    @AttrRes
    public static final int tint = 2130969077;
    @AttrRes
    public static final int tintMode = 2130969078;
    @AttrRes
    public static final int title = 2130969079;
    @AttrRes
    public static final int titleEnabled = 2130969080;
    @AttrRes
    public static final int titleMargin = 2130969081;
    @AttrRes
    public static final int titleMarginBottom = 2130969082;
    @AttrRes
    public static final int titleMarginEnd = 2130969083;
    @AttrRes
    public static final int titleMarginStart = 2130969084;
    @AttrRes
    public static final int titleMarginTop = 2130969085;
    @AttrRes
    public static final int titleMargins = 2130969086;
    @AttrRes
    public static final int titleText = 2130969087;
    @AttrRes
    public static final int titleTextAppearance = 2130969088;
    @AttrRes
    public static final int titleTextColor = 2130969089;
    @AttrRes
    public static final int titleTextSize = 2130969090;
    @AttrRes
    public static final int titleTextStyle = 2130969091;
    @AttrRes
    public static final int tl_bar_color = 2130969092;
    @AttrRes
    public static final int tl_bar_stroke_color = 2130969093;
    @AttrRes
    public static final int tl_bar_stroke_width = 2130969094;
    @AttrRes
    public static final int tl_divider_color = 2130969095;
    @AttrRes
    public static final int tl_divider_padding = 2130969096;
    @AttrRes
    public static final int tl_divider_width = 2130969097;
    @AttrRes
    public static final int tl_iconGravity = 2130969098;
    @AttrRes
    public static final int tl_iconHeight = 2130969099;
    @AttrRes
    public static final int tl_iconMargin = 2130969100;
    @AttrRes
    public static final int tl_iconVisible = 2130969101;
    @AttrRes
    public static final int tl_iconWidth = 2130969102;
    @AttrRes
    public static final int tl_indicator_anim_duration = 2130969103;
    @AttrRes
    public static final int tl_indicator_anim_enable = 2130969104;
    @AttrRes
    public static final int tl_indicator_bounce_enable = 2130969105;
    @AttrRes
    public static final int tl_indicator_color = 2130969106;
    @AttrRes
    public static final int tl_indicator_corner_radius = 2130969107;
    @AttrRes
    public static final int tl_indicator_gravity = 2130969108;
    @AttrRes
    public static final int tl_indicator_height = 2130969109;
    @AttrRes
    public static final int tl_indicator_margin_bottom = 2130969110;
    @AttrRes
    public static final int tl_indicator_margin_left = 2130969111;
    @AttrRes
    public static final int tl_indicator_margin_right = 2130969112;
    @AttrRes
    public static final int tl_indicator_margin_top = 2130969113;
    @AttrRes
    public static final int tl_indicator_style = 2130969114;
    @AttrRes
    public static final int tl_indicator_width = 2130969115;
    @AttrRes
    public static final int tl_indicator_width_equal_title = 2130969116;
    @AttrRes
    public static final int tl_tab_padding = 2130969117;
    @AttrRes
    public static final int tl_tab_space_equal = 2130969118;
    @AttrRes
    public static final int tl_tab_width = 2130969119;
    @AttrRes
    public static final int tl_textAllCaps = 2130969120;
    @AttrRes
    public static final int tl_textBold = 2130969121;
    @AttrRes
    public static final int tl_textSelectColor = 2130969122;
    @AttrRes
    public static final int tl_textUnselectColor = 2130969123;
    @AttrRes
    public static final int tl_textsize = 2130969124;
    @AttrRes
    public static final int tl_underline_color = 2130969125;
    @AttrRes
    public static final int tl_underline_gravity = 2130969126;
    @AttrRes
    public static final int tl_underline_height = 2130969127;
    @AttrRes
    public static final int toolbarId = 2130969128;
    @AttrRes
    public static final int toolbarNavigationButtonStyle = 2130969129;
    @AttrRes
    public static final int toolbarStyle = 2130969130;
    @AttrRes
    public static final int tooltipForegroundColor = 2130969131;
    @AttrRes
    public static final int tooltipFrameBackground = 2130969132;
    @AttrRes
    public static final int tooltipText = 2130969133;
    @AttrRes
    public static final int track = 2130969134;
    @AttrRes
    public static final int trackTint = 2130969135;
    @AttrRes
    public static final int trackTintMode = 2130969136;
    @AttrRes
    public static final int useCompatPadding = 2130969137;
    @AttrRes
    public static final int viewInflaterClass = 2130969138;
    @AttrRes
    public static final int voiceIcon = 2130969139;
    @AttrRes
    public static final int windowActionBar = 2130969140;
    @AttrRes
    public static final int windowActionBarOverlay = 2130969141;
    @AttrRes
    public static final int windowActionModeOverlay = 2130969142;
    @AttrRes
    public static final int windowFixedHeightMajor = 2130969143;
    @AttrRes
    public static final int windowFixedHeightMinor = 2130969144;
    @AttrRes
    public static final int windowFixedWidthMajor = 2130969145;
    @AttrRes
    public static final int windowFixedWidthMinor = 2130969146;
    @AttrRes
    public static final int windowMinWidthMajor = 2130969147;
    @AttrRes
    public static final int windowMinWidthMinor = 2130969148;
    /**
     * windowNoTitle is 2130969149, entry 573 (0x23d), the last attr. This class therefore covers
     * entries 0 to 573, 574 fields across its hex and decimal parts.
     */
    @AttrRes
    public static final int windowNoTitle = 2130969149;
    }

  /**
   * Boolean resource IDs, with type byte 0x05, read with Resources.getBoolean. As with integers,
   * the ID is constant while the returned flag can vary by device configuration, so it is read at
   * run time. getBoolean throws Resources.NotFoundException for an ID whose entry is not a
   * boolean.
   */
  public static final class bool {
    /**
     * The four bool entries are 0x0000 to 0x0003, all with the abc_ prefix, ordered by the
     * character after it: a, a, c, c, then 'a' before 's' and 'a' before 's' again deeper in the
     * names.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs=0x7f050000;
    @BoolRes
    public static final int abc_allow_stacked_button_bar=0x7f050001;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps=0x7f050002;
    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f050003;
    }

  /**
   * Array resource IDs, with type byte 0x03, written in decimal. Resources.getStringArray and
   * getIntArray return a fresh array of the entries. Resources.obtainTypedArray returns a
   * TypedArray whose recycle method must be called after use. The array length is fixed by the
   * resources, so callers must check it rather than assume a count.
   */
  public static final class array {
    /**
     * bill_txt is 2130903040, which is exactly 0x7f030000: package 0x7f, type 0x03, entry 0. Each
     * following field adds one.
     */
    @ArrayRes
    public static final int bill_txt = 2130903040;
    @ArrayRes
    public static final int letter_list = 2130903041;
    @ArrayRes
    public static final int letter_list2 = 2130903042;
    @ArrayRes
    public static final int list_engineer_contents = 2130903043;
    @ArrayRes
    public static final int list_enterprise_contents = 2130903044;
    @ArrayRes
    public static final int main_home_menu = 2130903045;
    @ArrayRes
    public static final int me_item_engineer = 2130903046;
    @ArrayRes
    public static final int me_item_enteprise = 2130903047;
    @ArrayRes
    public static final int message_tabs = 2130903048;
    /**
     * Each nrtc_setting_ pair is adjacent, with the _entries field first because 'e' (0x65) is
     * below 'v' (0x76). Worked: nrtc_setting_other_device_rotation_entries is 2130903049 (entry 9)
     * and its _values partner is 2130903050 (entry 10). The two arrays are separate resources, and
     * any link between their lengths is set in the resources.
     */
    @ArrayRes
    public static final int nrtc_setting_other_device_rotation_entries = 2130903049;
    @ArrayRes
    public static final int nrtc_setting_other_device_rotation_values = 2130903050;
    @ArrayRes
    public static final int nrtc_setting_vie_crop_ratio_entries = 2130903051;
    @ArrayRes
    public static final int nrtc_setting_vie_crop_ratio_values = 2130903052;
    @ArrayRes
    public static final int nrtc_setting_vie_hw_decoder_entries = 2130903053;
    @ArrayRes
    public static final int nrtc_setting_vie_hw_decoder_values = 2130903054;
    @ArrayRes
    public static final int nrtc_setting_vie_hw_encoder_entries = 2130903055;
    @ArrayRes
    public static final int nrtc_setting_vie_hw_encoder_values = 2130903056;
    @ArrayRes
    public static final int nrtc_setting_vie_quality_entries = 2130903057;
    @ArrayRes
    public static final int nrtc_setting_vie_quality_values = 2130903058;
    @ArrayRes
    public static final int nrtc_setting_voe_audio_effect_entries = 2130903059;
    @ArrayRes
    public static final int nrtc_setting_voe_audio_effect_values = 2130903060;
    @ArrayRes
    public static final int pay_types = 2130903061;
    @ArrayRes
    public static final int snatching_title = 2130903062;
    /**
     * tendering_title is 2130903063, which is 0x7f030017, entry 23. The array class therefore
     * holds entries 0 to 23, 24 fields, and no two fields in R2 share a value, because each nested
     * class has its own type byte.
     */
    @ArrayRes
    public static final int tendering_title = 2130903063;
    }
}
