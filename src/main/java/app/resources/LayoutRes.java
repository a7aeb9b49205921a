/*
 * Holds one integer identifier for each layout name, as a table of public static int fields on an
 * abstract class with no methods. The values form one unbroken run: the first field is 2131558400
 * and each following field is one greater, so the 302 fields end at 2131558701. Fields are listed
 * in ascending order of name, so a field's value equals the first value plus its zero-based
 * position in that order. Callers read a field directly by name, and because no field is final, a
 * write from any code changes what every later reader sees.
 */
package app.resources;

/**
 * Declared abstract with no constructor written, so Java supplies an implicit one; no instance of
 * this type itself can be created with new, and since every member is static, no instance is
 * needed to read the table. The fields are plain static ints rather than static final constants. A
 * reference from another class is therefore a field read at run time, not a value copied in when
 * that class is compiled, and no field here can be used as a switch case label, because a case
 * label needs a constant expression.
 */
public abstract class LayoutRes {
    /**
     * Base of the run: every other value in this table is this number plus the field's zero-based
     * position. For example abc_tooltip, the twenty-eighth field, has position 27 and holds
     * 2131558400 + 27 = 2131558427.
     */
    public static int abc_action_bar_title_item = 2131558400;

    public static int abc_action_bar_up_container = 2131558401;

    public static int abc_action_menu_item_layout = 2131558402;

    public static int abc_action_menu_layout = 2131558403;

    public static int abc_action_mode_bar = 2131558404;

    public static int abc_action_mode_close_item_material = 2131558405;

    public static int abc_activity_chooser_view = 2131558406;

    public static int abc_activity_chooser_view_list_item = 2131558407;

    public static int abc_alert_dialog_button_bar_material = 2131558408;

    public static int abc_alert_dialog_material = 2131558409;

    public static int abc_alert_dialog_title_material = 2131558410;

    public static int abc_cascading_menu_item_layout = 2131558411;

    public static int abc_dialog_title_material = 2131558412;

    public static int abc_expanded_menu_layout = 2131558413;

    public static int abc_list_menu_item_checkbox = 2131558414;

    public static int abc_list_menu_item_icon = 2131558415;

    public static int abc_list_menu_item_layout = 2131558416;

    public static int abc_list_menu_item_radio = 2131558417;

    public static int abc_popup_menu_header_item_layout = 2131558418;

    public static int abc_popup_menu_item_layout = 2131558419;

    public static int abc_screen_content_include = 2131558420;

    public static int abc_screen_simple = 2131558421;

    public static int abc_screen_simple_overlay_action_mode = 2131558422;

    public static int abc_screen_toolbar = 2131558423;

    public static int abc_search_dropdown_item_icons_2line = 2131558424;

    public static int abc_search_view = 2131558425;

    public static int abc_select_dialog_material = 2131558426;

    /**
     * Last of the abc_ names, which fill positions 0 through 27. A new name sorting inside this
     * block, with the values kept consecutive, would push every later value up by one, so every
     * number from here to the end of the table would change.
     */
    public static int abc_tooltip = 2131558427;

    /**
     * The activity_ block spans positions 28 through 38, from 2131558428 here to 2131558438 for
     * activity_web. Adding or removing a field before this point while keeping the run consecutive
     * changes all of these numbers, so a value saved before such a change no longer matches the
     * field of the same name.
     */
    public static int activity_account_setting = 2131558428;

    public static int activity_appeal = 2131558429;

    public static int activity_buy_vip = 2131558430;

    public static int activity_customer_service = 2131558431;

    public static int activity_feedback = 2131558432;

    public static int activity_login_default = 2131558433;

    public static int activity_main = 2131558434;

    public static int activity_privacy_list = 2131558435;

    public static int activity_refund = 2131558436;

    public static int activity_splash = 2131558437;

    public static int activity_web = 2131558438;

