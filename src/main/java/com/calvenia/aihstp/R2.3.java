package com.calvenia.aihstp;

/**
 * Holds only static final int fields with literal values, so every use elsewhere is a constant
 * expression. Such a use can appear in switch case labels and annotation arguments, and javac
 * copies the number into each class that reads it. A changed value therefore takes effect only
 * after every reading class is recompiled.
 */
public final class R2
{
	/**
	 * Each name maps to one int that is unique within this class. The values run from 3221 to 3349
	 * and do not overlap the styleable range, so a style id can never equal a styleable id here.
	 */
	public static final class style
	{
		/**
		 * Fields are declared in character-code order of their names, not in order of value. Do
		 * not infer one order from the other when adding or looking up an entry.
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
		public static final int AppTheme = 3232;
		public static final int AppThemeNoActionBar = 3233;
		public static final int Base_AlertDialog_AppCompat = 3234;
		public static final int Base_AlertDialog_AppCompat_Light = 3235;
		public static final int Base_Animation_AppCompat_Dialog = 3236;
		public static final int Base_Animation_AppCompat_DropDownUp = 3237;
		public static final int Base_Animation_AppCompat_Tooltip = 3238;
		public static final int Base_CardView = 3239;
		/**
		 * Here the two orders visibly part. "Background" sorts before "_" because 'B' (66) is
		 * below '_' (95), so 3241 is declared ahead of 3240.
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
		 * The ThemeOverlay block (3330 to 3339) is declared before the Theme block (3297 to 3329)
		 * for the same reason. After "Theme", 'O' (79) sorts below '_' (95).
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
		public static final int Base_Theme_AppCompat = 3297;
		public static final int Base_Theme_AppCompat_CompactMenu = 3298;
		public static final int Base_Theme_AppCompat_Dialog = 3299;
		/**
		 * DialogWhenLarge takes 3303 although it is declared between 3299 and 3300. Textual
		 * neighbours are not numeric neighbours, so never pick a value for a new entry by looking
		 * at the lines around it. The same pattern repeats for the Light and MaterialComponents
		 * variants below.
		 */
		public static final int Base_Theme_AppCompat_DialogWhenLarge = 3303;
		public static final int Base_Theme_AppCompat_Dialog_Alert = 3300;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3301;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3302;
		public static final int Base_Theme_AppCompat_Light = 3304;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3305;
		public static final int Base_Theme_AppCompat_Light_Dialog = 3306;
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3310;
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3307;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3308;
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3309;
		public static final int Base_Theme_MaterialComponents = 3311;
		public static final int Base_Theme_MaterialComponents_Bridge = 3312;
		public static final int Base_Theme_MaterialComponents_CompactMenu = 3313;
		public static final int Base_Theme_MaterialComponents_Dialog = 3314;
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
		public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3329;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3325;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3326;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3327;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3328;
		/**
		 * Values need not be contiguous. This one follows 3339 with a step of ten, so the number
		 * of fields does not equal the span of the range.
		 */
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3349;
	}

	/**
	 * The same rules apply as in style. Ids are unique within the class, they lie between 4937 and
	 * 5148, and the fields are declared in character-code order of their names.
	 */
	public static final class styleable
	{
		/**
		 * The step from 4937 to 4939 shows that this class does not hold every number in its range
		 * either.
		 */
		public static final int Spinner_android_prompt = 4937;
		public static final int Spinner_popupTheme = 4939;
		/**
		 * StateListDrawableItem (4946) is declared before the StateListDrawable_ entries (4940 to
		 * 4945) because 'I' sorts below '_'. Within StateListDrawable_ the values also do not
		 * follow name order, and dither is the lowest at 4940.
		 */
		public static final int StateListDrawableItem_android_drawable = 4946;
		public static final int StateListDrawable_android_constantSize = 4943;
		public static final int StateListDrawable_android_dither = 4940;
		public static final int StateListDrawable_android_enterFadeDuration = 4944;
		public static final int StateListDrawable_android_exitFadeDuration = 4945;
		public static final int StateListDrawable_android_variablePadding = 4942;
		public static final int StateListDrawable_android_visible = 4941;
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
		 * textOff is 4968 and textOn is 4967, the reverse of their declared order. Tell entries
		 * apart by name, never by which value is smaller.
		 */
		public static final int SwitchCompat_android_textOff = 4968;
		public static final int SwitchCompat_android_textOn = 4967;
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
		public static final int TagFlowLayout_max_select = 5010;
		public static final int TagFlowLayout_tag_gravity = 5011;
		/**
		 * TextAppearance values start at 5012, but that entry (textSize) is declared tenth. The
		 * android_ entries hold 5012 to 5023 and the unprefixed ones 5024 to 5027, while the
		 * declaration mixes them by name.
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
		 * textColorHint is 5028 and hint is 5029, so numeric order is again the reverse of
		 * declaration order.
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
		public static final int ThemeEnforcement_android_textAppearance = 5078;
		public static final int ThemeEnforcement_enforceMaterialTheme = 5079;
		public static final int ThemeEnforcement_enforceTextAppearance = 5080;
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
		 * ViewBackgroundHelper, ViewPager2 and ViewStubCompat (5116 to 5122) are declared before
		 * the View_ entries (5111 to 5115). Their names continue with a letter or digit at the
		 * point where View_ has '_', and both '2' (50) and 'B' (66) sort below '_' (95).
		 */
		public static final int ViewBackgroundHelper_android_background = 5116;
		public static final int ViewBackgroundHelper_backgroundTint = 5117;
		public static final int ViewBackgroundHelper_backgroundTintMode = 5118;
		public static final int ViewPager2_android_orientation = 5119;
		public static final int ViewStubCompat_android_id = 5120;
		/**
		 * inflatedId is 5122 and layout is 5121, so within ViewStubCompat the declared order and
		 * the value order disagree too.
		 */
		public static final int ViewStubCompat_android_inflatedId = 5122;
		public static final int ViewStubCompat_android_layout = 5121;
		public static final int View_android_focusable = 5112;
		public static final int View_android_theme = 5111;
		public static final int View_paddingEnd = 5113;
		public static final int View_paddingStart = 5114;
		public static final int View_theme = 5115;
		/**
		 * Names starting in lower case come after every upper-case name in character-code order.
		 * From here on, values 5123 to 5148 rise with declaration order and continue past the
		 * highest value declared above, 5122.
		 */
		public static final int pickerview_wheelview_dividerColor = 5123;
		public static final int pickerview_wheelview_dividerWidth = 5124;
		public static final int pickerview_wheelview_gravity = 5125;
		public static final int pickerview_wheelview_lineSpacingMultiplier = 5126;
		public static final int pickerview_wheelview_textColorCenter = 5127;
		public static final int pickerview_wheelview_textColorOut = 5128;
		public static final int pickerview_wheelview_textSize = 5129;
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

}
