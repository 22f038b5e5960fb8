package com.calvenia.aihstp;

/**
 * The annotation applies to both the outer class and the nested id class, since it sits on the
 * enclosing declaration.
 */
@SuppressWarnings("ALL")
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so each one is a compile-time
   * constant. That lets these names appear as switch case labels and as annotation attribute
   * values, where a non-final field would be rejected. It also means javac copies the number into
   * every class that reads it. After any value here changes, the referencing classes must be
   * recompiled, or they keep using the old number.
   */
  public static final class id {
    /**
     * Values run without gaps from 2084 here to 2651 at the last entry, one per name. That gives
     * 2651 - 2084 + 1 = 568 entries, and an entry's offset from the start is its value minus 2084.
     * For example, etAccount at 2089 is offset 5. Within this class, no two names share a value. A
     * switch over several of these constants depends on that, because two equal case labels in one
     * switch do not compile.
     */
    public static final int enterAlways = 2084;

    public static final int enterAlwaysCollapsed = 2085;

    public static final int error_img = 2086;

    public static final int error_reload_btn = 2087;

    public static final int error_text = 2088;

    /**
     * Names are declared in character-code order, and values rise by one in that same order. In
     * that order uppercase letters come before the underscore, which comes before lowercase
     * letters. That is why etTel (2099) is followed by et_input (2100) rather than the other way
     * round.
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

    /**
     * et_input uses an underscore while its neighbours use camel case. The two spellings are
     * different identifiers, and nothing here maps one onto the other.
     */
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
     * A bare prefix sorts ahead of everything that extends it. So iv (2149) comes before iv22
     * (2150), and digits come before uppercase letters.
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

    /**
     * ivZT (2218) comes before iv_cover (2219) because 'Z' has a lower character code than '_'.
     */
    public static final int ivZT = 2218;

    public static final int iv_cover = 2219;

    public static final int iv_folder_check = 2220;

    public static final int iv_image = 2221;

    public static final int iv_noNetwork = 2222;

    public static final int iv_tab_icon = 2223;

    public static final int iv_thumb = 2224;

    /**
     * ivmg (2225) follows iv_thumb (2224) because '_' has a lower character code than 'm'.
     * Lowercase continuations after a shared prefix therefore land after all the underscore names.
     */
    public static final int ivmg = 2225;

    public static final int labeled = 2226;

    public static final int largeLabel = 2227;

    public static final int left = 2228;

    public static final int left_to_right = 2229;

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

    public static final int listView = 2241;

    public static final int list_item = 2242;

    /**
     * ll (2243) is a separate constant from every ll-prefixed name below it. Using ll where
     * llContent or ll_content was meant compiles without complaint but gives a different number.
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

    /**
     * llZTSet (2328) is immediately followed by ll_content (2331) with two entries in between. All
     * three ll_ names fall after every llX name, which is the same uppercase-before-underscore
     * ordering.
     */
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

    public static final int rl = 2463;

    /**
     * rl (2463) and rllAccountLogin (2483) differ by one letter but are twenty values apart. The
     * rlX names with an uppercase third character all sort between them.
     */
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
     * tv through tv31 (2577 to 2585) sort ahead of tvAccount (2586) because digits have lower
     * character codes than uppercase letters.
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
     * tvBookName (2604) and tvBookNmae (2605) are two distinct constants with distinct values.
     * Code reading either one gets that number only, never the other's.
     */
    public static final int tvBookName = 2604;

    public static final int tvBookNmae = 2605;

    public static final int tvBuy = 2606;

    public static final int tvCZXF = 2607;

    /**
     * tvCancel (2608) and tvCancle (2609) are likewise separate entries with separate values. The
     * same holds for tvCancleOrder (2610), which shares only the tvCancle prefix.
     */
    public static final int tvCancel = 2608;

    public static final int tvCancle = 2609;

    public static final int tvCancleOrder = 2610;

    public static final int tvCatalogName = 2611;

    public static final int tvChapterName = 2612;

    public static final int tvCheck = 2613;

    /**
     * tvCode (2614) and tvCode1 (2615) are adjacent because a name with a trailing digit sorts
     * right after its prefix. There is no arithmetic relation between them beyond that ordering.
     */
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
     * This is the highest value in the class at 2651. A name added past it in sort order would
     * take 2652 to keep the sequence gap-free.
     */
    public static final int tvML = 2651;
  }
}