    /**
     * Start of 90 fields sharing one long prefix, positions 39 through 128. They come in 30 groups
     * of three; each group shares a middle segment and ends its names in a0, b1 and c2. Within a
     * group the three are still ordered by full name, so the a0 name is not always first: here
     * cgqvlb1 sorts before fqrzra0, giving this b1 entry 2131558439, the a0 entry 2131558440 and
     * the c2 entry 2131558441.
     */
    public static int aoruili_com_zentania_wbgsjwd_acyrqq16_activity_cgqvlb1 = 2131558439;

    public static int aoruili_com_zentania_wbgsjwd_acyrqq16_activity_fqrzra0 = 2131558440;

    public static int aoruili_com_zentania_wbgsjwd_acyrqq16_activity_zlzxsc2 = 2131558441;

    public static int aoruili_com_zentania_wbgsjwd_awsxhm12_activity_hmqmic2 = 2131558442;

    public static int aoruili_com_zentania_wbgsjwd_awsxhm12_activity_nlttfa0 = 2131558443;

    public static int aoruili_com_zentania_wbgsjwd_awsxhm12_activity_thghub1 = 2131558444;

    public static int aoruili_com_zentania_wbgsjwd_defbef5_activity_blfqxa0 = 2131558445;

    public static int aoruili_com_zentania_wbgsjwd_defbef5_activity_duoabb1 = 2131558446;

    public static int aoruili_com_zentania_wbgsjwd_defbef5_activity_xkaeyc2 = 2131558447;

    public static int aoruili_com_zentania_wbgsjwd_dhmqyv21_activity_qkxlzc2 = 2131558448;

    public static int aoruili_com_zentania_wbgsjwd_dhmqyv21_activity_uudgcb1 = 2131558449;

    public static int aoruili_com_zentania_wbgsjwd_dhmqyv21_activity_zjdyta0 = 2131558450;

    public static int aoruili_com_zentania_wbgsjwd_hqwidj9_activity_gmkpna0 = 2131558451;

    public static int aoruili_com_zentania_wbgsjwd_hqwidj9_activity_iiiybc2 = 2131558452;

    public static int aoruili_com_zentania_wbgsjwd_hqwidj9_activity_uoxkzb1 = 2131558453;

    /**
     * Groups follow the ascending order of their middle segment, not the number at its end:
     * hzzfecb28 comes before iswcsl11 and after hqwidj9 because the names are compared letter by
     * letter.
     */
    public static int aoruili_com_zentania_wbgsjwd_hzzfecb28_activity_duqnfb1 = 2131558454;

    public static int aoruili_com_zentania_wbgsjwd_hzzfecb28_activity_kuwuhc2 = 2131558455;

    public static int aoruili_com_zentania_wbgsjwd_hzzfecb28_activity_nqrnua0 = 2131558456;

    public static int aoruili_com_zentania_wbgsjwd_iswcsl11_activity_gzqcma0 = 2131558457;

    public static int aoruili_com_zentania_wbgsjwd_iswcsl11_activity_svopdc2 = 2131558458;

    public static int aoruili_com_zentania_wbgsjwd_iswcsl11_activity_yelvfb1 = 2131558459;

    public static int aoruili_com_zentania_wbgsjwd_jgmqkz25_activity_nexpoc2 = 2131558460;

    public static int aoruili_com_zentania_wbgsjwd_jgmqkz25_activity_ryndfb1 = 2131558461;

    public static int aoruili_com_zentania_wbgsjwd_jgmqkz25_activity_zjmapa0 = 2131558462;

    public static int aoruili_com_zentania_wbgsjwd_jykhoc2_activity_eyxwgb1 = 2131558463;

    public static int aoruili_com_zentania_wbgsjwd_jykhoc2_activity_hjxiia0 = 2131558464;

    public static int aoruili_com_zentania_wbgsjwd_jykhoc2_activity_vkdtsc2 = 2131558465;

    public static int aoruili_com_zentania_wbgsjwd_kbkuiw22_activity_iximma0 = 2131558466;

