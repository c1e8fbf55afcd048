package com.lordemex.zzw;

import android.support.annotation.IdRes;

/**
 * Holds only nested constant holders and no state, so it is never meant to be created or changed
 * at run time. Keeping it final stops a subclass from adding or hiding constants under the same
 * names.
 */
public final class R2 {

    /**
     * Every field in this class is a static final int set from a literal, so each is a
     * compile-time constant. That lets it appear in switch case labels and annotation arguments,
     * but it also means the compiler copies the number into each class that uses it. If a value
     * here changes, callers compiled earlier keep the old number until they are recompiled too.
     */
    public static final class id {
        /**
         * The values run without gaps, one per name, from 0x7f090014 here to 0x7f090165 at
         * exitUntilCollapsed. That is 0x165 - 0x14 + 1 = 0x152 = 338 ids, matching the 338 fields.
         * Each value is one more than the one before it, which keeps all of them distinct. A view
         * lookup with a repeated value could return a view meant for another name.
         */
        @IdRes
        public static final int TRIANGLE = 0x7f090014;
        /**
         * Names are in plain character order, where upper-case letters sort before lower-case
         * ones. So TRIANGLE (0x7f090014) and WheelView_dialog (0x7f090015) come before
         * about_version_code (0x7f090016). Any new entry must keep the sequence unique. Editing
         * only a value's position in the list does not renumber anything, because each value is
         * written out literally.
         */
        @IdRes
        public static final int WheelView_dialog = 0x7f090015;
        @IdRes
        public static final int about_version_code = 0x7f090016;
        @IdRes
        public static final int account_log = 0x7f090017;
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
        @IdRes
        public static final int actionbar_menu = 0x7f09002d;
        @IdRes
        public static final int actions = 0x7f09002e;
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
         * activity_qr_scan_warn and activity_qr_scan_warn1 hold consecutive values, 0x7f090035 and
         * 0x7f090036. The trailing digit makes a separate constant, not an index into the first.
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
        /**
         * avchat_permission_tip_1 to _3 are consecutive (0x7f09005f to 0x7f090061). They are still
         * separate ids, each matched only by the view declared with that exact name.
         */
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
         * bottomLine (0x7f090086) and bottom_line (0x7f090088) are distinct ids, with
         * bottom_layout sorted between them. Changing one name's casing or underscores changes
         * which view a caller finds.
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
        @IdRes
        public static final int btnAlSelected = 0x7f09008b;
        @IdRes
        public static final int btnSelect = 0x7f09008c;
        @IdRes
        public static final int btn_back = 0x7f09008d;
        /**
         * btn_bond1 to btn_bond4 are four unrelated constants that happen to be consecutive
         * (0x7f09008e to 0x7f090091). Code should not compute one from another by adding an
         * offset, since nothing here guarantees the run stays unbroken.
         */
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
         * btn_ignore (0x7f09009b) and btn_ingore (0x7f09009c) are two separate ids. A lookup with
         * one never finds a view tagged with the other, so a caller must use the exact spelling
         * its layout uses.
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
         * btn_offer_reward and btn_offer_reward1 to btn_offer_reward6 take seven consecutive
         * values, 0x7f0900a2 to 0x7f0900a8. Each must still be referenced by name rather than by
         * arithmetic on the first.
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
        @IdRes
        public static final int checkbox = 0x7f0900c6;
        /**
         * checkbox_close1 to checkbox_close5 span 0x7f0900c7 to 0x7f0900cb. Looping over them by
         * adding to checkbox_close1 works only as long as no other name sorts between them.
         */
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
         * dotLayout (0x7f090112) and dot_Layout (0x7f090113) differ only by the underscore. They
         * still name distinct views and cannot be used in place of each other.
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
         * emptyBg and emptyBg1 are separate ids, 0x7f09013c and 0x7f09013d. Nothing here ties them
         * together beyond the name.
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
         * et_confim_pwd (0x7f09014b) and et_confirm_pwd (0x7f09014c) are different ids, one apart.
         * Swapping them in a lookup returns another field or nothing, with no compile error.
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
         * This is the last id in the run, 0x7f090165. A new id here must not reuse any value
         * above, or two names would resolve to the same view.
         */
        @IdRes
        public static final int exitUntilCollapsed = 0x7f090165;
    }
}
