/*
 * Holds integer identifiers for drawable resources as static fields, so other code can refer to a
 * drawable by name instead of repeating its number. Nothing here computes anything: each field
 * starts with a fixed literal and is only read by code that looks a drawable up. The fields are
 * not final, so a reader gets whatever value the field holds at that moment, and any code that
 * reassigns one changes it for every later reader in the same class loader. Values rise strictly
 * from the first field to the last, so no two names share an ID.
 */
package app.res;

/**
 * Abstract with no abstract members and no declared constructor, so new DrawableIds() does not
 * compile; every member is static and is reached through the class name, as in
 * DrawableIds.abc_vector_test.
 */
public abstract class DrawableIds 
{
    /**
     * The first run, from 2131231060 here to 2131231138 at abc_vector_test, has no gaps: 79
     * fields, each one more than the one above. A name added inside this run would collide with a
     * neighbour unless everything after it is renumbered or it takes a value outside the run. The
     * tabs before some semicolons carry no meaning.
     */
    public static int abc_ab_share_pack_mtrl_alpha 	= 2131231060	;
	/**
	 * Because these fields are not final, Java does not treat them as constant expressions. They
	 * cannot serve as case labels in a switch, and the compiler does not inline their values into
	 * other classes, so comparisons against them have to use if/else or equals on the int.
	 */
	public static int abc_action_bar_item_background_material 	= 2131231061;
	public static int abc_btn_borderless_material 	= 2131231062	;
	public static int abc_btn_check_material 	= 2131231063;
	public static int abc_btn_check_material_anim 	= 2131231064;
	public static int abc_btn_check_to_on_mtrl_000 	= 2131231065;
	public static int abc_btn_check_to_on_mtrl_015 	= 2131231066	;
	public static int abc_btn_colored_material 	= 2131231067	;
	public static int abc_btn_default_mtrl_shape 	= 2131231068;
	public static int abc_btn_radio_material 	= 2131231069;
	public static int abc_btn_radio_material_anim 	= 2131231070;
	public static int abc_btn_radio_to_on_mtrl_000 	= 2131231071;
	public static int abc_btn_radio_to_on_mtrl_015 	= 2131231072;
	public static int abc_btn_switch_to_on_mtrl_00001 	= 2131231073;
	public static int abc_btn_switch_to_on_mtrl_00012 	= 2131231074	;
	public static int abc_cab_background_internal_bg 	= 2131231075	;
	public static int abc_cab_background_top_material 	= 2131231076;
	public static int abc_cab_background_top_mtrl_alpha 	= 2131231077;
	public static int abc_control_background_material 	= 2131231078	;
	public static int abc_dialog_material_background 	= 2131231079;
	public static int abc_edit_text_material 	= 2131231080;
	public static int abc_ic_ab_back_material 	= 2131231081;
	public static int abc_ic_arrow_drop_right_black_24dp 	= 2131231082;
	public static int abc_ic_clear_material 	= 2131231083;
	public static int abc_ic_commit_search_api_mtrl_alpha 	= 2131231084;
	public static int abc_ic_go_search_api_material 	= 2131231085	;
	public static int abc_ic_menu_copy_mtrl_am_alpha 	= 2131231086;
	public static int abc_ic_menu_cut_mtrl_alpha 	= 2131231087	;
	public static int abc_ic_menu_overflow_material 	= 2131231088	;
	public static int abc_ic_menu_paste_mtrl_am_alpha 	= 2131231089	;
	public static int abc_ic_menu_selectall_mtrl_alpha 	= 2131231090	;
	public static int abc_ic_menu_share_mtrl_alpha 	= 2131231091;
	public static int abc_ic_search_api_material 	= 2131231092;
	public static int abc_ic_voice_search_api_material 	= 2131231093	;
	public static int abc_item_background_holo_dark 	= 2131231094;
	public static int abc_item_background_holo_light 	= 2131231095;
	public static int abc_list_divider_material 	= 2131231096	;
	public static int abc_list_divider_mtrl_alpha 	= 2131231097;
	public static int abc_list_focused_holo 	= 2131231098;
	public static int abc_list_longpressed_holo 	= 2131231099	;
	public static int abc_list_pressed_holo_dark 	= 2131231100;
	public static int abc_list_pressed_holo_light 	= 2131231101;
	public static int abc_list_selector_background_transition_holo_dark 	= 2131231102	;
	public static int abc_list_selector_background_transition_holo_light 	= 2131231103;
	public static int abc_list_selector_disabled_holo_dark 	= 2131231104	;
	public static int abc_list_selector_disabled_holo_light 	= 2131231105;
	public static int abc_list_selector_holo_dark 	= 2131231106	;
	public static int abc_list_selector_holo_light 	= 2131231107;
	public static int abc_menu_hardkey_panel_mtrl_mult 	= 2131231108;
	public static int abc_popup_background_mtrl_mult 	= 2131231109;
	public static int abc_ratingbar_indicator_material 	= 2131231110;
	public static int abc_ratingbar_material 	= 2131231111;
	public static int abc_ratingbar_small_material 	= 2131231112	;
	public static int abc_scrubber_control_off_mtrl_alpha 	= 2131231113;
	public static int abc_scrubber_control_to_pressed_mtrl_000 	= 2131231114;
	public static int abc_scrubber_control_to_pressed_mtrl_005 	= 2131231115;
	public static int abc_scrubber_primary_mtrl_alpha 	= 2131231116	;
	public static int abc_scrubber_track_mtrl_alpha 	= 2131231117	;
	public static int abc_seekbar_thumb_material 	= 2131231118	;
	public static int abc_seekbar_tick_mark_material 	= 2131231119	;
	public static int abc_seekbar_track_material 	= 2131231120;
	public static int abc_spinner_mtrl_am_alpha 	= 2131231121;
	public static int abc_spinner_textfield_background_material 	= 2131231122;
	public static int abc_star_black_48dp 	= 2131231123;
	public static int abc_star_half_black_48dp 	= 2131231124;
	public static int abc_switch_thumb_material 	= 2131231125;
	public static int abc_switch_track_mtrl_alpha 	= 2131231126;
	public static int abc_tab_indicator_material 	= 2131231127;
	public static int abc_tab_indicator_mtrl_alpha 	= 2131231128;
	public static int abc_text_cursor_material 	= 2131231129;
	public static int abc_text_select_handle_left_mtrl 	= 2131231130	;
	public static int abc_text_select_handle_middle_mtrl 	= 2131231131	;
	public static int abc_text_select_handle_right_mtrl 	= 2131231132	;
	public static int abc_textfield_activated_mtrl_alpha 	= 2131231133	;
	public static int abc_textfield_default_mtrl_alpha 	= 2131231134;
	public static int abc_textfield_search_activated_mtrl_alpha 	= 2131231135;
	public static int abc_textfield_search_default_mtrl_alpha 	= 2131231136;
	public static int abc_textfield_search_material 	= 2131231137;
	public static int abc_vector_test 	= 2131231138;