    public static int aoruili_com_zentania_wbgsjwd_kbkuiw22_activity_kvacub1 = 2131558467;

    public static int aoruili_com_zentania_wbgsjwd_kbkuiw22_activity_zqscgc2 = 2131558468;

    public static int aoruili_com_zentania_wbgsjwd_lbchph7_activity_bibbjc2 = 2131558469;

    public static int aoruili_com_zentania_wbgsjwd_lbchph7_activity_fouwtb1 = 2131558470;

    public static int aoruili_com_zentania_wbgsjwd_lbchph7_activity_yuabsa0 = 2131558471;

    public static int aoruili_com_zentania_wbgsjwd_ltitvx23_activity_lmxvgc2 = 2131558472;

    public static int aoruili_com_zentania_wbgsjwd_ltitvx23_activity_qgvrwb1 = 2131558473;

    public static int aoruili_com_zentania_wbgsjwd_ltitvx23_activity_qpgaaa0 = 2131558474;

    public static int aoruili_com_zentania_wbgsjwd_mmdone4_activity_ilijzb1 = 2131558475;

    public static int aoruili_com_zentania_wbgsjwd_mmdone4_activity_svtyfa0 = 2131558476;

    public static int aoruili_com_zentania_wbgsjwd_mmdone4_activity_ztsqoc2 = 2131558477;

    public static int aoruili_com_zentania_wbgsjwd_ouebmt19_activity_jkqfza0 = 2131558478;

    public static int aoruili_com_zentania_wbgsjwd_ouebmt19_activity_uvhztb1 = 2131558479;

    public static int aoruili_com_zentania_wbgsjwd_ouebmt19_activity_vdvelc2 = 2131558480;

    public static int aoruili_com_zentania_wbgsjwd_oxzbgk10_activity_dawaza0 = 2131558481;

    public static int aoruili_com_zentania_wbgsjwd_oxzbgk10_activity_riiopb1 = 2131558482;

    public static int aoruili_com_zentania_wbgsjwd_oxzbgk10_activity_xekwsc2 = 2131558483;

    public static int aoruili_com_zentania_wbgsjwd_pdpghn13_activity_gfvhua0 = 2131558484;

    public static int aoruili_com_zentania_wbgsjwd_pdpghn13_activity_kbegmc2 = 2131558485;

    public static int aoruili_com_zentania_wbgsjwd_pdpghn13_activity_pnvqrb1 = 2131558486;

    public static int aoruili_com_zentania_wbgsjwd_qkmwbu20_activity_giksnc2 = 2131558487;

    public static int aoruili_com_zentania_wbgsjwd_qkmwbu20_activity_lvblia0 = 2131558488;

    public static int aoruili_com_zentania_wbgsjwd_qkmwbu20_activity_mmepeb1 = 2131558489;

    public static int aoruili_com_zentania_wbgsjwd_qpokyr17_activity_ewqpla0 = 2131558490;

    public static int aoruili_com_zentania_wbgsjwd_qpokyr17_activity_qirkec2 = 2131558491;

    public static int aoruili_com_zentania_wbgsjwd_qpokyr17_activity_yzgsub1 = 2131558492;

    public static int aoruili_com_zentania_wbgsjwd_radbro14_activity_fqydnb1 = 2131558493;

    public static int aoruili_com_zentania_wbgsjwd_radbro14_activity_mnwfga0 = 2131558494;

    public static int aoruili_com_zentania_wbgsjwd_radbro14_activity_sfdfuc2 = 2131558495;

    public static int aoruili_com_zentania_wbgsjwd_tzwlzi8_activity_ihxtub1 = 2131558496;

    public static int aoruili_com_zentania_wbgsjwd_tzwlzi8_activity_potpkc2 = 2131558497;

    public static int aoruili_com_zentania_wbgsjwd_tzwlzi8_activity_uelima0 = 2131558498;

    public static int aoruili_com_zentania_wbgsjwd_ulfebs18_activity_hpnmic2 = 2131558499;

