/*
 * Maps resource names to fixed int values, grouped into six nested holder classes: styleable,
 * style, id, bool, color and attr. Callers reach a value as R2.kind.name; for example,
 * R2.id.tvLogin is 2650. The file has no methods and no mutable state, so no call order applies.
 * Every field is a public static final int set from a literal, so javac copies the value into each
 * class that reads it, and a changed value reaches those classes only once they are recompiled.
 * The shown spans do not overlap: attr 85–296, bool 980–983, color 984–1230, id 2084–2651, style
 * 3221–3712 and styleable 3936–5148.
 */
package com.calvenia.aihstp;

/**
 * The class is final and holds only static nested classes, so it acts as a namespace. Its fields
 * are compile-time constants, which means they can appear in switch case labels and annotation
 * arguments; for example, case R2.id.tvCommit: matches 2616. The same simple name can sit in more
 * than one nested class with different values, such as id.info = 2138 and color.info = 1094.
 * Always qualify a name with its nested class.
 */
public final class R2 {

    /**
     * Each name joins a prefix to an attribute name with underscores. Some names carry an extra
     * android_ segment and share the rest of the name with another constant, as
     * FontFamilyFont_android_fontWeight and FontFamilyFont_fontWeight do. Values start in decimal,
     * switch to hex literals from Chip_ensureMinTouchTargetSize, and return to decimal from
     * Spinner_android_prompt. The notation changes nothing, because both are plain int literals.
     * Declaration order often differs from numeric order, so never compute one constant from
     * another by an offset.
     */
    public static final class styleable {
        /**
         * The AVLoadingIndicatorView entries take 3936 through 3941, the lowest values in this
         * class. These six happen to rise by one in declaration order.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 3936;
        public static final int AVLoadingIndicatorView_indicatorName = 3937;
        public static final int AVLoadingIndicatorView_maxHeight = 3938;
        public static final int AVLoadingIndicatorView_maxWidth = 3939;
        public static final int AVLoadingIndicatorView_minHeight = 3940;
        public static final int AVLoadingIndicatorView_minWidth = 3941;
        /**
         * Declared ahead of every ActionBar_ entry, yet its value is 3971. The ActionBar_ run ends
         * at ActionBar_titleTextStyle = 3970 and ActionMenuItemView_android_minWidth follows at
         * 3972, so this constant's numeric slot is between those two.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3971;
        /**
         * The ActionBar_ entries count up by one from 3942 to 3970 in declaration order, which
         * gives 29 values for 29 names.
         */
        public static final int ActionBar_background = 3942;
        public static final int ActionBar_backgroundSplit = 3943;
        public static final int ActionBar_backgroundStacked = 3944;
        public static final int ActionBar_contentInsetEnd = 3945;
        public static final int ActionBar_contentInsetEndWithActions = 3946;
        public static final int ActionBar_contentInsetLeft = 3947;
        public static final int ActionBar_contentInsetRight = 3948;
        public static final int ActionBar_contentInsetStart = 3949;
        public static final int ActionBar_contentInsetStartWithNavigation = 3950;
        public static final int ActionBar_customNavigationLayout = 3951;
        public static final int ActionBar_displayOptions = 3952;
        public static final int ActionBar_divider = 3953;
        public static final int ActionBar_elevation = 3954;
        public static final int ActionBar_height = 3955;
        public static final int ActionBar_hideOnContentScroll = 3956;
        public static final int ActionBar_homeAsUpIndicator = 3957;
        public static final int ActionBar_homeLayout = 3958;
        public static final int ActionBar_icon = 3959;
        public static final int ActionBar_indeterminateProgressStyle = 3960;
        public static final int ActionBar_itemPadding = 3961;
        public static final int ActionBar_logo = 3962;
        public static final int ActionBar_navigationMode = 3963;
        public static final int ActionBar_popupTheme = 3964;
        public static final int ActionBar_progressBarPadding = 3965;
        public static final int ActionBar_progressBarStyle = 3966;
        public static final int ActionBar_subtitle = 3967;
        public static final int ActionBar_subtitleTextStyle = 3968;
        public static final int ActionBar_title = 3969;
        public static final int ActionBar_titleTextStyle = 3970;
        /**
         * This entry (3972) and the ActionMode_ run (3973–3978) continue straight on from
         * ActionBarLayout_android_layout_gravity at 3971.
         */
        public static final int ActionMenuItemView_android_minWidth = 3972;
        public static final int ActionMode_background = 3973;
        public static final int ActionMode_backgroundSplit = 3974;
        public static final int ActionMode_closeItemLayout = 3975;
        public static final int ActionMode_height = 3976;
        public static final int ActionMode_subtitleTextStyle = 3977;
        public static final int ActionMode_titleTextStyle = 3978;
        /**
         * ActivityChooserView takes 3979 and 3980. AlertDialog then runs from
         * AlertDialog_android_layout = 3981 to AlertDialog_singleChoiceItemLayout = 3988, in
         * declaration order.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3979;
        public static final int ActivityChooserView_initialActivityCount = 3980;
        public static final int AlertDialog_android_layout = 3981;
        public static final int AlertDialog_buttonIconDimen = 3982;
        public static final int AlertDialog_buttonPanelSideLayout = 3983;
        public static final int AlertDialog_listItemLayout = 3984;
        public static final int AlertDialog_listLayout = 3985;
        public static final int AlertDialog_multiChoiceItemLayout = 3986;
        public static final int AlertDialog_showTitle = 3987;
        public static final int AlertDialog_singleChoiceItemLayout = 3988;
        /**
         * Names in this group are listed alphabetically, but the values follow another order. It
         * runs dither 3989, visible 3990, variablePadding 3991, constantSize 3992,
         * enterFadeDuration 3993, exitFadeDuration 3994. So constantSize, listed first, holds the
         * fourth value.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3992;
        public static final int AnimatedStateListDrawableCompat_android_dither = 3989;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3993;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3994;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3991;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3990;
        /**
         * Declared drawable then id, but the values run id = 3995 and then drawable = 3996.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 3996;
        public static final int AnimatedStateListDrawableItem_android_id = 3995;
        /**
         * The values run drawable 3997, toId 3998, fromId 3999 and reversible 4000. So toId is one
         * below fromId even though it is declared after it.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3997;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3999;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4000;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3998;
        /**
         * The two AppBarLayout_Layout_ entries are declared first, but their values are 4013 and
         * 4014. That places them after AppBarLayoutStates_state_lifted at 4012, not before the
         * AppBarLayout_ entries.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4013;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4014;
        /**
         * The AppBarLayout_ entries run from 4001 to 4008. Within them, touchscreenBlocksFocus
         * (4002) is one below keyboardNavigationCluster (4003) although it is declared after it.
         */
        public static final int AppBarLayout_android_background = 4001;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4003;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4002;
        public static final int AppBarLayout_elevation = 4004;
        public static final int AppBarLayout_expanded = 4005;
        public static final int AppBarLayout_liftOnScroll = 4006;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 4007;
        public static final int AppBarLayout_statusBarForeground = 4008;
        /**
         * The four AppBarLayoutStates_ entries fill 4009 to 4012, between
         * AppBarLayout_statusBarForeground (4008) and the AppBarLayout_Layout_ pair.
         */
        public static final int AppBarLayoutStates_state_collapsed = 4009;
        public static final int AppBarLayoutStates_state_collapsible = 4010;
        public static final int AppBarLayoutStates_state_liftable = 4011;
        public static final int AppBarLayoutStates_state_lifted = 4012;
        /**
         * AppCompatImageView takes 4015–4018 and AppCompatSeekBar takes 4019–4022. Both rise by
         * one in declaration order.
         */
        public static final int AppCompatImageView_android_src = 4015;
        public static final int AppCompatImageView_srcCompat = 4016;
        public static final int AppCompatImageView_tint = 4017;
        public static final int AppCompatImageView_tintMode = 4018;
        public static final int AppCompatSeekBar_android_thumb = 4019;
        public static final int AppCompatSeekBar_tickMark = 4020;
        public static final int AppCompatSeekBar_tickMarkTint = 4021;
        public static final int AppCompatSeekBar_tickMarkTintMode = 4022;
        /**
         * The values run textAppearance 4023, drawableTop 4024, drawableBottom 4025, drawableLeft
         * 4026, drawableRight 4027, drawableStart 4028, drawableEnd 4029. So textAppearance,
         * declared last, holds the lowest value in the group.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 4025;
        public static final int AppCompatTextHelper_android_drawableEnd = 4029;
        public static final int AppCompatTextHelper_android_drawableLeft = 4026;
        public static final int AppCompatTextHelper_android_drawableRight = 4027;
        public static final int AppCompatTextHelper_android_drawableStart = 4028;
        public static final int AppCompatTextHelper_android_drawableTop = 4024;
        public static final int AppCompatTextHelper_android_textAppearance = 4023;
        /**
         * AppCompatTextView_android_textAppearance is 4030. The other entries then run 4031 to
         * 4050 in declaration order, ending at textLocale.
         */
        public static final int AppCompatTextView_android_textAppearance = 4030;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4031;
        public static final int AppCompatTextView_autoSizeMinTextSize = 4032;
        public static final int AppCompatTextView_autoSizePresetSizes = 4033;
        public static final int AppCompatTextView_autoSizeStepGranularity = 4034;
        public static final int AppCompatTextView_autoSizeTextType = 4035;
        public static final int AppCompatTextView_drawableBottomCompat = 4036;
        public static final int AppCompatTextView_drawableEndCompat = 4037;
        public static final int AppCompatTextView_drawableLeftCompat = 4038;
        public static final int AppCompatTextView_drawableRightCompat = 4039;
        public static final int AppCompatTextView_drawableStartCompat = 4040;
        public static final int AppCompatTextView_drawableTint = 4041;
        public static final int AppCompatTextView_drawableTintMode = 4042;
        public static final int AppCompatTextView_drawableTopCompat = 4043;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 4044;
        public static final int AppCompatTextView_fontFamily = 4045;
        public static final int AppCompatTextView_fontVariationSettings = 4046;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4047;
        public static final int AppCompatTextView_lineHeight = 4048;
        public static final int AppCompatTextView_textAllCaps = 4049;
        public static final int AppCompatTextView_textLocale = 4050;
        /**
         * The AppCompatTheme_ group spans 4051 to 4175, 125 values for 125 names. It starts at
         * actionBarDivider = 4053 because the two android_ window entries, declared further down,
         * take 4051 and 4052.
         */
        public static final int AppCompatTheme_actionBarDivider = 4053;
        public static final int AppCompatTheme_actionBarItemBackground = 4054;
        public static final int AppCompatTheme_actionBarPopupTheme = 4055;
        public static final int AppCompatTheme_actionBarSize = 4056;
        public static final int AppCompatTheme_actionBarSplitStyle = 4057;
        public static final int AppCompatTheme_actionBarStyle = 4058;
        public static final int AppCompatTheme_actionBarTabBarStyle = 4059;
        public static final int AppCompatTheme_actionBarTabStyle = 4060;
        public static final int AppCompatTheme_actionBarTabTextStyle = 4061;
        public static final int AppCompatTheme_actionBarTheme = 4062;
        public static final int AppCompatTheme_actionBarWidgetTheme = 4063;
        public static final int AppCompatTheme_actionButtonStyle = 4064;
        public static final int AppCompatTheme_actionDropDownStyle = 4065;
        public static final int AppCompatTheme_actionMenuTextAppearance = 4066;
        public static final int AppCompatTheme_actionMenuTextColor = 4067;
        public static final int AppCompatTheme_actionModeBackground = 4068;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4069;
        public static final int AppCompatTheme_actionModeCloseDrawable = 4070;
        public static final int AppCompatTheme_actionModeCopyDrawable = 4071;
        public static final int AppCompatTheme_actionModeCutDrawable = 4072;
        public static final int AppCompatTheme_actionModeFindDrawable = 4073;
        public static final int AppCompatTheme_actionModePasteDrawable = 4074;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 4075;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4076;
        public static final int AppCompatTheme_actionModeShareDrawable = 4077;
        public static final int AppCompatTheme_actionModeSplitBackground = 4078;
        public static final int AppCompatTheme_actionModeStyle = 4079;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4080;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 4081;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 4082;
        public static final int AppCompatTheme_activityChooserViewStyle = 4083;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4084;
        public static final int AppCompatTheme_alertDialogCenterButtons = 4085;
        public static final int AppCompatTheme_alertDialogStyle = 4086;
        public static final int AppCompatTheme_alertDialogTheme = 4087;
        /**
         * Listed among the names beginning with "a", but its value is 4052, one below
         * actionBarDivider at 4053.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 4052;
        /**
         * At 4051 this is the lowest AppCompatTheme_ value. It precedes windowAnimationStyle
         * numerically even though it is declared after it.
         */
        public static final int AppCompatTheme_android_windowIsFloating = 4051;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4088;
        public static final int AppCompatTheme_borderlessButtonStyle = 4089;
        public static final int AppCompatTheme_buttonBarButtonStyle = 4090;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4091;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4092;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4093;
        public static final int AppCompatTheme_buttonBarStyle = 4094;
        public static final int AppCompatTheme_buttonStyle = 4095;
        public static final int AppCompatTheme_buttonStyleSmall = 4096;
        public static final int AppCompatTheme_checkboxStyle = 4097;
        public static final int AppCompatTheme_checkedTextViewStyle = 4098;
        public static final int AppCompatTheme_colorAccent = 4099;
        public static final int AppCompatTheme_colorBackgroundFloating = 4100;
        public static final int AppCompatTheme_colorButtonNormal = 4101;
        public static final int AppCompatTheme_colorControlActivated = 4102;
        public static final int AppCompatTheme_colorControlHighlight = 4103;
        public static final int AppCompatTheme_colorControlNormal = 4104;
        public static final int AppCompatTheme_colorError = 4105;
        public static final int AppCompatTheme_colorPrimary = 4106;
        public static final int AppCompatTheme_colorPrimaryDark = 4107;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4108;
        public static final int AppCompatTheme_controlBackground = 4109;
        public static final int AppCompatTheme_dialogCornerRadius = 4110;
        public static final int AppCompatTheme_dialogPreferredPadding = 4111;
        public static final int AppCompatTheme_dialogTheme = 4112;
        public static final int AppCompatTheme_dividerHorizontal = 4113;
        public static final int AppCompatTheme_dividerVertical = 4114;
        public static final int AppCompatTheme_dropDownListViewStyle = 4115;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4116;
        public static final int AppCompatTheme_editTextBackground = 4117;
        public static final int AppCompatTheme_editTextColor = 4118;
        public static final int AppCompatTheme_editTextStyle = 4119;
        public static final int AppCompatTheme_homeAsUpIndicator = 4120;
        public static final int AppCompatTheme_imageButtonStyle = 4121;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4122;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4123;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4124;
        public static final int AppCompatTheme_listDividerAlertDialog = 4125;
        public static final int AppCompatTheme_listMenuViewStyle = 4126;
        public static final int AppCompatTheme_listPopupWindowStyle = 4127;
        public static final int AppCompatTheme_listPreferredItemHeight = 4128;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4129;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4130;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4131;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4132;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4133;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 4134;
        public static final int AppCompatTheme_panelBackground = 4135;
        public static final int AppCompatTheme_panelMenuListTheme = 4136;
        public static final int AppCompatTheme_panelMenuListWidth = 4137;
        public static final int AppCompatTheme_popupMenuStyle = 4138;
        public static final int AppCompatTheme_popupWindowStyle = 4139;
        public static final int AppCompatTheme_radioButtonStyle = 4140;
        public static final int AppCompatTheme_ratingBarStyle = 4141;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4142;
        public static final int AppCompatTheme_ratingBarStyleSmall = 4143;
        public static final int AppCompatTheme_searchViewStyle = 4144;
        public static final int AppCompatTheme_seekBarStyle = 4145;
        public static final int AppCompatTheme_selectableItemBackground = 4146;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4147;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4148;
        public static final int AppCompatTheme_spinnerStyle = 4149;
        public static final int AppCompatTheme_switchStyle = 4150;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4151;
        public static final int AppCompatTheme_textAppearanceListItem = 4152;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4153;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4154;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4155;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4156;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4157;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4158;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4159;
        public static final int AppCompatTheme_textColorSearchUrl = 4160;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4161;
        public static final int AppCompatTheme_toolbarStyle = 4162;
        public static final int AppCompatTheme_tooltipForegroundColor = 4163;
        public static final int AppCompatTheme_tooltipFrameBackground = 4164;
        public static final int AppCompatTheme_viewInflaterClass = 4165;
        public static final int AppCompatTheme_windowActionBar = 4166;
        public static final int AppCompatTheme_windowActionBarOverlay = 4167;
        public static final int AppCompatTheme_windowActionModeOverlay = 4168;
        public static final int AppCompatTheme_windowFixedHeightMajor = 4169;
        public static final int AppCompatTheme_windowFixedHeightMinor = 4170;
        public static final int AppCompatTheme_windowFixedWidthMajor = 4171;
        public static final int AppCompatTheme_windowFixedWidthMinor = 4172;
        public static final int AppCompatTheme_windowMinWidthMajor = 4173;
        public static final int AppCompatTheme_windowMinWidthMinor = 4174;
        public static final int AppCompatTheme_windowNoTitle = 4175;
        /**
         * Badge_ takes 4176–4180. The Banner_ run then follows at 4181–4198, 18 values for 18
         * names.
         */
        public static final int Badge_backgroundColor = 4176;
        public static final int Badge_badgeGravity = 4177;
        public static final int Badge_badgeTextColor = 4178;
        public static final int Badge_maxCharacterCount = 4179;
        public static final int Badge_number = 4180;
        public static final int Banner_banner_orientation = 4181;
        public static final int Banner_banner_radius = 4182;
        public static final int Banner_delay_time = 4183;
        public static final int Banner_indicator_gravity = 4184;
        public static final int Banner_indicator_height = 4185;
        public static final int Banner_indicator_margin = 4186;
        public static final int Banner_indicator_marginBottom = 4187;
        public static final int Banner_indicator_marginLeft = 4188;
        public static final int Banner_indicator_marginRight = 4189;
        public static final int Banner_indicator_marginTop = 4190;
        public static final int Banner_indicator_normal_color = 4191;
        public static final int Banner_indicator_normal_width = 4192;
        public static final int Banner_indicator_radius = 4193;
        public static final int Banner_indicator_selected_color = 4194;
        public static final int Banner_indicator_selected_width = 4195;
        public static final int Banner_indicator_space = 4196;
        public static final int Banner_is_auto_loop = 4197;
        public static final int Banner_is_infinite_loop = 4198;
        /**
         * BottomAppBar_ fills 4199–4206 and BottomNavigationView_ fills 4207–4218. Both rise by
         * one per entry in declaration order.
         */
        public static final int BottomAppBar_backgroundTint = 4199;
        public static final int BottomAppBar_elevation = 4200;
        public static final int BottomAppBar_fabAlignmentMode = 4201;
        public static final int BottomAppBar_fabAnimationMode = 4202;
        public static final int BottomAppBar_fabCradleMargin = 4203;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4204;
        public static final int BottomAppBar_fabCradleVerticalOffset = 4205;
        public static final int BottomAppBar_hideOnScroll = 4206;
        public static final int BottomNavigationView_backgroundTint = 4207;
        public static final int BottomNavigationView_elevation = 4208;
        public static final int BottomNavigationView_itemBackground = 4209;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4210;
        public static final int BottomNavigationView_itemIconSize = 4211;
        public static final int BottomNavigationView_itemIconTint = 4212;
        public static final int BottomNavigationView_itemRippleColor = 4213;
        public static final int BottomNavigationView_itemTextAppearanceActive = 4214;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4215;
        public static final int BottomNavigationView_itemTextColor = 4216;
        public static final int BottomNavigationView_labelVisibilityMode = 4217;
        public static final int BottomNavigationView_menu = 4218;
        /**
         * The BottomSheetBehavior_Layout_ entries take 4219–4229. ButtonBarLayout_allowStacking
         * follows at 4230.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 4219;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 4220;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4221;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4222;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4223;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4224;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4225;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4226;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4227;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4228;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4229;
        public static final int ButtonBarLayout_allowStacking = 4230;
        /**
         * minHeight is 4232 and minWidth, declared after it, is 4231. So the width entry is the
         * lower of the pair.
         */
        public static final int CardView_android_minHeight = 4232;
        public static final int CardView_android_minWidth = 4231;
        /**
         * The remaining CardView_ entries run 4233 to 4243 in declaration order, from
         * cardBackgroundColor to contentPaddingTop.
         */
        public static final int CardView_cardBackgroundColor = 4233;
        public static final int CardView_cardCornerRadius = 4234;
        public static final int CardView_cardElevation = 4235;
        public static final int CardView_cardMaxElevation = 4236;
        public static final int CardView_cardPreventCornerOverlap = 4237;
        public static final int CardView_cardUseCompatPadding = 4238;
        public static final int CardView_contentPadding = 4239;
        public static final int CardView_contentPaddingBottom = 4240;
        public static final int CardView_contentPaddingLeft = 4241;
        public static final int CardView_contentPaddingRight = 4242;
        public static final int CardView_contentPaddingTop = 4243;
        /**
         * The six Chip_android_ entries are numbered textAppearance 4244, textColor 4245,
         * ellipsize 4246, maxWidth 4247, text 4248, checkable 4249. Here checkable, declared
         * first, has the highest value of the six.
         */
        public static final int Chip_android_checkable = 4249;
        public static final int Chip_android_ellipsize = 4246;
        public static final int Chip_android_maxWidth = 4247;
        public static final int Chip_android_text = 4248;
        public static final int Chip_android_textAppearance = 4244;
        public static final int Chip_android_textColor = 4245;
        /**
         * From checkedIcon at 4250, the Chip_ entries rise by one to closeIconVisible at 4273.
         * Further Chip_ entries continue the same count in hex after the ChipGroup_ block.
         */
        public static final int Chip_checkedIcon = 4250;
        public static final int Chip_checkedIconEnabled = 4251;
        public static final int Chip_checkedIconVisible = 4252;
        public static final int Chip_chipBackgroundColor = 4253;
        public static final int Chip_chipCornerRadius = 4254;
        public static final int Chip_chipEndPadding = 4255;
        public static final int Chip_chipIcon = 4256;
        public static final int Chip_chipIconEnabled = 4257;
        public static final int Chip_chipIconSize = 4258;
        public static final int Chip_chipIconTint = 4259;
        public static final int Chip_chipIconVisible = 4260;
        public static final int Chip_chipMinHeight = 4261;
        public static final int Chip_chipMinTouchTargetSize = 4262;
        public static final int Chip_chipStartPadding = 4263;
        public static final int Chip_chipStrokeColor = 4264;
        public static final int Chip_chipStrokeWidth = 4265;
        public static final int Chip_chipSurfaceColor = 4266;
        public static final int Chip_closeIcon = 4267;
        public static final int Chip_closeIconEnabled = 4268;
        public static final int Chip_closeIconEndPadding = 4269;
        public static final int Chip_closeIconSize = 4270;
        public static final int Chip_closeIconStartPadding = 4271;
        public static final int Chip_closeIconTint = 4272;
        public static final int Chip_closeIconVisible = 4273;
        /**
         * The ChipGroup_ entries hold 4284–4289, which lies above every Chip_ value. The hex Chip_
         * entries declared after them end at Chip_textStartPadding = 0x10bb = 4283.
         */
        public static final int ChipGroup_checkedChip = 4284;
        public static final int ChipGroup_chipSpacing = 4285;
        public static final int ChipGroup_chipSpacingHorizontal = 4286;
        public static final int ChipGroup_chipSpacingVertical = 4287;
        public static final int ChipGroup_singleLine = 4288;
        public static final int ChipGroup_singleSelection = 4289;
/**
 * Nested styleable constants for a range of views and layouts, each holding
 * an integer resource identifier.
 */
    public static final int Chip_ensureMinTouchTargetSize = 0x10b2;
    /**
     * 0x10b3 equals 4096 + 179 = 4275, one past Chip_ensureMinTouchTargetSize at 0x10b2 = 4274.
     * That in turn is one past Chip_closeIconVisible at 4273, so the hex literals continue the
     * decimal count unchanged.
     */
    public static final int Chip_hideMotionSpec = 0x10b3;
    public static final int Chip_iconEndPadding = 0x10b4;
    public static final int Chip_iconStartPadding = 0x10b5;
    public static final int Chip_rippleColor = 0x10b6;
    public static final int Chip_shapeAppearance = 0x10b7;
    public static final int Chip_shapeAppearanceOverlay = 0x10b8;
    public static final int Chip_showMotionSpec = 0x10b9;
    /**
     * 0x10ba is 4282 and the next entry, 0x10bb, is 4283, the highest Chip_ value.
     * ChipGroup_checkedChip at 4284 takes the next slot.
     */
    public static final int Chip_textEndPadding = 0x10ba;
    public static final int Chip_textStartPadding = 0x10bb;
    /**
     * 0x10c2 is 4290, directly after ChipGroup_singleSelection at 4289. The CircleImageView_
     * entries run 4290 to 4294.
     */
    public static final int CircleImageView_civ_border_color = 0x10c2;
    public static final int CircleImageView_civ_border_overlay = 0x10c3;
    public static final int CircleImageView_civ_border_width = 0x10c4;
    public static final int CircleImageView_civ_circle_background_color = 0x10c5;
    public static final int CircleImageView_civ_fill_color = 0x10c6;
    /**
     * CircleLayout_ covers 0x10c7 to 0x10ca, which is 4295 to 4298. CircleRelativeLayoutLayout_
     * then takes 4299 and 4300.
     */
    public static final int CircleLayout_endAngle = 0x10c7;
    public static final int CircleLayout_pathShape = 0x10c8;
    public static final int CircleLayout_rotateDirection = 0x10c9;
    public static final int CircleLayout_startAngle = 0x10ca;
    public static final int CircleRelativeLayoutLayout_background_alpha = 0x10cb;
    public static final int CircleRelativeLayoutLayout_background_color = 0x10cc;
    /**
     * CollapsingToolbarLayout_ runs from 0x10cd = 4301 to toolbarId at 0x10dc = 4316. The two
     * CollapsingToolbarLayout_Layout_ entries follow at 4317 and 4318.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x10cd;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x10ce;
    public static final int CollapsingToolbarLayout_contentScrim = 0x10cf;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x10d0;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x10d1;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x10d2;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x10d3;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x10d4;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x10d5;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x10d6;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x10d7;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x10d8;
    public static final int CollapsingToolbarLayout_statusBarScrim = 0x10d9;
    public static final int CollapsingToolbarLayout_title = 0x10da;
    public static final int CollapsingToolbarLayout_titleEnabled = 0x10db;
    public static final int CollapsingToolbarLayout_toolbarId = 0x10dc;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x10dd;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x10de;
    /**
     * The values run android_color 0x10df = 4319, android_alpha 0x10e0 = 4320 and alpha 0x10e1 =
     * 4321. The last of these is unrelated in value to attr.alpha, which is 125.
     */
    public static final int ColorStateListItem_android_color = 0x10df;
    public static final int ColorStateListItem_android_alpha = 0x10e0;
    public static final int ColorStateListItem_alpha = 0x10e1;
    /**
     * The CommonTabLayout_ entries run from 0x10e2 = 4322 to 0x1101 = 4353, 32 values for 32 names
     * in declaration order.
     */
    public static final int CommonTabLayout_tl_divider_color = 0x10e2;
    public static final int CommonTabLayout_tl_divider_padding = 0x10e3;
    public static final int CommonTabLayout_tl_divider_width = 0x10e4;
    public static final int CommonTabLayout_tl_iconGravity = 0x10e5;
    public static final int CommonTabLayout_tl_iconHeight = 0x10e6;
    public static final int CommonTabLayout_tl_iconMargin = 0x10e7;
    public static final int CommonTabLayout_tl_iconVisible = 0x10e8;
    public static final int CommonTabLayout_tl_iconWidth = 0x10e9;
    public static final int CommonTabLayout_tl_indicator_anim_duration = 0x10ea;
    public static final int CommonTabLayout_tl_indicator_anim_enable = 0x10eb;
    public static final int CommonTabLayout_tl_indicator_bounce_enable = 0x10ec;
    public static final int CommonTabLayout_tl_indicator_color = 0x10ed;
    public static final int CommonTabLayout_tl_indicator_corner_radius = 0x10ee;
    public static final int CommonTabLayout_tl_indicator_gravity = 0x10ef;
    public static final int CommonTabLayout_tl_indicator_height = 0x10f0;
    public static final int CommonTabLayout_tl_indicator_margin_bottom = 0x10f1;
    public static final int CommonTabLayout_tl_indicator_margin_left = 0x10f2;
    public static final int CommonTabLayout_tl_indicator_margin_right = 0x10f3;
    public static final int CommonTabLayout_tl_indicator_margin_top = 0x10f4;
    public static final int CommonTabLayout_tl_indicator_style = 0x10f5;
    public static final int CommonTabLayout_tl_indicator_width = 0x10f6;
    public static final int CommonTabLayout_tl_tab_padding = 0x10f7;
    public static final int CommonTabLayout_tl_tab_space_equal = 0x10f8;
    public static final int CommonTabLayout_tl_tab_width = 0x10f9;
    public static final int CommonTabLayout_tl_textAllCaps = 0x10fa;
    public static final int CommonTabLayout_tl_textBold = 0x10fb;
    public static final int CommonTabLayout_tl_textSelectColor = 0x10fc;
    public static final int CommonTabLayout_tl_textUnselectColor = 0x10fd;
    public static final int CommonTabLayout_tl_textsize = 0x10fe;
    public static final int CommonTabLayout_tl_underline_color = 0x10ff;
    public static final int CommonTabLayout_tl_underline_gravity = 0x1100;
    public static final int CommonTabLayout_tl_underline_height = 0x1101;
    /**
     * CompoundButton_ fills 0x1102 to 0x1105, which is 4354 to 4357.
     */
    public static final int CompoundButton_android_button = 0x1102;
    public static final int CompoundButton_buttonCompat = 0x1103;
    public static final int CompoundButton_buttonTint = 0x1104;
    public static final int CompoundButton_buttonTintMode = 0x1105;
    /**
     * ConstraintLayout_Layout_ starts at 0x1106 = 4358 and ends at layout_optimizationLevel =
     * 0x1141 = 4417, 60 values for 60 names.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 0x1106;
    public static final int ConstraintLayout_Layout_android_maxWidth = 0x1107;
    public static final int ConstraintLayout_Layout_android_maxHeight = 0x1108;
    public static final int ConstraintLayout_Layout_android_minWidth = 0x1109;
    public static final int ConstraintLayout_Layout_android_minHeight = 0x110a;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x110b;
    public static final int ConstraintLayout_Layout_barrierDirection = 0x110c;
    public static final int ConstraintLayout_Layout_chainUseRtl = 0x110d;
    public static final int ConstraintLayout_Layout_constraintSet = 0x110e;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x110f;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x1110;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x1111;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x1112;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x1113;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x1114;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x1115;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x1116;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x1117;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x1118;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x1119;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x111a;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x111b;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x111c;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x111d;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x111e;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x111f;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x1120;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x1121;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x1122;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x1123;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x1124;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x1125;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x1126;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x1127;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x1128;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x1129;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x112a;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x112b;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x112c;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x112d;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x112e;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x112f;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x1130;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x1131;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x1132;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x1133;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x1134;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x1135;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x1136;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x1137;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x1138;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x1139;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x113a;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x113b;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x113c;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x113d;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x113e;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x113f;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x1140;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x1141;
    /**
     * The two placeholder entries take 0x1142 = 4418 and 0x1143 = 4419, right after the
     * ConstraintLayout_Layout_ block.
     */
    public static final int ConstraintLayout_placeholder_content = 0x1142;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 0x1143;
    /**
     * The ConstraintSet_ entries run from 0x1144 = 4420 to 0x1193 = 4499, 80 values for 80 names.
     * Many share a suffix with a ConstraintLayout_Layout_ constant but not its value. For example,
     * ConstraintSet_layout_constrainedHeight is 0x1163 = 4451, while
     * ConstraintLayout_Layout_layout_constrainedHeight is 0x1110 = 4368.
     */
    public static final int ConstraintSet_android_orientation = 0x1144;
    public static final int ConstraintSet_android_id = 0x1145;
    public static final int ConstraintSet_android_visibility = 0x1146;
    public static final int ConstraintSet_android_layout_width = 0x1147;
    public static final int ConstraintSet_android_layout_height = 0x1148;
    public static final int ConstraintSet_android_layout_marginLeft = 0x1149;
    public static final int ConstraintSet_android_layout_marginTop = 0x114a;
    public static final int ConstraintSet_android_layout_marginRight = 0x114b;
    public static final int ConstraintSet_android_layout_marginBottom = 0x114c;
    public static final int ConstraintSet_android_maxWidth = 0x114d;
    public static final int ConstraintSet_android_maxHeight = 0x114e;
    public static final int ConstraintSet_android_minWidth = 0x114f;
    public static final int ConstraintSet_android_minHeight = 0x1150;
    public static final int ConstraintSet_android_alpha = 0x1151;
    public static final int ConstraintSet_android_transformPivotX = 0x1152;
    public static final int ConstraintSet_android_transformPivotY = 0x1153;
    public static final int ConstraintSet_android_translationX = 0x1154;
    public static final int ConstraintSet_android_translationY = 0x1155;
    public static final int ConstraintSet_android_scaleX = 0x1156;
    public static final int ConstraintSet_android_scaleY = 0x1157;
    public static final int ConstraintSet_android_rotation = 0x1158;
    public static final int ConstraintSet_android_rotationX = 0x1159;
    public static final int ConstraintSet_android_rotationY = 0x115a;
    public static final int ConstraintSet_android_layout_marginStart = 0x115b;
    public static final int ConstraintSet_android_layout_marginEnd = 0x115c;
    public static final int ConstraintSet_android_translationZ = 0x115d;
    public static final int ConstraintSet_android_elevation = 0x115e;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x115f;
    public static final int ConstraintSet_barrierDirection = 0x1160;
    public static final int ConstraintSet_chainUseRtl = 0x1161;
    public static final int ConstraintSet_constraint_referenced_ids = 0x1162;
    public static final int ConstraintSet_layout_constrainedHeight = 0x1163;
    public static final int ConstraintSet_layout_constrainedWidth = 0x1164;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 0x1165;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x1166;
    public static final int ConstraintSet_layout_constraintBottom_creator = 0x1167;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x1168;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x1169;
    public static final int ConstraintSet_layout_constraintCircle = 0x116a;
    public static final int ConstraintSet_layout_constraintCircleAngle = 0x116b;
    public static final int ConstraintSet_layout_constraintCircleRadius = 0x116c;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 0x116d;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x116e;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x116f;
    public static final int ConstraintSet_layout_constraintGuide_begin = 0x1170;
    public static final int ConstraintSet_layout_constraintGuide_end = 0x1171;
    public static final int ConstraintSet_layout_constraintGuide_percent = 0x1172;
    public static final int ConstraintSet_layout_constraintHeight_default = 0x1173;
    public static final int ConstraintSet_layout_constraintHeight_max = 0x1174;
    public static final int ConstraintSet_layout_constraintHeight_min = 0x1175;
    public static final int ConstraintSet_layout_constraintHeight_percent = 0x1176;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x1177;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x1178;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x1179;
    public static final int ConstraintSet_layout_constraintLeft_creator = 0x117a;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x117b;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x117c;
    public static final int ConstraintSet_layout_constraintRight_creator = 0x117d;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x117e;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x117f;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x1180;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x1181;
    public static final int ConstraintSet_layout_constraintTop_creator = 0x1182;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x1183;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x1184;
    public static final int ConstraintSet_layout_constraintVertical_bias = 0x1185;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x1186;
    public static final int ConstraintSet_layout_constraintVertical_weight = 0x1187;
    public static final int ConstraintSet_layout_constraintWidth_default = 0x1188;
    public static final int ConstraintSet_layout_constraintWidth_max = 0x1189;
    public static final int ConstraintSet_layout_constraintWidth_min = 0x118a;
    public static final int ConstraintSet_layout_constraintWidth_percent = 0x118b;
    public static final int ConstraintSet_layout_editor_absoluteX = 0x118c;
    public static final int ConstraintSet_layout_editor_absoluteY = 0x118d;
    public static final int ConstraintSet_layout_goneMarginBottom = 0x118e;
    public static final int ConstraintSet_layout_goneMarginEnd = 0x118f;
    public static final int ConstraintSet_layout_goneMarginLeft = 0x1190;
    public static final int ConstraintSet_layout_goneMarginRight = 0x1191;
    public static final int ConstraintSet_layout_goneMarginStart = 0x1192;
    public static final int ConstraintSet_layout_goneMarginTop = 0x1193;
    /**
     * CoordinatorLayout_ holds 0x1194 = 4500 and 0x1195 = 4501. CoordinatorLayout_Layout_
     * continues from 0x1196 = 4502 to layout_keyline at 0x119c = 4508.
     */
    public static final int CoordinatorLayout_keylines = 0x1194;
    public static final int CoordinatorLayout_statusBarBackground = 0x1195;
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x1196;
    public static final int CoordinatorLayout_Layout_layout_anchor = 0x1197;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x1198;
    public static final int CoordinatorLayout_Layout_layout_behavior = 0x1199;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x119a;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x119b;
    public static final int CoordinatorLayout_Layout_layout_keyline = 0x119c;
    /**
     * This group is not declared in value order. arrowHeadLength 0x119d = 4509, arrowShaftLength
     * 4510 and barLength 4511 come first. They are followed by color 0x11a0 = 4512, drawableSize
     * 4513, gapBetweenBars 4514, spinBars 4515 and thickness 0x11a4 = 4516.
     */
    public static final int DrawerArrowToggle_color = 0x11a0;
    public static final int DrawerArrowToggle_spinBars = 0x11a3;
    public static final int DrawerArrowToggle_drawableSize = 0x11a1;
    public static final int DrawerArrowToggle_gapBetweenBars = 0x11a2;
    public static final int DrawerArrowToggle_arrowHeadLength = 0x119d;
    public static final int DrawerArrowToggle_arrowShaftLength = 0x119e;
    public static final int DrawerArrowToggle_barLength = 0x119f;
    public static final int DrawerArrowToggle_thickness = 0x11a4;
    /**
     * ExtendedFloatingActionButton_ covers 0x11a5 = 4517 to 0x11a9 = 4521. The two
     * Behavior_Layout_ entries take 4522 and 4523.
     */
    public static final int ExtendedFloatingActionButton_elevation = 0x11a5;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x11a6;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x11a7;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 0x11a8;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x11a9;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x11aa;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x11ab;
    /**
     * The eight FilletImageView_ corner entries fill 0x11ac = 4524 to 0x11b3 = 4531, in
     * declaration order.
     */
    public static final int FilletImageView_bottomLeftX = 0x11ac;
    public static final int FilletImageView_bottomLeftY = 0x11ad;
    public static final int FilletImageView_bottomRightX = 0x11ae;
    public static final int FilletImageView_bottomRightY = 0x11af;
    public static final int FilletImageView_topLeftX = 0x11b0;
    public static final int FilletImageView_topLeftY = 0x11b1;
    public static final int FilletImageView_topRightX = 0x11b2;
    public static final int FilletImageView_topRightY = 0x11b3;
    /**
     * FloatingActionButton_ runs from 0x11b4 = 4532 to useCompatPadding at 0x11c3 = 4547.
     * FloatingActionButton_Behavior_Layout_behavior_autoHide takes 4548 next.
     */
    public static final int FloatingActionButton_backgroundTint = 0x11b4;
    public static final int FloatingActionButton_backgroundTintMode = 0x11b5;
    public static final int FloatingActionButton_borderWidth = 0x11b6;
    public static final int FloatingActionButton_elevation = 0x11b7;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x11b8;
    public static final int FloatingActionButton_fabCustomSize = 0x11b9;
    public static final int FloatingActionButton_fabSize = 0x11ba;
    public static final int FloatingActionButton_hideMotionSpec = 0x11bb;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x11bc;
    public static final int FloatingActionButton_maxImageSize = 0x11bd;
    public static final int FloatingActionButton_pressedTranslationZ = 0x11be;
    public static final int FloatingActionButton_rippleColor = 0x11bf;
    public static final int FloatingActionButton_shapeAppearance = 0x11c0;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 0x11c1;
    public static final int FloatingActionButton_showMotionSpec = 0x11c2;
    public static final int FloatingActionButton_useCompatPadding = 0x11c3;
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x11c4;
    /**
     * FlowLayout_ takes 4549 and 4550, right after the FloatingActionButton_ behaviour entry.
     */
    public static final int FlowLayout_itemSpacing = 0x11c5;
    public static final int FlowLayout_lineSpacing = 0x11c6;
    /**
     * FontFamily_ fills 4551–4556 and FontFamilyFont_ fills 4557–4566. Within the second group,
     * android_fontWeight (0x11ce = 4558) and fontWeight (0x11d5 = 4565) are distinct constants.
     */
    public static final int FontFamily_fontProviderAuthority = 0x11c7;
    public static final int FontFamily_fontProviderCerts = 0x11c8;
    public static final int FontFamily_fontProviderFetchStrategy = 0x11c9;
    public static final int FontFamily_fontProviderFetchTimeout = 0x11ca;
    public static final int FontFamily_fontProviderPackage = 0x11cb;
    public static final int FontFamily_fontProviderQuery = 0x11cc;
    public static final int FontFamilyFont_android_font = 0x11cd;
    public static final int FontFamilyFont_android_fontWeight = 0x11ce;
    public static final int FontFamilyFont_android_fontStyle = 0x11cf;
    public static final int FontFamilyFont_android_ttcIndex = 0x11d0;
    public static final int FontFamilyFont_android_fontVariationSettings = 0x11d1;
    public static final int FontFamilyFont_font = 0x11d2;
    public static final int FontFamilyFont_fontStyle = 0x11d3;
    public static final int FontFamilyFont_fontVariationSettings = 0x11d4;
    public static final int FontFamilyFont_fontWeight = 0x11d5;
    public static final int FontFamilyFont_ttcIndex = 0x11d6;
    /**
     * ForegroundLinearLayout_ covers 4567–4569, Fragment_ 4570–4572 and FragmentContainerView_
     * 4573–4574.
     */
    public static final int ForegroundLinearLayout_android_foreground = 0x11d7;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 0x11d8;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x11d9;
    public static final int Fragment_android_name = 0x11da;
    /**
     * Fragment_android_id is 0x11db = 4571, while ConstraintSet_android_id is 0x1145 = 4421. The
     * same suffix under a different prefix is a separate value.
     */
    public static final int Fragment_android_id = 0x11db;
    public static final int Fragment_android_tag = 0x11dc;
    public static final int FragmentContainerView_android_name = 0x11dd;
    public static final int FragmentContainerView_android_tag = 0x11de;
    /**
     * The FreeCropImageView_ entries take 0x11df = 4575 to 0x11e4 = 4580.
     */
    public static final int FreeCropImageView_cropBorderColor = 0x11df;
    public static final int FreeCropImageView_cropBorderWidth = 0x11e0;
    public static final int FreeCropImageView_cropFocusHeight = 0x11e1;
    public static final int FreeCropImageView_cropFocusWidth = 0x11e2;
    public static final int FreeCropImageView_cropMaskColor = 0x11e3;
    public static final int FreeCropImageView_cropStyle = 0x11e4;
    /**
     * GradientColor_ runs 0x11e5 = 4581 to 0x11f0 = 4592, 12 values for 12 names.
     * GradientColorItem_ then holds 4593 and 4594.
     */
    public static final int GradientColor_android_startColor = 0x11e5;
    public static final int GradientColor_android_endColor = 0x11e6;
    public static final int GradientColor_android_type = 0x11e7;
    public static final int GradientColor_android_centerX = 0x11e8;
    public static final int GradientColor_android_centerY = 0x11e9;
    public static final int GradientColor_android_gradientRadius = 0x11ea;
    public static final int GradientColor_android_tileMode = 0x11eb;
    public static final int GradientColor_android_centerColor = 0x11ec;
    public static final int GradientColor_android_startX = 0x11ed;
    public static final int GradientColor_android_startY = 0x11ee;
    public static final int GradientColor_android_endX = 0x11ef;
    public static final int GradientColor_android_endY = 0x11f0;
    public static final int GradientColorItem_android_color = 0x11f1;
    public static final int GradientColorItem_android_offset = 0x11f2;
    /**
     * IndexBar_ takes 4595 and 4596. LinearConstraintLayout_android_orientation, at 0x11f5 = 4597,
     * is the last hex literal in this class.
     */
    public static final int IndexBar_indexBarPressBackground = 0x11f3;
    public static final int IndexBar_indexBarTextSize = 0x11f4;
    public static final int LinearConstraintLayout_android_orientation = 0x11f5;
		/**
		 * The literals return to decimal here. Spinner_android_prompt is 4937 and
		 * Spinner_popupTheme is 4939, so neighbouring declarations need not differ by one.
		 */
		public static final int Spinner_android_prompt = 4937;
		public static final int Spinner_popupTheme = 4939;
		/**
		 * Declared before the StateListDrawable_ entries, but at 4946 it sits above all of them
		 * (4940–4945).
		 */
		public static final int StateListDrawableItem_android_drawable = 4946;
		/**
		 * The values follow the same pattern as AnimatedStateListDrawableCompat: dither 4940,
		 * visible 4941, variablePadding 4942, constantSize 4943, enterFadeDuration 4944,
		 * exitFadeDuration 4945.
		 */
		public static final int StateListDrawable_android_constantSize = 4943;
		public static final int StateListDrawable_android_dither = 4940;
		public static final int StateListDrawable_android_enterFadeDuration = 4944;
		public static final int StateListDrawable_android_exitFadeDuration = 4945;
		public static final int StateListDrawable_android_variablePadding = 4942;
		public static final int StateListDrawable_android_visible = 4941;
		/**
		 * The SwitchButton_ entries run 4947 to 4966, 20 values for 20 names, in declaration
		 * order.
		 */
		public static final int SwitchButton_sb_background = 4947;
		public static final int SwitchButton_sb_border_width = 4948;
		public static final int SwitchButton_sb_button_color = 4949;
		public static final int SwitchButton_sb_checked = 4950;
		public static final int SwitchButton_sb_checked_color = 4951;
		public static final int SwitchButton_sb_checkedbutton_color = 4952;
		public static final int SwitchButton_sb_checkline_color = 4953;
		public static final int SwitchButton_sb_checkline_width = 4954;
		public static final int SwitchButton_sb_effect_duration = 4955;
		public static final int SwitchButton_sb_enable_effect = 4956;
		public static final int SwitchButton_sb_shadow_color = 4957;
		public static final int SwitchButton_sb_shadow_effect = 4958;
		public static final int SwitchButton_sb_shadow_offset = 4959;
		public static final int SwitchButton_sb_shadow_radius = 4960;
		public static final int SwitchButton_sb_show_indicator = 4961;
		public static final int SwitchButton_sb_uncheck_color = 4962;
		public static final int SwitchButton_sb_uncheckbutton_color = 4963;
		public static final int SwitchButton_sb_uncheckcircle_color = 4964;
		public static final int SwitchButton_sb_uncheckcircle_radius = 4965;
		public static final int SwitchButton_sb_uncheckcircle_width = 4966;
		/**
		 * textOff is 4968 and textOn, declared after it, is 4967, so the pair is reversed against
		 * the listing.
		 */
		public static final int SwitchCompat_android_textOff = 4968;
		public static final int SwitchCompat_android_textOn = 4967;
		/**
		 * The rest of SwitchCompat_ runs 4969 to 4980 in declaration order.
		 * SwitchMaterial_useMaterialThemeColors follows at 4981.
		 */
		public static final int SwitchCompat_android_thumb = 4969;
		public static final int SwitchCompat_showText = 4970;
		public static final int SwitchCompat_splitTrack = 4971;
		public static final int SwitchCompat_switchMinWidth = 4972;
		public static final int SwitchCompat_switchPadding = 4973;
		public static final int SwitchCompat_switchTextAppearance = 4974;
		public static final int SwitchCompat_thumbTextPadding = 4975;
		public static final int SwitchCompat_thumbTint = 4976;
		public static final int SwitchCompat_thumbTintMode = 4977;
		public static final int SwitchCompat_track = 4978;
		public static final int SwitchCompat_trackTint = 4979;
		public static final int SwitchCompat_trackTintMode = 4980;
		public static final int SwitchMaterial_useMaterialThemeColors = 4981;
		/**
		 * TabItem_ fills 4982–4984. TabLayout_ follows at 4985–5009, 25 values for 25 names.
		 */
		public static final int TabItem_android_icon = 4982;
		public static final int TabItem_android_layout = 4983;
		public static final int TabItem_android_text = 4984;
		public static final int TabLayout_tabBackground = 4985;
		public static final int TabLayout_tabContentStart = 4986;
		public static final int TabLayout_tabGravity = 4987;
		public static final int TabLayout_tabIconTint = 4988;
		public static final int TabLayout_tabIconTintMode = 4989;
		public static final int TabLayout_tabIndicator = 4990;
		public static final int TabLayout_tabIndicatorAnimationDuration = 4991;
		public static final int TabLayout_tabIndicatorColor = 4992;
		public static final int TabLayout_tabIndicatorFullWidth = 4993;
		public static final int TabLayout_tabIndicatorGravity = 4994;
		public static final int TabLayout_tabIndicatorHeight = 4995;
		public static final int TabLayout_tabInlineLabel = 4996;
		public static final int TabLayout_tabMaxWidth = 4997;
		public static final int TabLayout_tabMinWidth = 4998;
		public static final int TabLayout_tabMode = 4999;
		public static final int TabLayout_tabPadding = 5000;
		public static final int TabLayout_tabPaddingBottom = 5001;
		public static final int TabLayout_tabPaddingEnd = 5002;
		public static final int TabLayout_tabPaddingStart = 5003;
		public static final int TabLayout_tabPaddingTop = 5004;
		public static final int TabLayout_tabRippleColor = 5005;
		public static final int TabLayout_tabSelectedTextColor = 5006;
		public static final int TabLayout_tabTextAppearance = 5007;
		public static final int TabLayout_tabTextColor = 5008;
		public static final int TabLayout_tabUnboundedRipple = 5009;
		/**
		 * TagFlowLayout_ takes 5010 and 5011, between TabLayout_tabUnboundedRipple (5009) and the
		 * TextAppearance_ block.
		 */
		public static final int TagFlowLayout_max_select = 5010;
		public static final int TagFlowLayout_tag_gravity = 5011;
		/**
		 * The values do not follow the listing. textSize is 5012, typeface 5013, textStyle 5014,
		 * textColor 5015, textColorHint 5016, textColorLink 5017, the shadow entries 5018–5021,
		 * fontFamily 5022 and textFontWeight 5023. The four entries without android_ run
		 * 5024–5027.
		 */
		public static final int TextAppearance_android_fontFamily = 5022;
		public static final int TextAppearance_android_shadowColor = 5018;
		public static final int TextAppearance_android_shadowDx = 5019;
		public static final int TextAppearance_android_shadowDy = 5020;
		public static final int TextAppearance_android_shadowRadius = 5021;
		public static final int TextAppearance_android_textColor = 5015;
		public static final int TextAppearance_android_textColorHint = 5016;
		public static final int TextAppearance_android_textColorLink = 5017;
		public static final int TextAppearance_android_textFontWeight = 5023;
		public static final int TextAppearance_android_textSize = 5012;
		public static final int TextAppearance_android_textStyle = 5014;
		public static final int TextAppearance_android_typeface = 5013;
		public static final int TextAppearance_fontFamily = 5024;
		public static final int TextAppearance_fontVariationSettings = 5025;
		public static final int TextAppearance_textAllCaps = 5026;
		public static final int TextAppearance_textLocale = 5027;
		/**
		 * android_hint (5029) is declared first, yet android_textColorHint is one lower at 5028.
		 * The other TextInputLayout_ entries then run 5030 to 5077 in declaration order.
		 */
		public static final int TextInputLayout_android_hint = 5029;
		public static final int TextInputLayout_android_textColorHint = 5028;
		public static final int TextInputLayout_boxBackgroundColor = 5030;
		public static final int TextInputLayout_boxBackgroundMode = 5031;
		public static final int TextInputLayout_boxCollapsedPaddingTop = 5032;
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5033;
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 5034;
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 5035;
		public static final int TextInputLayout_boxCornerRadiusTopStart = 5036;
		public static final int TextInputLayout_boxStrokeColor = 5037;
		public static final int TextInputLayout_boxStrokeWidth = 5038;
		public static final int TextInputLayout_boxStrokeWidthFocused = 5039;
		public static final int TextInputLayout_counterEnabled = 5040;
		public static final int TextInputLayout_counterMaxLength = 5041;
		public static final int TextInputLayout_counterOverflowTextAppearance = 5042;
		public static final int TextInputLayout_counterOverflowTextColor = 5043;
		public static final int TextInputLayout_counterTextAppearance = 5044;
		public static final int TextInputLayout_counterTextColor = 5045;
		public static final int TextInputLayout_endIconCheckable = 5046;
		public static final int TextInputLayout_endIconContentDescription = 5047;
		public static final int TextInputLayout_endIconDrawable = 5048;
		public static final int TextInputLayout_endIconMode = 5049;
		public static final int TextInputLayout_endIconTint = 5050;
		public static final int TextInputLayout_endIconTintMode = 5051;
		public static final int TextInputLayout_errorEnabled = 5052;
		public static final int TextInputLayout_errorIconDrawable = 5053;
		public static final int TextInputLayout_errorIconTint = 5054;
		public static final int TextInputLayout_errorIconTintMode = 5055;
		public static final int TextInputLayout_errorTextAppearance = 5056;
		public static final int TextInputLayout_errorTextColor = 5057;
		public static final int TextInputLayout_helperText = 5058;
		public static final int TextInputLayout_helperTextEnabled = 5059;
		public static final int TextInputLayout_helperTextTextAppearance = 5060;
		public static final int TextInputLayout_helperTextTextColor = 5061;
		public static final int TextInputLayout_hintAnimationEnabled = 5062;
		public static final int TextInputLayout_hintEnabled = 5063;
		public static final int TextInputLayout_hintTextAppearance = 5064;
		public static final int TextInputLayout_hintTextColor = 5065;
		public static final int TextInputLayout_passwordToggleContentDescription = 5066;
		public static final int TextInputLayout_passwordToggleDrawable = 5067;
		public static final int TextInputLayout_passwordToggleEnabled = 5068;
		public static final int TextInputLayout_passwordToggleTint = 5069;
		public static final int TextInputLayout_passwordToggleTintMode = 5070;
		public static final int TextInputLayout_shapeAppearance = 5071;
		public static final int TextInputLayout_shapeAppearanceOverlay = 5072;
		public static final int TextInputLayout_startIconCheckable = 5073;
		public static final int TextInputLayout_startIconContentDescription = 5074;
		public static final int TextInputLayout_startIconDrawable = 5075;
		public static final int TextInputLayout_startIconTint = 5076;
		public static final int TextInputLayout_startIconTintMode = 5077;
		/**
		 * ThemeEnforcement_ holds 5078–5080, right before the Toolbar_ block.
		 */
		public static final int ThemeEnforcement_android_textAppearance = 5078;
		public static final int ThemeEnforcement_enforceMaterialTheme = 5079;
		public static final int ThemeEnforcement_enforceTextAppearance = 5080;
		/**
		 * The Toolbar_ entries run 5081 to 5110, 30 values for 30 names, in declaration order.
		 */
		public static final int Toolbar_android_gravity = 5081;
		public static final int Toolbar_android_minHeight = 5082;
		public static final int Toolbar_buttonGravity = 5083;
		public static final int Toolbar_collapseContentDescription = 5084;
		public static final int Toolbar_collapseIcon = 5085;
		public static final int Toolbar_contentInsetEnd = 5086;
		public static final int Toolbar_contentInsetEndWithActions = 5087;
		public static final int Toolbar_contentInsetLeft = 5088;
		public static final int Toolbar_contentInsetRight = 5089;
		public static final int Toolbar_contentInsetStart = 5090;
		public static final int Toolbar_contentInsetStartWithNavigation = 5091;
		public static final int Toolbar_logo = 5092;
		public static final int Toolbar_logoDescription = 5093;
		public static final int Toolbar_maxButtonHeight = 5094;
		public static final int Toolbar_menu = 5095;
		public static final int Toolbar_navigationContentDescription = 5096;
		public static final int Toolbar_navigationIcon = 5097;
		public static final int Toolbar_popupTheme = 5098;
		public static final int Toolbar_subtitle = 5099;
		public static final int Toolbar_subtitleTextAppearance = 5100;
		public static final int Toolbar_subtitleTextColor = 5101;
		public static final int Toolbar_title = 5102;
		public static final int Toolbar_titleMargin = 5103;
		public static final int Toolbar_titleMarginBottom = 5104;
		public static final int Toolbar_titleMarginEnd = 5105;
		public static final int Toolbar_titleMarginStart = 5106;
		public static final int Toolbar_titleMarginTop = 5107;
		public static final int Toolbar_titleMargins = 5108;
		public static final int Toolbar_titleTextAppearance = 5109;
		public static final int Toolbar_titleTextColor = 5110;
		/**
		 * Declared ahead of the View_ entries, but ViewBackgroundHelper_ takes 5116–5118, which is
		 * after View_theme at 5115.
		 */
		public static final int ViewBackgroundHelper_android_background = 5116;
		public static final int ViewBackgroundHelper_backgroundTint = 5117;
		public static final int ViewBackgroundHelper_backgroundTintMode = 5118;
		/**
		 * ViewPager2_android_orientation at 5119 fills the slot between the ViewBackgroundHelper_
		 * and ViewStubCompat_ values.
		 */
		public static final int ViewPager2_android_orientation = 5119;
		/**
		 * The values run id 5120, layout 5121 and inflatedId 5122, although inflatedId is declared
		 * second.
		 */
		public static final int ViewStubCompat_android_id = 5120;
		public static final int ViewStubCompat_android_inflatedId = 5122;
		public static final int ViewStubCompat_android_layout = 5121;
		/**
		 * View_ covers android_theme 5111, android_focusable 5112, paddingEnd 5113, paddingStart
		 * 5114 and theme 5115. View_android_theme and View_theme are separate constants four
		 * apart.
		 */
		public static final int View_android_focusable = 5112;
		public static final int View_android_theme = 5111;
		public static final int View_paddingEnd = 5113;
		public static final int View_paddingStart = 5114;
		public static final int View_theme = 5115;
		/**
		 * These names begin with a lowercase prefix. They take 5123–5129 after every capitalised
		 * prefix in the class.
		 */
		public static final int pickerview_wheelview_dividerColor = 5123;
		public static final int pickerview_wheelview_dividerWidth = 5124;
		public static final int pickerview_wheelview_gravity = 5125;
		public static final int pickerview_wheelview_lineSpacingMultiplier = 5126;
		public static final int pickerview_wheelview_textColorCenter = 5127;
		public static final int pickerview_wheelview_textColorOut = 5128;
		public static final int pickerview_wheelview_textSize = 5129;
		/**
		 * The scv_CropImageView_ entries take 5130 to 5148, 19 values for 19 names. 5148 is the
		 * highest value in this class.
		 */
		public static final int scv_CropImageView_scv_animation_duration = 5130;
		public static final int scv_CropImageView_scv_animation_enabled = 5131;
		public static final int scv_CropImageView_scv_background_color = 5132;
		public static final int scv_CropImageView_scv_crop_enabled = 5133;
		public static final int scv_CropImageView_scv_crop_mode = 5134;
		public static final int scv_CropImageView_scv_frame_color = 5135;
		public static final int scv_CropImageView_scv_frame_stroke_weight = 5136;
		public static final int scv_CropImageView_scv_guide_color = 5137;
		public static final int scv_CropImageView_scv_guide_show_mode = 5138;
		public static final int scv_CropImageView_scv_guide_stroke_weight = 5139;
		public static final int scv_CropImageView_scv_handle_color = 5140;
		public static final int scv_CropImageView_scv_handle_shadow_enabled = 5141;
		public static final int scv_CropImageView_scv_handle_show_mode = 5142;
		public static final int scv_CropImageView_scv_handle_size = 5143;
		public static final int scv_CropImageView_scv_img_src = 5144;
		public static final int scv_CropImageView_scv_initial_frame_scale = 5145;
		public static final int scv_CropImageView_scv_min_frame_size = 5146;
		public static final int scv_CropImageView_scv_overlay_color = 5147;
		public static final int scv_CropImageView_scv_touch_padding = 5148;
    }

