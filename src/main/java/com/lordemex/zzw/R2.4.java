package com.lordemex.zzw;
import android.support.annotation.DimenRes;

/**
 * Holds resource ids as plain int constants grouped by resource type, so a value can be used
 * anywhere Java requires a compile-time constant, such as an annotation argument or a switch case
 * label. Because the fields are static final ints with constant initializers, javac copies each
 * value into every class that reads it. If a value here changes, every user must be recompiled or
 * it keeps the old number.
 */
public final class R2 {

    public static final class dimen {
        /**
         * All ids share the upper half 0x7f07 and differ only in the low 16 bits. Under the
         * standard Android 0xPPTTEEEE layout, that means one package and one resource type, with
         * the entry index counting up by one per field.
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
         * Fields are ordered by plain character-code comparison of their names, and ids rise in
         * that same order. Here "action_bar_height" (0x7f07004b) comes before "actionbar_height"
         * (0x7f07004c) because '_' (0x5f) sorts below 'b' (0x62).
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
         * Uppercase letters sort ahead of '_', so "avatarSize" (0x7f070053) sits before
         * "avatar_max_size" (0x7f070054). Names that differ only by case or separator are distinct
         * fields with distinct ids.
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
         * Digits in these names are compared character by character, not as numbers. "d0_5" gets
         * 0x7f070079 and "d1" gets 0x7f07007a only because '0' sorts before '1', so an id's
         * position says nothing about the size of the dimension.
         */
        @DimenRes
        public static final int d0_5=0x7f070079;
        @DimenRes
        public static final int d1=0x7f07007a;
        /**
         * Text order puts "d10" (0x7f07007b), "d104" (0x7f07007c) and "d106" (0x7f07007d) ahead of
         * "d11" (0x7f07007e). Searching for a name by numeric order will miss it, so search by the
         * name's text.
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
         * This name mixes a letter suffix into a numbered run and still sorts purely as text.
         * "d280dp" (0x7f070096) falls between "d28" (0x7f070095) and "d29" (0x7f070097).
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
        /**
         * The one-digit name "d4" (0x7f0700a3) comes after "d39" (0x7f0700a2) and before "d40"
         * (0x7f0700a4), for the same character-by-character reason.
         */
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
        @DimenRes
        public static final int d9=0x7f0700b7;
        @DimenRes
        public static final int dark_line_size=0x7f0700b8;
        @DimenRes
        public static final int def_height=0x7f0700b9;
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
         * Entries here are typed only as dimension resources. This file does not show whether a
         * name like this resolves to a length or to some other value kind, so read it with the
         * Resources accessor that matches its declaration.
         */
        @DimenRes
        public static final int disabled_alpha_material_dark=0x7f0700e8;
        @DimenRes
        public static final int disabled_alpha_material_light=0x7f0700e9;
        /**
         * "dp_066" sorts first in its run, at 0x7f0700ea, ahead of "dp_1" at 0x7f0700eb, because
         * '0' is below '1'. The leading zero is part of the name, so a reference spelled "dp_66"
         * would not compile.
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
        /**
         * The ids have no gap where a name is absent. "dp_47" is 0x7f070124 and the next field,
         * "dp_49", is 0x7f070125, so the ids count fields, not the numbers inside names.
         */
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
        /**
         * "margin" (0x7f07016f) comes before "marginBottom_button" (0x7f070170) because a name
         * that is a prefix of another sorts first. "marginBottom_xlarge" (0x7f070174) then comes
         * before "marginLeft_large" (0x7f070175) because 'B' sorts below 'L'.
         */
        @DimenRes
        public static final int margin=0x7f07016f;
        /**
         * Within each margin group, the suffixes also sort as text, not by size. "button" comes
         * before "large", "middle", "small" and "xlarge", so field order is no guide to which
         * margin is bigger.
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
        /**
         * This is the last and highest id in the class, 0x7f07017c. Any id outside
         * 0x7f07003b..0x7f07017c with the same 0x7f07 prefix is not declared here.
         */
        @DimenRes
        public static final int marginRight_xlarge=0x7f07017c;
    }
}