    public static int aoruili_com_zentania_wbgsjwd_ulfebs18_activity_vlvqsa0 = 2131558500;

    public static int aoruili_com_zentania_wbgsjwd_ulfebs18_activity_wunegb1 = 2131558501;

    public static int aoruili_com_zentania_wbgsjwd_umzqzbb27_activity_knkckb1 = 2131558502;

    public static int aoruili_com_zentania_wbgsjwd_umzqzbb27_activity_leeeya0 = 2131558503;

    public static int aoruili_com_zentania_wbgsjwd_umzqzbb27_activity_rsdzmc2 = 2131558504;

    /**
     * In this group the names happen to sort into a0, b1, c2 order, so the suffix digit matches
     * the offset from the group's first value: fcrita0 is 2131558505, vvsvtb1 is 2131558506 and
     * vznedc2 is 2131558507.
     */
    public static int aoruili_com_zentania_wbgsjwd_uprvub1_activity_fcrita0 = 2131558505;

    public static int aoruili_com_zentania_wbgsjwd_uprvub1_activity_vvsvtb1 = 2131558506;

    public static int aoruili_com_zentania_wbgsjwd_uprvub1_activity_vznedc2 = 2131558507;

    public static int aoruili_com_zentania_wbgsjwd_uzebgdb29_activity_adfifb1 = 2131558508;

    public static int aoruili_com_zentania_wbgsjwd_uzebgdb29_activity_qoltac2 = 2131558509;

    public static int aoruili_com_zentania_wbgsjwd_uzebgdb29_activity_yhhnha0 = 2131558510;

    public static int aoruili_com_zentania_wbgsjwd_vfuxpa0_activity_iwnupc2 = 2131558511;

    public static int aoruili_com_zentania_wbgsjwd_vfuxpa0_activity_knzqba0 = 2131558512;

    public static int aoruili_com_zentania_wbgsjwd_vfuxpa0_activity_lataib1 = 2131558513;

    public static int aoruili_com_zentania_wbgsjwd_wvubcd3_activity_nuauua0 = 2131558514;

    public static int aoruili_com_zentania_wbgsjwd_wvubcd3_activity_pvcblc2 = 2131558515;

    public static int aoruili_com_zentania_wbgsjwd_wvubcd3_activity_vqsqsb1 = 2131558516;

    public static int aoruili_com_zentania_wbgsjwd_xnvftp15_activity_dbiehb1 = 2131558517;

    public static int aoruili_com_zentania_wbgsjwd_xnvftp15_activity_ovyaqa0 = 2131558518;

    public static int aoruili_com_zentania_wbgsjwd_xnvftp15_activity_vggabc2 = 2131558519;

    public static int aoruili_com_zentania_wbgsjwd_ymhmgy24_activity_mnybec2 = 2131558520;

    public static int aoruili_com_zentania_wbgsjwd_ymhmgy24_activity_xppada0 = 2131558521;

    public static int aoruili_com_zentania_wbgsjwd_ymhmgy24_activity_ylzgub1 = 2131558522;

    public static int aoruili_com_zentania_wbgsjwd_yqurgab26_activity_baiitc2 = 2131558523;

    public static int aoruili_com_zentania_wbgsjwd_yqurgab26_activity_npcyca0 = 2131558524;

    public static int aoruili_com_zentania_wbgsjwd_yqurgab26_activity_ygptwb1 = 2131558525;

    public static int aoruili_com_zentania_wbgsjwd_zucljg6_activity_nbaajb1 = 2131558526;

    public static int aoruili_com_zentania_wbgsjwd_zucljg6_activity_tnhsfc2 = 2131558527;

    /**
     * Last member of the 90-field block, at position 128; 2131558400 + 128 = 2131558528, which is
     * the value here.
     */
    public static int aoruili_com_zentania_wbgsjwd_zucljg6_activity_xlziea0 = 2131558528;

    /**
     * Sits alone between the long-prefix block and the design_ names, at position 129, because
     * custom sorts after every name beginning with a and before design.
     */
    public static int custom_dialog = 2131558529;

