/*
 * Holds string resource ids as static int fields, so code can refer to a string by the id stored
 * under its name, for example StringResources.app_name. The class has fields only, with no methods
 * or logic, and nothing needs to be called in any order: every value is set when the class is
 * initialized. The 646 fields are declared in name order, and their values rise by one from
 * 2131886080 to 2131886725, so an id minus 2131886080 gives the field's position in the list. The
 * only shared state is these public static fields, which any code in the program can read.
 */
package app.resources;

/**
 * String resource ids.
 */
public abstract class StringResources {
	/**
	 * This is the first and lowest id, at index 0. Each following field is one greater than the
	 * one above it, so a field's id is 2131886080 plus its index. For example,
	 * abc_action_bar_up_description at index 1 is 2131886081, and abc_toolbar_collapse_description
	 * at index 26 is 2131886106. This abc_ group has 27 fields with ids 2131886080 through
	 * 2131886106.
	 */
	public static int abc_action_bar_home_description = 2131886080;

	public static int abc_action_bar_up_description = 2131886081;

	public static int abc_action_menu_overflow_description = 2131886082;

	public static int abc_action_mode_done = 2131886083;

	/**
	 * Sorting is by character code, and '_' (0x5F) comes before any lowercase letter. So
	 * abc_activity_chooser_view_see_all (2131886084) precedes
	 * abc_activitychooserview_choose_application (2131886085), because at the first difference '_'
	 * beats 'c'.
	 */
	public static int abc_activity_chooser_view_see_all = 2131886084;

	public static int abc_activitychooserview_choose_application = 2131886085;

	public static int abc_capital_off = 2131886086;

	public static int abc_capital_on = 2131886087;

	public static int abc_menu_alt_shortcut_label = 2131886088;

	public static int abc_menu_ctrl_shortcut_label = 2131886089;

	public static int abc_menu_delete_shortcut_label = 2131886090;

	public static int abc_menu_enter_shortcut_label = 2131886091;

	public static int abc_menu_function_shortcut_label = 2131886092;

	public static int abc_menu_meta_shortcut_label = 2131886093;

	public static int abc_menu_shift_shortcut_label = 2131886094;

	public static int abc_menu_space_shortcut_label = 2131886095;

	public static int abc_menu_sym_shortcut_label = 2131886096;

	public static int abc_prepend_shortcut_label = 2131886097;

	public static int abc_search_hint = 2131886098;

	public static int abc_searchview_description_clear = 2131886099;

	public static int abc_searchview_description_query = 2131886100;

	public static int abc_searchview_description_search = 2131886101;

	public static int abc_searchview_description_submit = 2131886102;

	public static int abc_searchview_description_voice = 2131886103;

	public static int abc_shareactionprovider_share_with = 2131886104;

	public static int abc_shareactionprovider_share_with_application = 2131886105;

	public static int abc_toolbar_collapse_description = 2131886106;

	/**
	 * androidx_startup takes index 27, id 2131886107, the value right after the last abc_ id. It
	 * sits between the abc_ group and the aoruili_ group because "an" sorts before "ao".
	 */
	public static int androidx_startup = 2131886107;

	/**
	 * This starts a run of 300 aoruili_ fields, from 2131886108 here to 2131886407 for
	 * aoruili_zylzvpd93 (2131886407 - 2131886108 + 1 = 300). The run is ordered by the letters
	 * after the prefix, not by the trailing number. So the number at the end of a name is neither
	 * the field's id offset nor its place in the run.
	 */
	public static int aoruili_adwnvgg162 = 2131886108;

	public static int aoruili_afdkhaf130 = 2131886109;

	public static int aoruili_ahbzevc73 = 2131886110;

	public static int aoruili_ahswmbd79 = 2131886111;

	public static int aoruili_ajrydxi231 = 2131886112;

	public static int aoruili_akqqdp15 = 2131886113;

	public static int aoruili_akrzsug176 = 2131886114;

	public static int aoruili_aktkprg173 = 2131886115;

	public static int aoruili_alsvztb45 = 2131886116;

	public static int aoruili_anfrznh195 = 2131886117;

	public static int aoruili_annqpqb42 = 2131886118;

	public static int aoruili_anouqmc64 = 2131886119;

	public static int aoruili_anrwucd80 = 2131886120;

	public static int aoruili_arobmpg171 = 2131886121;

	public static int aoruili_avxbpie112 = 2131886122;

	public static int aoruili_axisrlj245 = 2131886123;

	public static int aoruili_azaickb36 = 2131886124;

	/**
	 * Names in the run compare letter by letter after the shared prefix. aoruili_batjzbg157 gets
	 * 2131886125 because "ba" sorts after every "a" name above it, even though its trailing 157 is
	 * smaller than the 162 on the first aoruili_ field.
	 */
	public static int aoruili_batjzbg157 = 2131886125;

	public static int aoruili_bcatknb39 = 2131886126;

	public static int aoruili_bcmopkk270 = 2131886127;

	public static int aoruili_bdvwpq16 = 2131886128;

	public static int aoruili_bhndsxc75 = 2131886129;

	public static int aoruili_bjnnvrj251 = 2131886130;

	public static int aoruili_bkoqdai208 = 2131886131;

	public static int aoruili_blyjuff135 = 2131886132;

	public static int aoruili_bmfmsbk261 = 2131886133;

	public static int aoruili_btkqfch184 = 2131886134;

	public static int aoruili_bzgircf132 = 2131886135;

	public static int aoruili_cbborok274 = 2131886136;

	public static int aoruili_cbhjdtd97 = 2131886137;

	public static int aoruili_ccmtoge110 = 2131886138;

	public static int aoruili_cfunhlg167 = 2131886139;

	public static int aoruili_cgazzkg166 = 2131886140;

	public static int aoruili_cljupig164 = 2131886141;