    /**
     * The style values span 3221 to 3712. Declaration order does not match value order here
     * either; several groups are listed in a different sequence from their numbers. Names such as
     * CardView or AVLoadingIndicatorView also appear as prefixes in styleable, but a style
     * constant is a separate value.
     */
    public static final class style {
		/**
		 * The three AVLoadingIndicatorView style entries take 3221–3223, the lowest values in this
		 * class.
		 */
		public static final int AVLoadingIndicatorView = 3221;
		public static final int AVLoadingIndicatorView_Large = 3222;
		public static final int AVLoadingIndicatorView_Small = 3223;
		public static final int ActivityTranslucent = 3224;
		public static final int AlertDialog_AppCompat = 3225;
		public static final int AlertDialog_AppCompat_Light = 3226;
		public static final int Animation_AppCompat_Dialog = 3227;
		public static final int Animation_AppCompat_DropDownUp = 3228;
		public static final int Animation_AppCompat_Tooltip = 3229;
		public static final int Animation_Design_BottomSheetDialog = 3230;
		public static final int Animation_MaterialComponents_BottomSheetDialog = 3231;
		/**
		 * AppTheme is 3232 and AppThemeNoActionBar is 3233. The Base_ entries begin right after,
		 * at 3234.
		 */
		public static final int AppTheme = 3232;
		public static final int AppThemeNoActionBar = 3233;
		public static final int Base_AlertDialog_AppCompat = 3234;
		public static final int Base_AlertDialog_AppCompat_Light = 3235;
		public static final int Base_Animation_AppCompat_Dialog = 3236;
		public static final int Base_Animation_AppCompat_DropDownUp = 3237;
		public static final int Base_Animation_AppCompat_Tooltip = 3238;
		public static final int Base_CardView = 3239;
		/**
		 * DialogWindowTitleBackground is 3241 and is declared before DialogWindowTitle, which has
		 * the lower value 3240.
		 */
		public static final int Base_DialogWindowTitleBackground_AppCompat = 3241;
		public static final int Base_DialogWindowTitle_AppCompat = 3240;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3242;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3243;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3244;
		public static final int Base_TextAppearance_AppCompat = 3245;
		public static final int Base_TextAppearance_AppCompat_Body1 = 3246;
		public static final int Base_TextAppearance_AppCompat_Body2 = 3247;
		public static final int Base_TextAppearance_AppCompat_Button = 3248;
		public static final int Base_TextAppearance_AppCompat_Caption = 3249;
		public static final int Base_TextAppearance_AppCompat_Display1 = 3250;
		public static final int Base_TextAppearance_AppCompat_Display2 = 3251;
		public static final int Base_TextAppearance_AppCompat_Display3 = 3252;
		public static final int Base_TextAppearance_AppCompat_Display4 = 3253;
		public static final int Base_TextAppearance_AppCompat_Headline = 3254;
		public static final int Base_TextAppearance_AppCompat_Inverse = 3255;
		public static final int Base_TextAppearance_AppCompat_Large = 3256;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3257;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3258;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3259;
		public static final int Base_TextAppearance_AppCompat_Medium = 3260;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3261;
		public static final int Base_TextAppearance_AppCompat_Menu = 3262;
		public static final int Base_TextAppearance_AppCompat_SearchResult = 3263;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3264;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3265;
		public static final int Base_TextAppearance_AppCompat_Small = 3266;
		public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3267;
		public static final int Base_TextAppearance_AppCompat_Subhead = 3268;
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3269;
		public static final int Base_TextAppearance_AppCompat_Title = 3270;
		public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3271;
		public static final int Base_TextAppearance_AppCompat_Tooltip = 3272;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3273;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3274;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3275;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3276;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3277;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3278;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3279;
		public static final int Base_TextAppearance_AppCompat_Widget_Button = 3280;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3281;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3282;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3283;
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3284;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3285;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3286;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3287;
		public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3288;
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3289;
		public static final int Base_TextAppearance_MaterialComponents_Badge = 3290;
		public static final int Base_TextAppearance_MaterialComponents_Button = 3291;
		public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3292;
		public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3293;
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3294;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3295;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3296;
		/**
		 * The Base_ThemeOverlay_ entries (3330–3339) are declared before the Base_Theme_ ones, yet
		 * Base_Theme_ takes the lower span, 3297–3329.
		 */
		public static final int Base_ThemeOverlay_AppCompat = 3330;
		public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3331;
		public static final int Base_ThemeOverlay_AppCompat_Dark = 3332;
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3333;
		public static final int Base_ThemeOverlay_AppCompat_Dialog = 3334;
		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3335;
		public static final int Base_ThemeOverlay_AppCompat_Light = 3336;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3337;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3338;
		public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3339;
		/**
		 * At 3297 this is the lowest value among the Base_Theme_ and Base_ThemeOverlay_ entries.
		 */
		public static final int Base_Theme_AppCompat = 3297;
		public static final int Base_Theme_AppCompat_CompactMenu = 3298;
		public static final int Base_Theme_AppCompat_Dialog = 3299;
		/**
		 * DialogWhenLarge is declared between Dialog (3299) and Dialog_Alert (3300), yet its value
		 * is 3303, after FixedSize (3301) and MinWidth (3302). The same shift recurs for the Light
		 * and MaterialComponents variants below.
		 */
		public static final int Base_Theme_AppCompat_DialogWhenLarge = 3303;
		public static final int Base_Theme_AppCompat_Dialog_Alert = 3300;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3301;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3302;
		public static final int Base_Theme_AppCompat_Light = 3304;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3305;
		public static final int Base_Theme_AppCompat_Light_Dialog = 3306;
		/**
		 * Like the AppCompat case above, Light_DialogWhenLarge takes 3310, after
		 * Light_Dialog_MinWidth at 3309.
		 */
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3310;
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3307;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3308;
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3309;
		public static final int Base_Theme_MaterialComponents = 3311;
		public static final int Base_Theme_MaterialComponents_Bridge = 3312;
		public static final int Base_Theme_MaterialComponents_CompactMenu = 3313;
		public static final int Base_Theme_MaterialComponents_Dialog = 3314;
		/**
		 * MaterialComponents_DialogWhenLarge is 3319, which follows Dialog_MinWidth at 3318, not
		 * Dialog at 3314.
		 */
		public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3319;
		public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3315;
		public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3316;
		public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3317;
		public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3318;
		public static final int Base_Theme_MaterialComponents_Light = 3320;
		public static final int Base_Theme_MaterialComponents_Light_Bridge = 3321;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3322;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3323;
		public static final int Base_Theme_MaterialComponents_Light_Dialog = 3324;
		/**
		 * At 3329, Light_DialogWhenLarge is the highest Base_Theme_ value, one below
		 * Base_ThemeOverlay_AppCompat at 3330.
		 */
		public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3329;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3325;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3326;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3327;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3328;
		/**
		 * Declared ahead of the Base_V14_Theme_ entries, but at 3349 it follows them (3340–3348).
		 * Its siblings Dialog_Alert and MaterialAlertDialog take 3350 and 3351.
		 */
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3349;
        public static final int Base_V14_Theme_MaterialComponents = 3340;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3341;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3342;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3343;
        public static final int Base_V14_Theme_MaterialComponents_Light = 3344;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3345;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3346;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3347;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3348;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3350;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3351;
        /**
         * The versioned runs go V21 3352–3356, V22 3357–3358, V23 3359–3360, V26 3361–3363 and V28
         * 3364–3365. V7 then takes 3366–3373, placed after V28 because, in this run, '7' follows
         * '2' in the name text.
         */
        public static final int Base_V21_Theme_AppCompat = 3352;
        public static final int Base_V21_Theme_AppCompat_Dialog = 3353;
        public static final int Base_V21_Theme_AppCompat_Light = 3354;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3355;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3356;
        public static final int Base_V22_Theme_AppCompat = 3357;
        public static final int Base_V22_Theme_AppCompat_Light = 3358;
        public static final int Base_V23_Theme_AppCompat = 3359;
        public static final int Base_V23_Theme_AppCompat_Light = 3360;
        public static final int Base_V26_Theme_AppCompat = 3361;
        public static final int Base_V26_Theme_AppCompat_Light = 3362;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3363;
        public static final int Base_V28_Theme_AppCompat = 3364;
        public static final int Base_V28_Theme_AppCompat_Light = 3365;
        public static final int Base_V7_Theme_AppCompat = 3366;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3367;
        public static final int Base_V7_Theme_AppCompat_Light = 3368;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3369;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3370;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3371;
        public static final int Base_V7_Widget_AppCompat_EditText = 3372;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3373;
        /**
         * Base_Widget_AppCompat_ runs 3374 to 3431 in declaration order.
         * Base_Widget_Design_TabLayout is 3432, and Base_Widget_MaterialComponents_ covers
         * 3433–3442.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 3374;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 3375;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3376;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 3377;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 3378;
        public static final int Base_Widget_AppCompat_ActionButton = 3379;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3380;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3381;
        public static final int Base_Widget_AppCompat_ActionMode = 3382;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 3383;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3384;
        public static final int Base_Widget_AppCompat_Button = 3385;
        public static final int Base_Widget_AppCompat_Button_Borderless = 3386;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3387;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3388;
        public static final int Base_Widget_AppCompat_Button_Colored = 3389;
        public static final int Base_Widget_AppCompat_Button_Small = 3390;
        public static final int Base_Widget_AppCompat_ButtonBar = 3391;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3392;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3393;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3394;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3395;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3396;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3397;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3398;
        public static final int Base_Widget_AppCompat_EditText = 3399;
        public static final int Base_Widget_AppCompat_ImageButton = 3400;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 3401;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3402;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3403;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3404;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3405;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3406;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 3407;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3408;
        public static final int Base_Widget_AppCompat_ListMenuView = 3409;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 3410;
        public static final int Base_Widget_AppCompat_ListView = 3411;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 3412;
        public static final int Base_Widget_AppCompat_ListView_Menu = 3413;
        public static final int Base_Widget_AppCompat_PopupMenu = 3414;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3415;
        public static final int Base_Widget_AppCompat_PopupWindow = 3416;
        public static final int Base_Widget_AppCompat_ProgressBar = 3417;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3418;
        public static final int Base_Widget_AppCompat_RatingBar = 3419;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3420;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 3421;
        public static final int Base_Widget_AppCompat_SearchView = 3422;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3423;
        public static final int Base_Widget_AppCompat_SeekBar = 3424;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3425;
        public static final int Base_Widget_AppCompat_Spinner = 3426;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 3427;
        public static final int Base_Widget_AppCompat_TextView = 3428;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3429;
        public static final int Base_Widget_AppCompat_Toolbar = 3430;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3431;
        public static final int Base_Widget_Design_TabLayout = 3432;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 3433;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 3434;
        public static final int Base_Widget_MaterialComponents_Chip = 3435;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 3436;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 3437;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3438;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 3439;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 3440;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 3441;
        public static final int Base_Widget_MaterialComponents_TextView = 3442;
        /**
         * CardView, CardView_Dark and CardView_Light take 3443–3445. CommonDialog and
         * CommonDialog1 follow at 3446 and 3447.
         */
        public static final int CardView = 3443;
        public static final int CardView_Dark = 3444;
        public static final int CardView_Light = 3445;
        public static final int CommonDialog = 3446;
        public static final int CommonDialog1 = 3447;
        /**
         * The five ElasticMenuAnimation_ entries take 3448–3452 in declaration order.
         */
        public static final int ElasticMenuAnimation_BL = 3448;
        public static final int ElasticMenuAnimation_BR = 3449;
        public static final int ElasticMenuAnimation_Center = 3450;
        public static final int ElasticMenuAnimation_TL = 3451;
        public static final int ElasticMenuAnimation_TR = 3452;
        public static final int EmptyTheme = 3453;
        public static final int FadeMenuAnimation = 3454;
        public static final int ImagePickerTheme = 3455;
        public static final int ImagePickerThemeFullScreen = 3456;
        public static final int Launcher = 3457;
        public static final int MaterialAlertDialog_MaterialComponents = 3458;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 3459;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 3460;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 3461;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 3462;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 3463;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 3464;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 3465;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 3466;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 3467;
        public static final int MyAnimationBottom = 3468;
        public static final int MyDatePickerDialogTheme = 3469;
        public static final int MyTransparent = 3470;
        /**
         * Platform_ runs 3471–3484, including Platform_V21_ at 3480–3481 and Platform_V25_ at
         * 3482–3483.
         */
        public static final int Platform_AppCompat = 3471;
        public static final int Platform_AppCompat_Light = 3472;
        public static final int Platform_MaterialComponents = 3473;
        public static final int Platform_MaterialComponents_Dialog = 3474;
        public static final int Platform_MaterialComponents_Light = 3475;
        public static final int Platform_MaterialComponents_Light_Dialog = 3476;
        public static final int Platform_ThemeOverlay_AppCompat = 3477;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 3478;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 3479;
        public static final int Platform_V21_AppCompat = 3480;
        public static final int Platform_V21_AppCompat_Light = 3481;
        public static final int Platform_V25_AppCompat = 3482;
        public static final int Platform_V25_AppCompat_Light = 3483;
        public static final int Platform_Widget_AppCompat_Spinner = 3484;
        /**
         * RtlOverlay_ covers 3485–3499 and RtlUnderlay_ covers 3500–3501.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3485;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 3486;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 3487;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 3488;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 3489;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 3490;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 3491;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 3492;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 3493;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 3494;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 3495;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 3496;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 3497;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 3498;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 3499;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 3500;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 3501;
        public static final int SearchATheme = 3502;
        /**
         * ShapeAppearance_ takes 3503–3507 and ShapeAppearanceOverlay_ takes 3508–3522.
         */
        public static final int ShapeAppearance_MaterialComponents = 3503;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 3504;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 3505;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 3506;
        public static final int ShapeAppearance_MaterialComponents_Test = 3507;
        public static final int ShapeAppearanceOverlay = 3508;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 3509;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 3510;
        public static final int ShapeAppearanceOverlay_Cut = 3511;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 3512;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 3513;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 3514;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 3515;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 3516;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 3517;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 3518;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 3519;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 3520;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 3521;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 3522;
        /**
         * The five ShowUpAnimation_ entries take 3523–3527. SuperCheckboxTheme follows at 3528.
         */
        public static final int ShowUpAnimation_BL = 3523;
        public static final int ShowUpAnimation_BR = 3524;
        public static final int ShowUpAnimation_Center = 3525;
        public static final int ShowUpAnimation_TL = 3526;
        public static final int ShowUpAnimation_TR = 3527;
        public static final int SuperCheckboxTheme = 3528;
        /**
         * The Test_ entries hold 3530–3534. TabLayoutTextStyle32pt, declared after them, has the
         * lower value 3529.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 3530;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 3531;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 3532;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 3533;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3534;
        /**
         * 3529 places this entry between SuperCheckboxTheme (3528) and
         * Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day (3530).
         */
        public static final int TabLayoutTextStyle32pt = 3529;
        /**
         * The TestStyle and TestTheme entries run 3535–3540. TextAppearance_AppCompat then starts
         * at 3541.
         */
        public static final int TestStyleWithLineHeight = 3535;
        public static final int TestStyleWithLineHeightAppearance = 3536;
        public static final int TestStyleWithThemeLineHeightAttribute = 3537;
        public static final int TestStyleWithoutLineHeight = 3538;
        public static final int TestThemeWithLineHeight = 3539;
        public static final int TestThemeWithLineHeightDisabled = 3540;
        /**
         * The TextAppearance_ family runs in declaration order. AppCompat_ takes 3541–3588,
         * Compat_Notification_ 3589–3598, Design_ 3599–3606, MaterialComponents_ 3607–3621 and
         * Widget_ 3622–3624.
         */
        public static final int TextAppearance_AppCompat = 3541;
        public static final int TextAppearance_AppCompat_Body1 = 3542;
        public static final int TextAppearance_AppCompat_Body2 = 3543;
        public static final int TextAppearance_AppCompat_Button = 3544;
        public static final int TextAppearance_AppCompat_Caption = 3545;
        public static final int TextAppearance_AppCompat_Display1 = 3546;
        public static final int TextAppearance_AppCompat_Display2 = 3547;
        public static final int TextAppearance_AppCompat_Display3 = 3548;
        public static final int TextAppearance_AppCompat_Display4 = 3549;
        public static final int TextAppearance_AppCompat_Headline = 3550;
        public static final int TextAppearance_AppCompat_Inverse = 3551;
        public static final int TextAppearance_AppCompat_Large = 3552;
        public static final int TextAppearance_AppCompat_Large_Inverse = 3553;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 3554;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 3555;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3556;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3557;
        public static final int TextAppearance_AppCompat_Medium = 3558;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 3559;
        public static final int TextAppearance_AppCompat_Menu = 3560;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 3561;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 3562;
        public static final int TextAppearance_AppCompat_Small = 3563;
        public static final int TextAppearance_AppCompat_Small_Inverse = 3564;
        public static final int TextAppearance_AppCompat_Subhead = 3565;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 3566;
        public static final int TextAppearance_AppCompat_Title = 3567;
        public static final int TextAppearance_AppCompat_Title_Inverse = 3568;
        public static final int TextAppearance_AppCompat_Tooltip = 3569;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 3570;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3571;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3572;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 3573;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3574;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3575;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 3576;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 3577;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 3578;
        public static final int TextAppearance_AppCompat_Widget_Button = 3579;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3580;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 3581;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 3582;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 3583;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 3584;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 3585;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 3586;
        public static final int TextAppearance_AppCompat_Widget_Switch = 3587;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3588;
        public static final int TextAppearance_Compat_Notification = 3589;
        public static final int TextAppearance_Compat_Notification_Info = 3590;
        public static final int TextAppearance_Compat_Notification_Info_Media = 3591;
        public static final int TextAppearance_Compat_Notification_Line2 = 3592;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 3593;
        public static final int TextAppearance_Compat_Notification_Media = 3594;
        public static final int TextAppearance_Compat_Notification_Time = 3595;
        public static final int TextAppearance_Compat_Notification_Time_Media = 3596;
        public static final int TextAppearance_Compat_Notification_Title = 3597;
        public static final int TextAppearance_Compat_Notification_Title_Media = 3598;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 3599;
        public static final int TextAppearance_Design_Counter = 3600;
        public static final int TextAppearance_Design_Counter_Overflow = 3601;
        public static final int TextAppearance_Design_Error = 3602;
        public static final int TextAppearance_Design_HelperText = 3603;
        public static final int TextAppearance_Design_Hint = 3604;
        public static final int TextAppearance_Design_Snackbar_Message = 3605;
        public static final int TextAppearance_Design_Tab = 3606;
        public static final int TextAppearance_MaterialComponents_Badge = 3607;
        public static final int TextAppearance_MaterialComponents_Body1 = 3608;
        public static final int TextAppearance_MaterialComponents_Body2 = 3609;
        public static final int TextAppearance_MaterialComponents_Button = 3610;
        public static final int TextAppearance_MaterialComponents_Caption = 3611;
        public static final int TextAppearance_MaterialComponents_Chip = 3612;
        public static final int TextAppearance_MaterialComponents_Headline1 = 3613;
        public static final int TextAppearance_MaterialComponents_Headline2 = 3614;
        public static final int TextAppearance_MaterialComponents_Headline3 = 3615;
        public static final int TextAppearance_MaterialComponents_Headline4 = 3616;
        public static final int TextAppearance_MaterialComponents_Headline5 = 3617;
        public static final int TextAppearance_MaterialComponents_Headline6 = 3618;
        public static final int TextAppearance_MaterialComponents_Overline = 3619;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 3620;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 3621;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3622;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3623;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 3624;
        /**
         * The ThemeOverlay_ entries start at 3701 and rise by one to
         * ThemeOverlay_MaterialComponents_ActionBar at 3712, the highest value in this class.
         */
        public static final int ThemeOverlay_AppCompat = 3701;
        public static final int ThemeOverlay_AppCompat_ActionBar = 3702;
        public static final int ThemeOverlay_AppCompat_Dark = 3703;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 3704;
        public static final int ThemeOverlay_AppCompat_DayNight = 3705;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 3706;
        public static final int ThemeOverlay_AppCompat_Dialog = 3707;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 3708;
        public static final int ThemeOverlay_AppCompat_Light = 3709;
        public static final int ThemeOverlay_Design_TextInputEditText = 3710;
        public static final int ThemeOverlay_MaterialComponents = 3711;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 3712;
    }

