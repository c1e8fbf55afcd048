package com.lordemex.zzw;

import android.support.annotation.ColorRes;

/**
 * Holder for resource IDs as compile-time constants. Each field is static final with a literal
 * initializer, so Java inlines the value into every class that reads it. A changed value only
 * reaches those classes once they are recompiled too. Being constant expressions, the fields can
 * also appear where Java requires one, such as annotation arguments and switch case labels.
 */
public final class R2 {

    public static final class color {
 /**
  * Entries are sorted by name and numbered one apart with no gaps: cv_color03 is 0x7f0600ad,
  * cv_color04 is 0x7f0600ae, cv_color05 is 0x7f0600af. The upper half, 0x7f06, is the same for
  * every entry in this class. Adding or removing a name shifts the value of every later entry, so
  * the values only hold together as a whole set; one value edited on its own would break the run.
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
  * darkgray and darkgrey have separate IDs, and nothing here ties them to one color. The same
  * holds for the other gray/grey pairs such as dimgray/dimgrey and slategray/slategrey. Changing
  * what one of them resolves to leaves its twin as it was.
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
  * The hex-like tail of a name such as green_4DC0A4, title_color_01d9ae or
  * split_line_grey_color_d9d9d9 is only part of the name. The field's value is the resource ID,
  * and nothing in this class checks that the name matches the color it resolves to.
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
  * The ordering is case-sensitive by character code, and uppercase letters sort before lowercase.
  * So lightGray (0x7f060124) sits before lightblue (0x7f060125) rather than next to lightgray
  * (0x7f060129). lightGray and lightgray are two distinct entries; renaming either to the other's
  * spelling would give two fields with the same name.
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
 /**
  * Last entry. From 0x7f0600ad up to write_80 at 0x7f0601f3 the run holds 0x1f3 - 0xad + 1 = 499 -
  * 173 + 1 = 327 consecutive IDs, one per field in this class.
  */
 @ColorRes public static final int write_80 = 0x7f0601f3;
    }
}