    /**
     * The design_ block covers positions 130 through 144, fifteen fields, ending with
     * design_text_input_start_icon at 2131558544.
     */
    public static int design_bottom_navigation_item = 2131558530;

    public static int design_bottom_sheet_dialog = 2131558531;

    public static int design_layout_snackbar = 2131558532;

    public static int design_layout_snackbar_include = 2131558533;

    public static int design_layout_tab_icon = 2131558534;

    public static int design_layout_tab_text = 2131558535;

    public static int design_menu_item_action_area = 2131558536;

    public static int design_navigation_item = 2131558537;

    public static int design_navigation_item_header = 2131558538;

    public static int design_navigation_item_separator = 2131558539;

    public static int design_navigation_item_subheader = 2131558540;

    public static int design_navigation_menu = 2131558541;

    public static int design_navigation_menu_item = 2131558542;

    public static int design_text_input_end_icon = 2131558543;

    public static int design_text_input_start_icon = 2131558544;

    /**
     * The dialog_ block runs from position 145 (2131558545) to dialog_tip at 2131558564, position
     * 164, twenty fields in all. The numbered footer and header styles sort by their final digit,
     * and dialog_header_style_default follows style_3 because a digit sorts before a letter.
     */
    public static int dialog_channel_config = 2131558545;

    public static int dialog_common = 2131558546;

    public static int dialog_doc_action_sheet = 2131558547;

    public static int dialog_doc_create_sheet = 2131558548;

    public static int dialog_doc_delete_confirm = 2131558549;

    public static int dialog_doc_info = 2131558550;

    public static int dialog_doc_rename = 2131558551;

    public static int dialog_footer_style_1 = 2131558552;

    public static int dialog_footer_style_2 = 2131558553;

    public static int dialog_footer_style_3 = 2131558554;

    public static int dialog_header_style_1 = 2131558555;

    public static int dialog_header_style_2 = 2131558556;

    public static int dialog_header_style_3 = 2131558557;

    public static int dialog_header_style_default = 2131558558;

    public static int dialog_login_agreement = 2131558559;

    public static int dialog_menu = 2131558560;

    public static int dialog_self_refundment = 2131558561;

    public static int dialog_teenager_pwd = 2131558562;

    public static int dialog_template_vip_unlock = 2131558563;

    public static int dialog_tip = 2131558564;

    /**
     * The fragment_ block covers positions 165 through 180; fragment_o_c_r precedes
     * fragment_pre_view because the letter o sorts before p at the first point where the two names
     * differ.
     */
    public static int fragment_doc = 2131558565;

    public static int fragment_edit = 2131558566;

    public static int fragment_file_list = 2131558567;

    public static int fragment_home = 2131558568;

    public static int fragment_image_compress = 2131558569;

    public static int fragment_image_convert = 2131558570;

    public static int fragment_image_convert_preview = 2131558571;

    public static int fragment_mine = 2131558572;

    public static int fragment_o_c_r = 2131558573;

    public static int fragment_pre_view = 2131558574;

    public static int fragment_template = 2131558575;

    public static int fragment_template_excel = 2131558576;

    public static int fragment_template_list = 2131558577;

    public static int fragment_template_search = 2131558578;

    public static int fragment_water_marker = 2131558579;

    public static int fragment_web_doc = 2131558580;

    public static int hl_common_header_layout = 2131558581;

    /**
     * The two ime_ fields take positions 182 and 183; ime_base sorts before ime_secondary, so the
     * base entry gets the lower value, 2131558582.
     */
    public static int ime_base_split_test_activity = 2131558582;

    public static int ime_secondary_split_test_activity = 2131558583;

    /**
     * The item_ block covers positions 184 through 192, nine fields; item_doc_date_header precedes
     * item_doc_record because d sorts before r.
     */
    public static int item_doc_date_header = 2131558584;

    public static int item_doc_record = 2131558585;