    /**
     * The shown id fields count up by one in declaration order from enterAlways = 2084 to tvML =
     * 2651, 568 values for 568 names. Their order follows the character codes of the names:
     * uppercase letters first, then '_', then lowercase. For example, ivZT is 2218, iv_cover 2219
     * and ivmg 2225. Each field is followed by a blank line.
     */
    public static final class id {
/**
 * The annotation binds only to the declaration after it, enterAlways, not to the class or the
 * later fields. SuppressWarnings is kept only in source, so it has no effect at run time.
 */
@SuppressWarnings("ALL")
    public static final int enterAlways = 2084;

    public static final int enterAlwaysCollapsed = 2085;

    public static final int error_img = 2086;

    public static final int error_reload_btn = 2087;

    public static final int error_text = 2088;

    /**
     * The et-prefixed fields run etAccount 2089 through etTel 2099. et_input is 2100, placed after
     * them because '_' follows uppercase letters.
     */
    public static final int etAccount = 2089;

    public static final int etAddress = 2090;

    public static final int etCode = 2091;

    public static final int etContent = 2092;

    public static final int etMoney = 2093;

    public static final int etName = 2094;

    public static final int etPassword = 2095;

    public static final int etPasswordOnce = 2096;

    public static final int etPhone = 2097;

    public static final int etSearch = 2098;