	public static int aoruili_cnoxspi223 = 2131886142;

	public static int aoruili_cswjnnl299 = 2131886143;

	public static int aoruili_cvxczfh187 = 2131886144;

	public static int aoruili_dacbyij242 = 2131886145;

	public static int aoruili_dahylyk284 = 2131886146;

	public static int aoruili_daisfdj237 = 2131886147;

	public static int aoruili_dbweajk269 = 2131886148;

	public static int aoruili_ddkalr17 = 2131886149;

	public static int aoruili_ddlbrjl295 = 2131886150;

	public static int aoruili_deaoash200 = 2131886151;

	public static int aoruili_dehucyb50 = 2131886152;

	public static int aoruili_diaoqsi226 = 2131886153;

	public static int aoruili_dlubatg175 = 2131886154;

	public static int aoruili_dnaeyqe120 = 2131886155;

	public static int aoruili_dnyfdfc57 = 2131886156;

	public static int aoruili_dosgzpj249 = 2131886157;

	public static int aoruili_doxauwf152 = 2131886158;

	public static int aoruili_drrtgvi229 = 2131886159;

	public static int aoruili_dswqqxh205 = 2131886160;

	public static int aoruili_dvbnini221 = 2131886161;

	public static int aoruili_dwhzzjd87 = 2131886162;

	public static int aoruili_dwuteyj258 = 2131886163;

	public static int aoruili_ecaeasf148 = 2131886164;

	public static int aoruili_ectdat19 = 2131886165;

	public static int aoruili_edwhrti227 = 2131886166;

	public static int aoruili_effgrhe111 = 2131886167;

	public static int aoruili_eimtgbj235 = 2131886168;

	public static int aoruili_ekkhmuk280 = 2131886169;

	public static int aoruili_epssmne117 = 2131886170;

	public static int aoruili_eruhyqh198 = 2131886171;

	public static int aoruili_esuqdmf142 = 2131886172;

	public static int aoruili_etstdm12 = 2131886173;

	public static int aoruili_euomeck262 = 2131886174;

	public static int aoruili_exkszpb41 = 2131886175;

	public static int aoruili_ezvqkel290 = 2131886176;

	public static int aoruili_fadzefb31 = 2131886177;

	public static int aoruili_fafhrci210 = 2131886178;

	public static int aoruili_fevcngi214 = 2131886179;

	public static int aoruili_fgmfymh194 = 2131886180;

	public static int aoruili_fgurrvg177 = 2131886181;

	public static int aoruili_fjbyrfg161 = 2131886182;

	public static int aoruili_foheojf139 = 2131886183;

	public static int aoruili_fonronk273 = 2131886184;

	public static int aoruili_frbdieh186 = 2131886185;

	public static int aoruili_frjqjgc58 = 2131886186;

	public static int aoruili_fsgfzad78 = 2131886187;

	public static int aoruili_fxjvax23 = 2131886188;

	public static int aoruili_gexvgnf143 = 2131886189;

	public static int aoruili_gimwxyc76 = 2131886190;

	public static int aoruili_gixrjuh202 = 2131886191;

	public static int aoruili_glmfkcb28 = 2131886192;

	public static int aoruili_gnumudc55 = 2131886193;

	public static int aoruili_gpuzvhc59 = 2131886194;

	public static int aoruili_gqmvsce106 = 2131886195;

	public static int aoruili_gtuzbeg160 = 2131886196;

	public static int aoruili_gvmyzvd99 = 2131886197;

	public static int aoruili_gzjlknj247 = 2131886198;

	public static int aoruili_hhzyxy24 = 2131886199;

	public static int aoruili_hipsjef134 = 2131886200;

	public static int aoruili_hlvckll297 = 2131886201;

	public static int aoruili_hlxwmmb38 = 2131886202;

	public static int aoruili_hoczzod92 = 2131886203;

	public static int aoruili_huwmlml298 = 2131886204;

	public static int aoruili_hvyazil294 = 2131886205;

	public static int aoruili_hxpuhoj248 = 2131886206;

	public static int aoruili_hyiucac52 = 2131886207;

	public static int aoruili_ibixxnc65 = 2131886208;

	public static int aoruili_icbzrsk278 = 2131886209;

	public static int aoruili_idqlxvh203 = 2131886210;

	public static int aoruili_iftucfl291 = 2131886211;

	public static int aoruili_igyxhag156 = 2131886212;

	public static int aoruili_ihacnkj244 = 2131886213;

	public static int aoruili_ihndspc67 = 2131886214;

	/**
	 * aoruili_ihvcue4 sits at index 215 of the table (2131886215 - 2131886080), while
	 * aoruili_ihwnktk279 right after it has index 216. The suffixes 4 and 279 take no part in the
	 * ordering; only "ihv" < "ihw" does.
	 */
	public static int aoruili_ihvcue4 = 2131886215;

	public static int aoruili_ihwnktk279 = 2131886216;

	public static int aoruili_ihyggjb35 = 2131886217;

	public static int aoruili_ijzxhzd103 = 2131886218;

	public static int aoruili_ikyvqhd85 = 2131886219;

	public static int aoruili_iplurdf133 = 2131886220;

	public static int aoruili_ipvdgfj239 = 2131886221;

	public static int aoruili_itatxxd101 = 2131886222;

	public static int aoruili_ixndwle115 = 2131886223;

	public static int aoruili_izsabpk275 = 2131886224;

	public static int aoruili_jbravwh204 = 2131886225;

	public static int aoruili_jexrtzg181 = 2131886226;

	public static int aoruili_jflnjqf146 = 2131886227;

	public static int aoruili_jgnyqwj256 = 2131886228;

	public static int aoruili_jkaechl293 = 2131886229;

	public static int aoruili_jlxsiqc68 = 2131886230;

	public static int aoruili_jncsgzc77 = 2131886231;

