/*
 * Maps each color resource name of the app to a fixed int, with no methods, no instance state and
 * nothing computed at run time, so every use is a plain read of a constant. The 485 values form
 * one unbroken sequence from 2131558400 to 2131558884, and each field is exactly one greater than
 * the field above it. Names are sorted by character code in two separate runs: the first ends at
 * white and the second starts again at abc_background_cache_hint_selector_material_dark. An id's
 * size therefore says nothing about where its name falls alphabetically. A caller reads a field by
 * name and passes it to a resource lookup, which returns the color or color state list stored
 * under that id.
 */
package com.fendatix.app;

/**
 * Holds one int resource id for each color resource of the app, grouped under the package
 * com.fendatix.app. Each field is an id, not an ARGB color. Passing one straight to a method that
 * takes a color value, such as TextView.setTextColor(int), paints whatever color that integer
 * happens to encode. Resolve it first through Resources.getColor or ContextCompat.getColor, or
 * pass it to methods that take a resource id. The fields are public static final compile-time
 * constants, so the Java compiler copies their values into every class that reads them. If an id
 * here changes, each of those classes must be recompiled, or it keeps using the old number.
 */
public final class R$color
{
    /**
     * Java gives the class an implicit public no-argument constructor because none is declared,
     * but an instance holds nothing, so read the fields statically, as in
     * R$color.ChattingSenderTextColor. This field and ConversationVoiceTextColor open the list
     * because names starting with an uppercase letter sort before every lowercase name in
     * character-code order.
     */
    public static final int ChattingSenderTextColor = 2131558400;
    public static final int ConversationVoiceTextColor = 2131558401;
    /**
     * The Text_ fields are separate from the lowercase text_ fields further down, such as
     * text_color_default at 2131558839 and text_color_selector at 2131558884. Java names are case
     * sensitive, so Text_text and text_color_default are two distinct constants with unrelated
     * ids. A reference that differs only in case either fails to compile or reads another id.
     */
    public static final int Text_blue = 2131558402;
    public static final int Text_description = 2131558403;
    public static final int Text_gray = 2131558404;
    public static final int Text_green = 2131558405;
    public static final int Text_red = 2131558406;
    public static final int Text_red_bg = 2131558407;
    public static final int Text_red_light = 2131558408;
    public static final int Text_shadow = 2131558409;
    /**
     * Text_text, Text_text_gray, Text_text_gray_des and Text_text_gray_light take 2131558410 to
     * 2131558413. In character-code order a name sorts directly before any longer name it prefixes
     * unless a name between them intervenes, which keeps this family adjacent.
     */
    public static final int Text_text = 2131558410;
    public static final int Text_text_gray = 2131558411;
    public static final int Text_text_gray_des = 2131558412;
    public static final int Text_text_gray_light = 2131558413;
    public static final int Text_title = 2131558414;
    /**
     * Fields beginning abc_ appear in both sorted runs. Those from here to
     * abc_search_url_text_selected hold 2131558415 to 2131558418, while the run from
     * abc_background_cache_hint_selector_material_dark onward starts at 2131558857.
     * abc_search_url_text (2131558865) and abc_search_url_text_normal (2131558416) are therefore
     * far apart, even though one name is a prefix of the other.
     */
    public static final int abc_input_method_navigation_guard = 2131558415;
    public static final int abc_search_url_text_normal = 2131558416;
    public static final int abc_search_url_text_pressed = 2131558417;
    public static final int abc_search_url_text_selected = 2131558418;
    /**
     * Each _dark and _light pair sits on neighbouring ids with the dark one first, here 2131558419
     * and then 2131558420, only because 'd' sorts before 'l'. Choosing a variant by adding 1 to
     * the dark id ties the code to this ordering. Naming the field directly keeps the code correct
     * if the values change.
     */
    public static final int accent_material_dark = 2131558419;
    public static final int accent_material_light = 2131558420;
    public static final int add_btn_text_color = 2131558421;
    public static final int add_state_color_added = 2131558422;
    public static final int add_state_color_waiting = 2131558423;
    public static final int background_floating_material_dark = 2131558424;
    public static final int background_floating_material_light = 2131558425;
    public static final int background_material_dark = 2131558426;
    public static final int background_material_light = 2131558427;
    public static final int base_end_color_default = 2131558428;
    public static final int base_end_color_pressed = 2131558429;
    public static final int base_start_color_default = 2131558430;
    public static final int base_start_color_pressed = 2131558431;
    public static final int bg_blue = 2131558432;
    /**
     * black, black0 to black6, and black_08 to black_b9 are sixteen separate ids, 2131558433 to
     * 2131558448. The underscore forms follow the digit forms because '_' has a higher character
     * code than any digit.
     */
    public static final int black = 2131558433;
    public static final int black0 = 2131558434;
    public static final int black1 = 2131558435;
    public static final int black2 = 2131558436;
    public static final int black3 = 2131558437;
    public static final int black4 = 2131558438;
    public static final int black5 = 2131558439;
    public static final int black6 = 2131558440;
    public static final int black_08 = 2131558441;
    public static final int black_28 = 2131558442;
    public static final int black_37 = 2131558443;
    public static final int black_3b = 2131558444;
    public static final int black_7f = 2131558445;
    public static final int black_b3 = 2131558446;
    public static final int black_b5 = 2131558447;
    public static final int black_b9 = 2131558448;
    public static final int blue = 2131558449;
    public static final int body_backg = 2131558450;
    public static final int bright_foreground_disabled_material_dark = 2131558451;
    public static final int bright_foreground_disabled_material_light = 2131558452;
    public static final int bright_foreground_inverse_material_dark = 2131558453;
    public static final int bright_foreground_inverse_material_light = 2131558454;
    public static final int bright_foreground_material_dark = 2131558455;
    public static final int bright_foreground_material_light = 2131558456;
    public static final int btn_green = 2131558457;
    public static final int button_material_dark = 2131558458;
    public static final int button_material_light = 2131558459;
    public static final int buy_cash = 2131558460;
    public static final int buy_cash_cell = 2131558461;
    /**
     * chat_card_seperator_color precedes chatting_bg_purecolor because '_' (95) sorts before 't'
     * (116) at the fifth character. The same rule puts dark_bg_color before darkgrey and Text_red
     * before Text_red_bg.
     */
    public static final int chat_card_seperator_color = 2131558462;
    public static final int chatting_bg_purecolor = 2131558463;
    public static final int conatct_info_summary_color = 2131558464;
    public static final int conatct_info_weibo_link_color = 2131558465;
    public static final int dark_bg_color = 2131558466;
    public static final int darkgrey = 2131558467;
    public static final int default_background_color = 2131558468;
    public static final int dim_foreground_disabled_material_dark = 2131558469;
    public static final int dim_foreground_disabled_material_light = 2131558470;
    public static final int dim_foreground_material_dark = 2131558471;
    public static final int dim_foreground_material_light = 2131558472;
    public static final int error_color = 2131558473;
    public static final int fab_stroke_end_inner_color = 2131558474;
    public static final int fab_stroke_end_outer_color = 2131558475;
    public static final int fab_stroke_top_inner_color = 2131558476;
    public static final int fab_stroke_top_outer_color = 2131558477;
    public static final int foreground_material_dark = 2131558478;
    public static final int foreground_material_light = 2131558479;
    public static final int general_background_color = 2131558480;
    public static final int general_sub_background_color = 2131558481;
    /**
     * gray_50 (2131558482) and grey_50 (2131558486) are different ids, as are red_50,
     * mine_black_50, material_grey_50 and md_grey_50. A slip between the spellings gray and grey
     * still compiles, because both fields exist, but it reads a different resource.
     */
    public static final int gray_50 = 2131558482;
    public static final int green_32 = 2131558483;
    public static final int grey = 2131558484;
    public static final int grey_30 = 2131558485;
    public static final int grey_50 = 2131558486;
    public static final int highlighted_text_material_dark = 2131558487;
    public static final int highlighted_text_material_light = 2131558488;
    public static final int hint_et = 2131558489;
    public static final int hint_foreground_material_dark = 2131558490;
    public static final int hint_foreground_material_light = 2131558491;
    public static final int invite_btn_text_color = 2131558492;
    /**
     * lightgrey and lightransparent are adjacent because they match up to "light" and then compare
     * 'g' against 'r'. The same comparison places list_divider right after them.
     */
    public static final int lightgrey = 2131558493;
    public static final int lightransparent = 2131558494;
    public static final int list_divider = 2131558495;
    public static final int login_forget_psw = 2131558496;
    public static final int login_register = 2131558497;
    public static final int main_footer = 2131558498;
    public static final int main_name = 2131558499;
    public static final int main_txt_green = 2131558500;
    /**
     * material_grey_50 (2131558509) falls between material_grey_300 and material_grey_600. Names
     * compare as text, character by character, so '5' ranks above '3' and below '6'. Shade numbers
     * therefore do not follow id order.
     */
    public static final int map_selector_black = 2131558501;
    public static final int material_blue_grey_800 = 2131558502;
    public static final int material_blue_grey_900 = 2131558503;
    public static final int material_blue_grey_950 = 2131558504;
    public static final int material_deep_teal_200 = 2131558505;
    public static final int material_deep_teal_500 = 2131558506;
    public static final int material_grey_100 = 2131558507;
    public static final int material_grey_300 = 2131558508;
    public static final int material_grey_50 = 2131558509;
    public static final int material_grey_600 = 2131558510;
    public static final int material_grey_800 = 2131558511;
    public static final int material_grey_850 = 2131558512;
    public static final int material_grey_900 = 2131558513;
    /**
     * Each md_ hue that has A-series entries takes 14 consecutive ids in the order 100, 200, 300,
     * 400, 50, 500 to 900, then A100, A200, A400 and A700. Stepping by one from md_amber_400
     * (2131558517) gives 2131558518, which is md_amber_50 and not md_amber_500. Ids of
     * neighbouring shades cannot be derived by adding 1.
     */
    public static final int md_amber_100 = 2131558514;
    public static final int md_amber_200 = 2131558515;
    public static final int md_amber_300 = 2131558516;
    public static final int md_amber_400 = 2131558517;
    public static final int md_amber_50 = 2131558518;
    public static final int md_amber_500 = 2131558519;
    public static final int md_amber_600 = 2131558520;
    public static final int md_amber_700 = 2131558521;
    public static final int md_amber_800 = 2131558522;
    public static final int md_amber_900 = 2131558523;
    public static final int md_amber_A100 = 2131558524;
    public static final int md_amber_A200 = 2131558525;
    public static final int md_amber_A400 = 2131558526;
    public static final int md_amber_A700 = 2131558527;
    /**
     * md_black_1000 and, further down, md_white_1000 are single entries rather than 10- or 14-id
     * blocks. Sorting by name places md_black_1000 between the amber and blue blocks and
     * md_white_1000 between teal and yellow, so code that walks the md_ ids in hue blocks must
     * treat each of these as a one-id group.
     */
    public static final int md_black_1000 = 2131558528;
    public static final int md_blue_100 = 2131558529;
    public static final int md_blue_200 = 2131558530;
    public static final int md_blue_300 = 2131558531;
    public static final int md_blue_400 = 2131558532;
    public static final int md_blue_50 = 2131558533;
    public static final int md_blue_500 = 2131558534;
    public static final int md_blue_600 = 2131558535;
    public static final int md_blue_700 = 2131558536;
    public static final int md_blue_800 = 2131558537;
    public static final int md_blue_900 = 2131558538;
    public static final int md_blue_A100 = 2131558539;
    public static final int md_blue_A200 = 2131558540;
    public static final int md_blue_A400 = 2131558541;
    public static final int md_blue_A700 = 2131558542;
    /**
     * md_blue_grey, md_brown and md_grey have 10 ids each and no A-series entries, so a hue's
     * block length is 10 or 14 depending on the hue. md_blue_grey_100 (2131558543) follows
     * md_blue_A700 because uppercase 'A' sorts before lowercase 'g'.
     */
    public static final int md_blue_grey_100 = 2131558543;
    public static final int md_blue_grey_200 = 2131558544;
    public static final int md_blue_grey_300 = 2131558545;
    public static final int md_blue_grey_400 = 2131558546;
    public static final int md_blue_grey_50 = 2131558547;
    public static final int md_blue_grey_500 = 2131558548;
    public static final int md_blue_grey_600 = 2131558549;
    public static final int md_blue_grey_700 = 2131558550;
    public static final int md_blue_grey_800 = 2131558551;
    public static final int md_blue_grey_900 = 2131558552;
    public static final int md_brown_100 = 2131558553;
    public static final int md_brown_200 = 2131558554;
    public static final int md_brown_300 = 2131558555;
    public static final int md_brown_400 = 2131558556;
    public static final int md_brown_50 = 2131558557;
    public static final int md_brown_500 = 2131558558;
    public static final int md_brown_600 = 2131558559;
    public static final int md_brown_700 = 2131558560;
    public static final int md_brown_800 = 2131558561;
    public static final int md_brown_900 = 2131558562;
    public static final int md_cyan_100 = 2131558563;
    public static final int md_cyan_200 = 2131558564;
    public static final int md_cyan_300 = 2131558565;
    public static final int md_cyan_400 = 2131558566;
    public static final int md_cyan_50 = 2131558567;
    public static final int md_cyan_500 = 2131558568;
    public static final int md_cyan_600 = 2131558569;
    public static final int md_cyan_700 = 2131558570;
    public static final int md_cyan_800 = 2131558571;
    public static final int md_cyan_900 = 2131558572;
    public static final int md_cyan_A100 = 2131558573;
    public static final int md_cyan_A200 = 2131558574;
    public static final int md_cyan_A400 = 2131558575;
    public static final int md_cyan_A700 = 2131558576;
    public static final int md_deep_orange_100 = 2131558577;
    public static final int md_deep_orange_200 = 2131558578;
    public static final int md_deep_orange_300 = 2131558579;
    public static final int md_deep_orange_400 = 2131558580;
    public static final int md_deep_orange_50 = 2131558581;
    public static final int md_deep_orange_500 = 2131558582;
    public static final int md_deep_orange_600 = 2131558583;
    public static final int md_deep_orange_700 = 2131558584;
    public static final int md_deep_orange_800 = 2131558585;
    public static final int md_deep_orange_900 = 2131558586;
    public static final int md_deep_orange_A100 = 2131558587;
    public static final int md_deep_orange_A200 = 2131558588;
    public static final int md_deep_orange_A400 = 2131558589;
    public static final int md_deep_orange_A700 = 2131558590;
    public static final int md_deep_purple_100 = 2131558591;
    public static final int md_deep_purple_200 = 2131558592;
    public static final int md_deep_purple_300 = 2131558593;
    public static final int md_deep_purple_400 = 2131558594;
    public static final int md_deep_purple_50 = 2131558595;
    public static final int md_deep_purple_500 = 2131558596;
    public static final int md_deep_purple_600 = 2131558597;
    public static final int md_deep_purple_700 = 2131558598;
    public static final int md_deep_purple_800 = 2131558599;
    public static final int md_deep_purple_900 = 2131558600;
    public static final int md_deep_purple_A100 = 2131558601;
    public static final int md_deep_purple_A200 = 2131558602;
    public static final int md_deep_purple_A400 = 2131558603;
    public static final int md_deep_purple_A700 = 2131558604;
    public static final int md_green_100 = 2131558605;
    public static final int md_green_200 = 2131558606;
    public static final int md_green_300 = 2131558607;
    public static final int md_green_400 = 2131558608;
    public static final int md_green_50 = 2131558609;
    public static final int md_green_500 = 2131558610;
    public static final int md_green_600 = 2131558611;
    public static final int md_green_700 = 2131558612;
    public static final int md_green_800 = 2131558613;
    public static final int md_green_900 = 2131558614;
    public static final int md_green_A100 = 2131558615;
    public static final int md_green_A200 = 2131558616;
    public static final int md_green_A400 = 2131558617;
    public static final int md_green_A700 = 2131558618;
    /**
     * md_grey_50 here is 2131558623, a separate id from grey_50, gray_50 and material_grey_50
     * above. It sits fifth in its block, between md_grey_400 and md_grey_500, by the same text
     * ordering.
     */
    public static final int md_grey_100 = 2131558619;
    public static final int md_grey_200 = 2131558620;
    public static final int md_grey_300 = 2131558621;
    public static final int md_grey_400 = 2131558622;
    public static final int md_grey_50 = 2131558623;
    public static final int md_grey_500 = 2131558624;
    public static final int md_grey_600 = 2131558625;
    public static final int md_grey_700 = 2131558626;
    public static final int md_grey_800 = 2131558627;
    public static final int md_grey_900 = 2131558628;
    public static final int md_indigo_100 = 2131558629;
    public static final int md_indigo_200 = 2131558630;
    public static final int md_indigo_300 = 2131558631;
    public static final int md_indigo_400 = 2131558632;
    public static final int md_indigo_50 = 2131558633;
    public static final int md_indigo_500 = 2131558634;
    public static final int md_indigo_600 = 2131558635;
    public static final int md_indigo_700 = 2131558636;
    public static final int md_indigo_800 = 2131558637;
    public static final int md_indigo_900 = 2131558638;
    public static final int md_indigo_A100 = 2131558639;
    public static final int md_indigo_A200 = 2131558640;
    public static final int md_indigo_A400 = 2131558641;
    public static final int md_indigo_A700 = 2131558642;
    /**
     * md_light_blue and md_light_green come after md_indigo and before md_lime because "light_"
     * and "lime" match up to "li" and then compare 'g' with 'm'. Each of these two hues is a full
     * 14-id block, 2131558643 to 2131558656 and 2131558657 to 2131558670.
     */
    public static final int md_light_blue_100 = 2131558643;
    public static final int md_light_blue_200 = 2131558644;
    public static final int md_light_blue_300 = 2131558645;
    public static final int md_light_blue_400 = 2131558646;
    public static final int md_light_blue_50 = 2131558647;
    public static final int md_light_blue_500 = 2131558648;
    public static final int md_light_blue_600 = 2131558649;
    public static final int md_light_blue_700 = 2131558650;
    public static final int md_light_blue_800 = 2131558651;
    public static final int md_light_blue_900 = 2131558652;
    public static final int md_light_blue_A100 = 2131558653;
    public static final int md_light_blue_A200 = 2131558654;
    public static final int md_light_blue_A400 = 2131558655;
    public static final int md_light_blue_A700 = 2131558656;
    public static final int md_light_green_100 = 2131558657;
    public static final int md_light_green_200 = 2131558658;
    public static final int md_light_green_300 = 2131558659;
    public static final int md_light_green_400 = 2131558660;
    public static final int md_light_green_50 = 2131558661;
    public static final int md_light_green_500 = 2131558662;
    public static final int md_light_green_600 = 2131558663;
    public static final int md_light_green_700 = 2131558664;
    public static final int md_light_green_800 = 2131558665;
    public static final int md_light_green_900 = 2131558666;
    public static final int md_light_green_A100 = 2131558667;
    public static final int md_light_green_A200 = 2131558668;
    public static final int md_light_green_A400 = 2131558669;
    public static final int md_light_green_A700 = 2131558670;
    public static final int md_lime_100 = 2131558671;
    public static final int md_lime_200 = 2131558672;
    public static final int md_lime_300 = 2131558673;
    public static final int md_lime_400 = 2131558674;
    public static final int md_lime_50 = 2131558675;
    public static final int md_lime_500 = 2131558676;
    public static final int md_lime_600 = 2131558677;
    public static final int md_lime_700 = 2131558678;
    public static final int md_lime_800 = 2131558679;
    public static final int md_lime_900 = 2131558680;
    public static final int md_lime_A100 = 2131558681;
    public static final int md_lime_A200 = 2131558682;
    public static final int md_lime_A400 = 2131558683;
    public static final int md_lime_A700 = 2131558684;
    public static final int md_orange_100 = 2131558685;
    public static final int md_orange_200 = 2131558686;
    public static final int md_orange_300 = 2131558687;
    public static final int md_orange_400 = 2131558688;
    public static final int md_orange_50 = 2131558689;
    public static final int md_orange_500 = 2131558690;
    public static final int md_orange_600 = 2131558691;
    public static final int md_orange_700 = 2131558692;
    public static final int md_orange_800 = 2131558693;
    public static final int md_orange_900 = 2131558694;
    public static final int md_orange_A100 = 2131558695;
    public static final int md_orange_A200 = 2131558696;
    public static final int md_orange_A400 = 2131558697;
    public static final int md_orange_A700 = 2131558698;
    public static final int md_pink_100 = 2131558699;
    public static final int md_pink_200 = 2131558700;
    public static final int md_pink_300 = 2131558701;
    public static final int md_pink_400 = 2131558702;
    public static final int md_pink_50 = 2131558703;
    public static final int md_pink_500 = 2131558704;
    public static final int md_pink_600 = 2131558705;
    public static final int md_pink_700 = 2131558706;
    public static final int md_pink_800 = 2131558707;
    public static final int md_pink_900 = 2131558708;
    public static final int md_pink_A100 = 2131558709;
    public static final int md_pink_A200 = 2131558710;
    public static final int md_pink_A400 = 2131558711;
    public static final int md_pink_A700 = 2131558712;
    public static final int md_purple_100 = 2131558713;
    public static final int md_purple_200 = 2131558714;
    public static final int md_purple_300 = 2131558715;
    public static final int md_purple_400 = 2131558716;
    public static final int md_purple_50 = 2131558717;
    public static final int md_purple_500 = 2131558718;
    public static final int md_purple_600 = 2131558719;
    public static final int md_purple_700 = 2131558720;
    public static final int md_purple_800 = 2131558721;
    public static final int md_purple_900 = 2131558722;
    public static final int md_purple_A100 = 2131558723;
    public static final int md_purple_A200 = 2131558724;
    public static final int md_purple_A400 = 2131558725;
    public static final int md_purple_A700 = 2131558726;
    public static final int md_red_100 = 2131558727;
    public static final int md_red_200 = 2131558728;
    public static final int md_red_300 = 2131558729;
    public static final int md_red_400 = 2131558730;
    public static final int md_red_50 = 2131558731;
    public static final int md_red_500 = 2131558732;
    public static final int md_red_600 = 2131558733;
    public static final int md_red_700 = 2131558734;
    public static final int md_red_800 = 2131558735;
    public static final int md_red_900 = 2131558736;
    public static final int md_red_A100 = 2131558737;
    public static final int md_red_A200 = 2131558738;
    public static final int md_red_A400 = 2131558739;
    public static final int md_red_A700 = 2131558740;
    public static final int md_teal_100 = 2131558741;
    public static final int md_teal_200 = 2131558742;
    public static final int md_teal_300 = 2131558743;
    public static final int md_teal_400 = 2131558744;
    public static final int md_teal_50 = 2131558745;
    public static final int md_teal_500 = 2131558746;
    public static final int md_teal_600 = 2131558747;
    public static final int md_teal_700 = 2131558748;
    public static final int md_teal_800 = 2131558749;
    public static final int md_teal_900 = 2131558750;
    public static final int md_teal_A100 = 2131558751;
    public static final int md_teal_A200 = 2131558752;
    public static final int md_teal_A400 = 2131558753;
    public static final int md_teal_A700 = 2131558754;
    public static final int md_white_1000 = 2131558755;
    public static final int md_yellow_100 = 2131558756;
    public static final int md_yellow_200 = 2131558757;
    public static final int md_yellow_300 = 2131558758;
    public static final int md_yellow_400 = 2131558759;
    public static final int md_yellow_50 = 2131558760;
    public static final int md_yellow_500 = 2131558761;
    public static final int md_yellow_600 = 2131558762;
    public static final int md_yellow_700 = 2131558763;
    public static final int md_yellow_800 = 2131558764;
    public static final int md_yellow_900 = 2131558765;
    public static final int md_yellow_A100 = 2131558766;
    public static final int md_yellow_A200 = 2131558767;
    public static final int md_yellow_A400 = 2131558768;
    public static final int md_yellow_A700 = 2131558769;
    /**
     * media_explorer_bg_color follows every md_ field only because 'e' sorts after 'd' at the
     * second character. That is why its id, 2131558770, is one past md_yellow_A700.
     */
    public static final int media_explorer_bg_color = 2131558770;
    public static final int message_tab = 2131558771;
    public static final int mine_black_50 = 2131558772;
    public static final int mm_tab_border = 2131558773;
    public static final int mm_tab_text = 2131558774;
    public static final int modal_bg = 2131558775;
    public static final int navpage = 2131558776;
    public static final int operate_bg = 2131558777;
    public static final int pink = 2131558778;
    public static final int plugin_mail_grey = 2131558779;
    public static final int plugin_readerapp_header_color_news = 2131558780;
    public static final int plugin_readerapp_header_color_weibo = 2131558781;
    public static final int possible_result_points = 2131558782;
    public static final int primary_dark_material_dark = 2131558783;
    public static final int primary_dark_material_light = 2131558784;
    public static final int primary_material_dark = 2131558785;
    public static final int primary_material_light = 2131558786;
    public static final int primary_text_default_material_dark = 2131558787;
    public static final int primary_text_default_material_light = 2131558788;
    public static final int primary_text_disabled_material_dark = 2131558789;
    public static final int primary_text_disabled_material_light = 2131558790;
    public static final int readerapp_item_content_color = 2131558791;
    public static final int readerapp_item_date_color = 2131558792;
    public static final int readerapp_item_divider_color = 2131558793;
    public static final int readerapp_item_time_color = 2131558794;
    /**
     * Each field can label a case of a switch on an id because each is a compile-time constant and
     * no two values are equal. For example, red (2131558795) and red_50 (2131558796) are distinct
     * cases.
     */
    public static final int red = 2131558795;
    public static final int red_50 = 2131558796;
    public static final int red_detail = 2131558797;
    public static final int red_ff = 2131558798;
    public static final int result_view = 2131558799;
    public static final int ripple_material_dark = 2131558800;
    public static final int ripple_material_light = 2131558801;
    public static final int rounded_container_border = 2131558802;
    public static final int secondary_text_default_material_dark = 2131558803;
    public static final int secondary_text_default_material_light = 2131558804;
    public static final int secondary_text_disabled_material_dark = 2131558805;
    public static final int secondary_text_disabled_material_light = 2131558806;
    public static final int selector_black = 2131558807;
    /**
     * semitransparent, like lightransparent and transparent, is a resource id. Its value carries
     * no alpha channel of its own.
     */
    public static final int semitransparent = 2131558808;
    public static final int shadow_end_color = 2131558809;
    public static final int shadow_mid_color = 2131558810;
    public static final int shadow_start_color = 2131558811;
    public static final int shake_info_text = 2131558812;
    public static final int snackbar_background_color = 2131558813;
    public static final int sns_artist_background = 2131558814;
    public static final int sns_artist_bg = 2131558815;
    public static final int sns_artist_desc = 2131558816;
    public static final int sns_bg_color = 2131558817;
    public static final int sns_comment_color = 2131558818;
    public static final int sns_detail_normal_bg = 2131558819;
    public static final int sns_detail_pressed_bg = 2131558820;
    public static final int sns_dialog_transparent = 2131558821;
    public static final int sns_like_color = 2131558822;
    public static final int sns_line = 2131558823;
    public static final int sns_link_bg_color = 2131558824;
    public static final int sns_link_color = 2131558825;
    public static final int sns_loading_img = 2131558826;
    public static final int sns_sign = 2131558827;
    public static final int sns_upload_text_normal = 2131558828;
    public static final int sns_upload_text_select = 2131558829;
    public static final int sns_word_color = 2131558830;
    public static final int subtitle_text_color_default = 2131558831;
    public static final int switch_thumb_disabled_material_dark = 2131558832;
    public static final int switch_thumb_disabled_material_light = 2131558833;
    public static final int switch_thumb_normal_material_dark = 2131558834;
    public static final int switch_thumb_normal_material_light = 2131558835;
    public static final int tab_main_normal = 2131558836;
    public static final int tab_main_pressed = 2131558837;
    public static final int tb_munion_item_force = 2131558838;
    /**
     * text_color_default and text_color_pressed sit here in the first run. text_color_selector,
     * which shares their prefix, sits at the very end of the second run.
     */
    public static final int text_color_default = 2131558839;
    public static final int text_color_pressed = 2131558840;
    public static final int theme_primary = 2131558841;
    public static final int theme_primary_dark = 2131558842;
    public static final int theme_primary_darker = 2131558843;
    public static final int time_progress_bg = 2131558844;
    public static final int time_progress_current = 2131558845;
    public static final int time_progress_restricted = 2131558846;
    public static final int time_progress_time = 2131558847;
    public static final int tips_backg = 2131558848;
    public static final int title_backg = 2131558849;
    public static final int title_bar = 2131558850;
    public static final int toasterro = 2131558851;
    /**
     * Every id here is positive and none is 0, so code that keeps 0 to mean no color chosen cannot
     * mistake it for any field. transparent is an id like the rest (2131558852), not the color
     * value 0.
     */
    public static final int transparent = 2131558852;
    public static final int viewfinder_frame = 2131558853;
    public static final int viewfinder_laser = 2131558854;
    public static final int viewfinder_mask = 2131558855;
    /**
     * white closes the first sorted run at 2131558856, which is 2131558400 plus 456, its
     * zero-based position in the list. The next field restarts at abc_, so name order is not
     * consistent across the whole class.
     */
    public static final int white = 2131558856;
    /**
     * A second run, sorted on its own, begins here with ids 2131558857 to 2131558884, which makes
     * 28 fields. Several of its names resemble names in the first run, such as
     * switch_thumb_material_dark against switch_thumb_normal_material_dark. Each is a separate id.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131558857;
    public static final int abc_background_cache_hint_selector_material_light = 2131558858;
    public static final int abc_btn_colored_borderless_text_material = 2131558859;
    public static final int abc_color_highlight_material = 2131558860;
    public static final int abc_primary_text_disable_only_material_dark = 2131558861;
    public static final int abc_primary_text_disable_only_material_light = 2131558862;
    public static final int abc_primary_text_material_dark = 2131558863;
    public static final int abc_primary_text_material_light = 2131558864;
    public static final int abc_search_url_text = 2131558865;
    public static final int abc_secondary_text_material_dark = 2131558866;
    public static final int abc_secondary_text_material_light = 2131558867;
    /**
     * Where an id refers to a color state list rather than one color, ContextCompat.getColor
     * returns only that list's default color, and ContextCompat.getColorStateList returns the
     * whole list.
     */
    public static final int abc_tint_btn_checkable = 2131558868;
    public static final int abc_tint_default = 2131558869;
    public static final int abc_tint_edittext = 2131558870;
    public static final int abc_tint_seek_thumb = 2131558871;
    public static final int abc_tint_spinner = 2131558872;
    public static final int abc_tint_switch_thumb = 2131558873;
    public static final int abc_tint_switch_track = 2131558874;
    /**
     * btn_color sorts after abc_tint_switch_track only within this second run. btn_green in the
     * first run holds the unrelated id 2131558457.
     */
    public static final int btn_color = 2131558875;
    public static final int btn_style_alert_dialog_color = 2131558876;
    public static final int select_money_edit_color = 2131558877;
    public static final int select_titleview_btn_color = 2131558878;
    /**
     * subtitle_text_color_selector (2131558879) and subtitle_text_color_default (2131558831) are
     * separate ids, 48 apart, because they fall in different runs.
     */
    public static final int subtitle_text_color_selector = 2131558879;
    public static final int switch_thumb_material_dark = 2131558880;
    public static final int switch_thumb_material_light = 2131558881;
    /**
     * tab_main_select_text is in the second run, while tab_main_normal and tab_main_pressed are at
     * 2131558836 and 2131558837 in the first. An offset from those fields does not reach this one.
     */
    public static final int tab_main_select_text = 2131558882;
    public static final int tab_text_color = 2131558883;
    /**
     * text_color_selector holds the last id, 2131558884, which is 2131558400 plus 484, so the
     * class has 485 fields. Reflection, as in
     * R$color.class.getField("text_color_selector").getInt(null), reads the value held in this
     * class at run time. A direct reference in a caller uses the value fixed when that caller was
     * compiled.
     */
    public static final int text_color_selector = 2131558884;
}