    public static final int etTel = 2099;

    public static final int et_input = 2100;

    public static final int exitUntilCollapsed = 2101;

    public static final int expand_activities_button = 2102;

    public static final int expanded_menu = 2103;

    public static final int fade = 2104;

    public static final int fill = 2105;

    public static final int fill_horizontal = 2106;

    public static final int fill_vertical = 2107;

    public static final int filled = 2108;

    public static final int filter_chip = 2109;

    public static final int fitToContents = 2110;

    public static final int fit_image = 2111;

    public static final int fixed = 2112;

    /**
     * flBanner (2113) precedes fl_pop_blank (2114) for the same reason: 'B' comes before '_'.
     */
    public static final int flBanner = 2113;

    public static final int fl_pop_blank = 2114;

    public static final int footer_bar = 2115;

    public static final int forever = 2116;

    public static final int fragment_container_view_tag = 2117;

    public static final int free = 2118;

    public static final int freeCropImageView = 2119;

    public static final int ghost_view = 2120;

    public static final int ghost_view_holder = 2121;

    public static final int glide_custom_view_target_tag = 2122;

    public static final int gone = 2123;

    public static final int group_divider = 2124;

    public static final int groups = 2125;

    public static final int hideable = 2126;

    public static final int home = 2127;

    public static final int homeAsUp = 2128;