	public static int aoruili_kbxigif138 = 2131886232;

	public static int aoruili_kenxri8 = 2131886233;

	public static int aoruili_kgrbmec56 = 2131886234;

	public static int aoruili_kgsqpqj250 = 2131886235;

	public static int aoruili_kodhubl287 = 2131886236;

	public static int aoruili_kqmtrvb47 = 2131886237;

	public static int aoruili_ktazime116 = 2131886238;

	public static int aoruili_ktcekng169 = 2131886239;

	public static int aoruili_lbpcdh7 = 2131886240;

	public static int aoruili_lcozcbb27 = 2131886241;

	public static int aoruili_lfoseze129 = 2131886242;

	public static int aoruili_lmedqlc63 = 2131886243;

	public static int aoruili_lmojpog170 = 2131886244;

	public static int aoruili_lmvvatj253 = 2131886245;

	public static int aoruili_lmwnyve125 = 2131886246;

	public static int aoruili_lpgbrfd83 = 2131886247;

	public static int aoruili_lqdltmg168 = 2131886248;

	public static int aoruili_ltmyrlf141 = 2131886249;

	public static int aoruili_lttfvji217 = 2131886250;

	public static int aoruili_lubgjvk281 = 2131886251;

	public static int aoruili_lvgdmjg165 = 2131886252;

	public static int aoruili_lvnggse122 = 2131886253;

	public static int aoruili_lwjtxkd88 = 2131886254;

	public static int aoruili_lwxizob40 = 2131886255;

	public static int aoruili_lyprbuj254 = 2131886256;

	public static int aoruili_lzgfsgh188 = 2131886257;

	public static int aoruili_mdmyxlb37 = 2131886258;

	public static int aoruili_mijsnxf153 = 2131886259;

	public static int aoruili_mjlmmte123 = 2131886260;

	public static int aoruili_mjssmyi232 = 2131886261;

	public static int aoruili_modzuxk283 = 2131886262;

	public static int aoruili_mxuaxwg178 = 2131886263;

	public static int aoruili_nacokgl292 = 2131886264;

	public static int aoruili_nenksoh196 = 2131886265;

	public static int aoruili_nkykqoi222 = 2131886266;

	public static int aoruili_nmzqzvj255 = 2131886267;

	public static int aoruili_nnaipgj240 = 2131886268;

	public static int aoruili_nnxqzwd100 = 2131886269;

	public static int aoruili_nwlscbc53 = 2131886270;

	public static int aoruili_odgqyyg180 = 2131886271;

	public static int aoruili_ohcvced82 = 2131886272;

	public static int aoruili_oizuvo14 = 2131886273;

	public static int aoruili_ojkfubf131 = 2131886274;

	public static int aoruili_ojmaqih190 = 2131886275;

	/**
	 * aoruili_olbwta0 ends in 0 but sits at table index 196 (2131886276 - 2131886080) and run
	 * index 168 (2131886276 - 2131886108). This shows again that the trailing digits are not an
	 * offset.
	 */
	public static int aoruili_olbwta0 = 2131886276;

	public static int aoruili_ootlrrf147 = 2131886277;

	public static int aoruili_opdbmdi211 = 2131886278;

	public static int aoruili_oqgzndl289 = 2131886279;

	public static int aoruili_oqjkbii216 = 2131886280;

	public static int aoruili_oreidid86 = 2131886281;

	public static int aoruili_otfikmj246 = 2131886282;

	public static int aoruili_ovnfucj236 = 2131886283;

	public static int aoruili_owsolub46 = 2131886284;

	public static int aoruili_oxqvhz25 = 2131886285;

	public static int aoruili_pasytgb32 = 2131886286;

	public static int aoruili_pehnihk267 = 2131886287;

	public static int aoruili_pemczfi213 = 2131886288;

	public static int aoruili_petfud3 = 2131886289;

	public static int aoruili_pinmlj9 = 2131886290;

	public static int aoruili_pjygakf140 = 2131886291;

	public static int aoruili_plurdw22 = 2131886292;

	public static int aoruili_pmiyxfe109 = 2131886293;

	public static int aoruili_pnmmqu20 = 2131886294;

	public static int aoruili_pouxodg159 = 2131886295;

	public static int aoruili_pubzrjc61 = 2131886296;

	public static int aoruili_pwujawe126 = 2131886297;

	public static int aoruili_pykivsd96 = 2131886298;

	public static int aoruili_qemzaib34 = 2131886299;

	public static int aoruili_qgeahhb33 = 2131886300;

	public static int aoruili_qjjobwb48 = 2131886301;

	public static int aoruili_qktacxe127 = 2131886302;

	public static int aoruili_qntbtzf155 = 2131886303;

	public static int aoruili_qnytraj234 = 2131886304;

	public static int aoruili_qoflurk277 = 2131886305;

	public static int aoruili_qshojk10 = 2131886306;

	public static int aoruili_quamdbe105 = 2131886307;

	public static int aoruili_quslog6 = 2131886308;

	public static int aoruili_qwpslki218 = 2131886309;

	public static int aoruili_qwzalsg174 = 2131886310;

	public static int aoruili_qxxfdlk271 = 2131886311;

	public static int aoruili_qyoutmd90 = 2131886312;

	public static int aoruili_rbhmvik268 = 2131886313;

	public static int aoruili_rgqxioc66 = 2131886314;

	public static int aoruili_rjjekxj257 = 2131886315;

	public static int aoruili_rlmylli219 = 2131886316;

	public static int aoruili_rphubhg163 = 2131886317;

	public static int aoruili_rrblfqg172 = 2131886318;

	public static int aoruili_rsgikf5 = 2131886319;

	public static int aoruili_rsyvxzk285 = 2131886320;

	public static int aoruili_rvxgmth201 = 2131886321;

	public static int aoruili_sagygqk276 = 2131886322;

