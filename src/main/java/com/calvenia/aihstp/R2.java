package com.calvenia.aihstp;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant.
 * Java copies such values into each class that reads them. Changing a number here has no effect on
 * an already-compiled caller until that caller is rebuilt as well. The same property lets these
 * names appear as switch case labels and as annotation arguments. Turning any of them into a
 * non-constant would break those uses at compile time.
 */
public final class R2 {

    /**
     * Callers reach these fields as R2.styleable.Name, so renaming this nested class or any field
     * breaks every such reference. Within this class no two fields share a value. Any code that
     * maps a number back to a name relies on that, so a new field needs a number not already taken
     * here. Lines are sorted by name, not by value, so moving a line never changes a number.
     */
    public static final class styleable {
        /**
         * The lowest value in this class is 3936. This group takes six consecutive values, 3936 to
         * 3941, and ActionBar_background continues at 3942.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 3936;
        public static final int AVLoadingIndicatorView_indicatorName = 3937;
        public static final int AVLoadingIndicatorView_maxHeight = 3938;
        public static final int AVLoadingIndicatorView_maxWidth = 3939;
        public static final int AVLoadingIndicatorView_minHeight = 3940;
        public static final int AVLoadingIndicatorView_minWidth = 3941;
        /**
         * This value is 3971, one past the ActionBar_ group's last value of 3970 at
         * titleTextStyle. It sits above that group only because of name sorting: uppercase L sorts
         * before the underscore. The ActionBar_ group itself runs from 3942 to 3970, which is 29
         * values.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3971;
        /**
         * The ActionBar_ fields take consecutive values in the same order as their lines. Adding a
         * field in the middle of this group would shift the numbers after it, so a new field here
         * needs a number that is not already used.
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
         * This field and the ActionMode_ group that follows take 3972 to 3978, continuing right
         * after ActionBarLayout at 3971.
         */
        public static final int ActionMenuItemView_android_minWidth = 3972;
        public static final int ActionMode_background = 3973;
        public static final int ActionMode_backgroundSplit = 3974;
        public static final int ActionMode_closeItemLayout = 3975;
        public static final int ActionMode_height = 3976;
        public static final int ActionMode_subtitleTextStyle = 3977;
        public static final int ActionMode_titleTextStyle = 3978;
        /**
         * These two values, 3979 and 3980, lie between ActionMode_ ending at 3978 and AlertDialog_
         * starting at 3981.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3979;
        public static final int ActivityChooserView_initialActivityCount = 3980;
        /**
         * AlertDialog_ takes eight consecutive values, 3981 to 3988. The next value, 3989, belongs
         * to AnimatedStateListDrawableCompat_android_dither.
         */
        public static final int AlertDialog_android_layout = 3981;
        public static final int AlertDialog_buttonIconDimen = 3982;
        public static final int AlertDialog_buttonPanelSideLayout = 3983;
        public static final int AlertDialog_listItemLayout = 3984;
        public static final int AlertDialog_listLayout = 3985;
        public static final int AlertDialog_multiChoiceItemLayout = 3986;
        public static final int AlertDialog_showTitle = 3987;
        public static final int AlertDialog_singleChoiceItemLayout = 3988;
        /**
         * In this group, line order and number order differ. By value the order is dither 3989,
         * visible 3990, variablePadding 3991, constantSize 3992, enterFadeDuration 3993,
         * exitFadeDuration 3994. Code that walks this group numerically must follow the numbers,
         * not the lines.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3992;
        public static final int AnimatedStateListDrawableCompat_android_dither = 3989;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3993;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3994;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3991;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3990;
        /**
         * By value id comes first at 3995 and drawable second at 3996, which is the reverse of the
         * line order.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 3996;
        public static final int AnimatedStateListDrawableItem_android_id = 3995;
        /**
         * By value this group runs drawable 3997, toId 3998, fromId 3999, reversible 4000. Here
         * too line order is not number order.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3997;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3999;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4000;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3998;
        /**
         * These two fields are 4013 and 4014, the highest in the AppBarLayout family, although
         * they are listed first. The family numbers in this order: AppBarLayout_ fields from 4001
         * to 4008, then AppBarLayoutStates_ from 4009 to 4012, then these two.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4013;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4014;
        public static final int AppBarLayout_android_background = 4001;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4003;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4002;
        public static final int AppBarLayout_elevation = 4004;
        public static final int AppBarLayout_expanded = 4005;
        public static final int AppBarLayout_liftOnScroll = 4006;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 4007;
        public static final int AppBarLayout_statusBarForeground = 4008;
        /**
         * The state_ fields take 4009 to 4012, directly after AppBarLayout_statusBarForeground at
         * 4008.
         */
        public static final int AppBarLayoutStates_state_collapsed = 4009;
        public static final int AppBarLayoutStates_state_collapsible = 4010;
        public static final int AppBarLayoutStates_state_liftable = 4011;
        public static final int AppBarLayoutStates_state_lifted = 4012;
        /**
         * From here through AppCompatSeekBar_, values follow line order: 4015 to 4018 for the
         * image view, then 4019 to 4022 for the seek bar.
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
         * By value this group starts with textAppearance at 4023, then drawableTop 4024,
         * drawableBottom 4025, drawableLeft 4026, drawableRight 4027, drawableStart 4028 and
         * drawableEnd 4029. That is seven values, and their numeric order differs from the
         * alphabetical order of the lines.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 4025;
        public static final int AppCompatTextHelper_android_drawableEnd = 4029;
        public static final int AppCompatTextHelper_android_drawableLeft = 4026;
        public static final int AppCompatTextHelper_android_drawableRight = 4027;
        public static final int AppCompatTextHelper_android_drawableStart = 4028;
        public static final int AppCompatTextHelper_android_drawableTop = 4024;
        public static final int AppCompatTextHelper_android_textAppearance = 4023;
        /**
         * AppCompatTextView takes 4030 to 4050, which is 21 values, in the same order as its
         * lines.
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
         * The two android_ fields are the lowest in the AppCompatTheme group: windowIsFloating is
         * 4051 and windowAnimationStyle is 4052. The group then continues from actionBarDivider at
         * 4053 through windowNoTitle at 4175. In total it spans 4175 - 4051 + 1 = 125 values.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 4052;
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
         * Badge starts at 4176, one past AppCompatTheme_windowNoTitle at 4175, and takes five
         * values through 4180.
         */
        public static final int Badge_backgroundColor = 4176;
        public static final int Badge_badgeGravity = 4177;
        public static final int Badge_badgeTextColor = 4178;
        public static final int Badge_maxCharacterCount = 4179;
        public static final int Badge_number = 4180;
        /**
         * Banner takes 18 consecutive values, 4181 to 4198.
         */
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
         * BottomAppBar takes 4199 to 4206. BottomNavigationView then continues from 4207 to 4218.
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
         * The BottomSheetBehavior_Layout_ fields run from 4219 to 4229.
         * ButtonBarLayout_allowStacking follows at 4230.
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
         * Here the numbers run opposite to the lines: minWidth is 4231 and minHeight is 4232. The
         * rest of CardView continues from 4233 to 4243, so the group has 13 values.
         */
        public static final int CardView_android_minHeight = 4232;
        public static final int CardView_android_minWidth = 4231;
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
         * The six android_ fields take the lowest Chip numbers, 4244 to 4249. By value they run
         * textAppearance, textColor, ellipsize, maxWidth, text, checkable. The remaining Chip
         * fields follow from 4250 to 4273, giving 30 values in all.
         */
        public static final int Chip_android_checkable = 4249;
        public static final int Chip_android_ellipsize = 4246;
        public static final int Chip_android_maxWidth = 4247;
        public static final int Chip_android_text = 4248;
        public static final int Chip_android_textAppearance = 4244;
        public static final int Chip_android_textColor = 4245;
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
         * ChipGroup starts at 4284, while Chip ends at 4273. No field in this class uses any value
         * from 4274 to 4283. A value in that range would not clash with anything listed here.
         */
        public static final int ChipGroup_checkedChip = 4284;
        public static final int ChipGroup_chipSpacing = 4285;
        public static final int ChipGroup_chipSpacingHorizontal = 4286;
        public static final int ChipGroup_chipSpacingVertical = 4287;
        public static final int ChipGroup_singleLine = 4288;
        public static final int ChipGroup_singleSelection = 4289;
    }
}
