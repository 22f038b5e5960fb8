package com.calvenia.aihstp;

/**
 * Generated resource class; these nested classes hold colour, boolean and attribute
 * resource identifiers.
 */
public final class R2 {

  /**
   * The four entries here take 980 to 983, and color starts at 984, so bool and color form one
   * unbroken run of numbers. A new bool entry would clash with the first color value unless every
   * color entry moves up by one.
   */
  public static final class bool {
      /**
       * Each field is a static final int set from a literal, so javac copies the number into every
       * class that reads it. A changed value only reaches callers once they are recompiled. Being
       * constant expressions, these values may also appear as switch case labels and as annotation
       * arguments.
       */
      public static final int abc_action_bar_embed_tabs = 980;

      public static final int abc_allow_stacked_button_bar = 981;

      public static final int abc_config_actionMenuItemAllCaps = 982;

      /**
       * This is the last bool value, 983. Its successor 984 already belongs to
       * color._xpopup_content_color.
       */
      public static final int mtrl_btn_textappearance_all_caps = 983;

  }

    /**
     * This class holds 247 entries numbered 984 to 1230 (1230 - 984 + 1 = 247). Each name takes
     * the next number in plain ASCII order, so one entry added in the middle either repeats a
     * neighbour's value or forces every later value up by one. No two entries in this class may
     * share a value.
     */
    public static final class color {
        /**
         * The leading underscore sorts before every lowercase letter in ASCII ('_' is 95, 'a' is
         * 97), so this entry opens the class at 984, one past the last bool value.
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
         * This value (1033) is not the same as attr.colorAccent (258), even though the names
         * match. The same holds for colorPrimary and colorPrimaryDark. Callers must qualify them
         * with the nested class, because statically importing both and using the bare name will
         * not compile.
         */
        public static final int colorAccent = 1033;

        public static final int colorPrimary = 1034;

        public static final int colorPrimaryDark = 1035;

        /**
         * Under ASCII order, uppercase 'W' (87) sorts before '_' (95). That puts colorWindow at
         * 1036, just ahead of color_search_bar at 1037.
         */
        public static final int colorWindow = 1036;

        public static final int color_search_bar = 1037;

        public static final int color_yj = 1038;

        public static final int cursor_handle_color = 1039;

        /**
         * The value is 1040, one more than cursor_handle_color (1039). Its position follows only
         * from where the name sorts.
         */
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

        public static final int line = 1109;

        public static final int material_blue_grey_800 = 1110;

        public static final int material_blue_grey_900 = 1111;

        public static final int material_blue_grey_950 = 1112;

        public static final int material_deep_teal_200 = 1113;

        public static final int material_deep_teal_500 = 1114;

        public static final int material_grey_100 = 1115;

        public static final int material_grey_300 = 1116;

        /**
         * Names are compared as text, not as numbers, so grey_50 (1117) comes after grey_300
         * (1116) and before grey_600 (1118).
         */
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

        /**
         * The test_ entries (1219, 1220) are numbered like every other color entry. Nothing in
         * their value sets them apart from the rest.
         */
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

        public static final int white = 1229;

        /**
         * This is the highest color value. An entry whose name sorts after this one would take
         * 1231.
         */
        public static final int wihte = 1230;

    }

    /**
     * This class holds 212 entries numbered 85 to 296 (296 - 85 + 1 = 212). That range lies well
     * below the 980 to 1230 used by bool and color, so an attr value never equals a bool or color
     * value in this file. Entries follow the same ASCII name order with no gaps.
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
         * The single word alpha (125) sorts before alphabeticModifiers (126) because it is a
         * shorter prefix of it.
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
         * Uppercase letters sort before '_', so backgroundTintMode (147) comes ahead of
         * background_alpha (148) and background_color (149).
         */
        public static final int background_alpha = 148;

        public static final int background_color = 149;

        public static final int badgeGravity = 150;

        public static final int badgeStyle = 151;

        public static final int badgeTextColor = 152;

        /**
         * Lowercase 'b' sorts after every uppercase letter, so banner_orientation (153) follows
         * badgeTextColor (152). The underscore compares only after the shared prefix "ba".
         */
        public static final int banner_orientation = 153;

        public static final int banner_radius = 154;

        /**
         * Uppercase 'L' (76) sorts before lowercase 'r' (114), so barLength (155) comes ahead of
         * barrierAllowsGoneWidgets (156).
         */
        public static final int barLength = 155;

        public static final int barrierAllowsGoneWidgets = 156;

        public static final int barrierDirection = 157;

        /**
         * The behavior_ group runs from 158 to 167 in name order. behavior_saveFlags (166) comes
         * before behavior_skipCollapsed (167) because 'a' sorts before 'k'.
         */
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
         * The civ_ entries (240 to 244) sort after chipSurfaceColor (239) because 'v' comes after
         * 'h' in "ch" versus "ci".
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
         * This int field has the same simple name as the nested class R2.color. Inside the body of
         * attr, Java reads the bare name color as this field, not the class. Code placed here must
         * write R2.color to reach the colour identifiers.
         */
        public static final int color = 257;

        /**
         * This is a different number from color.colorAccent (1033). The nested class name is the
         * only thing that tells the two apart.
         */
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

        /**
         * This one (271) is distinct from color.colorPrimary (1034). In the same way,
         * colorPrimaryDark below (272) is distinct from color.colorPrimaryDark (1035).
         */
        public static final int colorPrimary = 271;

        public static final int colorPrimaryDark = 272;

        public static final int colorPrimarySurface = 273;

        public static final int colorPrimaryVariant = 274;

        public static final int colorSecondary = 275;

        public static final int colorSecondaryVariant = 276;

        public static final int colorSurface = 277;

        public static final int colorSwitchThumbNormal = 278;

        public static final int commitIcon = 279;

        /**
         * Uppercase 'S' sorts before '_', so constraintSet (280) comes ahead of
         * constraint_referenced_ids (281).
         */
        public static final int constraintSet = 280;

        public static final int constraint_referenced_ids = 281;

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
         * This is the highest attr value. An entry whose name sorts after this one would take 297,
         * which is still below the bool range.
         */
        public static final int controlBackground = 296;

    }

}