	public static int aoruili_scmplic60 = 2131886323;

	public static int aoruili_sefifab26 = 2131886324;

	public static int aoruili_segfqc2 = 2131886325;

	public static int aoruili_shmdlak260 = 2131886326;

	public static int aoruili_siozhkc62 = 2131886327;

	public static int aoruili_sjipyn13 = 2131886328;

	public static int aoruili_sjvynei212 = 2131886329;

	public static int aoruili_slqzwre121 = 2131886330;

	public static int aoruili_sppmjae104 = 2131886331;

	public static int aoruili_stsruhh189 = 2131886332;

	public static int aoruili_sujyhbh183 = 2131886333;

	public static int aoruili_suxncyf154 = 2131886334;

	public static int aoruili_sxjvihj241 = 2131886335;

	public static int aoruili_sxoqpud98 = 2131886336;

	public static int aoruili_tcbwwld89 = 2131886337;

	public static int aoruili_tdtmqke114 = 2131886338;

	public static int aoruili_tdzegwi230 = 2131886339;

	public static int aoruili_tgvtumk272 = 2131886340;

	public static int aoruili_thdgpbi209 = 2131886341;

	public static int aoruili_thijqtc71 = 2131886342;

	public static int aoruili_thtweoe118 = 2131886343;

	public static int aoruili_tireyv21 = 2131886344;

	public static int aoruili_tmrhbdk263 = 2131886345;

	public static int aoruili_tmvxgqd94 = 2131886346;

	public static int aoruili_tnqncal286 = 2131886347;

	public static int aoruili_totceah182 = 2131886348;

	public static int aoruili_tpturfk265 = 2131886349;

	public static int aoruili_tqbwljj243 = 2131886350;

	public static int aoruili_trsppcg158 = 2131886351;

	public static int aoruili_tuqoqwc74 = 2131886352;

	public static int aoruili_tvikjof144 = 2131886353;

	public static int aoruili_tvokduf150 = 2131886354;

	public static int aoruili_ubasvsj252 = 2131886355;

	public static int aoruili_udgagrh199 = 2131886356;

	public static int aoruili_udgcrdd81 = 2131886357;

	public static int aoruili_ugktixg179 = 2131886358;

	public static int aoruili_uhjftye128 = 2131886359;

	public static int aoruili_umyzrrc69 = 2131886360;

	public static int aoruili_undyzph197 = 2131886361;

	public static int aoruili_unwxcsc70 = 2131886362;

	public static int aoruili_uomfts18 = 2131886363;

	public static int aoruili_uqofrmi220 = 2131886364;

	public static int aoruili_vaxcmpe119 = 2131886365;

	public static int aoruili_vgdgczj259 = 2131886366;

	/**
	 * aoruili_vgqfbb1 ends in 1 and has id 2131886367, index 287 in the table. Compare
	 * aoruili_olbwta0 ending in 0 at index 196: the two small suffixes are 91 places apart because
	 * their letters sort "o" before "v".
	 */
	public static int aoruili_vgqfbb1 = 2131886367;

	public static int aoruili_vmkfjui228 = 2131886368;

	public static int aoruili_vmntupf145 = 2131886369;

	public static int aoruili_vonaqhi215 = 2131886370;

	public static int aoruili_vrpxdcl288 = 2131886371;

	public static int aoruili_vyfswkh192 = 2131886372;

	public static int aoruili_wdrbkkl296 = 2131886373;

	public static int aoruili_wejcbyd102 = 2131886374;

	public static int aoruili_wmtcnde107 = 2131886375;

	public static int aoruili_wqwodrd95 = 2131886376;

	public static int aoruili_wrejxek264 = 2131886377;

	public static int aoruili_wtimucc54 = 2131886378;

	public static int aoruili_wulpozb51 = 2131886379;

	public static int aoruili_xaqjurb43 = 2131886380;

	public static int aoruili_xdigxej238 = 2131886381;

	public static int aoruili_xjyhhgf136 = 2131886382;

	public static int aoruili_xmmsdsb44 = 2131886383;

	public static int aoruili_xrskfje113 = 2131886384;

	public static int aoruili_xrtmguc72 = 2131886385;

	public static int aoruili_xsensvf151 = 2131886386;

	public static int aoruili_xurjcqi224 = 2131886387;

	public static int aoruili_yblesri225 = 2131886388;

	public static int aoruili_ydqyqjh191 = 2131886389;

	public static int aoruili_ymuqpnd91 = 2131886390;

	public static int aoruili_ywhtaeb30 = 2131886391;

	public static int aoruili_yxzsnue124 = 2131886392;

	public static int aoruili_yyuiogk266 = 2131886393;

	public static int aoruili_zazpuzh207 = 2131886394;

	public static int aoruili_zbioil11 = 2131886395;

	public static int aoruili_zbllrwk282 = 2131886396;

	public static int aoruili_zbsrsdh185 = 2131886397;

	public static int aoruili_zffpglh193 = 2131886398;

	public static int aoruili_zfjdhee108 = 2131886399;

	public static int aoruili_zgyrohf137 = 2131886400;

	public static int aoruili_zimpwzi233 = 2131886401;

	public static int aoruili_zluvqxb49 = 2131886402;

	public static int aoruili_znmcdtf149 = 2131886403;

	public static int aoruili_zqhuddb29 = 2131886404;

	public static int aoruili_zvwnmyh206 = 2131886405;

	public static int aoruili_zxghagd84 = 2131886406;

	/**
	 * aoruili_zylzvpd93 is the last field of the aoruili_ run, at index 327 with id 2131886407.
	 * Any code that treats the run as a numeric range would span 2131886108 to 2131886407
	 * inclusive.
	 */
	public static int aoruili_zylzvpd93 = 2131886407;