    public static int item_file = 2131558586;

    public static int item_home_template = 2131558587;

    public static int item_hot_template = 2131558588;

    public static int item_sample = 2131558589;

    public static int item_template_card = 2131558590;

    public static int item_template_section_header = 2131558591;

    public static int item_vip_goods = 2131558592;

    /**
     * The m3_ names come before material_ because the digit 3 sorts before any letter; they fill
     * positions 193 through 197.
     */
    public static int m3_alert_dialog = 2131558593;

    public static int m3_alert_dialog_actions = 2131558594;

    public static int m3_alert_dialog_title = 2131558595;

    public static int m3_auto_complete_simple_item = 2131558596;

    public static int m3_side_sheet_dialog = 2131558597;

    /**
     * The material_ block covers positions 198 through 211. material_clock_period_toggle_land
     * follows material_clock_period_toggle because a name that extends another sorts right after
     * it.
     */
    public static int material_chip_input_combo = 2131558598;

    public static int material_clock_display = 2131558599;

    public static int material_clock_display_divider = 2131558600;

    public static int material_clock_period_toggle = 2131558601;

    public static int material_clock_period_toggle_land = 2131558602;

    public static int material_clockface_textview = 2131558603;

    public static int material_clockface_view = 2131558604;

    public static int material_radial_view_group = 2131558605;

    public static int material_textinput_timepicker = 2131558606;

    public static int material_time_chip = 2131558607;

    public static int material_time_input = 2131558608;

    public static int material_timepicker = 2131558609;

    public static int material_timepicker_dialog = 2131558610;

    public static int material_timepicker_textinput_display = 2131558611;

    /**
     * The mtrl_ block is the largest after the long-prefix block, 32 fields at positions 212
     * through 243, ending with mtrl_search_view at 2131558643.
     */
    public static int mtrl_alert_dialog = 2131558612;

    public static int mtrl_alert_dialog_actions = 2131558613;

    public static int mtrl_alert_dialog_title = 2131558614;

    public static int mtrl_alert_select_dialog_item = 2131558615;

    public static int mtrl_alert_select_dialog_multichoice = 2131558616;

    public static int mtrl_alert_select_dialog_singlechoice = 2131558617;

    public static int mtrl_auto_complete_simple_item = 2131558618;

    public static int mtrl_calendar_day = 2131558619;

    public static int mtrl_calendar_day_of_week = 2131558620;

    public static int mtrl_calendar_days_of_week = 2131558621;

    public static int mtrl_calendar_horizontal = 2131558622;

    public static int mtrl_calendar_month = 2131558623;

    public static int mtrl_calendar_month_labeled = 2131558624;

    public static int mtrl_calendar_month_navigation = 2131558625;

    public static int mtrl_calendar_months = 2131558626;

    public static int mtrl_calendar_vertical = 2131558627;

    public static int mtrl_calendar_year = 2131558628;

    public static int mtrl_layout_snackbar = 2131558629;

    public static int mtrl_layout_snackbar_include = 2131558630;

    public static int mtrl_navigation_rail_item = 2131558631;

    public static int mtrl_picker_actions = 2131558632;

    public static int mtrl_picker_dialog = 2131558633;

    public static int mtrl_picker_fullscreen = 2131558634;

    public static int mtrl_picker_header_dialog = 2131558635;

    public static int mtrl_picker_header_fullscreen = 2131558636;

    public static int mtrl_picker_header_selection_text = 2131558637;

    public static int mtrl_picker_header_title_text = 2131558638;

    public static int mtrl_picker_header_toggle = 2131558639;

    public static int mtrl_picker_text_input_date = 2131558640;

    public static int mtrl_picker_text_input_date_range = 2131558641;

    public static int mtrl_search_bar = 2131558642;

    public static int mtrl_search_view = 2131558643;

    /**
     * The notification_ block covers positions 244 through 258, fifteen fields, from 2131558644
     * here to 2131558658 for notification_template_part_time.
     */
    public static int notification_action = 2131558644;

