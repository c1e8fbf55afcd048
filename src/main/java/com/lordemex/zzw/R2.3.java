package com.lordemex.zzw;

import android.support.annotation.IdRes;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * Code that reads these fields gets the value copied into it by javac, and a class compiled
 * against an old value keeps that value until it is recompiled. Compile-time constants can also be
 * used where Java requires constants, such as annotation arguments and switch case labels.
 */
public final class R2 {

  /**
   * Holds only view id constants, 324 of them, from tv_line_release (0x7f09069a) to viewpager_eng
   * (0x7f0907dd); 0x7dd - 0x69a = 0x143 = 323 steps. The values rise by exactly one per field in
   * the listed order, and no two fields share a value. Code that compares ids, for example in a
   * switch, depends on that uniqueness.
   */
  public static final class id {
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
    @IdRes
    public static final int tv_name = 0x7f0906bf;
    /**
     * tv_name (0x7f0906bf) and tv_name1 (0x7f0906c0) are separate ids. A view found by one is
     * never returned by a lookup with the other.
     */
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
     * distinct ids that are one value apart. Using the wrong one compiles without error and
     * silently finds a different view or none.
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
     * tv_pay_type1 (0x7f0906f1) is its own id, one above tv_pay_type (0x7f0906f0). It is not an
     * alias of tv_pay_type.
     */
    @IdRes
    public static final int tv_pay_type1 = 0x7f0906f1;
    @IdRes
    public static final int tv_pay_type_tag = 0x7f0906f2;
    /**
     * tv_payamount differs from tv_pay_type and the other tv_pay_ fields by having no underscore
     * after "pay". It must be spelled as it stands here.
     */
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
    /**
     * tv_reward4 and tv_reward6 are adjacent in value (0x7f090724 and 0x7f090725) even though
     * their name suffixes are not consecutive. Nothing here ties the suffix to the id.
     */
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
    /**
     * tv_sc and tv_score are unrelated constants with consecutive values (0x7f09072c and
     * 0x7f09072d). A short name shared by a prefix does not group fields.
     */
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
    @IdRes
    public static final int tv_timer = 0x7f090764;
    /**
     * tv_titile_line and tv_title are spelled differently and hold different values (0x7f090765
     * and 0x7f090766). Referring to one by the other's spelling fails to compile, because only
     * these exact names exist.
     */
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
    @IdRes
    public static final int v_call_phone_line_finish = 0x7f0907b7;
    @IdRes
    public static final int v_call_phone_line_finish_order = 0x7f0907b8;
    @IdRes
    public static final int v_call_phone_line_wait = 0x7f0907b9;
    /**
     * v_dot1 and v_dot2 differ only in the trailing digit and hold 0x7f0907ba and 0x7f0907bb.
     */
    @IdRes
    public static final int v_dot1 = 0x7f0907ba;
    @IdRes
    public static final int v_dot2 = 0x7f0907bb;
    @IdRes
    public static final int v_item_message_line = 0x7f0907bc;
    @IdRes
    public static final int v_left_audio_anim = 0x7f0907bd;
    /**
     * v_line (0x7f0907be) and view_line (0x7f0907d1) are different fields with different values
     * despite the similar names.
     */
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
    @IdRes
    public static final int view = 0x7f0907c7;
    /**
     * viewPager (0x7f0907c8), viewPagerImage (0x7f0907c9) and view_pager_image (0x7f0907d5) are
     * three separate ids. The camel-case and underscore spellings are not interchangeable.
     */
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
    /**
     * view_line (0x7f0907d1) and view_line3 (0x7f0907d2) are separate ids, and no view_line2 is
     * declared in this class.
     */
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
    /**
     * viewpager_ShouYe keeps its mixed case exactly. Java names are case-sensitive, so any other
     * casing does not resolve to this field.
     */
    @IdRes
    public static final int viewpager_ShouYe = 0x7f0907dc;
    /**
     * The last constant in this class is 0x7f0907dd. Any value compared against this range should
     * not assume that ids stay inside it once fields are added.
     */
    @IdRes
    public static final int viewpager_eng = 0x7f0907dd;
  }
}