	/**
	 * app_name is index 328, the first id after the aoruili_ run: 2131886080 + 328 = 2131886408.
	 * It follows every aoruili_ name because "app" sorts after "aor".
	 */
	public static int app_name = 2131886408;

	/**
	 * appbar_scrolling_view_behavior comes after app_name because '_' sorts before 'b'. That gives
	 * it the next id, 2131886409.
	 */
	public static int appbar_scrolling_view_behavior = 2131886409;

	/**
	 * bottom_sheet_behavior (2131886410) comes before the five bottomsheet_ ids (2131886411
	 * through 2131886415). The underscore after "bottom" sorts ahead of the 's' in "bottomsheet".
	 */
	public static int bottom_sheet_behavior = 2131886410;

	public static int bottomsheet_action_collapse = 2131886411;

	public static int bottomsheet_action_expand = 2131886412;

	public static int bottomsheet_action_expand_halfway = 2131886413;

	public static int bottomsheet_drag_handle_clicked = 2131886414;

	public static int bottomsheet_drag_handle_content_description = 2131886415;

	/**
	 * These seven call_notification_ fields take ids 2131886416 through 2131886422 in name order.
	 * That is why answer_action precedes answer_video_action, and hang_up_action precedes
	 * incoming_text.
	 */
	public static int call_notification_answer_action = 2131886416;

	public static int call_notification_answer_video_action = 2131886417;

	public static int call_notification_decline_action = 2131886418;

	public static int call_notification_hang_up_action = 2131886419;

	public static int call_notification_incoming_text = 2131886420;

	public static int call_notification_ongoing_text = 2131886421;

	public static int call_notification_screening_text = 2131886422;

	public static int character_counter_content_description = 2131886423;

	public static int character_counter_overflowed_content_description = 2131886424;

	public static int character_counter_pattern = 2131886425;

	public static int clear_text_end_icon_content_description = 2131886426;

	/**
	 * This starts 15 common_google_play_services_ fields with ids 2131886427 through 2131886441.
	 * common_open_on_phone and the two common_signin_button_ ids follow at 2131886442 to
	 * 2131886444, because "o" and "s" sort after "g".
	 */
	public static int common_google_play_services_enable_button = 2131886427;

	public static int common_google_play_services_enable_text = 2131886428;

	public static int common_google_play_services_enable_title = 2131886429;

	public static int common_google_play_services_install_button = 2131886430;

	public static int common_google_play_services_install_text = 2131886431;

	public static int common_google_play_services_install_title = 2131886432;

	public static int common_google_play_services_notification_channel_name = 2131886433;

	public static int common_google_play_services_notification_ticker = 2131886434;

	public static int common_google_play_services_unknown_issue = 2131886435;

	public static int common_google_play_services_unsupported_text = 2131886436;

	public static int common_google_play_services_update_button = 2131886437;

	public static int common_google_play_services_update_text = 2131886438;

	public static int common_google_play_services_update_title = 2131886439;

	public static int common_google_play_services_updating_text = 2131886440;

	public static int common_google_play_services_wear_update_text = 2131886441;

	public static int common_open_on_phone = 2131886442;

	public static int common_signin_button_text = 2131886443;

	public static int common_signin_button_text_long = 2131886444;

	/**
	 * These eight edit_card_ fields run from 2131886445 to 2131886452. edit_tools_title takes
	 * 2131886453 right after, since "edit_t" sorts after "edit_c".
	 */
	public static int edit_card_compress_file = 2131886445;

	public static int edit_card_convert_type = 2131886446;

	public static int edit_card_edit_document = 2131886447;

	public static int edit_card_new_excel = 2131886448;

	public static int edit_card_new_ppt = 2131886449;

	public static int edit_card_new_word = 2131886450;

	public static int edit_card_ocr = 2131886451;

	public static int edit_card_watermark = 2131886452;

	public static int edit_tools_title = 2131886453;

	/**
	 * error_a11y_label (2131886454) precedes error_icon_content_description (2131886455) because
	 * 'a' sorts before 'i' after the shared error_ prefix.
	 */
	public static int error_a11y_label = 2131886454;

	public static int error_icon_content_description = 2131886455;

	public static int exposed_dropdown_menu_content_description = 2131886456;

	public static int fab_transformation_scrim_behavior = 2131886457;

	public static int fab_transformation_sheet_behavior = 2131886458;

	public static int hide_bottom_view_on_scroll_behavior = 2131886459;

	public static int hot_template = 2131886460;

	public static int icon_content_description = 2131886461;

	/**
	 * identifier_hiad_str_2 and identifier_hiad_str_3 hold consecutive ids 2131886462 and
	 * 2131886463. They are separate fields, so a caller must pick the one it means.
	 */
	public static int identifier_hiad_str_2 = 2131886462;

	public static int identifier_hiad_str_3 = 2131886463;

	/**
	 * This starts 15 image_compress_ fields, ids 2131886464 through 2131886478. Within them, the
	 * four quality levels sort as high, low, medium, ultra rather than in any size order, because
	 * placement follows name order only.
	 */
	public static int image_compress_action = 2131886464;

	public static int image_compress_back = 2131886465;

	public static int image_compress_delete = 2131886466;

	public static int image_compress_output_format = 2131886467;

	public static int image_compress_output_jpg = 2131886468;

	public static int image_compress_output_original = 2131886469;

	public static int image_compress_output_png = 2131886470;

	public static int image_compress_output_webp = 2131886471;

	public static int image_compress_pick = 2131886472;

	public static int image_compress_quality = 2131886473;

	public static int image_compress_quality_high = 2131886474;

	public static int image_compress_quality_low = 2131886475;

	public static int image_compress_quality_medium = 2131886476;

	public static int image_compress_quality_ultra = 2131886477;

	public static int image_compress_upload = 2131886478;

