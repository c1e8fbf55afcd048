package com.lordemex.zzw;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Holds resource ids as compile-time constants. Every field is a static final int with a literal
 * initializer, so Java copies the value into each class that reads it. That lets these fields
 * appear in annotation arguments and switch case labels, but a changed value only takes effect
 * once those users are recompiled. The numbers must match the ids in the packaged resource table.
 * An edited number resolves to another resource, or makes the lookup throw
 * Resources.NotFoundException.
 */
public final class R2 {

	/**
	 * Color resource ids, named in lowercase to mirror the resource type, so R2.color.x reads like
	 * R.color.x. Each id follows the Android 0xPPTTEEEE layout. For example, 0x7f06001a splits
	 * into package byte 0x7f, type byte 0x06 and entry index 0x001a, which is 26. Every entry in
	 * this class shares type byte 0x06, and the indices run from 0 to 0x00ac (172), one per field.
	 */
	public static final class color {
		@ColorRes
		public static final int GreyWhite=0x7f060000;
		/**
		 * Entries are ordered by name in ASCII order, so capitalized names such as GreyWhite and
		 * TextWhite come before every lowercase name. Entry indices rise by one per field, so
		 * TextWhite is entry 1 and abc_background_cache_hint_selector_material_dark is entry 2.
		 * Adding or removing a name renumbers every entry that sorts after it. An id saved outside
		 * the build would then point at a different resource.
		 */
		@ColorRes
		public static final int TextWhite=0x7f060001;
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
		 * Hex digits in a name such as this one, or color_black_b3000000, are only part of the
		 * name. The field still holds a resource id, and the actual color comes from the resource
		 * definition.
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
		 * Names sort as strings, so color8e and colorF1 sit between chocolate and colorPrimary,
		 * and colorAccent sorts before colorF1 because 'A' comes before 'F'.
		 */
		@ColorRes
		public static final int color8e=0x7f06005f;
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
	}

	/**
	 * Dimension resource ids, with type byte 0x07. The first entry here, 0x7f07017d, has entry
	 * index 0x017d, which is 381. Indices then rise by one per field up to 0x020b (523) for x97,
	 * giving 143 entries.
	 */
	public static final class dimen {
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
		 * Numbered names sort as text, not as numbers, so text_8 and text_9 follow text_30. A new
		 * numbered entry lands where its text sorts and renumbers the entries after it.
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
		 * text_size_9 sorts after text_size_55 for the same reason, since '9' compares greater
		 * than '5' as a character.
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
		 * The x-numbered names also sort as text. x100 through x350 come first, then x41, and x420
		 * falls between x42 and x43. The digits in these names are not the dimension values; the
		 * values come from the resource definitions.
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
		/**
		 * An entry added here, for example x45, would sort between x43 and x450. It would take the
		 * next index, and every later entry would move up by one.
		 */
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
		@DimenRes
		public static final int x97=0x7f07020b;
	}
}