    public static final int horizontal = 2129;

    public static final int hour = 2130;

    public static final int icon = 2131;

    public static final int icon_group = 2132;

    public static final int ifRoom = 2133;

    public static final int image = 2134;

    public static final int imageErrorCancle = 2135;

    public static final int indicator = 2136;

    public static final int indicator_container = 2137;

    /**
     * id.info is 2138. It is unrelated to color.info, 1094, so the two cannot be used in place of
     * each other.
     */
    public static final int info = 2138;

    public static final int inside = 2139;

    public static final int invisible = 2140;

    public static final int ip_rl_box = 2141;

    public static final int italic = 2142;

    public static final int item = 2143;

    public static final int itemView = 2144;

    public static final int item_power_menu_layout = 2145;

    public static final int item_power_menu_title = 2146;

    public static final int item_title = 2147;

    public static final int item_touch_helper_previous_elevation = 2148;

    /**
     * iv is 2149, and iv22 at 2150 follows it because a shorter name that is a prefix of a longer
     * one comes first. The iv-prefixed fields run to ivmg at 2225.
     */
    public static final int iv = 2149;

    public static final int iv22 = 2150;

    public static final int ivAccountDel = 2151;

    public static final int ivAddressDel = 2152;

    public static final int ivAddressLogo = 2153;