    public static int notification_action_tombstone = 2131558645;

    public static int notification_media_action = 2131558646;

    public static int notification_media_cancel_action = 2131558647;

    public static int notification_template_big_media = 2131558648;

    public static int notification_template_big_media_custom = 2131558649;

    public static int notification_template_big_media_narrow = 2131558650;

    public static int notification_template_big_media_narrow_custom = 2131558651;

    public static int notification_template_custom_big = 2131558652;

    public static int notification_template_icon_group = 2131558653;

    public static int notification_template_lines_media = 2131558654;

    public static int notification_template_media = 2131558655;

    public static int notification_template_media_custom = 2131558656;

    public static int notification_template_part_chronometer = 2131558657;

    public static int notification_template_part_time = 2131558658;

    public static int ps_activity_container = 2131558659;

    public static int ps_album_folder_item = 2131558660;

    public static int ps_alert_dialog = 2131558661;

    public static int ps_audio_controller = 2131558662;

    public static int ps_bottom_nav_bar = 2131558663;

    public static int ps_common_dialog = 2131558664;

    public static int ps_complete_selected_layout = 2131558665;

    public static int ps_custom_preview_image = 2131558666;

    public static int ps_dialog_camera_selected = 2131558667;

    public static int ps_empty = 2131558668;

    public static int ps_fragment_preview = 2131558669;

    public static int ps_fragment_selector = 2131558670;

    public static int ps_item_grid_audio = 2131558671;

    public static int ps_item_grid_camera = 2131558672;

    public static int ps_item_grid_image = 2131558673;

    public static int ps_item_grid_video = 2131558674;

    public static int ps_preview_audio = 2131558675;

    public static int ps_preview_gallery_item = 2131558676;

    public static int ps_preview_image = 2131558677;

    public static int ps_preview_video = 2131558678;

    public static int ps_remind_dialog = 2131558679;

    public static int ps_title_bar = 2131558680;

    public static int ps_video_controller = 2131558681;

    public static int ps_window_folder = 2131558682;

    /**
     * The four qmui_ fields take positions 283 through 286, values 2131558683 to 2131558686.
     */
    public static int qmui_bottom_sheet_dialog = 2131558683;

    public static int qmui_common_list_item = 2131558684;

    public static int qmui_empty_view = 2131558685;

    public static int qmui_group_list_section_layout = 2131558686;

    /**
     * Single field at position 287, between the qmui_ block and the select_dialog_ names.
     */
    public static int recyclerview_with_scrollbars = 2131558687;

    /**
     * The three select_dialog_ fields take positions 288 through 290;
     * support_simple_spinner_dropdown_item follows at 291 because se sorts before su.
     */
    public static int select_dialog_item_material = 2131558688;

    public static int select_dialog_multichoice_material = 2131558689;

    public static int select_dialog_singlechoice_material = 2131558690;

    public static int support_simple_spinner_dropdown_item = 2131558691;

    /**
     * The view_ block covers positions 292 through 295, four fields, from 2131558692 to
     * 2131558695.
     */
    public static int view_icon_title_sub = 2131558692;

    public static int view_menu_item = 2131558693;

    public static int view_mine_user = 2131558694;

    public static int view_watermark_editor_overlay = 2131558695;

    /**
     * The six wheel_picker_ fields close the run at positions 296 through 301; wheel_picker_date
     * precedes wheel_picker_datime because e sorts before i.
     */
    public static int wheel_picker_date = 2131558696;

    public static int wheel_picker_datime = 2131558697;

    public static int wheel_picker_linkage = 2131558698;

    public static int wheel_picker_number = 2131558699;

    public static int wheel_picker_option = 2131558700;

    /**
     * Final field, position 301: 2131558400 + 301 = 2131558701. The table therefore holds 302
     * values, and no field here holds a value above this one unless some code assigns one at run
     * time.
     */
    public static int wheel_picker_time = 2131558701;
}
