/*
 * Declares 299 public static final int constants, one per mipmap resource name, and has no methods
 * or other state. The values run from 2130903040 to 2130903338, and each is one above the field
 * before it. The names are in ASCII order, so no two fields share a value. Other code reads them
 * as R$mipmap.name wherever an int image identifier is needed. Each field is a constant variable
 * with a literal initializer, so javac copies the number into every class that uses it, and a
 * changed value reaches those classes only after they are recompiled.
 */
package com.fendatix.app;

/**
 * 图片资源引用
 */
public final class R$mipmap {
	/**
	 * Lowest value in the class and the base for the rest: a field's value equals 2130903040 plus
	 * its position counted from zero. For example, avatar_default at position 1 is 2130903041 and
	 * bg_main_bg at position 6 is 2130903046.
	 */
	public static final int app_logo = 2130903040;
	public static final int avatar_default = 2130903041;
	public static final int bg_invoice_remark = 2130903042;
	public static final int bg_invoice_spinner = 2130903043;
	public static final int bg_login_btn_new = 2130903044;
	public static final int bg_login_et_new = 2130903045;
	/**
	 * A name that is a prefix of another sorts first, so bg_main_bg (2130903046) comes before
	 * bg_main_bg_2 (2130903047). The same holds for icon_main_lock and icon_main_lock_press
	 * further down.
	 */
	public static final int bg_main_bg = 2130903046;
	public static final int bg_main_bg_2 = 2130903047;
	public static final int bg_main_cut = 2130903048;
	public static final int bg_main_h = 2130903049;
	public static final int bg_main_translucence_bg = 2130903050;
	public static final int bg_mine_bg = 2130903051;
	public static final int bg_my_money_bg = 2130903052;
	public static final int bg_tv_bg = 2130903053;
	/**
	 * Names ending in _normal and _pressed come in pairs with adjacent values, normal first
	 * because 'n' sorts before 'p': btn_config_bg_normal is 2130903054 and btn_config_bg_pressed
	 * is 2130903055. Nothing in this class links the two; any pairing is made by the code that
	 * reads them.
	 */
	public static final int btn_config_bg_normal = 2130903054;
	public static final int btn_config_bg_pressed = 2130903055;
	public static final int btn_main_approval = 2130903056;
	public static final int btn_main_cab = 2130903057;
	public static final int btn_main_charging = 2130903058;
	public static final int btn_main_rental = 2130903059;
	public static final int btn_price_bg_normal = 2130903060;
	public static final int btn_price_bg_pressed = 2130903061;
	/**
	 * Shares part of its name with choice_car_05_normal and choice_car_05_pressed below, yet holds
	 * its own value: 2130903062, against 2130903071 and 2130903072. One cannot stand in for the
	 * others.
	 */
	public static final int cab_callcab_choice_car_05 = 2130903062;
	public static final int chevron_back_default = 2130903063;
	public static final int chevron_back_red = 2130903064;
	public static final int chevron_default = 2130903065;
	public static final int chevron_default_down = 2130903066;
	public static final int chevron_white = 2130903067;
	public static final int chevron_white_down = 2130903068;
	/**
	 * Three _normal/_pressed pairs follow, numbered 03, 05 and 07 in their names, and they fill
	 * 2130903069 through 2130903074 two values at a time.
	 */
	public static final int choice_car_03_normal = 2130903069;
	public static final int choice_car_03_pressed = 2130903070;
	public static final int choice_car_05_normal = 2130903071;
	public static final int choice_car_05_pressed = 2130903072;
	public static final int choice_car_07_normal = 2130903073;
	public static final int choice_car_07_pressed = 2130903074;
	public static final int choose_item_selected = 2130903075;
	public static final int dot_black = 2130903076;
	public static final int dot_white = 2130903077;
	public static final int exchange = 2130903078;
	public static final int fast_icon = 2130903079;
	public static final int home_fav = 2130903080;
	public static final int home_icon_about_us = 2130903081;
	public static final int home_icon_approval = 2130903082;
	public static final int home_icon_invoice = 2130903083;
	public static final int home_icon_money = 2130903084;
	public static final int home_icon_msg = 2130903085;
	public static final int home_icon_msg_pressed = 2130903086;
	public static final int home_icon_order = 2130903087;
	public static final int home_icon_pwd = 2130903088;
	public static final int home_icon_service = 2130903089;
	public static final int home_icon_setting = 2130903090;
	public static final int home_icon_violat = 2130903091;
	/**
	 * Names starting ic_ come before those starting icon_ because '_' (95) sorts below 'o' (111).
	 * That is why ic_routelist_dropdown_arrow at 2130903097 sits just before icon_account_balance
	 * at 2130903098.
	 */
	public static final int ic_dropdown_arrow = 2130903092;
	public static final int ic_launcher = 2130903093;
	public static final int ic_order = 2130903094;
	public static final int ic_richpush_actionbar_back = 2130903095;
	public static final int ic_richpush_actionbar_divider = 2130903096;
	public static final int ic_routelist_dropdown_arrow = 2130903097;
	/**
	 * The icon_ block is the largest here and runs to icon_warning at 2130903293, so it covers
	 * 2130903293 - 2130903098 + 1 = 196 values.
	 */
	public static final int icon_account_balance = 2130903098;
	public static final int icon_add = 2130903099;
	public static final int icon_addaddress = 2130903100;
	public static final int icon_alipay = 2130903101;
	public static final int icon_bartty = 2130903102;
	public static final int icon_benefit = 2130903103;
	public static final int icon_buy = 2130903104;
	public static final int icon_buy_add = 2130903105;
	public static final int icon_buy_header = 2130903106;
	public static final int icon_cab_call = 2130903107;
	public static final int icon_cab_fav = 2130903108;
	public static final int icon_cab_fav_item = 2130903109;
	public static final int icon_cab_from = 2130903110;
	public static final int icon_cab_location = 2130903111;
	public static final int icon_cab_map = 2130903112;
	public static final int icon_cab_search = 2130903113;
	public static final int icon_cab_time = 2130903114;
	public static final int icon_cab_to = 2130903115;
	public static final int icon_calendar = 2130903116;
	public static final int icon_call_car = 2130903117;
	public static final int icon_car_temp = 2130903118;
	public static final int icon_cash_bg = 2130903119;
	public static final int icon_city_down = 2130903120;
	public static final int icon_clock = 2130903121;
	public static final int icon_cmb = 2130903122;
	public static final int icon_config_dh = 2130903123;
	public static final int icon_config_dl = 2130903124;
	public static final int icon_config_lc = 2130903125;
	public static final int icon_config_xh = 2130903126;
	public static final int icon_config_ys = 2130903127;
	public static final int icon_config_zw = 2130903128;
	public static final int icon_consume_detail = 2130903129;
	public static final int icon_consumer = 2130903130;
	/**
	 * Here the pressed variant is spelled _press, not _pressed, so a reference must use that exact
	 * name. The values stay adjacent: icon_control_find_normal is 2130903133 and
	 * icon_control_find_press is 2130903134.
	 */
	public static final int icon_control_below_normal = 2130903131;
	public static final int icon_control_below_press = 2130903132;
	public static final int icon_control_find_normal = 2130903133;
	public static final int icon_control_find_press = 2130903134;
	public static final int icon_control_renew_normal = 2130903135;
	public static final int icon_control_renew_press = 2130903136;
	public static final int icon_control_return_normal = 2130903137;
	public static final int icon_control_return_press = 2130903138;
	public static final int icon_correct = 2130903139;
	/**
	 * icon_correct and icon_correct_normal are two separate constants, 2130903139 and 2130903140;
	 * the bare name is not an alias of the _normal one.
	 */
	public static final int icon_correct_normal = 2130903140;
	public static final int icon_coupon = 2130903141;
	public static final int icon_coupon_big = 2130903142;
	public static final int icon_create = 2130903143;
	public static final int icon_delete = 2130903144;
	public static final int icon_drop_down = 2130903145;
	public static final int icon_edit_clear = 2130903146;
	public static final int icon_edit_clear_gray = 2130903147;
	public static final int icon_edit_pwd_invisible = 2130903148;
	public static final int icon_edit_pwd_visible = 2130903149;
	public static final int icon_empty_approval = 2130903150;
	public static final int icon_empty_msg = 2130903151;
	public static final int icon_empty_order = 2130903152;
	public static final int icon_endurance = 2130903153;
	public static final int icon_ev = 2130903154;
	public static final int icon_fee = 2130903155;
	public static final int icon_findpwd_btn_bg = 2130903156;
	public static final int icon_findpwd_green = 2130903157;
	public static final int icon_findpwd_right = 2130903158;
	public static final int icon_findpwd_vaild_bg = 2130903159;
	public static final int icon_finish_time = 2130903160;
	public static final int icon_increase_normal = 2130903161;
	public static final int icon_increase_pressed = 2130903162;
	public static final int icon_invoice_add = 2130903163;
	public static final int icon_invoice_check = 2130903164;
	public static final int icon_invoice_down = 2130903165;
	public static final int icon_invoice_location = 2130903166;
	public static final int icon_invoice_normal = 2130903167;
	public static final int icon_login_logo_new = 2130903168;
	public static final int icon_login_moblie_new = 2130903169;
	public static final int icon_login_psw_new = 2130903170;
	public static final int icon_main_car = 2130903171;
	/**
	 * Since 'p' sorts before 'u', in the _press/_unpress pairs of this block the pressed value
	 * comes first: icon_main_continue_press is 2130903172 and icon_main_continue_unpress is
	 * 2130903173.
	 */
	public static final int icon_main_continue_press = 2130903172;
	public static final int icon_main_continue_unpress = 2130903173;
	public static final int icon_main_ele = 2130903174;
	public static final int icon_main_h = 2130903175;
	public static final int icon_main_lick_press = 2130903176;
	public static final int icon_main_lock = 2130903177;
	public static final int icon_main_lock_press = 2130903178;
	public static final int icon_main_lock_unpress = 2130903179;
	public static final int icon_main_mine = 2130903180;
	public static final int icon_main_noise_press = 2130903181;
	public static final int icon_main_noise_unpress = 2130903182;
	public static final int icon_main_open_press = 2130903183;
	public static final int icon_main_open_unpress = 2130903184;
	public static final int icon_main_return_press = 2130903185;
	public static final int icon_main_return_unpress = 2130903186;
	public static final int icon_main_right = 2130903187;
	public static final int icon_main_service = 2130903188;
	public static final int icon_main_small_car = 2130903189;
	public static final int icon_main_time = 2130903190;
	public static final int icon_main_tips = 2130903191;
	public static final int icon_main_title = 2130903192;
	public static final int icon_main_user_normal = 2130903193;
	public static final int icon_main_user_pressed = 2130903194;
	public static final int icon_message_approval = 2130903195;
	public static final int icon_message_red = 2130903196;
	public static final int icon_mine_approval = 2130903197;
	public static final int icon_mine_back = 2130903198;
	public static final int icon_mine_call = 2130903199;
	public static final int icon_mine_header = 2130903200;
	public static final int icon_mine_help = 2130903201;
	public static final int icon_mine_info_header = 2130903202;
	public static final int icon_mine_invoice = 2130903203;
	public static final int icon_mine_left = 2130903204;
	public static final int icon_mine_logout = 2130903205;
	public static final int icon_mine_message = 2130903206;
	public static final int icon_mine_money = 2130903207;
	public static final int icon_mine_order = 2130903208;
	public static final int icon_mine_pwd = 2130903209;
	public static final int icon_mine_right = 2130903210;
	public static final int icon_mine_setting = 2130903211;
	public static final int icon_my_approval = 2130903212;
	public static final int icon_my_money_cash = 2130903213;
	public static final int icon_my_money_recharge = 2130903214;
	public static final int icon_my_money_refund = 2130903215;
	public static final int icon_need = 2130903216;
	public static final int icon_network_error = 2130903217;
	public static final int icon_oil = 2130903218;
	public static final int icon_oil_blue = 2130903219;
	public static final int icon_operate_lock_normal = 2130903220;
	public static final int icon_operate_lock_pressed = 2130903221;
	public static final int icon_operate_mils_bg = 2130903222;
	public static final int icon_operate_normal = 2130903223;
	public static final int icon_operate_open_normal = 2130903224;
	public static final int icon_operate_open_pressed = 2130903225;
	public static final int icon_operate_pressed = 2130903226;
	public static final int icon_operate_search_normal = 2130903227;
	public static final int icon_operate_search_pressed = 2130903228;
	public static final int icon_operate_small = 2130903229;
	public static final int icon_operate_whistle_normal = 2130903230;
	public static final int icon_operate_whistle_pressed = 2130903231;
	public static final int icon_order_location = 2130903232;
	public static final int icon_order_time = 2130903233;
	public static final int icon_outlets = 2130903234;
	public static final int icon_outlets_location = 2130903235;
	public static final int icon_pack = 2130903236;
	public static final int icon_personal_normal = 2130903237;
	public static final int icon_personal_pressed = 2130903238;
	public static final int icon_phone = 2130903239;
	public static final int icon_point = 2130903240;
	public static final int icon_profile = 2130903241;
	public static final int icon_pull_refresh_arrow = 2130903242;
	public static final int icon_pull_refresh_flip = 2130903243;
	public static final int icon_pull_refresh_rotate = 2130903244;
	public static final int icon_question = 2130903245;
	public static final int icon_recharge = 2130903246;
	public static final int icon_recharge_alipay = 2130903247;
	public static final int icon_recharge_balance = 2130903248;
	public static final int icon_recharge_bottom = 2130903249;
	public static final int icon_recharge_close = 2130903250;
	public static final int icon_recharge_header = 2130903251;
	public static final int icon_recharge_wechat = 2130903252;
	public static final int icon_reduce = 2130903253;
	public static final int icon_reduce_normal = 2130903254;
	public static final int icon_reduce_pressed = 2130903255;
	public static final int icon_refound = 2130903256;
	public static final int icon_rent_h_line = 2130903257;
	public static final int icon_rent_normal = 2130903258;
	public static final int icon_rent_press = 2130903259;
	public static final int icon_rent_submit = 2130903260;
	public static final int icon_search_point = 2130903261;
	public static final int icon_search_v_line = 2130903262;
	public static final int icon_star_selected = 2130903263;
	public static final int icon_star_unselect = 2130903264;
	public static final int icon_start_time = 2130903265;
	public static final int icon_temp = 2130903266;
	public static final int icon_temp_driver = 2130903267;
	/**
	 * In ASCII order digits sort below '_', so icon_time_20m_* and icon_time_24_* come before
	 * icon_time_2_*. As a result, icon_time_20m_normal is 2130903270, icon_time_24_normal is
	 * 2130903272 and icon_time_2_normal is 2130903274, which is not the numeric order of the
	 * digits in the names.
	 */
	public static final int icon_time_1_normal = 2130903268;
	public static final int icon_time_1_pressed = 2130903269;
	public static final int icon_time_20m_normal = 2130903270;
	public static final int icon_time_20m_pressed = 2130903271;
	public static final int icon_time_24_normal = 2130903272;
	public static final int icon_time_24_pressed = 2130903273;
	public static final int icon_time_2_normal = 2130903274;
	public static final int icon_time_2_pressed = 2130903275;
	public static final int icon_time_40m_normal = 2130903276;
	public static final int icon_time_40m_pressed = 2130903277;
	public static final int icon_time_4_normal = 2130903278;
	public static final int icon_time_4_pressed = 2130903279;
	public static final int icon_time_8_normal = 2130903280;
	public static final int icon_time_8_pressed = 2130903281;
	public static final int icon_time_green_point = 2130903282;
	public static final int icon_time_location = 2130903283;
	public static final int icon_time_red_point = 2130903284;
	public static final int icon_time_smile = 2130903285;
	public static final int icon_time_v_line = 2130903286;
	public static final int icon_traval_reson = 2130903287;
	public static final int icon_ufo = 2130903288;
	public static final int icon_unit_normal = 2130903289;
	public static final int icon_unit_pressed = 2130903290;
	public static final int icon_use_car = 2130903291;
	public static final int icon_wait = 2130903292;
	public static final int icon_warning = 2130903293;
	/**
	 * Placed after every icon_ name because its second letter 'o' sorts above 'c'. Its value,
	 * 2130903294, is one past icon_warning.
	 */
	public static final int iocn_main_add = 2130903294;
	public static final int line_operate = 2130903295;
	/**
	 * The sixteen numbered loading_ names hold consecutive values, so with the values shown,
	 * loading_01 + (k - 1) equals loading_k for k from 1 to 16. For example, k = 10 gives
	 * 2130903296 + 9 = 2130903305, the value of loading_10.
	 */
	public static final int loading_01 = 2130903296;
	public static final int loading_02 = 2130903297;
	public static final int loading_03 = 2130903298;
	public static final int loading_04 = 2130903299;
	public static final int loading_05 = 2130903300;
	public static final int loading_06 = 2130903301;
	public static final int loading_07 = 2130903302;
	public static final int loading_08 = 2130903303;
	public static final int loading_09 = 2130903304;
	public static final int loading_10 = 2130903305;
	public static final int loading_11 = 2130903306;
	public static final int loading_12 = 2130903307;
	public static final int loading_13 = 2130903308;
	public static final int loading_14 = 2130903309;
	public static final int loading_15 = 2130903310;
	public static final int loading_16 = 2130903311;
	/**
	 * Sorts after loading_16 because 'n' is above every digit, so it takes 2130903312 and leaves
	 * the run of numbered names before it unbroken.
	 */
	public static final int loading_new = 2130903312;
	public static final int login_logo = 2130903313;
	public static final int map_above_arror = 2130903314;
	public static final int map_btn_map_back_pressed = 2130903315;
	public static final int map_ic_deal_arrow_right = 2130903316;
	public static final int map_ic_map_back = 2130903317;
	public static final int message_icon_agree = 2130903318;
	public static final int message_icon_disagree = 2130903319;
	public static final int message_icon_haveread = 2130903320;
	public static final int message_icon_unread = 2130903321;
	/**
	 * Each tab_main name has its _pressed partner right after it, e.g. tab_main_home at 2130903322
	 * and tab_main_home_pressed at 2130903323, because a name sorts before the same name with a
	 * suffix.
	 */
	public static final int tab_main_home = 2130903322;
	public static final int tab_main_home_pressed = 2130903323;
	public static final int tab_main_index = 2130903324;
	public static final int tab_main_index_pressed = 2130903325;
	public static final int tab_main_operate = 2130903326;
	public static final int tab_main_operate_pressed = 2130903327;
	public static final int tab_main_order = 2130903328;
	public static final int tab_main_order_pressed = 2130903329;
	public static final int ufo_img = 2130903330;
	/**
	 * The last eight constants share one prefix and fill 2130903331 through 2130903338. Their
	 * check on and off variants are adjacent, with off first since 'f' sorts below 'n'.
	 */
	public static final int umeng_update_btn_check_off_focused_holo_light = 2130903331;
	public static final int umeng_update_btn_check_off_holo_light = 2130903332;
	public static final int umeng_update_btn_check_off_pressed_holo_light = 2130903333;
	public static final int umeng_update_btn_check_on_focused_holo_light = 2130903334;
	public static final int umeng_update_btn_check_on_holo_light = 2130903335;
	public static final int umeng_update_btn_check_on_pressed_holo_light = 2130903336;
	public static final int umeng_update_close_bg_normal = 2130903337;
	/**
	 * Highest value in the class: 2130903338 - 2130903040 = 298, so with the base included the
	 * class holds 299 constants.
	 */
	public static final int umeng_update_close_bg_tap = 2130903338;
}