    public static final int ivAddressRight = 2154;

    public static final int ivAliLogo = 2155;

    public static final int ivAliPay = 2156;

    public static final int ivAreaRight = 2157;

    public static final int ivAvatar = 2158;

    public static final int ivBG = 2159;

    public static final int ivBJ = 2160;

    public static final int ivBack = 2161;

    public static final int ivBookPhoto = 2162;

    public static final int ivBuy = 2163;

    public static final int ivCheck = 2164;

    /**
     * ivCheck50 (2165) follows ivCheck (2164), again because the shorter prefix comes first.
     */
    public static final int ivCheck50 = 2165;

    public static final int ivClose = 2166;

    public static final int ivContent = 2167;

    public static final int ivDS = 2168;

    public static final int ivDel = 2169;

    public static final int ivDown = 2170;

    public static final int ivDownload = 2171;

    public static final int ivDownloaded = 2172;

    public static final int ivEnter = 2173;

    public static final int ivImage = 2174;

    public static final int ivLast = 2175;

    public static final int ivLastChapter = 2176;

    public static final int ivLock = 2177;

    public static final int ivLockRight = 2178;

    public static final int ivM = 2179;

    public static final int ivML = 2180;

    public static final int ivMenuClose = 2181;

    public static final int ivMode = 2182;

    public static final int ivMore = 2183;

    public static final int ivNameDel = 2184;

    public static final int ivNext = 2185;

    public static final int ivNextChapter = 2186;

    public static final int ivPhoto = 2187;

    public static final int ivPlay = 2188;

    public static final int ivPull = 2189;

    public static final int ivRead = 2190;

    public static final int ivRight = 2191;

    public static final int ivSQ = 2192;

    public static final int ivSX = 2193;

    public static final int ivSearch = 2194;

    public static final int ivSet = 2195;

    public static final int ivSetPlay = 2196;

    public static final int ivShow = 2197;

    public static final int ivShowOnce = 2198;

    /**
     * The values run ivTC 2199, ivTSQ 2200, ivTabHome 2201. Uppercase 'C' and 'S' come before
     * lowercase 'a'.
     */
    public static final int ivTC = 2199;

    public static final int ivTSQ = 2200;

    public static final int ivTabHome = 2201;

    public static final int ivTabMessage = 2202;

    public static final int ivTabMine = 2203;

    public static final int ivTabPlay = 2204;

    public static final int ivTabShare = 2205;

    public static final int ivTelDel = 2206;

    public static final int ivTextDel = 2207;

    public static final int ivType = 2208;

    public static final int ivVoice = 2209;

    public static final int ivVoicePlaying = 2210;

    public static final int ivW = 2211;

    public static final int ivWXLogin = 2212;

    public static final int ivWXLogo = 2213;

    public static final int ivWXPay = 2214;

    public static final int ivXH = 2215;

    public static final int ivZSLogo = 2216;

    public static final int ivZSPay = 2217;

    public static final int ivZT = 2218;

    /**
     * iv_cover is 2219, one after ivZT at 2218, since '_' follows 'Z'.
     */
    public static final int iv_cover = 2219;

    public static final int iv_folder_check = 2220;

    public static final int iv_image = 2221;

    public static final int iv_noNetwork = 2222;

    public static final int iv_tab_icon = 2223;

    public static final int iv_thumb = 2224;

    /**
     * ivmg is 2225 and comes after iv_thumb (2224), since lowercase 'm' follows '_'.
     */
    public static final int ivmg = 2225;

    public static final int labeled = 2226;

    public static final int largeLabel = 2227;

    public static final int left = 2228;

    public static final int left_to_right = 2229;

    /**
     * line is 2230, line1 2231, line3 2232 and lineAccountLogin 2233. Digits come before letters.
     * color.line is a separate value, 1109.
     */
    public static final int line = 2230;

    public static final int line1 = 2231;

    public static final int line3 = 2232;

    public static final int lineAccountLogin = 2233;

    public static final int lineAllMoney = 2234;

    public static final int lineAuthenticationLogin = 2235;

    public static final int lineBottom = 2236;

    public static final int lineCode = 2237;

    public static final int lineMoney = 2238;

    public static final int lineTop = 2239;

    public static final int listMode = 2240;

    /**
     * listView (2241) precedes list_item (2242) because 'V' comes before '_'.
     */
    public static final int listView = 2241;

    public static final int list_item = 2242;

    /**
     * The ll-prefixed fields start at ll = 2243 and run through llZTSet = 2330, followed by
     * ll_content, ll_dir and ll_tap at 2331–2333.
     */
    public static final int ll = 2243;

    public static final int llAbout = 2244;

    public static final int llAccount = 2245;

    public static final int llAddress = 2246;

    public static final int llAllMoney = 2247;

    public static final int llApplyDL = 2248;

    public static final int llAvatar = 2249;

    public static final int llB = 2250;

    public static final int llBG = 2251;

    public static final int llBJ = 2252;

    public static final int llBgSet = 2253;

    public static final int llBookList = 2254;

    public static final int llBottom = 2255;

    public static final int llBrowsingHistory = 2256;

    public static final int llCZXF = 2257;

    public static final int llCatalogList = 2258;

    public static final int llChangePassword = 2259;

    public static final int llCheckUpdata = 2260;

    public static final int llChoose = 2261;

    public static final int llCode = 2262;

    public static final int llCollect = 2263;

    public static final int llContent = 2264;

    public static final int llContent1 = 2265;

    public static final int llContent2 = 2266;

    public static final int llContent3 = 2267;

    public static final int llCountDownView = 2268;

    public static final int llCourseCatalog = 2269;

    public static final int llCourseCatalogList = 2270;

    public static final int llCourseList = 2271;

    public static final int llDIY = 2272;

    public static final int llDL = 2273;

    public static final int llDLMenu = 2274;

    public static final int llDS = 2275;

    public static final int llDown = 2276;

    public static final int llEdit = 2277;

    public static final int llEmile = 2278;

    public static final int llFast = 2279;

    public static final int llFeedback = 2280;

    public static final int llGMJL = 2281;

    public static final int llGRDA = 2282;

    public static final int llHYCZ = 2283;

    public static final int llHelpPay = 2284;

    public static final int llHomeSchool = 2285;

    public static final int llJXBB = 2286;

    public static final int llKCTC = 2287;

    public static final int llLoadFailed = 2288;

    public static final int llLoading = 2289;

    public static final int llML = 2290;

    public static final int llMessage = 2291;

    public static final int llMineWalletA = 2292;

    public static final int llMode = 2293;

    public static final int llMoney = 2294;

    public static final int llMore = 2295;

    public static final int llName = 2296;

    public static final int llOrder = 2297;

    public static final int llPassword = 2298;

    public static final int llPasswordOnce = 2299;

    public static final int llPhone = 2300;

    public static final int llPlay = 2301;

    public static final int llQQ = 2302;

    public static final int llSQ = 2303;

    public static final int llSX = 2304;

    public static final int llSearch = 2305;

    public static final int llSet = 2306;

    public static final int llSetCollect = 2307;

    public static final int llSetPlay = 2308;

    public static final int llSex = 2309;

    public static final int llShare = 2310;

    public static final int llSize = 2311;

    public static final int llTC = 2312;

    public static final int llTGJL = 2313;

    public static final int llTabHome = 2314;

    public static final int llTabMessage = 2315;

    public static final int llTabMine = 2316;

    public static final int llTabShare = 2317;

    public static final int llTel = 2318;

    public static final int llTest = 2319;

    public static final int llTitle = 2320;

    public static final int llWDYF = 2321;

    public static final int llWX = 2322;

    public static final int llWXF = 2323;

    public static final int llXH = 2324;

    public static final int llYH = 2325;

    public static final int llYHCode = 2326;

    public static final int llYHDL = 2327;

    public static final int llZJSet = 2328;

    public static final int llZT = 2329;

    public static final int llZTSet = 2330;

    public static final int ll_content = 2331;

    public static final int ll_dir = 2332;

    public static final int ll_tap = 2333;

    public static final int load_more_load_complete_view = 2334;

    public static final int load_more_load_end_view = 2335;

    public static final int load_more_load_fail_view = 2336;

    public static final int load_more_loading_view = 2337;

    public static final int loading_progress = 2338;

    public static final int loading_text = 2339;

    /**
     * The m-prefixed fields with an uppercase second letter take 2340–2364. margin follows at 2365
     * because lowercase 'a' comes after uppercase 'Y' in mYSKCRecyclerView.
     */
    public static final int mAVLoadingIndicatorView = 2340;

    public static final int mBanner = 2341;

    public static final int mBtn_Cancel = 2342;

    public static final int mCountDownView = 2343;

    public static final int mCoursePlayControlMenu = 2344;

    public static final int mCustomWebView = 2345;

    public static final int mDSRecyclerView = 2346;

    public static final int mDrawerLayout = 2347;

    public static final int mFrameLayout = 2348;

    public static final int mIndexBar = 2349;

    public static final int mLoadingLayout = 2350;

    public static final int mMagicTab = 2351;

    public static final int mNestedScrollView = 2352;

    public static final int mPageView = 2353;

    public static final int mPieChart = 2354;

    public static final int mPtrClassicFrameLayout = 2355;

    public static final int mReadRecyclerView = 2356;

    public static final int mRecyclerView = 2357;

    public static final int mSegmentTabLayout = 2358;

    public static final int mTabLayout = 2359;

    public static final int mTagFlowLayout = 2360;

    public static final int mTv_Title = 2361;

    public static final int mViewPager = 2362;

    public static final int mWebView = 2363;

    public static final int mYSKCRecyclerView = 2364;

    public static final int margin = 2365;

    public static final int margin_bottom = 2366;

    public static final int mask = 2367;

    public static final int masked = 2368;

    public static final int masker = 2369;

    public static final int media_actions = 2370;

    public static final int menu = 2371;

    public static final int menuView = 2372;

    public static final int message = 2373;

    public static final int messageSwitch = 2374;

    public static final int middle = 2375;

    public static final int min = 2376;

    public static final int mini = 2377;

    public static final int month = 2378;

    public static final int month_grid = 2379;

    public static final int month_navigation_bar = 2380;

    public static final int month_navigation_fragment_toggle = 2381;

    public static final int month_navigation_next = 2382;

    public static final int month_navigation_previous = 2383;

    public static final int month_title = 2384;

    /**
     * The mtrl_ entries run 2385 to 2404, after month_title (2384) and before multiply (2405).
     */
    public static final int mtrl_calendar_day_selector_frame = 2385;

    public static final int mtrl_calendar_days_of_week = 2386;

    public static final int mtrl_calendar_frame = 2387;

    public static final int mtrl_calendar_main_pane = 2388;

    public static final int mtrl_calendar_months = 2389;

    public static final int mtrl_calendar_selection_frame = 2390;

    public static final int mtrl_calendar_text_input_frame = 2391;

    public static final int mtrl_calendar_year_selector_frame = 2392;

    public static final int mtrl_card_checked_layer_id = 2393;

    public static final int mtrl_child_content_container = 2394;

    public static final int mtrl_internal_children_alpha_tag = 2395;

    public static final int mtrl_picker_fullscreen = 2396;

    public static final int mtrl_picker_header = 2397;

    public static final int mtrl_picker_header_selection_text = 2398;

    public static final int mtrl_picker_header_title_and_selection = 2399;

    public static final int mtrl_picker_header_toggle = 2400;

    public static final int mtrl_picker_text_input_date = 2401;

    public static final int mtrl_picker_text_input_range_end = 2402;

    public static final int mtrl_picker_text_input_range_start = 2403;

    public static final int mtrl_picker_title_text = 2404;

    public static final int multiply = 2405;

    public static final int navigation_header_container = 2406;

    public static final int never = 2407;

    public static final int noScroll = 2408;

    public static final int no_network_img = 2409;

    public static final int no_network_reload_btn = 2410;

    public static final int no_network_text = 2411;

    public static final int none = 2412;

    public static final int normal = 2413;

    public static final int not_show = 2414;

    public static final int notification_background = 2415;

    public static final int notification_main_column = 2416;

    public static final int notification_main_column_container = 2417;

    public static final int off = 2418;

    public static final int on = 2419;

    public static final int options1 = 2420;

    public static final int options2 = 2421;

    public static final int options3 = 2422;

    public static final int optionspicker = 2423;

    public static final int otherView = 2424;

    public static final int outline = 2425;

    public static final int outmost_container = 2426;

    public static final int packed = 2427;

    public static final int pager = 2428;

    public static final int parallax = 2429;

    public static final int parent = 2430;

    public static final int parentPanel = 2431;

    public static final int parent_matrix = 2432;

    public static final int password_toggle = 2433;

    public static final int peekHeight = 2434;

    public static final int percent = 2435;

    public static final int photoViewContainer = 2436;

    public static final int pin = 2437;

    public static final int placeholderView = 2438;

    public static final int playProgress = 2439;

    public static final int power_background = 2440;

    public static final int power_menu_card = 2441;

    public static final int power_menu_listView = 2442;

    public static final int progress_circular = 2443;

    public static final int progress_horizontal = 2444;

    public static final int ptr_classic_header_rotate_view = 2445;

    public static final int ptr_classic_header_rotate_view_header_last_update = 2446;

    public static final int ptr_classic_header_rotate_view_header_text = 2447;

    public static final int ptr_classic_header_rotate_view_header_title = 2448;

    public static final int ptr_classic_header_rotate_view_progressbar = 2449;

    public static final int radio = 2450;

    public static final int ratio_16_9 = 2451;

    public static final int ratio_3_4 = 2452;

    public static final int ratio_4_3 = 2453;

    public static final int ratio_9_16 = 2454;

    public static final int rectangle = 2455;

    public static final int recycler = 2456;

    public static final int recyclerView = 2457;

    public static final int resultFrameLayout = 2458;

    public static final int right = 2459;

    public static final int right_icon = 2460;

    public static final int right_side = 2461;

    public static final int right_to_left = 2462;

    /**
     * rl is 2463, and the rl-prefixed fields with an uppercase third letter continue to rlZSPay at
     * 2482. rllAccountLogin takes 2483 because lowercase 'l' follows 'Z'.
     */
    public static final int rl = 2463;

    public static final int rlAddress = 2464;

    public static final int rlAliPay = 2465;

    public static final int rlArea = 2466;

    public static final int rlAuthenticationLogin = 2467;

    public static final int rlContent = 2468;

    public static final int rlContentZS = 2469;

    public static final int rlDel = 2470;

    public static final int rlLastChapter = 2471;

    public static final int rlM = 2472;

    public static final int rlMore = 2473;

    public static final int rlNextChapter = 2474;

    public static final int rlPhoto = 2475;