    /**
     * Jumps from 2131231138 to 2131231441, a gap of 303; no field in this class holds any value in
     * between, so those IDs have no name here.
     */
    public static int avd_hide_password 	= 2131231441;
    public static int avd_show_password 	= 2131231442;


    /**
     * Starts 20 above avd_show_password, at 2131231462, then runs 8 values without a gap up to
     * 2131231469.
     */
    public static int btn_checkbox_checked_mtrl 	= 2131231462;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation 	= 2131231463;
    public static int btn_checkbox_unchecked_mtrl 	= 2131231464;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation 	= 2131231465	;
    public static int btn_radio_off_mtrl 	= 2131231466;
    public static int btn_radio_off_to_on_mtrl_animation 	= 2131231467	;
    public static int btn_radio_on_mtrl 	= 2131231468;
    public static int btn_radio_on_to_off_mtrl_animation 	= 2131231469;

    /**
     * After a gap of 42 from 2131231469, five consecutive values follow, 2131231511 through
     * 2131231515.
     */
    public static int design_fab_background 	= 2131231511;
    public static int design_ic_visibility 	= 2131231512;
    public static int design_ic_visibility_off 	= 2131231513	;
    public static int design_password_eye 	= 2131231514;
    public static int design_snackbar_background 	= 2131231515;

    /**
     * Only 2131231547 and 2131231548 are contiguous here; the next field jumps to 2131231553,
     * leaving 2131231549 to 2131231552 unnamed.
     */
    public static int ic_clock_black_24dp 	= 2131231547	;
    public static int ic_keyboard_black_24dp 	= 2131231548;
    public static int ic_mtrl_checked_circle 	= 2131231553;
    public static int ic_mtrl_chip_checked_black 	= 2131231554	;
    public static int ic_mtrl_chip_checked_circle 	= 2131231555;
    public static int ic_mtrl_chip_close_circle 	= 2131231556	;

    /**
     * Ten consecutive values, 2131231584 through 2131231593, with no gap inside the group.
     */
    public static int material_cursor_drawable 	= 2131231584;
    public static int material_ic_calendar_black_24dp 	= 2131231585	;
    public static int material_ic_clear_black_24dp 	= 2131231586;
    public static int material_ic_edit_black_24dp 	= 2131231587	;
    public static int material_ic_keyboard_arrow_left_black_24dp 	= 2131231588	;
    public static int material_ic_keyboard_arrow_next_black_24dp 	= 2131231589	;
    public static int material_ic_keyboard_arrow_previous_black_24dp 	= 2131231590	;
    public static int material_ic_keyboard_arrow_right_black_24dp 	= 2131231591;
    public static int material_ic_menu_arrow_down_black_24dp       = 2131231592;
    public static int material_ic_menu_arrow_up_black_24dp       = 2131231593;

    /**
     * Stands alone visually, but its value 2131231610 runs straight into 2131231611 on
     * mtrl_dropdown_arrow, so the blank lines in this class do not mark numeric gaps.
     */
    public static int mtrl_dialog_background = 2131231610;