	/**
	 * This starts 15 image_convert_ fields, ids 2131886479 through 2131886493. They directly
	 * follow image_compress_upload because "conv" sorts after "comp". image_convert_output_jpg
	 * (2131886485) and image_compress_output_jpg (2131886468) are different ids.
	 */
	public static int image_convert_action = 2131886479;

	public static int image_convert_back = 2131886480;

	public static int image_convert_delete = 2131886481;

	public static int image_convert_output_format = 2131886482;

	public static int image_convert_output_gif = 2131886483;

	public static int image_convert_output_jpeg = 2131886484;

	public static int image_convert_output_jpg = 2131886485;

	public static int image_convert_output_png = 2131886486;

	public static int image_convert_pick = 2131886487;

	public static int image_convert_preview_download = 2131886488;

	public static int image_convert_preview_file_size = 2131886489;

	public static int image_convert_preview_photo_type = 2131886490;

	public static int image_convert_preview_reupload = 2131886491;

	public static int image_convert_preview_title = 2131886492;

	public static int image_convert_upload = 2131886493;

	public static int item_view_role_description = 2131886494;

	/**
	 * loading is 2131886495, and loading_go_auth and loading_go_pay follow at 2131886496 and
	 * 2131886497. A name that is a prefix of another sorts first, so the bare name leads its
	 * group.
	 */
	public static int loading = 2131886495;

	public static int loading_go_auth = 2131886496;

	public static int loading_go_pay = 2131886497;

	public static int local_import = 2131886498;

	/**
	 * This starts 16 m3_ fields, ids 2131886499 through 2131886514. They include eleven
	 * m3_sys_motion_easing_ entries, where each base name, such as emphasized at 2131886504, comes
	 * before its _accelerate and _decelerate variants.
	 */
	public static int m3_exceed_max_badge_text_suffix = 2131886499;

	public static int m3_ref_typeface_brand_medium = 2131886500;

	public static int m3_ref_typeface_brand_regular = 2131886501;

	public static int m3_ref_typeface_plain_medium = 2131886502;

	public static int m3_ref_typeface_plain_regular = 2131886503;

	public static int m3_sys_motion_easing_emphasized = 2131886504;

	public static int m3_sys_motion_easing_emphasized_accelerate = 2131886505;

	public static int m3_sys_motion_easing_emphasized_decelerate = 2131886506;

	public static int m3_sys_motion_easing_emphasized_path_data = 2131886507;

	public static int m3_sys_motion_easing_legacy = 2131886508;

	public static int m3_sys_motion_easing_legacy_accelerate = 2131886509;

	public static int m3_sys_motion_easing_legacy_decelerate = 2131886510;

	public static int m3_sys_motion_easing_linear = 2131886511;

	public static int m3_sys_motion_easing_standard = 2131886512;

	public static int m3_sys_motion_easing_standard_accelerate = 2131886513;

	public static int m3_sys_motion_easing_standard_decelerate = 2131886514;

	/**
	 * This starts 22 material_ fields, ids 2131886515 through 2131886536. material_hour_24h_suffix
	 * comes before material_hour_selection because the digit '2' sorts before 's'.
	 */
	public static int material_clock_display_divider = 2131886515;

	public static int material_clock_toggle_content_description = 2131886516;

	public static int material_hour_24h_suffix = 2131886517;

	public static int material_hour_selection = 2131886518;

	public static int material_hour_suffix = 2131886519;

	public static int material_minute_selection = 2131886520;

	public static int material_minute_suffix = 2131886521;

	public static int material_motion_easing_accelerated = 2131886522;

	public static int material_motion_easing_decelerated = 2131886523;

	public static int material_motion_easing_emphasized = 2131886524;

	public static int material_motion_easing_linear = 2131886525;

	public static int material_motion_easing_standard = 2131886526;

	public static int material_slider_range_end = 2131886527;

	public static int material_slider_range_start = 2131886528;

	public static int material_slider_value = 2131886529;

	public static int material_timepicker_am = 2131886530;

	public static int material_timepicker_clock_mode_description = 2131886531;

	public static int material_timepicker_hour = 2131886532;

	public static int material_timepicker_minute = 2131886533;

	public static int material_timepicker_pm = 2131886534;

	public static int material_timepicker_select_time = 2131886535;

	public static int material_timepicker_text_input_mode_description = 2131886536;

	/**
	 * This starts 62 mtrl_ fields, ids 2131886537 through 2131886598, the largest group after the
	 * aoruili_ run and the ps_ group. Subgroups such as mtrl_checkbox_, mtrl_picker_ and
	 * mtrl_switch_ sit together only because they share a prefix.
	 */
	public static int mtrl_badge_numberless_content_description = 2131886537;

	public static int mtrl_checkbox_button_icon_path_checked = 2131886538;

	public static int mtrl_checkbox_button_icon_path_group_name = 2131886539;

	public static int mtrl_checkbox_button_icon_path_indeterminate = 2131886540;

	public static int mtrl_checkbox_button_icon_path_name = 2131886541;

	public static int mtrl_checkbox_button_path_checked = 2131886542;

	public static int mtrl_checkbox_button_path_group_name = 2131886543;

	public static int mtrl_checkbox_button_path_name = 2131886544;

	public static int mtrl_checkbox_button_path_unchecked = 2131886545;

	public static int mtrl_checkbox_state_description_checked = 2131886546;

	public static int mtrl_checkbox_state_description_indeterminate = 2131886547;

	public static int mtrl_checkbox_state_description_unchecked = 2131886548;

	public static int mtrl_chip_close_icon_content_description = 2131886549;

	public static int mtrl_exceed_max_badge_number_content_description = 2131886550;

	public static int mtrl_exceed_max_badge_number_suffix = 2131886551;

	public static int mtrl_picker_a11y_next_month = 2131886552;

	public static int mtrl_picker_a11y_prev_month = 2131886553;

	public static int mtrl_picker_announce_current_range_selection = 2131886554;

