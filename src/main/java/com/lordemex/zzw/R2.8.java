package com.lordemex.zzw;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

@SuppressWarnings("all")
public final class R2 {

  /**
   * Array resource IDs. Each value packs a package byte, a type byte and an entry index as
   * 0xPPTTEEEE. For example, bill_txt is 2130903040 = 0x7F030000: package 0x7F, type 0x03, entry
   * 0. Entries rise by one in name order, so letter_list is entry 1 and tendering_title, the last,
   * is entry 23 (2130903063 = 0x7F030017).
   */
  public static final class array {
    @ArrayRes
    public static final int bill_txt = 2130903040;
    @ArrayRes
    public static final int letter_list = 2130903041;
    /**
     * letter_list2 is a distinct array with its own ID (2130903042), not an alias of letter_list
     * (2130903041).
     */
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
    /**
     * This array is reached as me_item_enteprise, spelled exactly as here.
     * list_enterprise_contents and me_item_engineer use other spellings, so lookups by a similar
     * name will not resolve to this ID.
     */
    @ArrayRes
    public static final int me_item_enteprise = 2130903047;
    @ArrayRes
    public static final int message_tabs = 2130903048;
    /**
     * Each _entries array is paired with a _values array of the same prefix, and the two sit on
     * adjacent IDs. For example, this one is 2130903049 and its partner is 2130903050. They are
     * still two separate resources, so nothing in this class ties their lengths or order together.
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
    @ArrayRes
    public static final int tendering_title = 2130903063;
  }

  /**
   * Attribute resource IDs share package 0x7F with array but use type 0x04, so no value here can
   * equal one in array. listPreferredItemHeightSmall is 2130968869 = 0x7F040125, entry 293. Each
   * later field adds one, ending at windowNoTitle, 2130969149 = 0x7F04023D, entry 573. Because the
   * top byte is 0x7F, the sign bit stays clear, and every value stays below Integer.MAX_VALUE
   * (2147483647), so all IDs are positive ints.
   */
  public static final class attr {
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
    /**
     * Attributes in this group use the mv_ prefix with an underscore, while mvTextColor and the
     * others just above use mv with no separator. They are distinct names with consecutive but
     * separate IDs, so each must be referenced with its own prefix form.
     */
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
    /**
     * npv_ItemPaddingHorizental is referenced exactly as spelled. Its ID, 2130968909, sits between
     * npv_HintText and npv_ItemPaddingVertical in the name order that fixes the entry index.
     */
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
     * radiuss is its own attribute with its own ID (2130968973), one above radius (2130968972).
     * Code that names one does not reach the other, so the two must not be merged by renaming
     * either field.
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
    @AttrRes
    public static final int right_ball_color = 2130968980;
    @AttrRes
    public static final int ringBgColors = 2130968981;
    @AttrRes
    public static final int ringColors = 2130968982;
    @AttrRes
    public static final int rippleColor = 2130968983;
    /**
     * sapcing is referenced exactly as spelled here. The field name and the resource name are the
     * same string, so a search for any other spelling will not find this attribute.
     */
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
    /**
     * strokeWidths is a separate attribute from mv_strokeWidth (2130968895) and sb_border_width.
     * Each has a distinct ID, and they are not interchangeable.
     */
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
    /**
     * titleMargins (2130969086) and titleMargin (2130969081) are two attributes with different
     * IDs. Passing one where the other is read yields a different value.
     */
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
    @AttrRes
    public static final int windowNoTitle = 2130969149;
  }
}