    public static int mtrl_dropdown_arrow       = 2131231611;
    public static int mtrl_ic_arrow_drop_down   = 2131231612;
    public static int mtrl_ic_arrow_drop_up       = 2131231613;
    public static int mtrl_ic_cancel       = 2131231614;
    /**
     * Skips from 2131231614 to 2131231618, so 2131231615 to 2131231617 have no field;
     * mtrl_navigation_bar_item_background then skips 2131231619.
     */
    public static int mtrl_ic_error       = 2131231618;

    public static int mtrl_navigation_bar_item_background       = 2131231620;
    public static int mtrl_popupmenu_background       = 2131231621;

    /**
     * Single value 2131231635, followed by navigation_empty_icon at 2131231638, three higher.
     */
    public static int mtrl_tabs_default_indicator       = 2131231635;

    public static int navigation_empty_icon       = 2131231638;
    public static int notification_action_background       = 2131231642;

    /**
     * Continues directly from notification_action_background at 2131231642 despite the blank line,
     * and runs to 2131231649 on notification_icon_background; 2131231650 is skipped before
     * notification_template_icon_bg.
     */
    public static int notification_bg       = 2131231643;
    public static int notification_bg_low       = 2131231644;
    public static int notification_bg_low_normal       = 2131231645;
    public static int notification_bg_low_pressed       = 2131231646;
    public static int notification_bg_normal       = 2131231647;
    public static int notification_bg_normal_pressed       = 2131231648;
    public static int notification_icon_background       = 2131231649;

    public static int notification_template_icon_bg       = 2131231651;
    public static int notification_template_icon_low_bg       = 2131231652;

    /**
     * The numbers keep climbing across the blank line above: 2131231652 on the preceding field,
     * then 2131231653 and 2131231654.
     */
    public static int notification_tile_bg       = 2131231653;
    public static int notify_panel_notification_icon_bg       = 2131231654;

    /**
     * The longest run after the first: 33 consecutive values from 2131231731 here to 2131231763 on
     * qmui_tips_point, unbroken across the three blank lines that split the group.
     */
    public static int qmui_divider       = 2131231731;
    public static int qmui_divider_bottom_bitmap       = 2131231732;
    public static int qmui_divider_top_bitmap       = 2131231733;
    public static int qmui_icon_checkbox_checked       = 2131231734;
    public static int qmui_icon_checkbox_normal       = 2131231735;
    public static int qmui_icon_checkmark       = 2131231736;
    public static int qmui_icon_chevron       = 2131231737;
    public static int qmui_icon_notify_done       = 2131231738;
    public static int qmui_icon_notify_error       = 2131231739;
    public static int qmui_icon_notify_info       = 2131231740;
    public static int qmui_icon_popup_close       = 2131231741;

    public static int qmui_icon_popup_close_with_bg       = 2131231742;
    public static int qmui_icon_pull_down       = 2131231743;
    public static int qmui_icon_quick_action_more_arrow_left       = 2131231744;
    public static int qmui_icon_quick_action_more_arrow_right       = 2131231745;
    public static int qmui_icon_scroll_bar       = 2131231746;
    public static int qmui_icon_switch_checked       = 2131231747;
    public static int qmui_icon_switch_normal       = 2131231748;

    /**
     * Still inside the 33-value run: 2131231748 on the field above, 2131231749 here.
     */
    public static int qmui_icon_tip_new       = 2131231749;
    public static int qmui_icon_topbar_back       = 2131231750;
    public static int qmui_popup_arrow_down       = 2131231751;
    public static int qmui_popup_bg       = 2131231752;
    public static int qmui_s_checkbox       = 2131231753;
    public static int qmui_s_icon_switch       = 2131231754;

    /**
     * The group continues at 2131231755, right after 2131231754 on qmui_s_icon_switch.
     */
    public static int qmui_s_list_item_bg_1       = 2131231755;
    public static int qmui_s_list_item_bg_2       = 2131231756;
    public static int qmui_s_switch_thumb       = 2131231757;
    public static int qmui_s_switch_track       = 2131231758;
    public static int qmui_switch_thumb       = 2131231759;
    public static int qmui_switch_thumb_checked       = 2131231760;
    public static int qmui_switch_track       = 2131231761;
    public static int qmui_switch_track_checked       = 2131231762;
    /**
     * Closes the run at 2131231763; counting back, 2131231763 − 2131231731 + 1 = 33 fields.
     */
    public static int qmui_tips_point       = 2131231763;

    /**
     * Jumps 58 from 2131231763 to 2131231821, then three consecutive values finish the class.
     */
    public static int test_level_drawable       = 2131231821;
    public static int tooltip_frame_dark       = 2131231822;
    /**
     * Last and largest value, 2131231823. It is still about 16 million below Integer.MAX_VALUE
     * (2147483647), so every ID here fits in a signed int with no overflow.
     */
    public static int tooltip_frame_light       = 2131231823;
}