	public static int mtrl_picker_announce_current_selection = 2131886555;

	public static int mtrl_picker_announce_current_selection_none = 2131886556;

	public static int mtrl_picker_cancel = 2131886557;

	public static int mtrl_picker_confirm = 2131886558;

	public static int mtrl_picker_date_header_selected = 2131886559;

	public static int mtrl_picker_date_header_title = 2131886560;

	public static int mtrl_picker_date_header_unselected = 2131886561;

	public static int mtrl_picker_day_of_week_column_header = 2131886562;

	public static int mtrl_picker_end_date_description = 2131886563;

	public static int mtrl_picker_invalid_format = 2131886564;

	public static int mtrl_picker_invalid_format_example = 2131886565;

	public static int mtrl_picker_invalid_format_use = 2131886566;

	public static int mtrl_picker_invalid_range = 2131886567;

	public static int mtrl_picker_navigate_to_current_year_description = 2131886568;

	public static int mtrl_picker_navigate_to_year_description = 2131886569;

	public static int mtrl_picker_out_of_range = 2131886570;

	public static int mtrl_picker_range_header_only_end_selected = 2131886571;

	public static int mtrl_picker_range_header_only_start_selected = 2131886572;

	public static int mtrl_picker_range_header_selected = 2131886573;

	public static int mtrl_picker_range_header_title = 2131886574;

	public static int mtrl_picker_range_header_unselected = 2131886575;

	public static int mtrl_picker_save = 2131886576;

	public static int mtrl_picker_start_date_description = 2131886577;

	public static int mtrl_picker_text_input_date_hint = 2131886578;

	public static int mtrl_picker_text_input_date_range_end_hint = 2131886579;

	public static int mtrl_picker_text_input_date_range_start_hint = 2131886580;

	public static int mtrl_picker_text_input_day_abbr = 2131886581;

	public static int mtrl_picker_text_input_month_abbr = 2131886582;

	public static int mtrl_picker_text_input_year_abbr = 2131886583;

	public static int mtrl_picker_today_description = 2131886584;

	public static int mtrl_picker_toggle_to_calendar_input_mode = 2131886585;

	public static int mtrl_picker_toggle_to_day_selection = 2131886586;

	public static int mtrl_picker_toggle_to_text_input_mode = 2131886587;

	public static int mtrl_picker_toggle_to_year_selection = 2131886588;

	public static int mtrl_switch_thumb_group_name = 2131886589;

	public static int mtrl_switch_thumb_path_checked = 2131886590;

	public static int mtrl_switch_thumb_path_morphing = 2131886591;

	public static int mtrl_switch_thumb_path_name = 2131886592;

	public static int mtrl_switch_thumb_path_pressed = 2131886593;

	public static int mtrl_switch_thumb_path_unchecked = 2131886594;

	public static int mtrl_switch_track_decoration_path = 2131886595;

	public static int mtrl_switch_track_path = 2131886596;

	public static int mtrl_timepicker_cancel = 2131886597;

	public static int mtrl_timepicker_confirm = 2131886598;

	/**
	 * new_excel (2131886599) and edit_card_new_excel (2131886448) are separate fields with
	 * separate ids. The same holds for new_ppt and new_word against their edit_card_ counterparts,
	 * so using the wrong field refers to a different resource.
	 */
	public static int new_excel = 2131886599;

	public static int new_ppt = 2131886600;

	public static int new_word = 2131886601;

	/**
	 * These six ocr_ fields run from 2131886602 to 2131886607. title_ocr, far below at 2131886711,
	 * is a separate id, because the title_ prefix places it in the title group.
	 */
	public static int ocr_action_extract = 2131886602;

	public static int ocr_back = 2131886603;

	public static int ocr_delete = 2131886604;

	public static int ocr_extracting = 2131886605;

	public static int ocr_pick = 2131886606;

	public static int ocr_upload = 2131886607;

	/**
	 * password_toggle_content_description (2131886608) precedes the four path_password_ ids
	 * (2131886609 to 2131886612), because "pas" sorts before "pat".
	 */
	public static int password_toggle_content_description = 2131886608;

	public static int path_password_eye = 2131886609;

	public static int path_password_eye_mask_strike_through = 2131886610;

	public static int path_password_eye_mask_visible = 2131886611;

	public static int path_password_strike_through = 2131886612;

	/**
	 * This starts 76 ps_ fields, ids 2131886613 through 2131886688. Related names land apart when
	 * letters demand it: ps_audio is 2131886614, but ps_save_audio_error is 2131886666.
	 */
	public static int ps_all_audio = 2131886613;

	public static int ps_audio = 2131886614;

	public static int ps_audio_empty = 2131886615;

	public static int ps_audio_error = 2131886616;

	public static int ps_camera = 2131886617;

	public static int ps_camera_roll = 2131886618;

	/**
	 * ps_camera_roll_num follows ps_camera_roll at 2131886619. ps_cancel comes next at 2131886620,
	 * because "cam" sorts before "can".
	 */
	public static int ps_camera_roll_num = 2131886619;

	public static int ps_cancel = 2131886620;

	public static int ps_choose_limit_seconds = 2131886621;

	public static int ps_choose_max_seconds = 2131886622;

	public static int ps_choose_min_seconds = 2131886623;

	public static int ps_completed = 2131886624;

	public static int ps_confirm = 2131886625;

	public static int ps_current_month = 2131886626;

	public static int ps_current_week = 2131886627;

	public static int ps_data_exception = 2131886628;

	public static int ps_data_null = 2131886629;

	public static int ps_default_original_image = 2131886630;

	public static int ps_done = 2131886631;

	public static int ps_done_front_num = 2131886632;

	public static int ps_editor = 2131886633;

	public static int ps_empty = 2131886634;

	public static int ps_empty_audio_title = 2131886635;

	public static int ps_empty_title = 2131886636;