    public static final int rlPreason = 2476;

    public static final int rlRemoveCatalog = 2477;

    public static final int rlRemoveVip = 2478;

    public static final int rlTitle = 2479;

    public static final int rlW = 2480;

    public static final int rlWXPay = 2481;

    public static final int rlZSPay = 2482;

    public static final int rllAccountLogin = 2483;

    public static final int rounded = 2484;

    public static final int rtv_msg_tip = 2485;

    public static final int rv_topbar = 2486;

    public static final int save_non_transition_alpha = 2487;

    public static final int save_overlay_view = 2488;

    public static final int scale = 2489;

    public static final int screen = 2490;

    public static final int scroll = 2491;

    public static final int scrollIndicatorDown = 2492;

    public static final int scrollIndicatorUp = 2493;

    /**
     * scrollView (2494), scroll_view (2495) and scrollable (2496) are three separate ids, ordered
     * 'V', '_', 'a'.
     */
    public static final int scrollView = 2494;

    public static final int scroll_view = 2495;

    public static final int scrollable = 2496;

    public static final int search_badge = 2497;

    public static final int search_bar = 2498;

    public static final int search_button = 2499;

    public static final int search_close_btn = 2500;

    public static final int search_edit_frame = 2501;

    public static final int search_go_btn = 2502;

    public static final int search_mag_icon = 2503;

    public static final int search_plate = 2504;

    public static final int search_src_text = 2505;

    public static final int search_voice_btn = 2506;

    public static final int second = 2507;

    public static final int select_dialog_listview = 2508;

    public static final int selected = 2509;

    public static final int shortcut = 2510;

    public static final int showCustom = 2511;

    public static final int showHome = 2512;

    public static final int showTitle = 2513;

    public static final int show_always = 2514;

    public static final int show_on_touch = 2515;

    public static final int skipCollapsed = 2516;

    public static final int slide = 2517;

    public static final int smallLabel = 2518;

    public static final int snackbar_action = 2519;

    public static final int snackbar_text = 2520;

    public static final int snap = 2521;

    public static final int snapMargins = 2522;

    public static final int spacer = 2523;

    public static final int split_action_bar = 2524;

    public static final int spread = 2525;

    public static final int spread_inside = 2526;

    public static final int square = 2527;

    public static final int src_atop = 2528;

    public static final int src_in = 2529;

    public static final int src_over = 2530;

    public static final int standard = 2531;

    public static final int start = 2532;

    public static final int status_bar_latest_event_content = 2533;

    public static final int stretch = 2534;

    public static final int submenuarrow = 2535;

    public static final int submit_area = 2536;

    public static final int tabMode = 2537;

    public static final int tag_accessibility_actions = 2538;

    public static final int tag_accessibility_clickable_spans = 2539;

    public static final int tag_accessibility_heading = 2540;

    public static final int tag_accessibility_pane_title = 2541;

    public static final int tag_screen_reader_focusable = 2542;

    public static final int tag_transition_group = 2543;

    public static final int tag_unhandled_key_event_manager = 2544;

    public static final int tag_unhandled_key_listeners = 2545;

    public static final int test_checkbox_android_button_tint = 2546;

    public static final int test_checkbox_app_button_tint = 2547;

    /**
     * text is 2548, text2 2549, then textEnd through textView up to 2554, text_input_end_icon
     * 2555, and textinput_counter 2557.
     */
    public static final int text = 2548;

    public static final int text2 = 2549;

    public static final int textEnd = 2550;

    public static final int textSpacerNoButtons = 2551;

    public static final int textSpacerNoTitle = 2552;

    public static final int textStart = 2553;

    public static final int textView = 2554;

    public static final int text_input_end_icon = 2555;

    public static final int text_input_start_icon = 2556;

    public static final int textinput_counter = 2557;

    public static final int textinput_error = 2558;

    public static final int textinput_helper_text = 2559;

    public static final int time = 2560;

    public static final int timepicker = 2561;

    public static final int title = 2562;

    public static final int titleDividerNoCustom = 2563;

    public static final int title_container = 2564;

    public static final int title_template = 2565;

    public static final int top = 2566;

    public static final int topPanel = 2567;

    public static final int top_bar = 2568;

    public static final int top_to_bottom = 2569;

    public static final int touch_outside = 2570;

    public static final int transition_current_scene = 2571;

    public static final int transition_layout_save = 2572;

    public static final int transition_position = 2573;

    public static final int transition_scene_layoutid_cache = 2574;

    public static final int transition_transform = 2575;

    public static final int translucent_view = 2576;

    /**
     * tv is 2577. tv10 through tv31 fill 2578–2585, and tvAccount follows at 2586.
     */
    public static final int tv = 2577;

    public static final int tv10 = 2578;

    public static final int tv11 = 2579;

    public static final int tv12 = 2580;

    public static final int tv13 = 2581;

    public static final int tv20 = 2582;

    public static final int tv21 = 2583;

    public static final int tv30 = 2584;

    public static final int tv31 = 2585;

    public static final int tvAccount = 2586;

    public static final int tvAccountLogin = 2587;

    public static final int tvAdd = 2588;

    public static final int tvAddTime = 2589;

    public static final int tvAddress = 2590;

    public static final int tvAddressInfo = 2591;

    public static final int tvAllDiamondNum = 2592;

    public static final int tvAllMoney = 2593;

    public static final int tvAllTime = 2594;

    public static final int tvArea = 2595;

    public static final int tvAuthenticationLogin = 2596;

    public static final int tvAuthor = 2597;

    public static final int tvB = 2598;

    public static final int tvBJ = 2599;

    public static final int tvBg1 = 2600;

    public static final int tvBg2 = 2601;

    public static final int tvBg3 = 2602;

    public static final int tvBg4 = 2603;

    /**
     * tvBookName (2604) and tvBookNmae (2605) are distinct ids, so code that compares a view id
     * against one never matches the other.
     */
    public static final int tvBookName = 2604;

    public static final int tvBookNmae = 2605;

    public static final int tvBuy = 2606;

    public static final int tvCZXF = 2607;

    /**
     * tvCancel (2608), tvCancle (2609) and tvCancleOrder (2610) are three separate ids.
     */
    public static final int tvCancel = 2608;

    public static final int tvCancle = 2609;

    public static final int tvCancleOrder = 2610;

    public static final int tvCatalogName = 2611;

    public static final int tvChapterName = 2612;

    public static final int tvCheck = 2613;

    public static final int tvCode = 2614;

    public static final int tvCode1 = 2615;

    public static final int tvCommit = 2616;

    public static final int tvContent = 2617;

    public static final int tvContent1 = 2618;

    public static final int tvContent2 = 2619;

    public static final int tvContent3 = 2620;

    public static final int tvConvert = 2621;

    public static final int tvCopy = 2622;

    public static final int tvCountry = 2623;

    public static final int tvDS = 2624;

    public static final int tvDayMoney = 2625;

    public static final int tvDel = 2626;

    public static final int tvDesc = 2627;

    public static final int tvDiamondCHNum = 2628;

    public static final int tvDiamondNum = 2629;

    public static final int tvDown = 2630;

    public static final int tvEdit = 2631;

    public static final int tvEmile = 2632;

    public static final int tvEndTime = 2633;

    public static final int tvErrorReload = 2634;

    public static final int tvExit = 2635;

    public static final int tvFailedContent = 2636;

    public static final int tvFastCode = 2637;

    public static final int tvFastName = 2638;

    public static final int tvFastStatus = 2639;

    public static final int tvForgerPassword = 2640;

    public static final int tvHint = 2641;

    public static final int tvHint1 = 2642;

    public static final int tvHint2 = 2643;

    public static final int tvHint3 = 2644;

    public static final int tvJia = 2645;

    public static final int tvJie = 2646;

    public static final int tvKS = 2647;

    public static final int tvLastChapter = 2648;

    public static final int tvLockingContent = 2649;

    public static final int tvLogin = 2650;

    /**
     * At 2651 this is the last and highest id value.
     */
    public static final int tvML = 2651;
    }


    /**
     * The four bool fields take 980 through 983. color then continues at 984, so the two classes
     * form one unbroken run.
     */
    public static final class bool {
/**
 * Generated resource class; these nested classes hold colour, boolean and attribute
 * resource identifiers.
 */
      public static final int abc_action_bar_embed_tabs = 980;

      public static final int abc_allow_stacked_button_bar = 981;

      public static final int abc_config_actionMenuItemAllCaps = 982;

      public static final int mtrl_btn_textappearance_all_caps = 983;

    }


    /**
     * The color fields count up by one from 984 to 1230 in declaration order, 247 values for 247
     * names, following the same character-code order as the ids.
     */
    public static final class color {
        /**
         * Names led by an underscore are legal Java identifiers. Because '_' comes before
         * lowercase letters, these three take the lowest values, 984–986.
         */
        public static final int _xpopup_content_color = 984;

        public static final int _xpopup_list_divider = 985;

        public static final int _xpopup_title_color = 986;

        public static final int abc_background_cache_hint_selector_material_dark = 987;

        public static final int abc_background_cache_hint_selector_material_light = 988;

        public static final int abc_btn_colored_borderless_text_material = 989;

        public static final int abc_btn_colored_text_material = 990;

        public static final int abc_color_highlight_material = 991;

        public static final int abc_hint_foreground_material_dark = 992;

        public static final int abc_hint_foreground_material_light = 993;

        public static final int abc_input_method_navigation_guard = 994;

        public static final int abc_primary_text_disable_only_material_dark = 995;

        public static final int abc_primary_text_disable_only_material_light = 996;

        public static final int abc_primary_text_material_dark = 997;

        public static final int abc_primary_text_material_light = 998;

        public static final int abc_search_url_text = 999;

        public static final int abc_search_url_text_normal = 1000;

        public static final int abc_search_url_text_pressed = 1001;

        public static final int abc_search_url_text_selected = 1002;

        public static final int abc_secondary_text_material_dark = 1003;

        public static final int abc_secondary_text_material_light = 1004;

        public static final int abc_tint_btn_checkable = 1005;

        public static final int abc_tint_default = 1006;

        public static final int abc_tint_edittext = 1007;

        public static final int abc_tint_seek_thumb = 1008;

        public static final int abc_tint_spinner = 1009;

        public static final int abc_tint_switch_track = 1010;

        public static final int accent_material_dark = 1011;

        public static final int accent_material_light = 1012;

        public static final int background_floating_material_dark = 1013;

        public static final int background_floating_material_light = 1014;

        public static final int background_material_dark = 1015;

        public static final int background_material_light = 1016;

        public static final int base_loading_background = 1017;

        public static final int base_text_color_light = 1018;

        public static final int blue = 1019;

        public static final int bright_foreground_disabled_material_dark = 1020;

        public static final int bright_foreground_disabled_material_light = 1021;

        public static final int bright_foreground_inverse_material_dark = 1022;

        public static final int bright_foreground_inverse_material_light = 1023;

        public static final int bright_foreground_material_dark = 1024;

        public static final int bright_foreground_material_light = 1025;

        public static final int button_material_dark = 1026;

        public static final int button_material_light = 1027;

        public static final int cardview_dark_background = 1028;

        public static final int cardview_light_background = 1029;

        public static final int cardview_shadow_end_color = 1030;

        public static final int cardview_shadow_start_color = 1031;

        public static final int checkbox_themeable_attribute_color = 1032;

        /**
         * color.colorAccent is 1033, while attr.colorAccent is 258. The same name in different
         * nested classes gives different values.
         */
        public static final int colorAccent = 1033;

        public static final int colorPrimary = 1034;

        public static final int colorPrimaryDark = 1035;

        /**
         * colorWindow (1036) precedes color_search_bar (1037) and color_yj (1038) because 'W'
         * comes before '_'.
         */
        public static final int colorWindow = 1036;

        public static final int color_search_bar = 1037;

        public static final int color_yj = 1038;

        public static final int cursor_handle_color = 1039;

        public static final int dd = 1040;

        public static final int design_bottom_navigation_shadow_color = 1041;

        public static final int design_box_stroke_color = 1042;

        public static final int design_dark_default_color_background = 1043;

        public static final int design_dark_default_color_error = 1044;

        public static final int design_dark_default_color_on_background = 1045;

        public static final int design_dark_default_color_on_error = 1046;

        public static final int design_dark_default_color_on_primary = 1047;

        public static final int design_dark_default_color_on_secondary = 1048;

        public static final int design_dark_default_color_on_surface = 1049;

        public static final int design_dark_default_color_primary = 1050;

        public static final int design_dark_default_color_primary_dark = 1051;

        public static final int design_dark_default_color_primary_variant = 1052;

        public static final int design_dark_default_color_secondary = 1053;

        public static final int design_dark_default_color_secondary_variant = 1054;

        public static final int design_dark_default_color_surface = 1055;

        public static final int design_default_color_background = 1056;

        public static final int design_default_color_error = 1057;

        public static final int design_default_color_on_background = 1058;

        public static final int design_default_color_on_error = 1059;

        public static final int design_default_color_on_primary = 1060;

        public static final int design_default_color_on_secondary = 1061;

        public static final int design_default_color_on_surface = 1062;

        public static final int design_default_color_primary = 1063;

        public static final int design_default_color_primary_dark = 1064;

        public static final int design_default_color_primary_variant = 1065;

        public static final int design_default_color_secondary = 1066;

        public static final int design_default_color_secondary_variant = 1067;

        public static final int design_default_color_surface = 1068;

        public static final int design_error = 1069;

        public static final int design_fab_shadow_end_color = 1070;

        public static final int design_fab_shadow_mid_color = 1071;

        public static final int design_fab_shadow_start_color = 1072;

        public static final int design_fab_stroke_end_inner_color = 1073;

        public static final int design_fab_stroke_end_outer_color = 1074;

        public static final int design_fab_stroke_top_inner_color = 1075;

        public static final int design_fab_stroke_top_outer_color = 1076;

        public static final int design_icon_tint = 1077;

        public static final int design_snackbar_background_color = 1078;

        /**
         * dialog1 is 1079 and dian is 1080. 'l' comes before 'n', so the digit suffix does not
         * change the order.
         */
        public static final int dialog1 = 1079;

        public static final int dian = 1080;

        public static final int dim_foreground_disabled_material_dark = 1081;

        public static final int dim_foreground_disabled_material_light = 1082;

        public static final int dim_foreground_material_dark = 1083;

        public static final int dim_foreground_material_light = 1084;

        public static final int error_color_material_dark = 1085;

        public static final int error_color_material_light = 1086;

        public static final int foreground_material_dark = 1087;

        public static final int foreground_material_light = 1088;

        public static final int gray = 1089;

        public static final int highlighted_text_material_dark = 1090;

        public static final int highlighted_text_material_light = 1091;

        public static final int hint = 1092;

        public static final int ic_back_press = 1093;

        /**
         * color.info is 1094. The id with the same name is 2138.
         */
        public static final int info = 1094;

        public static final int ip_camera_pre = 1095;

        public static final int ip_color_accent = 1096;

        public static final int ip_color_press = 1097;

        public static final int ip_color_primary = 1098;

        public static final int ip_color_primary_dark = 1099;

        public static final int ip_color_primary_trans = 1100;

        public static final int ip_crop_back = 1101;

        public static final int ip_crop_frame = 1102;

        public static final int ip_crop_guide = 1103;

        public static final int ip_crop_handle = 1104;

        public static final int ip_pb_back_color = 1105;

        public static final int ip_pb_color = 1106;

        public static final int ip_text_primary_inverted = 1107;

        public static final int ip_text_secondary_inverted = 1108;

        /**
         * color.line is 1109. id.line, 2230, is a different constant.
         */
        public static final int line = 1109;

        public static final int material_blue_grey_800 = 1110;

        public static final int material_blue_grey_900 = 1111;

        public static final int material_blue_grey_950 = 1112;

        public static final int material_deep_teal_200 = 1113;

        public static final int material_deep_teal_500 = 1114;

        /**
         * The grey entries are ordered by text, not by number. grey_100 is 1115, grey_300 1116,
         * grey_50 1117 and grey_600 1118, because '5' comes after '3'.
         */
        public static final int material_grey_100 = 1115;

        public static final int material_grey_300 = 1116;

        public static final int material_grey_50 = 1117;

        public static final int material_grey_600 = 1118;

        public static final int material_grey_800 = 1119;

        public static final int material_grey_850 = 1120;

        public static final int material_grey_900 = 1121;

        public static final int material_on_background_disabled = 1122;

        public static final int material_on_background_emphasis_high_type = 1123;

        public static final int material_on_background_emphasis_medium = 1124;

        public static final int material_on_primary_disabled = 1125;

        public static final int material_on_primary_emphasis_high_type = 1126;

        public static final int material_on_primary_emphasis_medium = 1127;

