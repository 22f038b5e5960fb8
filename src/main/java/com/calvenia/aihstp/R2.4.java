package com.calvenia.aihstp;

/**
 * Holds integer ids grouped by kind in nested classes. It is final, so no subclass can add or
 * shadow the groups. Every field is read statically, so callers never need an instance.
 */
public final class R2 {

    /**
     * Lower-case nested class name, so callers write R2.style.Name. Renaming this class or a field
     * changes every reference to it, and callers must then be recompiled.
     */
    public static final class style {
        /**
         * Each field is static final int with a literal initializer, which makes it a compile-time
         * constant. javac copies the number into every class that reads it, so a changed value
         * reaches a caller only when that caller is recompiled as well. Being constants, these
         * fields can also serve as switch case labels and as annotation arguments, which a plain
         * static int could not.
         */
        public static final int Base_V14_Theme_MaterialComponents = 3340;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3341;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3342;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3343;
        public static final int Base_V14_Theme_MaterialComponents_Light = 3344;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3345;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3346;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3347;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3348;
        /**
         * Values here rise one by one from 3340, but 3349 is skipped. Code must not compute an id
         * from a base plus a position. For example, Base_V14_Theme_MaterialComponents + 10 gives
         * 3350, which belongs to the tenth field after it, not the eleventh.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3350;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3351;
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
         * Every value in this class is distinct. Two fields with equal values used as case labels
         * in one switch would fail to compile. They would also be impossible to tell apart at run
         * time, so any added field needs a number not already taken.
         */
        public static final int CardView = 3443;
        public static final int CardView_Dark = 3444;
        public static final int CardView_Light = 3445;
        public static final int CommonDialog = 3446;
        public static final int CommonDialog1 = 3447;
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
        public static final int ShowUpAnimation_BL = 3523;
        public static final int ShowUpAnimation_BR = 3524;
        public static final int ShowUpAnimation_Center = 3525;
        public static final int ShowUpAnimation_TL = 3526;
        public static final int ShowUpAnimation_TR = 3527;
        public static final int SuperCheckboxTheme = 3528;
        /**
         * Declaration order here does not follow value order. These five fields hold 3530 to 3534,
         * while the field just below holds 3529. Code that walks the fields by reflection gets no
         * guaranteed order from the JVM, and must not assume values ascend either way.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 3530;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 3531;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 3532;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 3533;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3534;
        /**
         * Its value 3529 sits between SuperCheckboxTheme at 3528 and the Test_ fields starting at
         * 3530. Moving this line changes nothing, because only the number matters to callers.
         */
        public static final int TabLayoutTextStyle32pt = 3529;
        public static final int TestStyleWithLineHeight = 3535;
        public static final int TestStyleWithLineHeightAppearance = 3536;
        public static final int TestStyleWithThemeLineHeightAttribute = 3537;
        public static final int TestStyleWithoutLineHeight = 3538;
        public static final int TestThemeWithLineHeight = 3539;
        public static final int TestThemeWithLineHeightDisabled = 3540;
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
         * The sequence jumps from 3624 on the line above to 3701 here, leaving 76 unused numbers
         * in this class. A range check such as id >= 3340 && id <= 3712 is therefore true for
         * numbers that name no field. Membership has to be tested against the actual constants.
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
        /**
         * Highest value in this group. A field added below it is not required to continue from
         * 3713, since nothing here enforces contiguity or ordering. It only has to avoid numbers
         * already in use.
         */
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 3712;
    }
}