	public static int ps_error = 2131886637;

	public static int ps_gif_tag = 2131886638;

	public static int ps_go_setting = 2131886639;

	public static int ps_jurisdiction = 2131886640;

	public static int ps_know = 2131886641;

	public static int ps_long_chart = 2131886642;

	public static int ps_message_audio_max_num = 2131886643;

	public static int ps_message_max_num = 2131886644;

	public static int ps_message_video_max_num = 2131886645;

	public static int ps_min_audio_num = 2131886646;

	public static int ps_min_img_num = 2131886647;

	public static int ps_min_video_num = 2131886648;

	public static int ps_not_crop_data = 2131886649;

	public static int ps_original_image = 2131886650;

	public static int ps_pause_audio = 2131886651;

	public static int ps_photograph = 2131886652;

	public static int ps_play_audio = 2131886653;

	public static int ps_please = 2131886654;

	public static int ps_please_select = 2131886655;

	public static int ps_preview = 2131886656;

	public static int ps_preview_image_num = 2131886657;

	public static int ps_preview_num = 2131886658;

	public static int ps_prompt = 2131886659;

	public static int ps_prompt_audio_content = 2131886660;

	public static int ps_prompt_image_content = 2131886661;

	public static int ps_prompt_video_content = 2131886662;

	public static int ps_quit_audio = 2131886663;

	public static int ps_record_video = 2131886664;

	public static int ps_rule = 2131886665;

	public static int ps_save_audio_error = 2131886666;

	public static int ps_save_image_error = 2131886667;

	public static int ps_save_success = 2131886668;

	public static int ps_save_video_error = 2131886669;

	public static int ps_select = 2131886670;

	public static int ps_select_audio_max_second = 2131886671;

	public static int ps_select_audio_min_second = 2131886672;

	public static int ps_select_max_size = 2131886673;

	public static int ps_select_min_size = 2131886674;

	public static int ps_select_no_support = 2131886675;

	public static int ps_select_video_max_second = 2131886676;

	public static int ps_select_video_min_second = 2131886677;

	public static int ps_send = 2131886678;

	public static int ps_send_num = 2131886679;

	public static int ps_stop_audio = 2131886680;

	public static int ps_take_picture = 2131886681;

	public static int ps_tape = 2131886682;

	public static int ps_use_camera = 2131886683;

	public static int ps_use_sound = 2131886684;

	public static int ps_video_error = 2131886685;

	public static int ps_video_toast = 2131886686;

	public static int ps_warning = 2131886687;

	public static int ps_webp_tag = 2131886688;

	/**
	 * The two qmui_ ids are 2131886689 and 2131886690. They fall between the ps_ group and
	 * search_menu_title because "q" sorts between "p" and "s".
	 */
	public static int qmui_cancel = 2131886689;

	public static int qmui_tool_fixellipsize = 2131886690;

	/**
	 * search_menu_title (2131886691) comes before searchbar_scrolling_view_behavior (2131886692)
	 * and the two searchview_ ids, because the underscore sorts before any letter.
	 */
	public static int search_menu_title = 2131886691;

	public static int searchbar_scrolling_view_behavior = 2131886692;

	public static int searchview_clear_text_content_description = 2131886693;

	public static int searchview_navigation_content_description = 2131886694;

	public static int side_sheet_accessibility_pane_title = 2131886695;

	public static int side_sheet_behavior = 2131886696;

	public static int splitties_views_dsl_ide_preview_package_name_suffix = 2131886697;

	public static int status_bar_notification_info_overflow = 2131886698;

	/**
	 * This starts seven template_preview_ fields, ids 2131886699 through 2131886705. The three
	 * template_vip_dialog_ ids follow at 2131886706 to 2131886708, since "p" sorts before "v".
	 */
	public static int template_preview_back = 2131886699;

	public static int template_preview_bottom_tip = 2131886700;

	public static int template_preview_download = 2131886701;

	public static int template_preview_image_desc = 2131886702;

	public static int template_preview_open_vip = 2131886703;

	public static int template_preview_open_vip_countdown = 2131886704;

	public static int template_preview_title = 2131886705;

	public static int template_vip_dialog_member_unlock = 2131886706;

	public static int template_vip_dialog_reward_unlock = 2131886707;

	public static int template_vip_dialog_tip = 2131886708;

	/**
	 * These four title_ fields hold ids 2131886709 through 2131886712. Each is distinct from the
	 * matching screen's own group, so title_image_compress is not any image_compress_ id.
	 */
	public static int title_image_compress = 2131886709;

	public static int title_image_convert = 2131886710;

	public static int title_ocr = 2131886711;

	public static int title_watermark = 2131886712;

	/**
	 * This starts the last group, 13 watermark_ fields with ids 2131886713 through 2131886725. It
	 * includes the watermark_palette_ and watermark_text_edit_ subgroups in name order.
	 */
	public static int watermark_back = 2131886713;

	public static int watermark_color = 2131886714;

	public static int watermark_opacity = 2131886715;

	public static int watermark_palette_confirm = 2131886716;

	public static int watermark_palette_title = 2131886717;

	public static int watermark_preview = 2131886718;

	public static int watermark_save = 2131886719;

	public static int watermark_text_edit_cancel = 2131886720;

	public static int watermark_text_edit_confirm = 2131886721;

	public static int watermark_text_edit_hint = 2131886722;

	public static int watermark_text_edit_title = 2131886723;

	public static int watermark_text_size = 2131886724;

	/**
	 * This is the last and highest id, index 645, with 2131886080 + 645 = 2131886725. It is
	 * 15596922 below Integer.MAX_VALUE (2147483647). So every id in the class is a positive int,
	 * none is zero or negative, and the inclusive range 2131886080 to 2131886725 covers exactly
	 * these 646 fields.
	 */
	public static int watermark_tile = 2131886725;
}