        public static final int material_on_surface_disabled = 1128;

        public static final int material_on_surface_emphasis_high_type = 1129;

        public static final int material_on_surface_emphasis_medium = 1130;

        public static final int menu_background = 1131;

        public static final int menu_text_no_selected = 1132;

        public static final int menu_text_selected = 1133;

        public static final int mtrl_bottom_nav_colored_item_tint = 1134;

        public static final int mtrl_bottom_nav_colored_ripple_color = 1135;

        public static final int mtrl_bottom_nav_item_tint = 1136;

        public static final int mtrl_bottom_nav_ripple_color = 1137;

        public static final int mtrl_btn_bg_color_selector = 1138;

        public static final int mtrl_btn_ripple_color = 1139;

        public static final int mtrl_btn_stroke_color_selector = 1140;

        public static final int mtrl_btn_text_btn_bg_color_selector = 1141;

        public static final int mtrl_btn_text_btn_ripple_color = 1142;

        public static final int mtrl_btn_text_color_disabled = 1143;

        public static final int mtrl_btn_text_color_selector = 1144;

        public static final int mtrl_btn_transparent_bg_color = 1145;

        public static final int mtrl_calendar_item_stroke_color = 1146;

        public static final int mtrl_calendar_selected_range = 1147;

        public static final int mtrl_card_view_foreground = 1148;

        public static final int mtrl_card_view_ripple = 1149;

        public static final int mtrl_chip_background_color = 1150;

        public static final int mtrl_chip_close_icon_tint = 1151;

        public static final int mtrl_chip_ripple_color = 1152;

        public static final int mtrl_chip_surface_color = 1153;

        public static final int mtrl_chip_text_color = 1154;

        public static final int mtrl_choice_chip_background_color = 1155;

        public static final int mtrl_choice_chip_ripple_color = 1156;

        public static final int mtrl_choice_chip_text_color = 1157;

        public static final int mtrl_error = 1158;

        public static final int mtrl_extended_fab_bg_color_selector = 1159;

        public static final int mtrl_extended_fab_ripple_color = 1160;

        public static final int mtrl_extended_fab_text_color_selector = 1161;

        public static final int mtrl_fab_ripple_color = 1162;

        public static final int mtrl_filled_background_color = 1163;

        public static final int mtrl_filled_icon_tint = 1164;

        public static final int mtrl_filled_stroke_color = 1165;

        public static final int mtrl_indicator_text_color = 1166;

        public static final int mtrl_navigation_item_background_color = 1167;

        public static final int mtrl_navigation_item_icon_tint = 1168;

        public static final int mtrl_navigation_item_text_color = 1169;

        public static final int mtrl_on_primary_text_btn_text_color_selector = 1170;

        public static final int mtrl_outlined_icon_tint = 1171;

        public static final int mtrl_outlined_stroke_color = 1172;

        public static final int mtrl_popupmenu_overlay_color = 1173;

        public static final int mtrl_scrim_color = 1174;

        public static final int mtrl_tabs_colored_ripple_color = 1175;

        public static final int mtrl_tabs_icon_color_selector = 1176;

        public static final int mtrl_tabs_icon_color_selector_colored = 1177;

        public static final int mtrl_tabs_legacy_text_color_selector = 1178;

        public static final int mtrl_tabs_ripple_color = 1179;

        public static final int mtrl_text_btn_text_color_selector = 1180;

        public static final int mtrl_textinput_default_box_stroke_color = 1181;

        public static final int mtrl_textinput_disabled_color = 1182;

        public static final int mtrl_textinput_filled_box_default_background_color = 1183;

        public static final int mtrl_textinput_focused_box_stroke_color = 1184;

        public static final int mtrl_textinput_hovered_box_stroke_color = 1185;

        public static final int notification_action_color_filter = 1186;

        public static final int notification_icon_bg_color = 1187;

        public static final int notification_material_background_media_default_color = 1188;

        public static final int pickerview_bgColor_default = 1189;

        public static final int pickerview_bgColor_overlay = 1190;

        public static final int pickerview_bg_topbar = 1191;

        public static final int pickerview_timebtn_nor = 1192;

        public static final int pickerview_timebtn_pre = 1193;

        public static final int pickerview_topbar_title = 1194;

        public static final int pickerview_wheelview_textcolor_center = 1195;

        public static final int pickerview_wheelview_textcolor_divider = 1196;

        public static final int pickerview_wheelview_textcolor_out = 1197;

        public static final int primary_dark_material_dark = 1198;

        public static final int primary_dark_material_light = 1199;

        public static final int primary_material_dark = 1200;

        public static final int primary_material_light = 1201;

        public static final int primary_text_default_material_dark = 1202;

        public static final int primary_text_default_material_light = 1203;

        public static final int primary_text_disabled_material_dark = 1204;

        public static final int primary_text_disabled_material_light = 1205;

        public static final int ripple_material_dark = 1206;

        public static final int ripple_material_light = 1207;

        public static final int secondary_text_default_material_dark = 1208;

        public static final int secondary_text_default_material_light = 1209;

        public static final int secondary_text_disabled_material_dark = 1210;

        public static final int secondary_text_disabled_material_light = 1211;

        public static final int selected_blue = 1212;

        public static final int switch_thumb_disabled_material_dark = 1213;

        public static final int switch_thumb_disabled_material_light = 1214;

        public static final int switch_thumb_material_dark = 1215;

        public static final int switch_thumb_material_light = 1216;

        public static final int switch_thumb_normal_material_dark = 1217;

        public static final int switch_thumb_normal_material_light = 1218;

        public static final int test_mtrl_calendar_day = 1219;

        public static final int test_mtrl_calendar_day_selected = 1220;

        public static final int text_content = 1221;

        public static final int text_dark = 1222;

        public static final int text_gray = 1223;

        public static final int text_other = 1224;

        public static final int text_title = 1225;

        public static final int tooltip_background_dark = 1226;

        public static final int tooltip_background_light = 1227;

        public static final int translucent = 1228;

        /**
         * white (1229) and wihte (1230) are separate constants with consecutive values.
         */
        public static final int white = 1229;

        public static final int wihte = 1230;

    }


    /**
     * The shown attr fields count up by one in declaration order from actionBarDivider = 85 to
     * controlBackground = 296, 212 values for 212 names. This is the lowest span of the six nested
     * classes.
     */
    public static final class attr {
        public static final int actionBarDivider = 85;

        public static final int actionBarItemBackground = 86;

        public static final int actionBarPopupTheme = 87;

        public static final int actionBarSize = 88;

        public static final int actionBarSplitStyle = 89;

        public static final int actionBarStyle = 90;

        public static final int actionBarTabBarStyle = 91;

        public static final int actionBarTabStyle = 92;

        public static final int actionBarTabTextStyle = 93;

        public static final int actionBarTheme = 94;

        public static final int actionBarWidgetTheme = 95;

        public static final int actionButtonStyle = 96;

        public static final int actionDropDownStyle = 97;

        public static final int actionLayout = 98;

        public static final int actionMenuTextAppearance = 99;

        public static final int actionMenuTextColor = 100;

        public static final int actionModeBackground = 101;

        public static final int actionModeCloseButtonStyle = 102;

        public static final int actionModeCloseDrawable = 103;

        public static final int actionModeCopyDrawable = 104;

        public static final int actionModeCutDrawable = 105;

        public static final int actionModeFindDrawable = 106;

        public static final int actionModePasteDrawable = 107;

        public static final int actionModePopupWindowStyle = 108;

        public static final int actionModeSelectAllDrawable = 109;

        public static final int actionModeShareDrawable = 110;

        public static final int actionModeSplitBackground = 111;

        public static final int actionModeStyle = 112;

        public static final int actionModeWebSearchDrawable = 113;

        public static final int actionOverflowButtonStyle = 114;

        public static final int actionOverflowMenuStyle = 115;

        public static final int actionProviderClass = 116;

        public static final int actionTextColorAlpha = 117;

        public static final int actionViewClass = 118;

        public static final int activityChooserViewStyle = 119;

        public static final int alertDialogButtonGroupStyle = 120;

        public static final int alertDialogCenterButtons = 121;

        public static final int alertDialogStyle = 122;

        public static final int alertDialogTheme = 123;

        public static final int allowStacking = 124;

        /**
         * attr.alpha is 125. It has no numeric link to ColorStateListItem_alpha in styleable,
         * which is 0x10e1 = 4321.
         */
        public static final int alpha = 125;

        public static final int alphabeticModifiers = 126;

        public static final int animationMode = 127;

        public static final int appBarLayoutStyle = 128;

        public static final int arrowHeadLength = 129;

        public static final int arrowShaftLength = 130;

        public static final int autoCompleteTextViewStyle = 131;

        public static final int autoSizeMaxTextSize = 132;

        public static final int autoSizeMinTextSize = 133;

        public static final int autoSizePresetSizes = 134;

        public static final int autoSizeStepGranularity = 135;

        public static final int autoSizeTextType = 136;

        /**
         * background is 137, backgroundColor through backgroundTintMode take 138–147, and
         * background_alpha follows at 148 because 'T' comes before '_'.
         */
        public static final int background = 137;

        public static final int backgroundColor = 138;

        public static final int backgroundInsetBottom = 139;

        public static final int backgroundInsetEnd = 140;

        public static final int backgroundInsetStart = 141;

        public static final int backgroundInsetTop = 142;

        public static final int backgroundOverlayColorAlpha = 143;

        public static final int backgroundSplit = 144;

        public static final int backgroundStacked = 145;

        public static final int backgroundTint = 146;

        public static final int backgroundTintMode = 147;

        /**
         * attr.background_alpha is 148, whereas styleable's
         * CircleRelativeLayoutLayout_background_alpha is 0x10cb = 4299.
         */
        public static final int background_alpha = 148;

        public static final int background_color = 149;

        public static final int badgeGravity = 150;

        public static final int badgeStyle = 151;

        public static final int badgeTextColor = 152;

        public static final int banner_orientation = 153;

        public static final int banner_radius = 154;

        public static final int barLength = 155;

        public static final int barrierAllowsGoneWidgets = 156;

        public static final int barrierDirection = 157;

        public static final int behavior_autoHide = 158;

        public static final int behavior_autoShrink = 159;

        public static final int behavior_expandedOffset = 160;

        public static final int behavior_fitToContents = 161;

        public static final int behavior_halfExpandedRatio = 162;

        public static final int behavior_hideable = 163;

        public static final int behavior_overlapTop = 164;

        public static final int behavior_peekHeight = 165;

        public static final int behavior_saveFlags = 166;

        public static final int behavior_skipCollapsed = 167;

        public static final int borderWidth = 168;

        public static final int borderlessButtonStyle = 169;

        public static final int bottomAppBarStyle = 170;

        public static final int bottomLeftRadius = 171;

        public static final int bottomLeftX = 172;

        public static final int bottomLeftY = 173;

        public static final int bottomNavigationStyle = 174;

        public static final int bottomRightRadius = 175;

        public static final int bottomRightX = 176;

        public static final int bottomRightY = 177;

        public static final int bottomSheetDialogTheme = 178;

        public static final int bottomSheetStyle = 179;

        public static final int boxBackgroundColor = 180;

        public static final int boxBackgroundMode = 181;

        public static final int boxCollapsedPaddingTop = 182;

        public static final int boxCornerRadiusBottomEnd = 183;

        public static final int boxCornerRadiusBottomStart = 184;

        public static final int boxCornerRadiusTopEnd = 185;

        public static final int boxCornerRadiusTopStart = 186;

        public static final int boxStrokeColor = 187;

        public static final int boxStrokeWidth = 188;

        public static final int boxStrokeWidthFocused = 189;

        public static final int buttonBarButtonStyle = 190;

        public static final int buttonBarNegativeButtonStyle = 191;

        public static final int buttonBarNeutralButtonStyle = 192;

        public static final int buttonBarPositiveButtonStyle = 193;

        public static final int buttonBarStyle = 194;

        public static final int buttonCompat = 195;

        public static final int buttonGravity = 196;

        public static final int buttonIconDimen = 197;

        public static final int buttonPanelSideLayout = 198;

        public static final int buttonStyle = 199;

        public static final int buttonStyleSmall = 200;

        public static final int buttonTint = 201;

        public static final int buttonTintMode = 202;

        public static final int cardBackgroundColor = 203;

        public static final int cardCornerRadius = 204;

        public static final int cardElevation = 205;

        public static final int cardForegroundColor = 206;

        public static final int cardMaxElevation = 207;

        public static final int cardPreventCornerOverlap = 208;

        public static final int cardUseCompatPadding = 209;

        public static final int cardViewStyle = 210;

        public static final int chainUseRtl = 211;

        public static final int checkboxStyle = 212;

        public static final int checkedButton = 213;

        public static final int checkedChip = 214;

        public static final int checkedIcon = 215;

        public static final int checkedIconEnabled = 216;

        public static final int checkedIconTint = 217;

        public static final int checkedIconVisible = 218;

        public static final int checkedTextViewStyle = 219;

        public static final int chipBackgroundColor = 220;

        public static final int chipCornerRadius = 221;

        public static final int chipEndPadding = 222;

        public static final int chipGroupStyle = 223;

        public static final int chipIcon = 224;

        public static final int chipIconEnabled = 225;

        public static final int chipIconSize = 226;

        public static final int chipIconTint = 227;

        public static final int chipIconVisible = 228;

        public static final int chipMinHeight = 229;

        public static final int chipMinTouchTargetSize = 230;

        public static final int chipSpacing = 231;

        public static final int chipSpacingHorizontal = 232;

        public static final int chipSpacingVertical = 233;

        public static final int chipStandaloneStyle = 234;

        public static final int chipStartPadding = 235;

        public static final int chipStrokeColor = 236;

        public static final int chipStrokeWidth = 237;

        public static final int chipStyle = 238;

        public static final int chipSurfaceColor = 239;

        /**
         * The civ_ attributes take 240–244. The CircleImageView_civ_ constants in styleable are a
         * separate run, 4290–4294.
         */
        public static final int civ_border_color = 240;

        public static final int civ_border_overlay = 241;

        public static final int civ_border_width = 242;

        public static final int civ_circle_background_color = 243;

        public static final int civ_fill_color = 244;

        public static final int closeIcon = 245;

        public static final int closeIconEnabled = 246;

        public static final int closeIconEndPadding = 247;

        public static final int closeIconSize = 248;

        public static final int closeIconStartPadding = 249;

        public static final int closeIconTint = 250;

        public static final int closeIconVisible = 251;

        public static final int closeItemLayout = 252;

        public static final int collapseContentDescription = 253;

        public static final int collapseIcon = 254;

        public static final int collapsedTitleGravity = 255;

        public static final int collapsedTitleTextAppearance = 256;

        /**
         * color is 257 and sits just before colorAccent at 258. A name comes before any longer
         * name it is a prefix of.
         */
        public static final int color = 257;

        public static final int colorAccent = 258;

        public static final int colorBackgroundFloating = 259;

        public static final int colorButtonNormal = 260;

        public static final int colorControlActivated = 261;

        public static final int colorControlHighlight = 262;

        public static final int colorControlNormal = 263;

        public static final int colorError = 264;

        public static final int colorOnBackground = 265;

        public static final int colorOnError = 266;

        public static final int colorOnPrimary = 267;

        public static final int colorOnPrimarySurface = 268;

        public static final int colorOnSecondary = 269;

        public static final int colorOnSurface = 270;

        public static final int colorPrimary = 271;

        public static final int colorPrimaryDark = 272;

        public static final int colorPrimarySurface = 273;

        public static final int colorPrimaryVariant = 274;

        public static final int colorSecondary = 275;

        public static final int colorSecondaryVariant = 276;

        public static final int colorSurface = 277;

        public static final int colorSwitchThumbNormal = 278;

        public static final int commitIcon = 279;

        public static final int constraintSet = 280;

        public static final int constraint_referenced_ids = 281;

        /**
         * content is 282 and contentDescription 283. The contentInset and contentPadding names
         * follow up to 294.
         */
        public static final int content = 282;

        public static final int contentDescription = 283;

        public static final int contentInsetEnd = 284;

        public static final int contentInsetEndWithActions = 285;

        public static final int contentInsetLeft = 286;

        public static final int contentInsetRight = 287;

        public static final int contentInsetStart = 288;

        public static final int contentInsetStartWithNavigation = 289;

        public static final int contentPadding = 290;

        public static final int contentPaddingBottom = 291;

        public static final int contentPaddingLeft = 292;

        public static final int contentPaddingRight = 293;

        public static final int contentPaddingTop = 294;

        public static final int contentScrim = 295;

        /**
         * At 296 this is the last and highest attr value shown.
         */
        public static final int controlBackground = 296;

    }

}
