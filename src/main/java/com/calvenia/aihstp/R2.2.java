package com.calvenia.aihstp;

/**
 * Nested styleable constants for a range of views and layouts, each holding
 * an integer resource identifier.
 */
public final class R2 {

  /**
   * Within this class every value is distinct, and each name prefix holds one unbroken run of
   * numbers. The value, not the line position, is what identifies an entry.
   */
  public static final class styleable {
    /**
     * The Chip group takes ten consecutive values, 0x10b2 through 0x10bb, one per line.
     */
    public static final int Chip_ensureMinTouchTargetSize = 0x10b2;
    public static final int Chip_hideMotionSpec = 0x10b3;
    public static final int Chip_iconEndPadding = 0x10b4;
    public static final int Chip_iconStartPadding = 0x10b5;
    public static final int Chip_rippleColor = 0x10b6;
    public static final int Chip_shapeAppearance = 0x10b7;
    public static final int Chip_shapeAppearanceOverlay = 0x10b8;
    public static final int Chip_showMotionSpec = 0x10b9;
    public static final int Chip_textEndPadding = 0x10ba;
    public static final int Chip_textStartPadding = 0x10bb;
    /**
     * No constant here takes 0x10bc through 0x10c1, so this group starts six values past Chip's
     * last entry and not directly after it.
     */
    public static final int CircleImageView_civ_border_color = 0x10c2;
    public static final int CircleImageView_civ_border_overlay = 0x10c3;
    public static final int CircleImageView_civ_border_width = 0x10c4;
    public static final int CircleImageView_civ_circle_background_color = 0x10c5;
    public static final int CircleImageView_civ_fill_color = 0x10c6;
    public static final int CircleLayout_endAngle = 0x10c7;
    public static final int CircleLayout_pathShape = 0x10c8;
    public static final int CircleLayout_rotateDirection = 0x10c9;
    public static final int CircleLayout_startAngle = 0x10ca;
    /**
     * The prefix is kept exactly as spelled, including the doubled Layout; renaming it changes
     * every reference.
     */
    public static final int CircleRelativeLayoutLayout_background_alpha = 0x10cb;
    public static final int CircleRelativeLayoutLayout_background_color = 0x10cc;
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
    /**
     * The Layout_ sub-prefix forms its own group, but its numbering simply continues from
     * toolbarId (0x10dc) to 0x10dd.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x10dd;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x10de;
    /**
     * ColorStateListItem_android_alpha (0x10e0) and ColorStateListItem_alpha (0x10e1) differ only
     * by the android_ segment yet hold different values. Always match the exact name.
     */
    public static final int ColorStateListItem_android_color = 0x10df;
    public static final int ColorStateListItem_android_alpha = 0x10e0;
    public static final int ColorStateListItem_alpha = 0x10e1;
    /**
     * This group holds 32 constants, 0x10e2 through 0x1101 (0x1101 - 0x10e2 + 1 = 32). Spellings
     * such as tl_textsize are kept as they stand.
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
    public static final int CompoundButton_android_button = 0x1102;
    public static final int CompoundButton_buttonCompat = 0x1103;
    public static final int CompoundButton_buttonTint = 0x1104;
    public static final int CompoundButton_buttonTintMode = 0x1105;
    /**
     * This group holds 60 constants, 0x1106 through 0x1141. The android_ entries follow no
     * alphabetical order (orientation, maxWidth, maxHeight, minWidth, minHeight), so values track
     * declaration order, not name order.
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
     * The placeholder entries carry the ConstraintLayout prefix without Layout_ and continue right
     * after the layout group, at 0x1142.
     */
    public static final int ConstraintLayout_placeholder_content = 0x1142;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 0x1143;
    /**
     * ConstraintSet repeats many attribute names of ConstraintLayout_Layout but has its own
     * values. For example, barrierDirection is 0x110c there and 0x1160 here, so the two constants
     * cannot stand in for each other. This group holds 80 constants, 0x1144 through 0x1193.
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
     * CoordinatorLayout and its Layout_ sub-group together fill 0x1194 through 0x119c without a
     * break.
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
     * This group is declared out of numeric order. color (0x11a0) comes first, while
     * arrowHeadLength (0x119d) is the lowest value. The eight values still cover 0x119d through
     * 0x11a4 with no gaps, so the line order shows nothing about the numbers.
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
     * ExtendedFloatingActionButton_elevation (0x11a5) and FloatingActionButton_elevation (0x11b7)
     * share an attribute suffix but hold different values. Only the prefix selects which one
     * applies.
     */
    public static final int ExtendedFloatingActionButton_elevation = 0x11a5;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x11a6;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x11a7;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 0x11a8;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x11a9;
    /**
     * Behavior_Layout_behavior_autoHide also appears under FloatingActionButton at 0x11c4, a
     * different value from 0x11aa here.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x11aa;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x11ab;
    /**
     * This group holds eight constants, an X and a Y for each of four corners, at 0x11ac through
     * 0x11b3.
     */
    public static final int FilletImageView_bottomLeftX = 0x11ac;
    public static final int FilletImageView_bottomLeftY = 0x11ad;
    public static final int FilletImageView_bottomRightX = 0x11ae;
    public static final int FilletImageView_bottomRightY = 0x11af;
    public static final int FilletImageView_topLeftX = 0x11b0;
    public static final int FilletImageView_topLeftY = 0x11b1;
    public static final int FilletImageView_topRightX = 0x11b2;
    public static final int FilletImageView_topRightY = 0x11b3;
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
    public static final int FlowLayout_itemSpacing = 0x11c5;
    public static final int FlowLayout_lineSpacing = 0x11c6;
    /**
     * Only these six FontFamily entries use the bare prefix. FontFamilyFont below is a separate
     * group that starts at 0x11cd.
     */
    public static final int FontFamily_fontProviderAuthority = 0x11c7;
    public static final int FontFamily_fontProviderCerts = 0x11c8;
    public static final int FontFamily_fontProviderFetchStrategy = 0x11c9;
    public static final int FontFamily_fontProviderFetchTimeout = 0x11ca;
    public static final int FontFamily_fontProviderPackage = 0x11cb;
    public static final int FontFamily_fontProviderQuery = 0x11cc;
    /**
     * Each android_ entry here has a plain twin with a different value. For example,
     * android_fontWeight is 0x11ce and fontWeight is 0x11d5.
     */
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
    public static final int ForegroundLinearLayout_android_foreground = 0x11d7;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 0x11d8;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x11d9;
    /**
     * Fragment_android_name (0x11da) and FragmentContainerView_android_name (0x11dd) are distinct
     * constants. The same holds for the two android_tag entries, 0x11dc and 0x11de.
     */
    public static final int Fragment_android_name = 0x11da;
    public static final int Fragment_android_id = 0x11db;
    public static final int Fragment_android_tag = 0x11dc;
    public static final int FragmentContainerView_android_name = 0x11dd;
    public static final int FragmentContainerView_android_tag = 0x11de;
    public static final int FreeCropImageView_cropBorderColor = 0x11df;
    public static final int FreeCropImageView_cropBorderWidth = 0x11e0;
    public static final int FreeCropImageView_cropFocusHeight = 0x11e1;
    public static final int FreeCropImageView_cropFocusWidth = 0x11e2;
    public static final int FreeCropImageView_cropMaskColor = 0x11e3;
    public static final int FreeCropImageView_cropStyle = 0x11e4;
    /**
     * This group holds twelve android_ constants, 0x11e5 through 0x11f0, declared in ascending
     * order of value.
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
    public static final int IndexBar_indexBarPressBackground = 0x11f3;
    public static final int IndexBar_indexBarTextSize = 0x11f4;
    /**
     * This is the highest value in the class. The same attribute name also appears as
     * ConstraintLayout_Layout_android_orientation (0x1106) and ConstraintSet_android_orientation
     * (0x1144), each with its own value.
     */
    public static final int LinearConstraintLayout_android_orientation = 0x11f5;
  }
}
