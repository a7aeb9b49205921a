/*
 * Holds a flat table of named integer IDs as public static int fields of one class, with no
 * methods: callers read a field such as ColorRes.design_error and pass the number on. The values
 * rise strictly with declaration order, which follows the alphabetical order of the names, so no
 * two fields share a value. The sequence has gaps, for example from 2131099676 straight to
 * 2131099678. The fields are not final, so they are not compile-time constants: they cannot serve
 * as switch case labels, and assigning one changes the value every later reader sees, since all
 * code shares the single static copy.
 */
package app.res;

/**
 * Declared abstract with no abstract members, so it cannot be instantiated directly; every member
 * is static and is reached through the class name, and there is no instance state.
 */
public abstract class ColorRes {
    /**
     * First pair of a dark/light naming pattern used throughout the table: a _dark field's value
     * is one less than its _light partner, here 2131099648 and 2131099649, because the names sort
     * dark before light.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    public static int abc_decor_view_status_guard = 2131099653;
    public static int abc_decor_view_status_guard_light = 2131099654;
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    /**
     * Four abc_search_url_text fields follow one another, 2131099661 through 2131099664; the bare
     * name sorts before its suffixed forms, so it takes the lowest number.
     */
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    /**
     * The six abc_tint fields run from 2131099667 to 2131099672 with no gap, each one above the
     * previous in alphabetical order.
     */
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    public static int accent_material_dark = 2131099673;
    public static int accent_material_light = 2131099674;
    /**
     * Value 2131099676 is followed on the next line by 2131099678, the first skip in the sequence;
     * code that derives one ID from another by adding one would land on a number no field here
     * holds.
     */
    public static int androidx_core_ripple_material_light = 2131099675;
    public static int androidx_core_secondary_text_default_material_light = 2131099676;
    public static int background_floating_material_dark = 2131099678;
    public static int background_floating_material_light = 2131099679;
    public static int background_material_dark = 2131099680;
    public static int background_material_light = 2131099681;
    /**
     * The sequence jumps here from 2131099681 to 2131099689, leaving seven integers between them
     * unassigned by this class.
     */
    public static int bright_foreground_disabled_material_dark = 2131099689;
    public static int bright_foreground_disabled_material_light = 2131099690;
    public static int bright_foreground_inverse_material_dark = 2131099691;
    public static int bright_foreground_inverse_material_light = 2131099692;
    public static int bright_foreground_material_dark = 2131099693;
    public static int bright_foreground_material_light = 2131099694;
    /**
     * Three groups of three follow (filled background, ghost border, ghost text), each ordered
     * disabled, normal, pressed by name, so within a group normal is disabled plus one and pressed
     * is disabled plus two, e.g. 2131099695, 2131099696, 2131099697.
     */
    public static int btn_filled_blue_bg_disabled = 2131099695;
    public static int btn_filled_blue_bg_normal = 2131099696;
    public static int btn_filled_blue_bg_pressed = 2131099697;
    public static int btn_ghost_blue_border_disabled = 2131099698;
    public static int btn_ghost_blue_border_normal = 2131099699;
    public static int btn_ghost_blue_border_pressed = 2131099700;
    public static int btn_ghost_blue_text_disabled = 2131099701;
    public static int btn_ghost_blue_text_normal = 2131099702;
    public static int btn_ghost_blue_text_pressed = 2131099703;
    public static int button_material_dark = 2131099704;
    public static int button_material_light = 2131099705;
    /**
     * Another skip, from 2131099705 on the previous line to 2131099709.
     */
    public static int cardview_dark_background = 2131099709;
    public static int cardview_light_background = 2131099710;
    public static int cardview_shadow_end_color = 2131099711;
    public static int cardview_shadow_start_color = 2131099712;
    /**
     * From 2131099712 the values jump to 2131099738, then run without a break through 2131099775.
     */
    public static int design_bottom_navigation_shadow_color = 2131099738;
    public static int design_box_stroke_color = 2131099739;
    /**
     * Thirteen design_dark_default_color fields take 2131099740 to 2131099752; the thirteen
     * design_default_color fields after them repeat the same suffixes in the same order at
     * 2131099753 to 2131099765, so each matching pair differs by exactly 13, e.g.
     * design_dark_default_color_error 2131099741 and design_default_color_error 2131099754.
     */
    public static int design_dark_default_color_background = 2131099740;
    public static int design_dark_default_color_error = 2131099741;
    public static int design_dark_default_color_on_background = 2131099742;
    public static int design_dark_default_color_on_error = 2131099743;
    public static int design_dark_default_color_on_primary = 2131099744;
    public static int design_dark_default_color_on_secondary = 2131099745;
    public static int design_dark_default_color_on_surface = 2131099746;
    public static int design_dark_default_color_primary = 2131099747;
    public static int design_dark_default_color_primary_dark = 2131099748;
    public static int design_dark_default_color_primary_variant = 2131099749;
    public static int design_dark_default_color_secondary = 2131099750;
    public static int design_dark_default_color_secondary_variant = 2131099751;
    public static int design_dark_default_color_surface = 2131099752;
    public static int design_default_color_background = 2131099753;
    public static int design_default_color_error = 2131099754;
    public static int design_default_color_on_background = 2131099755;
    public static int design_default_color_on_error = 2131099756;
    public static int design_default_color_on_primary = 2131099757;
    public static int design_default_color_on_secondary = 2131099758;
    public static int design_default_color_on_surface = 2131099759;
    public static int design_default_color_primary = 2131099760;
    public static int design_default_color_primary_dark = 2131099761;
    public static int design_default_color_primary_variant = 2131099762;
    public static int design_default_color_secondary = 2131099763;
    public static int design_default_color_secondary_variant = 2131099764;
    public static int design_default_color_surface = 2131099765;
    public static int design_error = 2131099766;
    public static int design_fab_shadow_end_color = 2131099767;
    public static int design_fab_shadow_mid_color = 2131099768;
    public static int design_fab_shadow_start_color = 2131099769;
    public static int design_fab_stroke_end_inner_color = 2131099770;
    public static int design_fab_stroke_end_outer_color = 2131099771;
    public static int design_fab_stroke_top_inner_color = 2131099772;
    public static int design_fab_stroke_top_outer_color = 2131099773;
    public static int design_icon_tint = 2131099774;
    public static int design_snackbar_background_color = 2131099775;
    /**
     * The value 2131099776 is skipped between design_snackbar_background_color and this field.
     */
    public static int dim_foreground_disabled_material_dark = 2131099777;
    public static int dim_foreground_disabled_material_light = 2131099778;
    public static int dim_foreground_material_dark = 2131099779;
    public static int dim_foreground_material_light = 2131099780;
    public static int error_color_material_dark = 2131099781;
    public static int error_color_material_light = 2131099782;
    public static int foreground_material_dark = 2131099783;
    public static int foreground_material_light = 2131099784;
    public static int highlighted_text_material_dark = 2131099785;
    public static int highlighted_text_material_light = 2131099786;
    /**
     * The largest jump in the table: from 2131099786 on the previous line to 2131100225, a gap of
     * 439.
     */
    public static int material_blue_grey_800 = 2131100225;
    public static int material_blue_grey_900 = 2131100226;
    public static int material_blue_grey_950 = 2131100227;
    public static int material_cursor_color = 2131100228;
    public static int material_deep_teal_200 = 2131100229;
    public static int material_deep_teal_500 = 2131100230;
    /**
     * Sorting is by text, not by number: material_grey_50 sorts after material_grey_300 and takes
     * 2131100307, between 2131100306 and 2131100308, so the IDs of the grey fields do not rise
     * with their numeric suffix.
     */
    public static int material_grey_100 = 2131100305;
    public static int material_grey_300 = 2131100306;
    public static int material_grey_50 = 2131100307;
    public static int material_grey_600 = 2131100308;
    public static int material_grey_800 = 2131100309;
    public static int material_grey_850 = 2131100310;
    public static int material_grey_900 = 2131100311;
    /**
     * Nine on_background, on_primary and on_surface fields, three per prefix, take 2131100316 to
     * 2131100324 in the fixed suffix order disabled, emphasis_high_type, emphasis_medium;
     * on_surface_stroke follows at 2131100325.
     */
    public static int material_on_background_disabled = 2131100316;
    public static int material_on_background_emphasis_high_type = 2131100317;
    public static int material_on_background_emphasis_medium = 2131100318;
    public static int material_on_primary_disabled = 2131100319;
    public static int material_on_primary_emphasis_high_type = 2131100320;
    public static int material_on_primary_emphasis_medium = 2131100321;
    public static int material_on_surface_disabled = 2131100322;
    public static int material_on_surface_emphasis_high_type = 2131100323;
    public static int material_on_surface_emphasis_medium = 2131100324;
    public static int material_on_surface_stroke = 2131100325;
    /**
     * The values jump from 2131100325 to 2131100378 before the slider fields.
     */
    public static int material_slider_active_tick_marks_color = 2131100378;
    public static int material_slider_active_track_color = 2131100379;
    public static int material_slider_halo_color = 2131100380;
    public static int material_slider_inactive_tick_marks_color = 2131100381;
    public static int material_slider_inactive_track_color = 2131100382;
    public static int material_slider_thumb_color = 2131100383;
    /**
     * No gap here or at the next group: the slider fields end at 2131100383, the timepicker fields
     * take 2131100384 to 2131100388, and the mtrl_btn fields start at 2131100389.
     */
    public static int material_timepicker_button_background = 2131100384;
    public static int material_timepicker_button_stroke = 2131100385;
    public static int material_timepicker_clock_text_color = 2131100386;
    public static int material_timepicker_clockface = 2131100387;
    public static int material_timepicker_modebutton_tint = 2131100388;
    public static int mtrl_btn_bg_color_selector = 2131100389;
    public static int mtrl_btn_ripple_color = 2131100390;
    public static int mtrl_btn_stroke_color_selector = 2131100391;
    public static int mtrl_btn_text_btn_bg_color_selector = 2131100392;
    public static int mtrl_btn_text_btn_ripple_color = 2131100393;
    public static int mtrl_btn_text_color_disabled = 2131100394;
    public static int mtrl_btn_text_color_selector = 2131100395;
    public static int mtrl_btn_transparent_bg_color = 2131100396;
    public static int mtrl_calendar_item_stroke_color = 2131100397;
    public static int mtrl_calendar_selected_range = 2131100398;
    public static int mtrl_card_view_foreground = 2131100399;
    public static int mtrl_card_view_ripple = 2131100400;
    public static int mtrl_chip_background_color = 2131100401;
    public static int mtrl_chip_close_icon_tint = 2131100402;
    public static int mtrl_chip_surface_color = 2131100403;
    public static int mtrl_chip_text_color = 2131100404;
    public static int mtrl_choice_chip_background_color = 2131100405;
    public static int mtrl_choice_chip_ripple_color = 2131100406;
    public static int mtrl_choice_chip_text_color = 2131100407;
    public static int mtrl_error = 2131100408;
    public static int mtrl_fab_bg_color_selector = 2131100409;
    public static int mtrl_fab_icon_text_color_selector = 2131100410;
    public static int mtrl_fab_ripple_color = 2131100411;
    public static int mtrl_filled_background_color = 2131100412;
    public static int mtrl_filled_icon_tint = 2131100413;
    public static int mtrl_filled_stroke_color = 2131100414;
    public static int mtrl_indicator_text_color = 2131100415;
    public static int mtrl_navigation_bar_colored_item_tint = 2131100416;
    public static int mtrl_navigation_bar_colored_ripple_color = 2131100417;
    public static int mtrl_navigation_bar_item_tint = 2131100418;
    public static int mtrl_navigation_bar_ripple_color = 2131100419;
    public static int mtrl_navigation_item_background_color = 2131100420;
    public static int mtrl_navigation_item_icon_tint = 2131100421;
    public static int mtrl_navigation_item_text_color = 2131100422;
    public static int mtrl_on_primary_text_btn_text_color_selector = 2131100423;
    public static int mtrl_on_surface_ripple_color = 2131100424;
    public static int mtrl_outlined_icon_tint = 2131100425;
    public static int mtrl_outlined_stroke_color = 2131100426;
    public static int mtrl_popupmenu_overlay_color = 2131100427;
    public static int mtrl_scrim_color = 2131100428;
    /**
     * A skip from 2131100428 on the previous line to 2131100433.
     */
    public static int mtrl_tabs_colored_ripple_color = 2131100433;
    public static int mtrl_tabs_icon_color_selector = 2131100434;
    public static int mtrl_tabs_icon_color_selector_colored = 2131100435;
    public static int mtrl_tabs_legacy_text_color_selector = 2131100436;
    public static int mtrl_tabs_ripple_color = 2131100437;
    public static int mtrl_text_btn_text_color_selector = 2131100438;
    public static int mtrl_textinput_default_box_stroke_color = 2131100439;
    public static int mtrl_textinput_disabled_color = 2131100440;
    public static int mtrl_textinput_filled_box_default_background_color = 2131100441;
    public static int mtrl_textinput_focused_box_stroke_color = 2131100442;
    public static int mtrl_textinput_hovered_box_stroke_color = 2131100443;
    /**
     * These two fields continue the unbroken run at 2131100444 and 2131100445.
     */
    public static int notification_action_color_filter = 2131100444;
    public static int notification_icon_bg_color = 2131100445;
    /**
     * A skip from 2131100445 to 2131100450, followed by four dark/light pairs, each dark value one
     * below its light partner, e.g. 2131100450 and 2131100451.
     */
    public static int primary_dark_material_dark = 2131100450;
    public static int primary_dark_material_light = 2131100451;
    public static int primary_material_dark = 2131100452;
    public static int primary_material_light = 2131100453;
    public static int primary_text_default_material_dark = 2131100454;
    public static int primary_text_default_material_light = 2131100455;
    public static int primary_text_disabled_material_dark = 2131100456;
    public static int primary_text_disabled_material_light = 2131100457;
    /**
     * The values jump from 2131100457 to 2131100505 for the qmui fields.
     */
    public static int qmui_btn_blue_bg = 2131100505;
    public static int qmui_btn_blue_border = 2131100506;
    public static int qmui_btn_blue_text = 2131100507;
    /**
     * The numbered qmui_config_color fields sort as text, so _10_pure_black (2131100508) and
     * _10_white (2131100509) come before the _15 pair and so on. _50 has a third member, _50_blue
     * at 2131100514, ahead of _50_pure_black, and _60 has only a pure_black entry, so the pairing
     * by one does not hold across the whole run.
     */
    public static int qmui_config_color_10_pure_black = 2131100508;
    public static int qmui_config_color_10_white = 2131100509;
    public static int qmui_config_color_15_pure_black = 2131100510;
    public static int qmui_config_color_15_white = 2131100511;
    public static int qmui_config_color_25_pure_black = 2131100512;
    public static int qmui_config_color_25_white = 2131100513;
    public static int qmui_config_color_50_blue = 2131100514;
    public static int qmui_config_color_50_pure_black = 2131100515;
    public static int qmui_config_color_50_white = 2131100516;
    public static int qmui_config_color_60_pure_black = 2131100517;
    public static int qmui_config_color_75_pure_black = 2131100518;
    public static int qmui_config_color_75_white = 2131100519;
    public static int qmui_config_color_background = 2131100520;
    public static int qmui_config_color_background_pressed = 2131100521;
    public static int qmui_config_color_black = 2131100522;
    public static int qmui_config_color_blue = 2131100523;
    /**
     * The gray fields are consecutive, so gray_N equals 2131100523 plus N: gray_1 is 2131100524
     * and gray_9 is 2131100532.
     */
    public static int qmui_config_color_gray_1 = 2131100524;
    public static int qmui_config_color_gray_2 = 2131100525;
    public static int qmui_config_color_gray_3 = 2131100526;
    public static int qmui_config_color_gray_4 = 2131100527;
    public static int qmui_config_color_gray_5 = 2131100528;
    public static int qmui_config_color_gray_6 = 2131100529;
    public static int qmui_config_color_gray_7 = 2131100530;
    public static int qmui_config_color_gray_8 = 2131100531;
    public static int qmui_config_color_gray_9 = 2131100532;
    public static int qmui_config_color_link = 2131100533;
    public static int qmui_config_color_pressed = 2131100534;
    public static int qmui_config_color_pure_black = 2131100535;
    public static int qmui_config_color_red = 2131100536;
    public static int qmui_config_color_separator = 2131100537;
    public static int qmui_config_color_separator_darken = 2131100538;
    public static int qmui_config_color_transparent = 2131100539;
    public static int qmui_config_color_white = 2131100540;
    /**
     * The qmui fields continue without a gap through qmui_topbar_text_color at 2131100547.
     */
    public static int qmui_drawable_color_list_pressed = 2131100541;
    public static int qmui_drawable_color_list_separator = 2131100542;
    public static int qmui_s_link_color = 2131100543;
    public static int qmui_s_list_item_text_color = 2131100544;
    public static int qmui_s_switch_text_color = 2131100545;
    public static int qmui_s_transparent = 2131100546;
    public static int qmui_topbar_text_color = 2131100547;
    /**
     * No gap between qmui_topbar_text_color at 2131100547 and this field at 2131100548; three
     * dark/light pairs follow, each dark value one below its light partner.
     */
    public static int ripple_material_dark = 2131100548;
    public static int ripple_material_light = 2131100549;
    public static int secondary_text_default_material_dark = 2131100550;
    public static int secondary_text_default_material_light = 2131100551;
    public static int secondary_text_disabled_material_dark = 2131100552;
    public static int secondary_text_disabled_material_light = 2131100553;
    /**
     * A skip from 2131100553 to 2131100558, then three more dark/light pairs.
     */
    public static int switch_thumb_disabled_material_dark = 2131100558;
    public static int switch_thumb_disabled_material_light = 2131100559;
    public static int switch_thumb_material_dark = 2131100560;
    public static int switch_thumb_material_light = 2131100561;
    public static int switch_thumb_normal_material_dark = 2131100562;
    public static int switch_thumb_normal_material_light = 2131100563;
    /**
     * A skip from 2131100563 leads to the last two fields; 2131100574 on the final line is the
     * highest value. Together with the first field's 2131099648 it bounds every value the class
     * holds, though not every integer in between is used.
     */
    public static int tooltip_background_dark = 2131100573;
    public static int tooltip_background_light = 2131100574;
}
