/*
 * Holds 779 named int identifiers as public static fields of an abstract class, so that other code
 * can pick a drawable-style resource by field name instead of writing a raw number. There are no
 * methods, constructors or instance fields; every use is a plain static read such as
 * DrawableIds.share. The fields are listed in character order of their names, and their values
 * rise by exactly one from field to field, starting at 2131231060 and ending at 2131231838.
 * Because listing order and numeric order agree, the position of a name in the list tells its
 * value, and no two names share a value.
 */
package app.resources;

/**
 * Marked abstract with no members other than static fields, so `new DrawableIds()` does not
 * compile and callers reach every entry through the class name. None of the fields is final. A
 * field read in other code is therefore looked up at run time instead of being copied in as a
 * compile-time constant, and these names cannot serve as case labels in a switch statement. Any
 * assignment to one of these fields anywhere in the program changes the value that every later
 * reader sees.
 */
public abstract class DrawableIds {
    /**
     * The run of values starts here. A field's value is 2131231060 plus its zero-based index in
     * the list. For example, abc_vector_test is the 79th field, index 78, so 2131231060 + 78 =
     * 2131231138, which matches its literal.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131231060;
    public static int abc_action_bar_item_background_material = 2131231061;
    public static int abc_btn_borderless_material = 2131231062;
    public static int abc_btn_check_material = 2131231063;
    public static int abc_btn_check_material_anim = 2131231064;
    /**
     * The three-digit zero-padded suffixes 000 and 015 make character order agree with numeric
     * order. As a result, _000 gets 2131231065 and _015 gets the next value, 2131231066.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131231065;
    public static int abc_btn_check_to_on_mtrl_015 = 2131231066;
    public static int abc_btn_colored_material = 2131231067;
    public static int abc_btn_default_mtrl_shape = 2131231068;
    public static int abc_btn_radio_material = 2131231069;
    public static int abc_btn_radio_material_anim = 2131231070;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131231071;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131231072;
    /**
     * The five-digit padded suffixes 00001 and 00012 keep this pair in numeric order as well, with
     * values 2131231073 and 2131231074.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131231073;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131231074;
    public static int abc_cab_background_internal_bg = 2131231075;
    public static int abc_cab_background_top_material = 2131231076;
    public static int abc_cab_background_top_mtrl_alpha = 2131231077;
    public static int abc_control_background_material = 2131231078;
    public static int abc_dialog_material_background = 2131231079;
    public static int abc_edit_text_material = 2131231080;
    public static int abc_ic_ab_back_material = 2131231081;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131231082;
    public static int abc_ic_clear_material = 2131231083;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131231084;
    public static int abc_ic_go_search_api_material = 2131231085;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131231086;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131231087;
    public static int abc_ic_menu_overflow_material = 2131231088;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131231089;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131231090;
    public static int abc_ic_menu_share_mtrl_alpha = 2131231091;
    public static int abc_ic_search_api_material = 2131231092;
    public static int abc_ic_voice_search_api_material = 2131231093;
    public static int abc_item_background_holo_dark = 2131231094;
    public static int abc_item_background_holo_light = 2131231095;
    public static int abc_list_divider_material = 2131231096;
    public static int abc_list_divider_mtrl_alpha = 2131231097;
    public static int abc_list_focused_holo = 2131231098;
    public static int abc_list_longpressed_holo = 2131231099;
    public static int abc_list_pressed_holo_dark = 2131231100;
    public static int abc_list_pressed_holo_light = 2131231101;
    /**
     * The dark and light variants of each abc_list_selector name sit next to each other, and dark
     * comes first because 'd' sorts before 'l'. Each pair therefore differs by exactly one, for
     * example 2131231102 and 2131231103 here.
     */
    public static int abc_list_selector_background_transition_holo_dark = 2131231102;
    public static int abc_list_selector_background_transition_holo_light = 2131231103;
    public static int abc_list_selector_disabled_holo_dark = 2131231104;
    public static int abc_list_selector_disabled_holo_light = 2131231105;
    public static int abc_list_selector_holo_dark = 2131231106;
    public static int abc_list_selector_holo_light = 2131231107;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131231108;
    public static int abc_popup_background_mtrl_mult = 2131231109;
    public static int abc_ratingbar_indicator_material = 2131231110;
    public static int abc_ratingbar_material = 2131231111;
    public static int abc_ratingbar_small_material = 2131231112;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131231113;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231114;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231115;
    public static int abc_scrubber_primary_mtrl_alpha = 2131231116;
    public static int abc_scrubber_track_mtrl_alpha = 2131231117;
    public static int abc_seekbar_thumb_material = 2131231118;
    public static int abc_seekbar_tick_mark_material = 2131231119;
    public static int abc_seekbar_track_material = 2131231120;
    public static int abc_spinner_mtrl_am_alpha = 2131231121;
    public static int abc_spinner_textfield_background_material = 2131231122;
    public static int abc_star_black_48dp = 2131231123;
    public static int abc_star_half_black_48dp = 2131231124;
    public static int abc_switch_thumb_material = 2131231125;
    public static int abc_switch_track_mtrl_alpha = 2131231126;
    public static int abc_tab_indicator_material = 2131231127;
    public static int abc_tab_indicator_mtrl_alpha = 2131231128;
    public static int abc_text_cursor_material = 2131231129;
    public static int abc_text_select_handle_left_mtrl = 2131231130;
    public static int abc_text_select_handle_middle_mtrl = 2131231131;
    public static int abc_text_select_handle_right_mtrl = 2131231132;
    public static int abc_textfield_activated_mtrl_alpha = 2131231133;
    public static int abc_textfield_default_mtrl_alpha = 2131231134;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131231135;
    public static int abc_textfield_search_default_mtrl_alpha = 2131231136;
    public static int abc_textfield_search_material = 2131231137;
    public static int abc_vector_test = 2131231138;
    /**
     * alipay falls between the abc_ block and the aoruili_ block because 'l' sorts before 'o'.
     * This places it at index 79, with value 2131231139.
     */
    public static int alipay = 2131231139;
    /**
     * This aoruili_ block holds 300 fields with values 2131231140 through 2131231439. They are
     * ordered by the letters after the prefix, not by the trailing number in each name. That is
     * why aoruili_abdrreh186 comes first even though its trailing number is 186.
     */
    public static int aoruili_abdrreh186 = 2131231140;
    public static int aoruili_agwfxx23 = 2131231141;
    public static int aoruili_ahdfuef134 = 2131231142;
    public static int aoruili_akmspbb27 = 2131231143;
    public static int aoruili_allcdbg157 = 2131231144;
    public static int aoruili_aogqgeg160 = 2131231145;
    public static int aoruili_apsxebi209 = 2131231146;
    public static int aoruili_ascplhb33 = 2131231147;
    public static int aoruili_aumqrlk271 = 2131231148;
    public static int aoruili_avdvrei212 = 2131231149;
    public static int aoruili_avtddgf136 = 2131231150;
    public static int aoruili_bedelne117 = 2131231151;
    public static int aoruili_bezgnxc75 = 2131231152;
    public static int aoruili_bhncell297 = 2131231153;
    public static int aoruili_bjnsmhj241 = 2131231154;
    public static int aoruili_bjpmwal286 = 2131231155;
    public static int aoruili_bkmeeag156 = 2131231156;
    public static int aoruili_brhvfnk273 = 2131231157;
    public static int aoruili_bsvabtb45 = 2131231158;
    public static int aoruili_btysmhd85 = 2131231159;
    public static int aoruili_bupsurj251 = 2131231160;
    public static int aoruili_bvzsdai208 = 2131231161;
    public static int aoruili_ccjskac52 = 2131231162;
    public static int aoruili_cfwidyh206 = 2131231163;
    public static int aoruili_citssae104 = 2131231164;
    public static int aoruili_cjrzjil294 = 2131231165;
    public static int aoruili_cpdqcyi232 = 2131231166;
    public static int aoruili_cxmcpgc58 = 2131231167;
    public static int aoruili_dlmmbqf146 = 2131231168;
    public static int aoruili_dlovxwc74 = 2131231169;
    public static int aoruili_dmmgrug176 = 2131231170;
    public static int aoruili_dmttuqj250 = 2131231171;
    public static int aoruili_dofbjpi223 = 2131231172;
    public static int aoruili_dpzwxtf149 = 2131231173;
    public static int aoruili_drenhzi233 = 2131231174;
    public static int aoruili_dtwiwhc59 = 2131231175;
    public static int aoruili_duamhjc61 = 2131231176;
    public static int aoruili_dzuotqe120 = 2131231177;
    public static int aoruili_easszsb44 = 2131231178;
    public static int aoruili_edrnkn13 = 2131231179;
    public static int aoruili_eeddhtk279 = 2131231180;
    public static int aoruili_ejhnxhf137 = 2131231181;
    public static int aoruili_ejlfbzh207 = 2131231182;
    public static int aoruili_ekfgkrk277 = 2131231183;
    public static int aoruili_erruoui228 = 2131231184;
    public static int aoruili_etmgxnl299 = 2131231185;
    public static int aoruili_euahvo14 = 2131231186;
    public static int aoruili_evtbgfj239 = 2131231187;
    public static int aoruili_evzwhrg173 = 2131231188;
    public static int aoruili_ewdyumj246 = 2131231189;
    public static int aoruili_ezzyaji217 = 2131231190;
    public static int aoruili_fcanuvj255 = 2131231191;
    public static int aoruili_ffivlbl287 = 2131231192;
    public static int aoruili_fgrstib34 = 2131231193;
    public static int aoruili_fhyxxgj240 = 2131231194;
    public static int aoruili_fjezzvi229 = 2131231195;
    public static int aoruili_fjhrooc66 = 2131231196;
    public static int aoruili_flzddgl292 = 2131231197;
    public static int aoruili_fmqjhif138 = 2131231198;
    public static int aoruili_fmydhjg165 = 2131231199;
    public static int aoruili_fnwlwu20 = 2131231200;
    public static int aoruili_fraqftd97 = 2131231201;
    public static int aoruili_fudbbsj252 = 2131231202;
    public static int aoruili_gbfxwtc71 = 2131231203;
    public static int aoruili_gbkaqhl293 = 2131231204;
    public static int aoruili_gdmmhpe119 = 2131231205;
    public static int aoruili_gduriwk282 = 2131231206;
    public static int aoruili_ggccfhg163 = 2131231207;
    public static int aoruili_gguopsd96 = 2131231208;
    public static int aoruili_ghilzwj256 = 2131231209;
    public static int aoruili_glafkdl289 = 2131231210;
    public static int aoruili_gqbigye128 = 2131231211;
    public static int aoruili_gtdswcl288 = 2131231212;
    public static int aoruili_guujjv21 = 2131231213;
    public static int aoruili_gwjvejd87 = 2131231214;
    public static int aoruili_gzcezsh200 = 2131231215;
    public static int aoruili_gzvoeek264 = 2131231216;
    public static int aoruili_hbvlakj244 = 2131231217;
    public static int aoruili_hmidoki218 = 2131231218;
    public static int aoruili_hnoicgg162 = 2131231219;
    public static int aoruili_hqpytzb51 = 2131231220;
    public static int aoruili_hzbggth201 = 2131231221;
    public static int aoruili_icccakh192 = 2131231222;
    public static int aoruili_igfgwvk281 = 2131231223;
    public static int aoruili_iirhivd99 = 2131231224;
    public static int aoruili_iljwdab26 = 2131231225;
    public static int aoruili_imogcsi226 = 2131231226;
    public static int aoruili_iqdadqg172 = 2131231227;
    public static int aoruili_ivboynh195 = 2131231228;
    public static int aoruili_iwitjkc62 = 2131231229;
    public static int aoruili_iyambxb49 = 2131231230;
    public static int aoruili_jfvimng169 = 2131231231;
    public static int aoruili_jggsvnc65 = 2131231232;
    public static int aoruili_jgkacof144 = 2131231233;
    public static int aoruili_jhgcofd83 = 2131231234;
    public static int aoruili_jihlfte123 = 2131231235;
    public static int aoruili_jirfgnf143 = 2131231236;
    public static int aoruili_jkfpljf139 = 2131231237;
    public static int aoruili_jktntni221 = 2131231238;
    public static int aoruili_jkxyswb48 = 2131231239;
    public static int aoruili_jlkqlre121 = 2131231240;
    public static int aoruili_jqlmjzk285 = 2131231241;
    public static int aoruili_jtgfmdg159 = 2131231242;
    public static int aoruili_jtkisdc55 = 2131231243;
    public static int aoruili_jwbuggi214 = 2131231244;
    public static int aoruili_kaybque124 = 2131231245;
    public static int aoruili_kcrevml298 = 2131231246;
    public static int aoruili_kfgbrh7 = 2131231247;
    public static int aoruili_kgerkgk266 = 2131231248;
    public static int aoruili_khcxtig164 = 2131231249;
    public static int aoruili_kjkzjpg171 = 2131231250;
    public static int aoruili_kjzuvmh194 = 2131231251;
    public static int aoruili_klivfhh189 = 2131231252;
    public static int aoruili_kmjpple115 = 2131231253;
    public static int aoruili_kmzexke114 = 2131231254;
    public static int aoruili_kncrpud98 = 2131231255;
    public static int aoruili_kozvqqk276 = 2131231256;
    public static int aoruili_ksstmjl295 = 2131231257;
    public static int aoruili_ktmyubj235 = 2131231258;
    public static int aoruili_ktpevrf147 = 2131231259;
    public static int aoruili_kvfxxyg180 = 2131231260;
    public static int aoruili_kvvsdoh196 = 2131231261;
    public static int aoruili_kxnhqjb35 = 2131231262;
    public static int aoruili_lbxnmqb42 = 2131231263;
    public static int aoruili_lebpoxj257 = 2131231264;
    public static int aoruili_lecwlce106 = 2131231265;
    public static int aoruili_lfgehd3 = 2131231266;
    public static int aoruili_ljcizlj245 = 2131231267;
    public static int aoruili_ljflexd101 = 2131231268;
    public static int aoruili_lrbyeic60 = 2131231269;
    public static int aoruili_lsadofh187 = 2131231270;
    public static int aoruili_ltmnrck262 = 2131231271;
    public static int aoruili_lyyjzfk265 = 2131231272;
    public static int aoruili_lzaudri225 = 2131231273;
    public static int aoruili_mdjhgok274 = 2131231274;
    public static int aoruili_mezfevc73 = 2131231275;
    public static int aoruili_miznfcf132 = 2131231276;
    public static int aoruili_mkpbzs18 = 2131231277;
    public static int aoruili_mnmaswh204 = 2131231278;
    public static int aoruili_mppfxdb29 = 2131231279;
    public static int aoruili_muyzkzj259 = 2131231280;
    public static int aoruili_mvpnhdh185 = 2131231281;
    public static int aoruili_mzofumd90 = 2131231282;
    public static int aoruili_mzwzge4 = 2131231283;
    public static int aoruili_nadobii216 = 2131231284;
    /**
     * The trailing 0 in this name has no effect on its value. It sorts under 'n', giving index 225
     * and value 2131231060 + 225 = 2131231285, which is 145 places after the first aoruili_ field.
     */
    public static int aoruili_ncaala0 = 2131231285;
    public static int aoruili_necpgmb38 = 2131231286;
    public static int aoruili_nezwmi8 = 2131231287;
    public static int aoruili_niqgmpk275 = 2131231288;
    public static int aoruili_njxkicb28 = 2131231289;
    public static int aoruili_nkgrcid86 = 2131231290;
    public static int aoruili_nkncmyk284 = 2131231291;
    public static int aoruili_nmgyebf131 = 2131231292;
    public static int aoruili_nnotuyc76 = 2131231293;
    public static int aoruili_notykwf152 = 2131231294;
    public static int aoruili_nrgxnxi231 = 2131231295;
    public static int aoruili_nuhnbyf154 = 2131231296;
    public static int aoruili_nxrloj9 = 2131231297;
    public static int aoruili_nxxgmbc53 = 2131231298;
    public static int aoruili_oaqcpdd81 = 2131231299;
    public static int aoruili_ocjtdse122 = 2131231300;
    public static int aoruili_ocwjede107 = 2131231301;
    public static int aoruili_oddqlt19 = 2131231302;
    public static int aoruili_oeykffc57 = 2131231303;
    public static int aoruili_okymyyb50 = 2131231304;
    public static int aoruili_oqvfql11 = 2131231305;
    public static int aoruili_orkrvjh191 = 2131231306;
    public static int aoruili_owgrnsf148 = 2131231307;
    public static int aoruili_oxfljci210 = 2131231308;
    public static int aoruili_oztxgjj243 = 2131231309;
    public static int aoruili_pcsocej238 = 2131231310;
    public static int aoruili_pefwbfl291 = 2131231311;
    public static int aoruili_pfhqqrd95 = 2131231312;
    public static int aoruili_piikimc64 = 2131231313;
    public static int aoruili_pixnbgd84 = 2131231314;
    public static int aoruili_pkorghe111 = 2131231315;
    public static int aoruili_pmocdme116 = 2131231316;
    public static int aoruili_pmqapkd88 = 2131231317;
    public static int aoruili_pphghf5 = 2131231318;
    public static int aoruili_prxgbp15 = 2131231319;
    public static int aoruili_qbxzyw22 = 2131231320;
    public static int aoruili_qjfqifi213 = 2131231321;
    public static int aoruili_qkxsbaf130 = 2131231322;
    public static int aoruili_qldlrog170 = 2131231323;
    public static int aoruili_qrumdqc68 = 2131231324;
    public static int aoruili_qtieopf145 = 2131231325;
    public static int aoruili_qyrqjli219 = 2131231326;
    public static int aoruili_qyxpwkf140 = 2131231327;
    public static int aoruili_rbtalge110 = 2131231328;
    public static int aoruili_rdtyqvf151 = 2131231329;
    public static int aoruili_rjvirqd94 = 2131231330;
    public static int aoruili_rndbckl296 = 2131231331;
    public static int aoruili_rqcphec56 = 2131231332;
    public static int aoruili_rrieak10 = 2131231333;
    public static int aoruili_rubvkkg166 = 2131231334;
    public static int aoruili_ruzmfwe126 = 2131231335;
    public static int aoruili_rzwuxbe105 = 2131231336;
    public static int aoruili_senckak260 = 2131231337;
    public static int aoruili_sfuuoxk283 = 2131231338;
    public static int aoruili_sgalvdf133 = 2131231339;
    public static int aoruili_sindswi230 = 2131231340;
    public static int aoruili_sjyrqoe118 = 2131231341;
    public static int aoruili_slszsod92 = 2131231342;
    public static int aoruili_smacwee108 = 2131231343;
    public static int aoruili_sotlsff135 = 2131231344;
    public static int aoruili_spwjltg175 = 2131231345;
    public static int aoruili_srjmalg167 = 2131231346;
    public static int aoruili_srvdsuc72 = 2131231347;
    public static int aoruili_ssxadeb30 = 2131231348;
    public static int aoruili_stzqwz25 = 2131231349;
    public static int aoruili_swnmkih190 = 2131231350;
    public static int aoruili_tdkfbmk272 = 2131231351;
    public static int aoruili_tftjzpd93 = 2131231352;
    public static int aoruili_thmhkhi215 = 2131231353;
    public static int aoruili_tjtqmnj247 = 2131231354;
    public static int aoruili_tleclpc67 = 2131231355;
    public static int aoruili_tmygcxh205 = 2131231356;
    public static int aoruili_tpxezfb31 = 2131231357;
    public static int aoruili_tsrmxuf150 = 2131231358;
    public static int aoruili_tudpsij242 = 2131231359;
    public static int aoruili_tujtgq16 = 2131231360;
    public static int aoruili_ubgscsc70 = 2131231361;
    public static int aoruili_uenwhuk280 = 2131231362;
    public static int aoruili_ufoecph197 = 2131231363;
    public static int aoruili_uhhrcyd102 = 2131231364;
    public static int aoruili_ujckokb36 = 2131231365;
    public static int aoruili_umfrwoi222 = 2131231366;
    public static int aoruili_unmniaj234 = 2131231367;
    public static int aoruili_updsdcj236 = 2131231368;
    public static int aoruili_utpmqqi224 = 2131231369;
    public static int aoruili_uvetfnb39 = 2131231370;
    public static int aoruili_uwsqnr17 = 2131231371;
    public static int aoruili_uzavgtj253 = 2131231372;
    public static int aoruili_vcclzmf142 = 2131231373;
    public static int aoruili_vdjhevb47 = 2131231374;
    public static int aoruili_vfsrave125 = 2131231375;
    public static int aoruili_vgycaxe127 = 2131231376;
    public static int aoruili_vhrrizd103 = 2131231377;
    public static int aoruili_vizwded82 = 2131231378;
    public static int aoruili_vkaxvlh193 = 2131231379;
    public static int aoruili_vkrrbub46 = 2131231380;
    public static int aoruili_vnyxbie112 = 2131231381;
    public static int aoruili_voefikk270 = 2131231382;
    public static int aoruili_vozrtbd79 = 2131231383;
    public static int aoruili_vqeieti227 = 2131231384;
    public static int aoruili_vzvtulb37 = 2131231385;
    public static int aoruili_wbjulpb41 = 2131231386;
    public static int aoruili_wedqmel290 = 2131231387;
    public static int aoruili_weoiiuh202 = 2131231388;
    public static int aoruili_wfnbbzf155 = 2131231389;
    public static int aoruili_wkivauj254 = 2131231390;
    public static int aoruili_wofajrh199 = 2131231391;
    public static int aoruili_wpybrhk267 = 2131231392;
    public static int aoruili_wsxujg6 = 2131231393;
    public static int aoruili_wyojkwg178 = 2131231394;
    public static int aoruili_xcsmay24 = 2131231395;
    public static int aoruili_xjozecd80 = 2131231396;
    public static int aoruili_xkzhask278 = 2131231397;
    public static int aoruili_xmuipgb32 = 2131231398;
    public static int aoruili_xpoouik268 = 2131231399;
    public static int aoruili_xqygedj237 = 2131231400;
    public static int aoruili_xtdcfad78 = 2131231401;
    public static int aoruili_xuwzazg181 = 2131231402;
    public static int aoruili_xydzmjk269 = 2131231403;
    public static int aoruili_xyukffe109 = 2131231404;
    public static int aoruili_ybptcrb43 = 2131231405;
    public static int aoruili_ybumxwd100 = 2131231406;
    public static int aoruili_yctlbah182 = 2131231407;
    public static int aoruili_yfnhulf141 = 2131231408;
    public static int aoruili_yfrsndk263 = 2131231409;
    public static int aoruili_ygodalc63 = 2131231410;
    public static int aoruili_ygxqjbk261 = 2131231411;
    public static int aoruili_yhlmpmg168 = 2131231412;
    public static int aoruili_yiqzeze129 = 2131231413;
    public static int aoruili_yjbihfg161 = 2131231414;
    public static int aoruili_ylzwxsg174 = 2131231415;
    public static int aoruili_ymzyaqh198 = 2131231416;
    public static int aoruili_ynzpedi211 = 2131231417;
    public static int aoruili_ytamjch184 = 2131231418;
    public static int aoruili_ytdilnd91 = 2131231419;
    public static int aoruili_ytjjlm12 = 2131231420;
    public static int aoruili_yxjmab1 = 2131231421;
    public static int aoruili_zaqaygh188 = 2131231422;
    public static int aoruili_zbgqnrc69 = 2131231423;
    public static int aoruili_zdmbpbh183 = 2131231424;
    public static int aoruili_zghmlcc54 = 2131231425;
    public static int aoruili_zgkobvh203 = 2131231426;
    public static int aoruili_zistrcg158 = 2131231427;
    public static int aoruili_zljdimi220 = 2131231428;
    public static int aoruili_zncxhpj249 = 2131231429;
    public static int aoruili_zocrnld89 = 2131231430;
    public static int aoruili_zryvaje113 = 2131231431;
    public static int aoruili_zszknxf153 = 2131231432;
    public static int aoruili_zuatlyj258 = 2131231433;
    public static int aoruili_zuepvxg179 = 2131231434;
    public static int aoruili_zuglivg177 = 2131231435;
    public static int aoruili_zvnfkoj248 = 2131231436;
    public static int aoruili_zwktdc2 = 2131231437;
    public static int aoruili_zxymozc77 = 2131231438;
    /**
     * This is the last field of the aoruili_ block, at 2131231439. The next name,
     * arrow_back_white, continues the run at 2131231440 with no gap.
     */
    public static int aoruili_zyokmob40 = 2131231439;
    public static int arrow_back_white = 2131231440;
    public static int avd_hide_password = 2131231441;
    public static int avd_show_password = 2131231442;
    /**
     * The seven bg_doc_ fields, from action_bar to sheet_input, take the consecutive values
     * 2131231443 through 2131231449. They are ordered by the word that follows bg_doc_.
     */
    public static int bg_doc_action_bar = 2131231443;
    public static int bg_doc_action_circle = 2131231444;
    public static int bg_doc_deleted_banner = 2131231445;
    public static int bg_doc_item_card = 2131231446;
    public static int bg_doc_primary_button = 2131231447;
    public static int bg_doc_secondary_button = 2131231448;
    public static int bg_doc_sheet_input = 2131231449;
    /**
     * The three bg_image_compress_ fields sit together at 2131231450 to 2131231452, ordered
     * option_group, picker, preview.
     */
    public static int bg_image_compress_option_group = 2131231450;
    public static int bg_image_compress_picker = 2131231451;
    public static int bg_image_compress_preview = 2131231452;
    public static int bg_preview_bottom_bar = 2131231453;
    public static int bg_preview_download_badge = 2131231454;
    public static int bg_secondary_action_button = 2131231455;
    public static int bg_template_preview_card = 2131231456;
    public static int bg_template_reward_unlock_button = 2131231457;
    public static int bg_template_vip_unlock_button = 2131231458;
    public static int bg_watermark_editor_handle = 2131231459;
    public static int bg_watermark_editor_text = 2131231460;
    public static int bg_watermark_toolbox = 2131231461;
    /**
     * Under character order, each transition name lands between its two state names. Here checked
     * is followed by checked_to_unchecked_animation, then unchecked, then
     * unchecked_to_checked_animation, at 2131231462 to 2131231465.
     */
    public static int btn_checkbox_checked_mtrl = 2131231462;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231463;
    public static int btn_checkbox_unchecked_mtrl = 2131231464;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231465;
    /**
     * The radio fields follow the same pattern as the checkbox fields above: off,
     * off_to_on_animation, on, on_to_off_animation, at 2131231466 to 2131231469.
     */
    public static int btn_radio_off_mtrl = 2131231466;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231467;
    public static int btn_radio_on_mtrl = 2131231468;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231469;
    public static int closedialog = 2131231470;
    public static int common_button_bg = 2131231471;
    public static int common_full_open_on_phone = 2131231472;
    /**
     * Eighteen common_google_signin_btn_ fields run from 2131231473 to 2131231490. The nine icon_
     * names come before the nine text_ names, and within each group the order is dark, then
     * disabled, then light.
     */
    public static int common_google_signin_btn_icon_dark = 2131231473;
    public static int common_google_signin_btn_icon_dark_focused = 2131231474;
    public static int common_google_signin_btn_icon_dark_normal = 2131231475;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131231476;
    public static int common_google_signin_btn_icon_disabled = 2131231477;
    public static int common_google_signin_btn_icon_light = 2131231478;
    public static int common_google_signin_btn_icon_light_focused = 2131231479;
    public static int common_google_signin_btn_icon_light_normal = 2131231480;
    public static int common_google_signin_btn_icon_light_normal_background = 2131231481;
    public static int common_google_signin_btn_text_dark = 2131231482;
    public static int common_google_signin_btn_text_dark_focused = 2131231483;
    public static int common_google_signin_btn_text_dark_normal = 2131231484;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231485;
    public static int common_google_signin_btn_text_disabled = 2131231486;
    public static int common_google_signin_btn_text_light = 2131231487;
    public static int common_google_signin_btn_text_light_focused = 2131231488;
    public static int common_google_signin_btn_text_light_normal = 2131231489;
    public static int common_google_signin_btn_text_light_normal_background = 2131231490;
    public static int common_info_bg = 2131231491;
    public static int compress_file = 2131231492;
    public static int convert_type = 2131231493;
    /**
     * The bare name customer_service comes first because a shorter prefix sorts before any longer
     * name that extends it. Digit suffixes come before letters, so customer_service_1 is
     * 2131231495 while customer_service_alipay is 2131231497. Fifteen customer_service fields run
     * through 2131231508.
     */
    public static int customer_service = 2131231494;
    public static int customer_service_1 = 2131231495;
    public static int customer_service_2 = 2131231496;
    public static int customer_service_alipay = 2131231497;
    public static int customer_service_card = 2131231498;
    public static int customer_service_more = 2131231499;
    public static int customer_service_note = 2131231500;
    /**
     * The refund entries are grouped by method and then numbered 1 and 2. The alipay, card and
     * wechat pairs each take two consecutive values, from 2131231501 to 2131231506.
     */
    public static int customer_service_refund_alipay_1 = 2131231501;
    public static int customer_service_refund_alipay_2 = 2131231502;
    public static int customer_service_refund_card_1 = 2131231503;
    public static int customer_service_refund_card_2 = 2131231504;
    public static int customer_service_refund_wechat_1 = 2131231505;
    public static int customer_service_refund_wechat_2 = 2131231506;
    public static int customer_service_self_more = 2131231507;
    public static int customer_service_wechat = 2131231508;
    public static int def_cover = 2131231509;
    public static int delete = 2131231510;
    public static int design_fab_background = 2131231511;
    public static int design_ic_visibility = 2131231512;
    public static int design_ic_visibility_off = 2131231513;
    public static int design_password_eye = 2131231514;
    public static int design_snackbar_background = 2131231515;
    public static int divider_1dp = 2131231516;
    public static int divider_dialog = 2131231517;
    /**
     * doc_excel, doc_ppt and doc_word come before document_clicked because '_' sorts before 'u',
     * giving them 2131231518 to 2131231520.
     */
    public static int doc_excel = 2131231518;
    public static int doc_ppt = 2131231519;
    public static int doc_word = 2131231520;
    /**
     * The clicked and unclicked names of a pair are adjacent, so they always differ by one, here
     * 2131231521 and 2131231522. The edit_, myspace_ and temple_ pairs further down follow the
     * same rule.
     */
    public static int document_clicked = 2131231521;
    public static int document_unclicked = 2131231522;
    public static int edit_clicked = 2131231523;
    public static int edit_unclicked = 2131231524;
    public static int emptyfiles = 2131231525;
    public static int excel = 2131231526;
    public static int file_empty = 2131231527;
    /**
     * goods_bg_0 and goods_bg_1 take 2131231528 and 2131231529. They come before googleg_ because
     * 'd' sorts before 'g'.
     */
    public static int goods_bg_0 = 2131231528;
    public static int goods_bg_1 = 2131231529;
    public static int googleg_disabled_color_18 = 2131231530;
    public static int googleg_standard_color_18 = 2131231531;
    public static int home_bg = 2131231532;
    public static int home_excel = 2131231533;
    public static int home_import = 2131231534;
    public static int home_ppt = 2131231535;
    public static int home_word = 2131231536;
    /**
     * The ic_ names come before the icon_ names because '_' sorts before 'o'. That is why
     * ic_warning_red_96dp, at 2131231558, is immediately followed by icon_bbgx at 2131231559.
     */
    public static int ic_arrow_back_black_24 = 2131231537;
    public static int ic_back_black = 2131231538;
    public static int ic_back_white = 2131231539;
    /**
     * The call answer and decline names each come in a plain and a _low form, with the plain form
     * first. The six fields run from 2131231540 to 2131231545.
     */
    public static int ic_call_answer = 2131231540;
    public static int ic_call_answer_low = 2131231541;
    public static int ic_call_answer_video = 2131231542;
    public static int ic_call_answer_video_low = 2131231543;
    public static int ic_call_decline = 2131231544;
    public static int ic_call_decline_low = 2131231545;
    public static int ic_clear_black_24 = 2131231546;
    public static int ic_clock_black_24dp = 2131231547;
    public static int ic_keyboard_black_24dp = 2131231548;
    public static int ic_launcher = 2131231549;
    public static int ic_m3_chip_check = 2131231550;
    public static int ic_m3_chip_checked_circle = 2131231551;
    public static int ic_m3_chip_close = 2131231552;
    public static int ic_mtrl_checked_circle = 2131231553;
    public static int ic_mtrl_chip_checked_black = 2131231554;
    public static int ic_mtrl_chip_checked_circle = 2131231555;
    public static int ic_mtrl_chip_close_circle = 2131231556;
    public static int ic_search_black_24 = 2131231557;
    public static int ic_warning_red_96dp = 2131231558;
    /**
     * The nine icon_ fields run from 2131231559 to 2131231567 in order of their short letter
     * suffixes, from bbgx to zhsz.
     */
    public static int icon_bbgx = 2131231559;
    public static int icon_bj = 2131231560;
    public static int icon_hy = 2131231561;
    public static int icon_lxwm = 2131231562;
    public static int icon_wtfk = 2131231563;
    public static int icon_xz = 2131231564;
    public static int icon_yhxy = 2131231565;
    public static int icon_yszc = 2131231566;
    public static int icon_zhsz = 2131231567;
    public static int import_document = 2131231568;
    public static int indeterminate_static = 2131231569;
    public static int item_menu = 2131231570;
    public static int login_qq = 2131231571;
    public static int login_wechat = 2131231572;
    /**
     * The m3_ names come before material_ because the digit '3' sorts before any letter. They
     * occupy 2131231573 to 2131231583.
     */
    public static int m3_avd_hide_password = 2131231573;
    public static int m3_avd_show_password = 2131231574;
    public static int m3_bottom_sheet_drag_handle = 2131231575;
    public static int m3_password_eye = 2131231576;
    public static int m3_popupmenu_background_overlay = 2131231577;
    public static int m3_radiobutton_ripple = 2131231578;
    public static int m3_selection_control_ripple = 2131231579;
    public static int m3_tabs_background = 2131231580;
    public static int m3_tabs_line_indicator = 2131231581;
    public static int m3_tabs_rounded_line_indicator = 2131231582;
    public static int m3_tabs_transparent_background = 2131231583;
    public static int material_cursor_drawable = 2131231584;
    public static int material_ic_calendar_black_24dp = 2131231585;
    public static int material_ic_clear_black_24dp = 2131231586;
    public static int material_ic_edit_black_24dp = 2131231587;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231588;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231589;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231590;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231591;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231592;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231593;
    public static int menu_item_arrow = 2131231594;
    public static int mine_bg = 2131231595;
    /**
     * mine_vip_0 and mine_vip_1 come before mine_vip_open because digits sort before letters,
     * giving values 2131231596, 2131231597 and 2131231598.
     */
    public static int mine_vip_0 = 2131231596;
    public static int mine_vip_1 = 2131231597;
    public static int mine_vip_open = 2131231598;
    /**
     * The mtrl_ block has 37 fields, running from 2131231599 to 2131231635. It follows mine_
     * because 'i' sorts before 't'.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231599;
    /**
     * The checkbox names that extend mtrl_checkbox_button follow the bare name. Their suffixes are
     * ordered by the first differing character, so checked_unchecked comes before icon, and every
     * icon_ entry comes before unchecked_checked.
     */
    public static int mtrl_checkbox_button = 2131231600;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231601;
    public static int mtrl_checkbox_button_icon = 2131231602;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231603;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231604;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231605;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231606;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231607;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231608;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231609;
    public static int mtrl_dialog_background = 2131231610;
    public static int mtrl_dropdown_arrow = 2131231611;
    public static int mtrl_ic_arrow_drop_down = 2131231612;
    public static int mtrl_ic_arrow_drop_up = 2131231613;
    public static int mtrl_ic_cancel = 2131231614;
    public static int mtrl_ic_check_mark = 2131231615;
    public static int mtrl_ic_checkbox_checked = 2131231616;
    public static int mtrl_ic_checkbox_unchecked = 2131231617;
    public static int mtrl_ic_error = 2131231618;
    public static int mtrl_ic_indeterminate = 2131231619;
    public static int mtrl_navigation_bar_item_background = 2131231620;
    public static int mtrl_popupmenu_background = 2131231621;
    public static int mtrl_popupmenu_background_overlay = 2131231622;
    /**
     * Ten mtrl_switch_thumb names run from 2131231623 to 2131231632. Each combination of the words
     * checked, pressed and unchecked is placed by character order of its full suffix.
     */
    public static int mtrl_switch_thumb = 2131231623;
    public static int mtrl_switch_thumb_checked = 2131231624;
    public static int mtrl_switch_thumb_checked_pressed = 2131231625;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231626;
    public static int mtrl_switch_thumb_pressed = 2131231627;
    public static int mtrl_switch_thumb_pressed_checked = 2131231628;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231629;
    public static int mtrl_switch_thumb_unchecked = 2131231630;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231631;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231632;
    public static int mtrl_switch_track = 2131231633;
    public static int mtrl_switch_track_decoration = 2131231634;
    public static int mtrl_tabs_default_indicator = 2131231635;
    public static int myspace_clicked = 2131231636;
    public static int myspace_unclicked = 2131231637;
    public static int navigation_empty_icon = 2131231638;
    public static int new_docx = 2131231639;
    public static int new_pptx = 2131231640;
    public static int new_xlsx = 2131231641;
    /**
     * Twelve notification_ fields run from 2131231642 to 2131231653.
     * notify_panel_notification_icon_bg follows them because 'i' sorts before 'y'.
     */
    public static int notification_action_background = 2131231642;
    public static int notification_bg = 2131231643;
    public static int notification_bg_low = 2131231644;
    public static int notification_bg_low_normal = 2131231645;
    public static int notification_bg_low_pressed = 2131231646;
    public static int notification_bg_normal = 2131231647;
    public static int notification_bg_normal_pressed = 2131231648;
    public static int notification_icon_background = 2131231649;
    public static int notification_oversize_large_icon_bg = 2131231650;
    public static int notification_template_icon_bg = 2131231651;
    public static int notification_template_icon_low_bg = 2131231652;
    public static int notification_tile_bg = 2131231653;
    public static int notify_panel_notification_icon_bg = 2131231654;
    public static int ocr = 2131231655;
    public static int open_vip_btn = 2131231656;
    public static int option = 2131231657;
    /**
     * The bare pay_selector, at 2131231658, comes before pay_selector_0 and pay_selector_1, just
     * as a shorter prefix always does in this list.
     */
    public static int pay_selector = 2131231658;
    public static int pay_selector_0 = 2131231659;
    public static int pay_selector_1 = 2131231660;
    public static int pdf = 2131231661;
    public static int plus = 2131231662;
    public static int ppt = 2131231663;
    public static int price_bg = 2131231664;
    /**
     * The ps_ block has 66 fields, running from 2131231665 to 2131231730. Within it, the ps_ic_
     * names come before ps_image_ because 'c' sorts before 'm'.
     */
    public static int ps_album_bg = 2131231665;
    public static int ps_anim_progress = 2131231666;
    public static int ps_audio_placeholder = 2131231667;
    public static int ps_btn_left_bottom_selector = 2131231668;
    public static int ps_btn_left_normal = 2131231669;
    public static int ps_btn_left_select = 2131231670;
    public static int ps_btn_right_bottom_selector = 2131231671;
    public static int ps_btn_right_normal = 2131231672;
    public static int ps_btn_right_select = 2131231673;
    public static int ps_btn_selector = 2131231674;
    public static int ps_cancel_default_bg = 2131231675;
    public static int ps_checkbox_selector = 2131231676;
    public static int ps_default_num_oval_normal = 2131231677;
    public static int ps_default_num_oval_selected = 2131231678;
    public static int ps_default_num_selector = 2131231679;
    public static int ps_dialog_loading_bg = 2131231680;
    public static int ps_dialog_shadow = 2131231681;
    public static int ps_gif_tag = 2131231682;
    public static int ps_ic_action_pause = 2131231683;
    public static int ps_ic_action_play = 2131231684;
    public static int ps_ic_audio = 2131231685;
    public static int ps_ic_audio_placeholder = 2131231686;
    public static int ps_ic_audio_play = 2131231687;
    public static int ps_ic_audio_play_cover = 2131231688;
    public static int ps_ic_audio_stop = 2131231689;
    public static int ps_ic_back = 2131231690;
    public static int ps_ic_black_back = 2131231691;
    public static int ps_ic_camera = 2131231692;
    public static int ps_ic_default_arrow = 2131231693;
    public static int ps_ic_delete = 2131231694;
    public static int ps_ic_editor = 2131231695;
    public static int ps_ic_fast_play = 2131231696;
    public static int ps_ic_grey_arrow = 2131231697;
    public static int ps_ic_no_data = 2131231698;
    public static int ps_ic_normal = 2131231699;
    public static int ps_ic_normal_back = 2131231700;
    public static int ps_ic_placeholder = 2131231701;
    public static int ps_ic_preview_selected = 2131231702;
    public static int ps_ic_progress = 2131231703;
    public static int ps_ic_seek_bar_thumb = 2131231704;
    public static int ps_ic_selected = 2131231705;
    public static int ps_ic_shadow_bg = 2131231706;
    public static int ps_ic_slow_audio = 2131231707;
    public static int ps_ic_trans_1px = 2131231708;
    public static int ps_ic_video = 2131231709;
    public static int ps_ic_video_play = 2131231710;
    public static int ps_image_placeholder = 2131231711;
    public static int ps_item_select_bg = 2131231712;
    public static int ps_layer_audio_progress = 2131231713;
    public static int ps_layer_progress = 2131231714;
    public static int ps_num_oval = 2131231715;
    public static int ps_orange_oval = 2131231716;
    public static int ps_original_checkbox = 2131231717;
    public static int ps_original_wechat_normal = 2131231718;
    public static int ps_original_wechat_selected = 2131231719;
    public static int ps_preview_checkbox_selector = 2131231720;
    public static int ps_preview_gallery_bg = 2131231721;
    public static int ps_preview_gallery_frame = 2131231722;
    public static int ps_seek_bar_thumb_normal = 2131231723;
    public static int ps_seek_bar_thumb_pressed = 2131231724;
    public static int ps_select_complete_bg = 2131231725;
    public static int ps_select_complete_normal_bg = 2131231726;
    public static int ps_transparent_space = 2131231727;
    public static int ps_video_controller_bg = 2131231728;
    public static int ps_view_normal = 2131231729;
    public static int ps_view_press = 2131231730;
    /**
     * The qmui_ block has 33 fields, running from 2131231731 to 2131231763.
     */
    public static int qmui_divider = 2131231731;
    public static int qmui_divider_bottom_bitmap = 2131231732;
    public static int qmui_divider_top_bitmap = 2131231733;
    public static int qmui_icon_checkbox_checked = 2131231734;
    public static int qmui_icon_checkbox_normal = 2131231735;
    public static int qmui_icon_checkmark = 2131231736;
    public static int qmui_icon_chevron = 2131231737;
    public static int qmui_icon_notify_done = 2131231738;
    public static int qmui_icon_notify_error = 2131231739;
    public static int qmui_icon_notify_info = 2131231740;
    public static int qmui_icon_popup_close = 2131231741;
    public static int qmui_icon_popup_close_with_bg = 2131231742;
    public static int qmui_icon_pull_down = 2131231743;
    public static int qmui_icon_quick_action_more_arrow_left = 2131231744;
    public static int qmui_icon_quick_action_more_arrow_right = 2131231745;
    public static int qmui_icon_scroll_bar = 2131231746;
    public static int qmui_icon_switch_checked = 2131231747;
    public static int qmui_icon_switch_normal = 2131231748;
    public static int qmui_icon_tip_new = 2131231749;
    public static int qmui_icon_topbar_back = 2131231750;
    public static int qmui_popup_arrow_down = 2131231751;
    public static int qmui_popup_bg = 2131231752;
    /**
     * The qmui_s_ names come before qmui_switch_ because '_' sorts before 'w'. So qmui_s_checkbox
     * is 2131231753, while qmui_switch_thumb comes six places later at 2131231759.
     */
    public static int qmui_s_checkbox = 2131231753;
    public static int qmui_s_icon_switch = 2131231754;
    public static int qmui_s_list_item_bg_1 = 2131231755;
    public static int qmui_s_list_item_bg_2 = 2131231756;
    public static int qmui_s_switch_thumb = 2131231757;
    public static int qmui_s_switch_track = 2131231758;
    public static int qmui_switch_thumb = 2131231759;
    public static int qmui_switch_thumb_checked = 2131231760;
    public static int qmui_switch_track = 2131231761;
    public static int qmui_switch_track_checked = 2131231762;
    public static int qmui_tips_point = 2131231763;
    public static int restore = 2131231764;
    public static int search_ic = 2131231765;
    public static int selector_buy_vip_goods_bg = 2131231766;
    public static int selector_image_compress_option_bg = 2131231767;
    public static int selector_tab = 2131231768;
    /**
     * The shape_ block has 37 fields, running from 2131231769 to 2131231805. Its names are
     * compared character by character, and this affects the numbered corner entries below.
     */
    public static int shape_border_1dp_corner_24 = 2131231769;
    public static int shape_border_1dp_corner_6 = 2131231770;
    public static int shape_border_1dp_corner_max = 2131231771;
    public static int shape_border_corner_6 = 2131231772;
    public static int shape_border_dash = 2131231773;
    public static int shape_bottom_label = 2131231774;
    /**
     * The corner sizes are ordered as text, not as numbers: 10, 12, 16, 16_include_left_bottom,
     * 20, 4, 6, 8. For example, shape_corner_20 is 2131231779 and shape_corner_4 comes after it at
     * 2131231780.
     */
    public static int shape_corner_10 = 2131231775;
    public static int shape_corner_12 = 2131231776;
    public static int shape_corner_16 = 2131231777;
    public static int shape_corner_16_include_left_bottom = 2131231778;
    public static int shape_corner_20 = 2131231779;
    public static int shape_corner_4 = 2131231780;
    public static int shape_corner_6 = 2131231781;
    public static int shape_corner_8 = 2131231782;
    /**
     * The bottom and top corner variants follow the same text ordering. Among the top variants,
     * 16, 20, 24 and 30 come before 4 and 8, which take 2131231791 and 2131231792.
     */
    public static int shape_corner_bottom_20 = 2131231783;
    public static int shape_corner_bottom_32 = 2131231784;
    public static int shape_corner_bottom_4 = 2131231785;
    public static int shape_corner_max = 2131231786;
    public static int shape_corner_top_16 = 2131231787;
    public static int shape_corner_top_20 = 2131231788;
    public static int shape_corner_top_24 = 2131231789;
    public static int shape_corner_top_30 = 2131231790;
    public static int shape_corner_top_4 = 2131231791;
    public static int shape_corner_top_8 = 2131231792;
    public static int shape_doc_tab_indicator_black = 2131231793;
    public static int shape_indicator = 2131231794;
    public static int shape_mine_vip_status_badge = 2131231795;
    public static int shape_pb = 2131231796;
    /**
     * shape_s_10 comes before the shape_space_ names because '_' sorts before 'p'. It takes
     * 2131231797, just ahead of shape_space_10 at 2131231798.
     */
    public static int shape_s_10 = 2131231797;
    public static int shape_space_10 = 2131231798;
    public static int shape_space_16 = 2131231799;
    public static int shape_space_20 = 2131231800;
    public static int shape_space_6 = 2131231801;
    public static int shape_space_8 = 2131231802;
    public static int shape_tab_0 = 2131231803;
    public static int shape_tab_1 = 2131231804;
    public static int shape_topleft_bottomright_corner_10 = 2131231805;
    public static int share = 2131231806;
    public static int splash_bg = 2131231807;
    /**
     * The nine tab_ fields run from 2131231808 to 2131231816. tab_indicator falls between the
     * tab_home_ pair and the tab_mine_ pair, so the numbered pairs are not one continuous block.
     */
    public static int tab_doc_0 = 2131231808;
    public static int tab_doc_1 = 2131231809;
    public static int tab_home_0 = 2131231810;
    public static int tab_home_1 = 2131231811;
    public static int tab_indicator = 2131231812;
    public static int tab_mine_0 = 2131231813;
    public static int tab_mine_1 = 2131231814;
    public static int tab_template_0 = 2131231815;
    public static int tab_template_1 = 2131231816;
    public static int template_bg = 2131231817;
    public static int template_ic = 2131231818;
    /**
     * The temple_ pair follows the template_ names because 'a' sorts before 'e' at the sixth
     * character.
     */
    public static int temple_clicked = 2131231819;
    public static int temple_unclicked = 2131231820;
    public static int test_level_drawable = 2131231821;
    public static int tooltip_frame_dark = 2131231822;
    public static int tooltip_frame_light = 2131231823;
    public static int trash = 2131231824;
    public static int upload_image = 2131231825;
    /**
     * Nine vip names run from 2131231826 to 2131231834. vip_label comes before vipdialogbg because
     * '_' sorts before 'd'.
     */
    public static int vip_1 = 2131231826;
    public static int vip_2 = 2131231827;
    public static int vip_ad_1 = 2131231828;
    public static int vip_ad_2 = 2131231829;
    public static int vip_ad_3 = 2131231830;
    public static int vip_ad_4 = 2131231831;
    public static int vip_bg = 2131231832;
    public static int vip_label = 2131231833;
    public static int vipdialogbg = 2131231834;
    /**
     * The three watermark names end with the seekbar entries at 2131231836 and 2131231837. The
     * bare watermark comes first because it is the shortest.
     */
    public static int watermark = 2131231835;
    public static int watermark_seekbar_progress = 2131231836;
    public static int watermark_seekbar_thumb = 2131231837;
    /**
     * This is the final field: 2131231060 + 778 = 2131231838, the highest value in the list. The
     * run has no gaps, so a name that sorts between two existing fields cannot be given a value in
     * order without renumbering every later field. A name that sorts after word would take
     * 2131231839. Values can still rise by 16251809 before reaching Integer.MAX_VALUE, 2147483647.
     */
    public static int word = 2131231838;
}
